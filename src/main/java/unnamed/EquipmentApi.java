/*
 * Builds device and gateway requests on the shared ApiClient: each method stages form parameters,
 * then calls httpRequest with POST and a callback that posts an EventBus event. Device calls go to
 * myApparatus.do and gateway calls to myGateway.do, and the act parameter selects the operation.
 * Several callbacks receive the request's own inputs (add flag, mac address, type, from value) so
 * the posted event can report them back.
 */
package unnamed;

import com.android.volley.Request;
import com.ralrania.wodui.enums.EquipmentType;

/**  
 * 设备接口
 *
 */
public class EquipmentApi {

	/**
	 * 获取设备数量
	 */
	public static void getEquipmentCount() {
		ApiClient client = ApiClient.getInstance();
		client.addParam("act", "apparaCount");
		client.httpRequest("api/auth/myApparatus.do", Request.Method.POST, new EquipmentCountCallback());
	}

	/**
	 * 获取所有设备
	 */
	public static void getEquipment() {
		ApiClient client = ApiClient.getInstance();
		client.addParam("act", "woduiAppara");
		client.httpRequest("api/auth/myApparatus.do", Request.Method.POST, new EquipmentListCallback());
	}

	/**
	 * 获取绑定的设备列表
	 */
	public static void getBindEquipment(int from) {
		ApiClient client = ApiClient.getInstance();
		client.addParam("act", "bindWoduiList");
		// from is never sent to the server; it is only echoed back on the EquipmentBindListEvent.
		client.httpRequest("api/auth/myApparatus.do", Request.Method.POST, new EquipmentBindListCallback(from));
	}

	/**
	 * 添加,删除网关设备
	 * 
	 * @param isAdd true为添加，false为删除
	 * @param mac　设备的mac地址
	 */
	public static void addOrDeleteAp(boolean isAdd, String mac, String apName) {
		ApiClient client = ApiClient.getInstance();
		// Three cases: add with a name that passes StringUtils.isNotEmpty sends gatewayAdd with
		// macAddress and name; add without one sends scanBind, passing mac as serialNumber;
		// otherwise gatewayDel is sent.
		if (isAdd) {
			if (StringUtils.isNotEmpty(apName)) {
				client.addParam("act", "gatewayAdd");
				client.addParam("macAddress", mac);
				client.addParam("name", apName);
			} else {
				client.addParam("act", "scanBind");
				client.addParam("serialNumber", mac);
			}
		} else {
			client.addParam("act", "gatewayDel");
			client.addParam("macAddress", mac);
		}
		client.httpRequest("api/auth/myGateway.do?", Request.Method.POST, new AddOrDeleteApCallback());
	}
	/**
	 * 添加,删除设备
	 * 
	 * @param isAdd true为添加，false为删除
	 * @param mac　设备的mac地址
	 */
	public static void addOrDeleteEquipment(boolean isAdd, String mac, String name) {
		ApiClient client = ApiClient.getInstance();
		if (isAdd) {
			client.addParam("act", "apparaAdd");
			client.addParam("name", name);
			client.addParam("macAddress", mac);
		} else {
			client.addParam("act", "apparaDel");
			client.addParam("macAddress", mac);
		}
		// isAdd goes to the callback so the success event tells subscribers whether the device was
		// bound or removed.
		client.httpRequest("api/auth/myApparatus.do?", Request.Method.POST, new EquipmentBindOrCallback(isAdd));
	}

	/**
	 * 添加设备
	 * 
	 * @param serialNumber 设备序列号
	 * @param codeFlag 添加的情况
	 * @param subType 开关类型
	 */
	public static void addEquipments(String serialNumber, String codeFlag, EquipmentType subType) {
		ApiClient client = ApiClient.getInstance();
		client.addParam("act", "bindDevice");
		client.addParam("serialNumber", serialNumber);
		client.addParam("codeFlag", codeFlag);
		// A null subType omits the subtype parameter; otherwise its toString() value is sent.
		if (subType != null)
			client.addParam("subtype", subType.toString());
		client.httpRequest("api/auth/myApparatus.do?", Request.Method.POST, new EquipmentAddCallback());
	}

	/**
	 * 设置重命名
	 * 
	 * @param macAddress 设备的mac地址
	 * @param col 位置值，为-1时改为设置名称
	 * @param name 命名值
	 */
	public static void setName(String macAddress, int col, String name) {
		ApiClient client = ApiClient.getInstance();
		client.addParam("act", "setName");
		// col -1 renames the device by name; any other value sends the position instead, for
		// example 2 as "2", and name is not sent.
		if (col == -1)
			client.addParam("name", name);
		else
			client.addParam("position", "" + col);
		client.addParam("macAddress", macAddress);
		// 1 is Volley's Request.Method.POST value, so this is the same POST as the other calls.
		client.httpRequest("api/auth/myApparatus.do?",  1, new EquipmentNameCallback(macAddress));
	}

	/**
	 * 设置开关类型
	 * 
	 * @param macAddress 设备的mac地址
	 * @param subType 开关类型
	 */
	public static void setEquipmentType(String macAddress, EquipmentType subType) {
		ApiClient client = ApiClient.getInstance();
		client.addParam("act", "setSwitchType");
		// subType must be non-null here, because toString() is called on it.
		client.addParam("subtype", subType.toString());
		client.addParam("macAddress", macAddress);
		client.httpRequest("api/auth/myApparatus.do?",  1, new EquipmentTypeCallback(subType));
	}
}
