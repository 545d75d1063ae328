/*
 * Builds the account-support and house-setting requests: configuration, verification codes, area
 * lookup, alarm thresholds, chart data, network mode, guide pages and policy consent. Each method
 * stages parameters on the shared ApiClient and calls httpRequest with a callback that posts the
 * outcome as an EventBus event; only getConfig passes its own parameter map instead.
 */
package unnamed;

import com.android.volley.Request;

import java.util.HashMap;
import java.util.Map;

public class HouseApi {

	public static void getConfig() {
		ApiClient client = ApiClient.getInstance();
		Map<String, String> params = new HashMap<String, String>();
	    params.put("appType", "Android");
	    
	    client.httpRequest("api/getConfig.do", params, new ConfigCallback());
	}
	
	/**
	 * 获取验证码
	 * 
	 * @param isMessage true为短信验证，false为语音验证
	 */
	public static void getValidCode(boolean isMessage, String phone, boolean forRegister) {
		String key = "SIGN_KEY_PLACEHOLDER";
		ApiClient client = ApiClient.getInstance();
		client.addParam("phone", phone);
		client.addParam("cType","App");
		// forRegister picks the sType: Register for sign-up codes, Password for reset codes.
		client.addParam("sType", forRegister ? "Register" : "Password");
		String timestamp = String.valueOf(System.currentTimeMillis());
		client.addParam("timestamp", timestamp);
		// The signature is StringUtils.md5 over key, timestamp, phone and key joined in that
		// order, so it uses the same timestamp and phone values that are sent as plain parameters.
		client.addParam("sign", StringUtils.md5(key + timestamp + phone + key));
		// isMessage chooses the endpoint: sendMessage when true, sendVms when false.
		client.httpRequest(isMessage ? "api/sendMessage.do" : "api/sendVms.do", Request.Method.POST, new GetValidCodeCallback());
	}
	
	public static void getAreaId(String provinceName, String cityName) {
		ApiClient client = ApiClient.getInstance();
		client.addParam("act", "getCityInfo");
		client.addParam("provinceName", provinceName);
		client.addParam("cityName", cityName);
		client.httpRequest("api/city.do?", Request.Method.POST, new GetAreaInfoCallback());
	}
	
	/**
	 * 获取地址
	 * 
	 * @param provinceId 省份Id为空时获取省份列表;非空返回该省份的城市列表
	 */
	public static void getArea(Long provinceId) {
		ApiClient client = ApiClient.getInstance();
		// A null provinceId requests listProvince with no id; a value such as 11 requests listCity
		// with provinceId "11".
		client.addParam("act", provinceId == null ? "listProvince" : "listCity");
		if (provinceId != null)
			client.addParam("provinceId", "" + provinceId);
		client.httpRequest("api/city.do?", Request.Method.POST, new GetAreaCallback());
	}
	
	/**
	 * 获取设置温度报警配置
	 */
	public static void getAlarmConfig() {
		ApiClient client = ApiClient.getInstance();
		client.addParam("act", "getAlarmConfig");
		client.httpRequest("/api/auth/myHouse.do", Request.Method.POST, new AlarmConfigCallback());
	}
	
	/**
	 * 保存温湿度报警设置
	 * 
	 */
	public static void saveAlarmConfig(int tUp, int tLow, int hUp, int hLow) {
		ApiClient client = ApiClient.getInstance();
		client.addParam("act", "setAlarmConfig");
		// Thresholds are sent as decimal text, for example tUp 30 becomes "30"; no ordering
		// between upper and lower limits is checked here.
		client.addParam("temperatureUpper", "" + tUp);
		client.addParam("temperatureLower", "" + tLow);
		client.addParam("humidityUpper", "" + hUp);
		client.addParam("humidityLower", "" + hLow);
		client.httpRequest("api/auth/myHouse.do", Request.Method.POST, new SetAlarmConfigCallback());
	}

	public static void getChartData(String woduiId, String mac, String beginDay, String endDay) {
		ApiClient client = ApiClient.getInstance();
		client.addParam("act", "woDuiAlarmConfig");
		client.addParam("woduiId", woduiId);
		client.addParam("macAddress", mac);
		// A null beginDay or endDay leaves that bound out of the request.
		if (beginDay != null) client.addParam("beginDay", beginDay);
		if (endDay != null) client.addParam("endDay", endDay);
		client.httpRequest("/api/auth/getRealTimeDataList.do", Request.Method.POST, new ChartDataCallback());		
	}
	
	/**
	 * Handles dates the same way as getChartData but sends no act or macAddress and uses its own
	 * callback.
	 */
	public static void getAVGChartData(String woduiId, String beginDay, String endDay) {
		ApiClient client = ApiClient.getInstance();
		client.addParam("woduiId", woduiId);
		if (beginDay != null) client.addParam("beginDay", beginDay);
		if (endDay != null) client.addParam("endDay", endDay);
		client.httpRequest("api/auth/getWoduiAvgData.do", Request.Method.POST, new AvgChartDataCallback());		
	}
	
	/**  
	 * 获取模式
	 */
	public static void getModel() {
		ApiClient client = ApiClient.getInstance();
		client.addParam("act", "getNetMode");
		client.httpRequest("api/auth/myHouse.do", Request.Method.POST, new GetModelCallback());
	}
	
	/**
	 * 设置网络模式
	 * 
	 * @param isGPRS true为GPRS模式，false为WIFI模式 
	 */
	public static void setModel(boolean isGPRS) {
		ApiClient client = ApiClient.getInstance();
		client.addParam("act", "setNetMode");
		client.addParam("netMode", isGPRS ? "GPRS" : "WIFI"); 
		client.httpRequest("api/auth/myHouse.do", Request.Method.POST, new SetModelCallback());
	}
	
	/**  
	 * 获取引导页 
	 * 
	 * @param density 手机密度
	 */
	public static void getGuide(int density) {
		// Each branch is a strict greater-than, so 480 maps to axhdpi and 481 to axxhdpi; for
		// example 300 gives ahdpi and 700 gives axxxhdpi.
		String dip = "axhdpi";
		if (density > 640)
			dip = "axxxhdpi";
		else if (density > 480)
			dip = "axxhdpi";
		else if (density > 320)
			dip = "axhdpi";
		else if (density > 240)
			dip = "ahdpi";
		
		ApiClient client = ApiClient.getInstance();
		client.addParam("appType", "Android");
		client.addParam("andModel", dip);
		client.httpRequest("api/getGuide.do", Request.Method.POST, new WelcomeGuideCallback());
	}
	
	/**
	 * 同意接入协议
	 */
	public static void agreePolicy() {
		ApiClient client = ApiClient.getInstance();
		// Sends no parameters, and PolicyCallback ignores both outcomes.
		client.httpRequest("/api/auth/agreePolicy.do", Request.Method.POST, new PolicyCallback());
	}
}
