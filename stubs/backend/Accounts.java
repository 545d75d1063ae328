// Stands in for the Wodui HTTP backend: accounts (SMS codes, register, login, password reset, profile,
// avatar, logout, privacy flag), areas, the app config and the guide.
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.UUID;

final class Accounts {
    private final Store s;

    Accounts(Store s) {
        this.s = s;
    }

    /** api/sendMessage.do and api/sendVms.do: issue a 6-digit code for Register or Password. */
    Object sendCode(Req r) {
        String phone = r.str("phone"), type = r.str("sType");
        String sign = Store.md5(Store.SMS_KEY + r.str("timestamp") + phone + Store.SMS_KEY);
        if (!sign.equalsIgnoreCase(String.valueOf(r.str("sign")))) throw Req.fail("签名错误");
        if (!Store.isMobile(phone)) throw Req.fail("手机号格式错误");
        boolean known = s.userByPhone(phone) != null, register = "Register".equals(type);
        if (!register && !"Password".equals(type)) throw Req.fail("验证码类型错误");
        // Registering a known phone, or resetting an unknown one's password: contact us first.
        if (register ? known : !known) throw new Req.Fail(-59, "用户未授权，请联系 " + Store.CONTACT_PHONE, null);
        String code = String.format("%06d", s.random.nextInt(1000000));
        s.smsCodes.put(type + ":" + phone, code);
        s.lastSms.put(phone, code);
        // The code only goes to this stub's log, and is never delivered to the phone as the real
        // backend delivers it.
        s.log("SMS code for " + phone + " (" + type + "): " + code);
        return null;
    }

    /** api/regSms.do: a new owner (Leader) with its own house. */
    Object register(Req r) {
        String phone = r.str("userName"), password = r.str("password");
        if (!Store.isMobile(phone)) throw Req.fail("手机号格式错误");
        if (password == null || password.trim().length() < 6) throw Req.fail("密码长度不能少于6位");
        if (s.userByPhone(phone) != null) throw Req.fail("该手机号已注册");
        long provinceId = r.num("provinceId", 0), cityId = r.num("cityId", 0);
        checkArea(provinceId, cityId);
        if (!s.takeCode("Register", phone, r.str("code"))) throw Req.fail("验证码错误");
        Store.User u = newUser(phone, password, "Leader");
        u.house = new Store.House();
        u.house.id = s.nextId();
        u.house.leader = u;
        u.provinceId = provinceId;
        u.cityId = cityId;
        u.appKey = r.str("app_key");
        return null;
    }

    Store.User newUser(String phone, String password, String type) {
        Store.User u = new Store.User();
        u.id = s.nextId();
        u.phone = phone;
        u.password = password;
        u.userType = type;
        s.users.put(u.id, u);
        return u;
    }

    private void checkArea(long provinceId, long cityId) {
        Store.Area p = s.areas.get(provinceId), c = s.areas.get(cityId);
        if (p == null || p.provinceId != 0 || c == null || c.provinceId != p.id) throw Req.fail("请选择正确的地区");
    }

    /** api/login.do: a new token on each login (an older one stops working). */
    Object login(Req r) {
        Store.User u = s.userByPhone(r.str("userName"));
        if (u == null) throw Req.fail("该账号未注册");
        if (!u.password.equals(r.str("password"))) throw Req.fail("密码错误");
        u.token = UUID.randomUUID().toString().replace("-", "");
        u.appKey = r.str("app_key");
        return s.userJson(u, r.base);
    }

    /** api/auth/logout.do: always succeeds; a signed-in caller's token is dropped. */
    Object logout(Req r) {
        Store.User u = s.authorize(r);
        if (u != null) u.token = null;
        return null;
    }

    /** api/fpwd.do act=smsChFpwd */
    Object resetPassword(Req r) {
        String phone = r.str("phone"), password = r.str("password");
        Store.User u = s.userByPhone(phone);
        if (u == null) throw Req.fail("该手机号未注册");
        if (password == null || password.trim().length() < 6) throw Req.fail("密码长度不能少于6位");
        if (!s.takeCode("Password", phone, r.str("smsCode"))) throw Req.fail("验证码错误");
        u.password = password;
        u.token = null;
        return null;
    }

    /** api/auth/userBaseInfo.do act=save; area ids <= 0 mean unchanged. */
    Object saveInfo(Req r) {
        Store.User u = r.user;
        long provinceId = r.num("provinceId", -1), cityId = r.num("cityId", -1);
        if (provinceId > 0 || cityId > 0) {
            provinceId = provinceId > 0 ? provinceId : u.provinceId;
            cityId = cityId > 0 ? cityId : u.cityId;
            checkArea(provinceId, cityId);
            u.provinceId = provinceId;
            u.cityId = cityId;
        }
        if (r.str("nickName") != null) u.nickName = r.str("nickName").trim();
        if (r.has("sex")) u.sex = r.integer("sex", 0);
        if (r.str("signature") != null) u.signature = r.str("signature");
        if (r.str("houseName") != null) u.houseName = r.str("houseName").trim();
        return null;
    }

    /** api/auth/userBaseInfo.do act=saveMyIcon (multipart, part "myfile"): data.icon = stored name. */
    Object saveIcon(Req r) {
        Req.Upload file = r.files.get("myfile");
        if (file == null || file.bytes.length == 0) throw Req.fail("上传头像失败！");
        String name = file.fileName == null ? "" : file.fileName.toLowerCase();
        String ext = name.contains(".") ? name.substring(name.lastIndexOf('.')) : ".jpg";
        String dir = r.has("dir") ? r.str("dir") : "/user/icon";
        String icon = (dir.startsWith("/") ? dir : "/" + dir) + "/" + r.user.id + "_" + s.nextId() + ext;
        s.files.put(icon.substring(1), file.bytes);
        r.user.icon = icon;
        JSONObject o = new JSONObject();
        o.put("icon", icon);
        return o;
    }

    /** api/auth/agreePolicy.do */
    Object agreePolicy(Req r) {
        r.user.showPrivacyPolicy = false;
        return null;
    }

    /** api/getConfig.do: ConfigBean, URLs pointing at this server. */
    Object config(Req r) {
        JSONObject types = new JSONObject(true);
        for (String key : Store.TYPES.keySet()) types.put(key, Store.TYPES.get(key)[0]);
        JSONObject o = new JSONObject(true);
        o.put("systemType", "Wodui");
        o.put("version", s.version);
        o.put("versionCode", s.versionCode);
        o.put("content", s.versionContent);
        o.put("appUrl", s.apkPath == null ? "" : r.base + "file/" + s.apkPath);
        o.put("imageUrlPath", r.base + "file");
        o.put("imageSmallUrlPath", r.base + "file");
        o.put("sharePageUrl", r.base + "share.do?systemType=Wodui");
        o.put("vmsShowNumber", Store.CONTACT_PHONE);
        o.put("deviceCodeJson", types.toJSONString());
        o.put("dynSite", r.base);
        o.put("wifiConfig", "");
        o.put("onDuty", false);
        return o;
    }

    /** api/city.do? act=getCityInfo: ids of the named province and city (absent when not served). */
    Object cityInfo(Req r) {
        JSONObject o = new JSONObject(true);
        for (Store.Area p : s.areas.values()) {
            if (p.provinceId != 0 || !p.name.equals(r.str("provinceName"))) continue;
            o.put("province", s.areaJson(p.id));
            for (Store.Area c : s.areas.values()) {
                if (c.provinceId == p.id && c.name.equals(r.str("cityName"))) o.put("city", s.areaJson(c.id));
            }
        }
        return o;
    }

    /** api/city.do? act=listProvince / listCity */
    Object areas(Req r) {
        long provinceId = "listCity".equals(r.str("act")) ? r.num("provinceId", -1) : 0;
        if (provinceId != 0 && !s.areas.containsKey(provinceId)) throw Req.fail("省份不存在");
        JSONArray list = new JSONArray();
        for (Store.Area a : s.areas.values()) if (a.provinceId == provinceId) list.add(s.areaJson(a.id));
        return list;
    }

    /** api/getGuide.do: GuideBeans (same images for every screen density). */
    Object guide(Req r) {
        JSONArray images = new JSONArray();
        for (int i = 0; i < s.guideImages.size(); i++) {
            JSONObject g = new JSONObject(true);
            g.put("imageUrl", r.base + "file/" + s.guideImages.get(i));
            g.put("orderValue", i + 1);
            images.add(g);
        }
        JSONObject o = new JSONObject(true);
        o.put("appVersionCode", s.guideVersion);
        o.put("imags", images);
        return o;
    }
}
