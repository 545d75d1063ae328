/*
 * Relays the per-device chart-data reply to EventBus as a ChartDataEvent, with the raw body on
 * success and EventCode.FAIL plus the message on failure.
 */
package unnamed;

import com.ralrania.wodui.event.base.EventCode;
import com.ralrania.wodui.event.chart.ChartDataEvent;
import org.greenrobot.eventbus.EventBus;

/**
 * 历史温湿度图表数据回调
 */
final class ChartDataCallback extends ResponseHandler {
	
	@Override
	protected void onSuccess(String body) {
		EventBus.getDefault().post(new ChartDataEvent(body));
	}

	@Override
	protected void onFailure(int error, String msg) {
		EventBus.getDefault().post(new ChartDataEvent(EventCode.FAIL, msg));
	}
}
