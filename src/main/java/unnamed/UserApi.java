/*
 * Builds the account requests: registration, login, logout, password reset, profile save and
 * avatar upload. Each method adds form parameters to the shared ApiClient and calls httpRequest
 * with POST and a callback that posts an EventBus event. Registration, login and reset also send
 * the installation id from DeviceIdProvider as app_key.
 */
package unnamed;

import com.android.volley.Request;
import com.ralrania.wodui.bean.User;

public class UserApi {

	/**  
	 * 注册帐户
	 *	用户帐号+验证码+地区注册 
	 * @param phone 账户帐号（邮箱/手机号）
	 * @param password 密码
	 * @param code 验证码
	 * @param provinceId 注册人地区（省）
	 * @param cityId 注册人地区（市）
	 */
	public static void registerUser(String phone, String password, String code, long provinceId, long cityId) {
		ApiClient client = ApiClient.getInstance();
		client.addParam("userName", phone);
		client.addParam("password", password);
		client.addParam("code", code);
		// Ids are sent as decimal text, so provinceId 11 becomes "11".
		client.addParam("provinceId", "" + provinceId);
		client.addParam("cityId", "" + cityId);
		client.addParam("app_type", "Android");
		client.addParam("app_key", DeviceIdProvider.getInstallationId());
		client.httpRequest("api/regSms.do", Request.Method.POST, new RegisterCallback());
	}
	
	/**  
	 * 帐户登录  
	 * 
	 * @param phone 手机号、邮箱
	 * @param password 密码
	 */
	public static void loginUser(String phone, String password) {
		ApiClient client = ApiClient.getInstance();
		client.addParam("userName", phone);
		client.addParam("password", password);
		client.addParam("app_key", DeviceIdProvider.getInstallationId());
		client.httpRequest("api/login.do", Request.Method.POST, new LoginCallback());
	}
	
	/**  
	 * 帐户登出  
	 */
	public static void loginOut() {
		ApiClient client = ApiClient.getInstance();
		// Logout sends no parameters, and its callback posts nothing.
		client.httpRequest("api/auth/logout.do", Request.Method.POST, new LogoutCallback());
	}
	
	/**  
	 * 忘记密码  
	 * 
	 * @param phone 账户帐号（邮箱/手机号）
	 * @param code 验证码
	 * @param password 新密码
	 */
	public static void forgetPwd(String phone, String code, String password) {
		ApiClient client = ApiClient.getInstance();
		client.addParam("act", "smsChFpwd");
		client.addParam("phone", phone);
		client.addParam("smsCode", code);
		client.addParam("password", password);
		client.addParam("app_key", DeviceIdProvider.getInstallationId());
		client.httpRequest("api/fpwd.do", Request.Method.POST, new ForgetPwdCallback());
	}
	/**  
	 * 替换用户头像
	 */
	public static void updateHeadIcon(String imgPath) {
		// The upload runs on a new thread because HeadIconUploader may sleep for up to about 7.5
		// seconds waiting for the file, so this call returns at once.
		new Thread(new HeadIconUploader(imgPath)).start();
	}
	
	/**  
	 * 保存用户基本信息 
	 * 
	 * @param user User
	 */
	public static void updateUser(User user) {
		ApiClient client = ApiClient.getInstance();
	    client.addParam("act", "save");
	    client.addParam("nickName", user.getNickName());
	    client.addParam("sex", "" + user.getSex());
	    client.addParam("signature", user.getSignature());
	    client.addParam("houseName", user.getHouseName());
	    // user.getProvince() and user.getCity() must be non-null, or these lines throw
	    // NullPointerException before httpRequest is reached.
	    client.addParam("provinceId", "" + user.getProvince().getId());
	    client.addParam("cityId", "" + user.getCity().getId());
	    client.httpRequest("api/auth/userBaseInfo.do?", Request.Method.POST, new UpdateUserCallback());
	}

}
