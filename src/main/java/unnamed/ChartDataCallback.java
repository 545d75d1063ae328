package unnamed;

import com.ralrania.wodui.event.chart.ChartDataEvent;
import org.greenrobot.eventbus.EventBus;

/**
 * 历史温湿度图表数据回调
 */
final class ChartDataCallback extends ResponseHandler {
	
	@Override
	protected void onSuccess(String body) {
		ChartDataEvent event = new ChartDataEvent(body);
		EventBus.getDefault().post(event);
	}

	@Override
	protected void onFailure(int error, String msg) {
		ChartDataEvent event = new ChartDataEvent(1, msg);
		EventBus.getDefault().post(event);
	}
}
