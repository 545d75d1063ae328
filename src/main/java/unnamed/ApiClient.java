/*
 * Builds Volley requests against AppPathUtils.BASE_URL and hands them to RequestQueueHolder.
 * Callers share one static parameter map: getInstance clears it, addParam fills it, and an
 * httpRequest overload consumes it. getUrl puts parameters in the query string only for GET, HEAD
 * and DELETE. URLs containing "auth" also get signing fields from buildAuthParams. Responses and
 * errors reach the caller's ResponseHandler through small listener classes.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.ralrania.wodui.bean.User;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ApiClient {

    private static final String TAG = "anw";
    private static ApiClient instance;

    /**
     * Static, so every caller reads and writes the same map; getmParams returns this map itself,
     * not a copy.
     */
    private static Map<String, String> params = new HashMap<>();

    /**
     * Written only by the multipart overload, which always sends POST.
     */
    private int requestMethod;

    private ApiClient() {
    }

    /**
     * 获取单例
     *
     * @return ApiClient
     */
    public static ApiClient getInstance() {
        // Double-checked: once the instance exists, the lock is skipped; the inner check stops two
        // threads that both saw null from each creating one.
        if (instance == null) {
            synchronized (ApiClient.class) {
                if (instance == null) {
                    instance = new ApiClient();

                }
            }
        }
        // Runs on every call, not just the first, so parameters must be added after getInstance;
        // anything added before this call is dropped.
        params.clear();
        return instance;
    }

    /**
     * 提交已添加的参数及鉴权参数
     *
     * @param method GET POST。。。
     */
    public void httpRequest(String url, int method, final ResponseHandler callback) {
        url = getUrl(url, method, getmParams());

        Map<String, String> headers = new HashMap<>();
        // The shared parameters are copied into a new map before the auth fields are merged, so
        // signing fields never enter the shared map; SignedRequest returns this merged map from
        // getParams.
        headers.putAll(getmParams());

        // Built from the complete URL, so signing depends on that full string containing "auth".
        Map authParams = buildAuthParams(url);
        headers.putAll(authParams);

        SignedRequest request = new SignedRequest(this, method, url, new ClientResponseListener(this, callback), new ClientErrorListener(this, callback), headers);
        Log.e(TAG, url);
        Set<Map.Entry<String, String>> entry = headers.entrySet();
        for (Map.Entry en : entry) {
            System.out.println(en.getKey());
        }
        RequestQueueHolder.addRequest(request);
    }


    public void httpRequest(String url, String imagePath, File imageFile, final ResponseHandler callback) {
        requestMethod = Request.Method.POST;
        url = getUrl(url, requestMethod, getmParams());

        Map authParams = buildAuthParams(url);

        // This overload writes the auth fields into the shared map itself and passes that map to
        // MultipartRequest.
        addParams(authParams);

        MultipartRequest request = new MultipartRequest(url, new ClientErrorForwarder(this, callback), new ClientResponseForwarder(this, callback)
                , imagePath, imageFile, getmParams());
        Log.e(TAG, url);
        Set<Map.Entry<String, String>> entry = params.entrySet();
        for (Map.Entry en : entry) {
            System.out.println(en.getKey());
        }
        RequestQueueHolder.addRequest(request);

    }

    /**
     * 无参数访问
     *
     * @param callback ResponseHandler
     */
    public void httpRequest(String url, final ResponseHandler callback) {

        // getUrl(url) means GET, so any shared parameters are appended to the query; this
        // StringRequest constructor also sends GET.
        url = getUrl(url);
        StringRequest request = new StringRequest(url, new PlainResponseForwarder(this, callback), new ClientErrorListener(this, callback));
        RequestQueueHolder.addRequest(request);
    }

    /**
     * 根据参数post提交
     *
     * @param url      url
     * @param params   params
     * @param callback callback
     */
    public void httpRequest(String url, Map<String, String> params, final ResponseHandler callback) {
        url = getUrl(url, Request.Method.POST, params);

        Map authParams = buildAuthParams(url);
        // The auth fields are merged into the caller's own map, which is changed by this call and
        // then sent as the POST body.
        params.putAll(authParams);

        ParamsRequest request = new ParamsRequest(this, Request.Method.POST, url, new ClientResponseListener(this, callback), new ClientErrorForwarder(this, callback), params);
        Log.e(TAG, url);
        Set<Map.Entry<String, String>> entry = params.entrySet();
        for (Map.Entry en : entry) {
            System.out.println(en.getKey());
        }
        RequestQueueHolder.addRequest(request);
    }


    public Map<String, String> getmParams() {
        return params;
    }

    /**
     * 根据请求方法，判断字段发送方式是 参数拼接 还是 参数传递，现在只有 GET, DELETE, HEAD 拼接
     *
     * @param method GET DELETE ...
     * @return true 是拼接 false 是传递
     */
    private boolean shouldEncodeParams(int method) {
        // Looks at the shared map's size and the method; for POST it always returns false, so POST
        // parameters never reach the URL.
        return (params.size() > 0) &&
                (method == Request.Method.GET || method == Request.Method.HEAD || method == Request.Method.DELETE);
    }

    public void addParam(String key, String value) {
        params.put(key, value);
    }

    public void addParams(Map params) {
        this.params.putAll(params);
    }

    public String getUrl(String url) {
        return getUrl(url, Request.Method.GET, params);
    }

    /**
     * 生成实际请求url
     *
     * @param url    url
     * @param method GET DELETE ...
     * @param params 参数
     * @return String url
     */
    public String getUrl(String url, int method, Map params) {
        // Example: path "/api/x.do", GET, params {pageNo=1} gives BASE_URL + "/api/x.do?pageNo=1";
        // with POST the result is just BASE_URL + "/api/x.do".
        url = AppPathUtils.BASE_URL + url;
        if (shouldEncodeParams(method)) {
            if (!url.contains("?")) {
                url +=  "?";
            }
            url += encodeParameters(params, "UTF-8");
        }
        return url;
    }


    /**
     * 拼接参数
     *
     * @param params           params
     * @param paramsEncoding   UTF-8
     * @return String key1=value1&key2=value2...
     */
    public String encodeParameters(Map<String, String> params, String paramsEncoding) {
        StringBuilder encodedParams = new StringBuilder();
        try {
            int i = 0;
            for (Map.Entry<String, String> entry : params.entrySet()) {
                // A pair with a null or empty key or value is left out.
                if (TextUtils.isEmpty(entry.getKey()) || TextUtils.isEmpty(entry.getValue())) {
                    continue;
                }
                encodedParams.append(URLEncoder.encode(stripArrayIndex(entry.getKey()), paramsEncoding));
                encodedParams.append('=');
                String value = entry.getValue().toString();
                encodedParams.append(URLEncoder.encode(value, paramsEncoding));
                i++;
                // i counts the pairs written so far; for two non-empty entries the result is
                // "a=1&b=2", in HashMap iteration order.
                if (i < params.size()) {
                    encodedParams.append('&');
                }

            }
            return encodedParams.toString();
        } catch (UnsupportedEncodingException uee) {
            // Rethrown unchecked so callers need no try block; Java always supports UTF-8.
            throw new RuntimeException("Encoding not supported: " + paramsEncoding, uee);
        }
    }

    private String stripArrayIndex(String key) {
        // Matches a bracketed run of digits at the end of a key: "ids[3]" becomes "ids[]", while
        // "ids" is left unchanged.
        String regex = "\\[[0-9]\\d*\\]$";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(key);
        if (matcher.find()) {
            key = key.replace(matcher.group(), "[]");
        }
        return key;
    }


    private Map buildAuthParams(String url) {
        Map<String, String> params = new HashMap<>();
        if (url.contains("auth")) {
            // The current activity serves as the context for reading the stored user.
            Activity context = AppUtils.getActivityUtils().currentActivity();
            UserDbHelper userHelper = UserDbHelper.getInstance(context);
            User userBean = userHelper.getUser();
            if (userBean != null) {
                // 有auth路径时：取设备的 Installation ID 和当前时间戳（毫秒），
                // 拼成原始字符串后算 MD5 作为签名
                String deviceId = DeviceIdProvider.getInstallationId();
                String timestamp = String.valueOf(System.currentTimeMillis());
                params.put("uid", String.valueOf(userBean.getUid()));
                params.put("app_key", deviceId);
                params.put("timestamp", timestamp);
                params.put("AppType", "Android");
                // Pieces in this order: token, uid, app_key, timestamp, token again, then a fixed
                // constant; the MD5 of the result is sent as sign.
                String signBase = userBean.getToken() + userBean.getUid()
                        + deviceId + timestamp + userBean.getToken() + "SIGN_SALT_PLACEHOLDER";
                String sign = StringUtils.md5(signBase);
                params.put("sign", sign);
            } else {
                // With no stored user, no signing fields are added, yet the caller still builds
                // and sends the request.
                ConfigManager.getInstance().outAction(context, "用户未登录");
            }
        }
        // Added to every request, whether signed or not.
        params.put("systemType", "Wodui");
        return params;
    }


}
