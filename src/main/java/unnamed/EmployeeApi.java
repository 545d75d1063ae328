/*
 * Builds the employee-management requests: each method takes the shared ApiClient instance, stages
 * form parameters with addParam, then calls httpRequest with POST and a callback that posts the
 * result as an EventBus event. Adds, updates and deletes all go to the same myStaff endpoint and
 * are told apart by the act parameter.
 */
package unnamed;

import com.android.volley.Request;

/**
 * 员工接口
 */
public class EmployeeApi {

	/**
	 * 获取员工数据
	 */
	public static void getEmployes() {
		ApiClient client = ApiClient.getInstance();
		client.httpRequest("api/auth/myUserList.do", Request.Method.POST, new EmployeeListCallback());
	}
	
	public static void getEmployesPage(int pageNo) {
		ApiClient client = ApiClient.getInstance();
		// A pageNo of zero or below sends no pageNo at all; 3 is sent as "3". The page size is
		// always 15.
		if (pageNo > 0)
			client.addParam("pageNo", "" + pageNo);
		client.addParam("pageSize", "15");
		client.httpRequest("api/auth/pageUserList.do", Request.Method.POST, new EmployeePageCallback());
	}
	
	/**
	 * 添加或修改员工，id为空时添加
	 */
	public static void addEmployes(String userName, String phone, String id) {
		ApiClient client = ApiClient.getInstance();
		// A null id selects userAdd and omits userId; the same id goes to the callback so its
		// event can report add versus update.
		client.addParam("act", id == null ? "userAdd" : "userUpdate");
		client.addParam("nickName", userName);
		client.addParam("userMobile", phone);
		if (id != null)
			client.addParam("userId", id);
		client.httpRequest("api/auth/myStaff.do", Request.Method.POST, new EmployeeAddCallback(id));
	}
	
	/**
	 * 删除员工
	 * 
	 * @param id 账户ID
	 */
	public static void deleteEmployes(String id) {
		ApiClient client = ApiClient.getInstance();
		client.addParam("act", "userDel");
		client.addParam("userId", id);
		client.httpRequest("api/auth/myStaff.do", Request.Method.POST, new EmployeeDeleteCallback());
	}
	
	/**
	 * 设置员工权限
	 * 
	 * @param id 账户ID
	 * @param isHave true员工有库存查看权限，false员工无库存查看权限
	 */
	public static void setEmployesQuanxian(String id, boolean isHave) {
		ApiClient client = ApiClient.getInstance();
		client.addParam("act", "setStockRight");
		client.addParam("userId", id);
		// The flag goes out as text, so true becomes "true" and false becomes "false".
		client.addParam("stockRight", "" + isHave);
		client.httpRequest("/api/auth/myStaff.do", Request.Method.POST, new EmployeeRightCallback());
	}
}
