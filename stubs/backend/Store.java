// Stands in for the Wodui HTTP backend: its in-memory data (accounts, houses, piles, devices, readings,
// files), the reference data it is seeded with, and the JSON shapes the app parses.
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Store {
    static final String SIGN_SALT = "SIGN_SALT_PLACEHOLDER";
    static final String SMS_KEY = "SIGN_KEY_PLACEHOLDER";
    /** Shown by the app's "用户未授权" dialog and as the voice-code caller number. */
    static final String CONTACT_PHONE = "08792123456";
    static final DateTimeFormatter MINUTE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    static final DateTimeFormatter SECOND = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy.MM.dd");

    static final class Area {
        final long id, provinceId;
        final String name;

        Area(long id, String name, long provinceId) {
            this.id = id;
            this.name = name;
            this.provinceId = provinceId;
        }
    }

    static final class User {
        long id, provinceId, cityId;
        String phone, password, token, appKey, userType;
        String nickName = "", signature = "", icon = "", houseName = "";
        int sex;
        boolean showPrivacyPolicy = true, stockRight;
        House house;
    }

    static final class House {
        long id;
        User leader;
        int temperatureUpper = 75, temperatureLower = 15, humidityUpper = 75, humidityLower = 15;
        String netMode = "GPRS";
        final Map<Long, Workshop> workshops = new LinkedHashMap<>();
        final Map<Long, Material> materials = new LinkedHashMap<>();
        final Map<Long, Tea> teas = new LinkedHashMap<>();
        final Map<Long, Pile> piles = new LinkedHashMap<>();
    }

    static final class Workshop {
        long id;
        String name, userId = "";
    }

    static final class Material {
        long id;
        int level;
        String name, treeType, treeAge, weight;
    }

    static final class Tea {
        long id, woduiId, stockNum;
        String woduiName, name, type, unit, remarks;
    }

    static final class Pile {
        long id, startTime, endTime;
        int status;
        House house;
        String name, workshopId, workshopName, userId, picName, enterpriseName, enterpriseAddress, teaOrigin,
                treeType, teaLevel, teaWeight;
        /** Devices measuring the pile; kept after the end as its history. */
        final List<Device> devices = new ArrayList<>();
        /** Turn-overs: {time, userName}, oldest first. */
        final List<Object[]> pileUps = new ArrayList<>();
    }

    /** A device that exists in the field (gateway, sensor, switch, camera); serial number = mac. */
    static final class Device {
        long id;
        String mac, typeKey, name, subtype;
        House owner, lastOwner;
        /** The not-ended pile it is assigned to. */
        Pile pile;

        boolean isGateway() {
            return "gateway".equals(TYPES.get(typeKey)[2]);
        }
    }

    static final class Reading {
        final long time;
        /** temperature, inTemperature1, inTemperature2, inTemperature3, humidity, inHumidity (x10). */
        final Integer[] values;

        Reading(long time, Integer[] values) {
            this.time = time;
            this.values = values;
        }
    }

    static final String[] READING_KEYS = {"temperature", "inTemperature1", "inTemperature2", "inTemperature3", "humidity", "inHumidity"};
    /** QR type key -> {display name, EquipmentType name, kind}. */
    static final Map<String, String[]> TYPES = new LinkedHashMap<>();

    static {
        TYPES.put("Gateway", new String[]{"网关", null, "gateway"});
        TYPES.put("HumitureSensor", new String[]{"温湿度传感器", "HumitureSensor", "sensor"});
        TYPES.put("PoleSensor", new String[]{"立杆传感器", "PoleSensor", "sensor"});
        TYPES.put("Switch", new String[]{"无线开关", "WirelessSwitch", "switch"});
        TYPES.put("Camera", new String[]{"摄像机", "Camera", "camera"});
    }

    final SecureRandom random = new SecureRandom();
    private long seq = 10000;
    final Map<Long, User> users = new LinkedHashMap<>();
    /** "sType:phone" -> code not yet used. */
    final Map<String, String> smsCodes = new HashMap<>();
    final Map<String, String> lastSms = new HashMap<>();
    final Map<Long, Area> areas = new LinkedHashMap<>();
    final Map<String, Device> devices = new LinkedHashMap<>();
    final Map<String, List<Reading>> readings = new HashMap<>();
    /** Files handed out under /blue/file/: avatars, guide images, the APK. */
    final Map<String, byte[]> files = new HashMap<>();
    String version = "1.0.5", versionContent = "", apkPath;
    int versionCode = 105, guideVersion;
    final List<String> guideImages = new ArrayList<>();
    boolean verbose;

    Store() {
        province(530000, "云南省", 530100, "昆明市", 530500, "保山市", 530800, "普洱市", 530900, "临沧市",
                532800, "西双版纳傣族自治州", 532900, "大理白族自治州");
        province(350000, "福建省", 350100, "福州市", 350200, "厦门市", 350500, "泉州市", 350700, "南平市");
        province(330000, "浙江省", 330100, "杭州市", 330200, "宁波市");
        province(440000, "广东省", 440100, "广州市", 440300, "深圳市");
        province(520000, "贵州省", 520100, "贵阳市", 520300, "遵义市");
        province(510000, "四川省", 510100, "成都市", 511800, "雅安市");
        province(430000, "湖南省", 430100, "长沙市", 430900, "益阳市");
        province(110000, "北京市", 110100, "北京市");
        addDevice("Gateway", "GW20190001");
        for (int i = 1; i <= 4; i++) addDevice("HumitureSensor", "WS2019000" + i);
        addDevice("PoleSensor", "PS20190001");
        addDevice("Switch", "SW20190001");
        addDevice("Camera", "CM20190001");
    }

    private void province(long id, String name, Object... cities) {
        areas.put(id, new Area(id, name, 0));
        for (int i = 0; i < cities.length; i += 2) {
            long cityId = ((Number) cities[i]).longValue();
            areas.put(cityId, new Area(cityId, (String) cities[i + 1], id));
        }
    }

    long nextId() {
        return ++seq;
    }

    void log(String line) {
        if (verbose) System.out.println(line);
    }

    Device addDevice(String typeKey, String serial) {
        if (!TYPES.containsKey(typeKey)) throw new IllegalArgumentException("unknown device type " + typeKey);
        Device d = devices.get(serial);
        if (d == null) {
            d = new Device();
            d.id = nextId();
            d.mac = serial;
            devices.put(serial, d);
        }
        d.typeKey = typeKey;
        d.name = TYPES.get(typeKey)[0];
        return d;
    }

    Device deviceById(long id) {
        for (Device d : devices.values()) if (d.id == id) return d;
        return null;
    }

    User userByPhone(String phone) {
        for (User u : users.values()) if (u.phone.equals(phone)) return u;
        return null;
    }

    /** The caller of an auth path: known uid, live token, sign as ApiClient builds it. */
    User authorize(Req r) {
        User u;
        try {
            u = users.get(Long.parseLong(String.valueOf(r.str("uid"))));
        } catch (NumberFormatException e) {
            return null;
        }
        if (u == null || u.token == null) return null;
        String sign = md5(u.token + r.str("uid") + r.str("app_key") + r.str("timestamp") + u.token + SIGN_SALT);
        return sign.equalsIgnoreCase(String.valueOf(r.str("sign"))) ? u : null;
    }

    boolean takeCode(String type, String phone, String code) {
        String key = type + ":" + phone;
        if (code == null || !code.equals(smsCodes.get(key))) return false;
        smsCodes.remove(key);
        return true;
    }

    static User leader(Req r) {
        if (!"Leader".equals(r.user.userType)) throw Req.fail("只有管理员可以进行此操作");
        return r.user;
    }

    static boolean isMobile(String phone) {
        return phone != null && phone.matches("1\\d{10}");
    }

    static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static LocalDateTime time(long millis) {
        return LocalDateTime.ofInstant(Instant.ofEpochMilli(millis), ZoneId.systemDefault());
    }

    static String minute(long millis) {
        return millis == 0 ? "" : MINUTE.format(time(millis));
    }

    // ---- JSON shapes (field names as the app's beans have them)

    JSONObject areaJson(long id) {
        Area a = areas.get(id);
        if (a == null) return new JSONObject();
        JSONObject o = new JSONObject(true);
        o.put("id", a.id);
        o.put("name", a.name);
        o.put("provinceId", a.provinceId);
        return o;
    }

    JSONObject userJson(User u, String base) {
        JSONObject o = new JSONObject(true);
        o.put("uid", String.valueOf(u.id));
        o.put("token", u.token);
        o.put("phone", u.phone);
        o.put("nickName", u.nickName);
        o.put("icon", u.icon.isEmpty() ? "" : base + "file" + u.icon);
        o.put("sex", u.sex);
        o.put("signature", u.signature);
        o.put("houseName", u.houseName);
        o.put("teahouseId", String.valueOf(u.house.id));
        o.put("userType", u.userType);
        o.put("showPrivacyPolicy", u.showPrivacyPolicy);
        o.put("province", areaJson(u.provinceId));
        o.put("city", areaJson(u.cityId));
        return o;
    }

    static JSONObject equipmentJson(Device d, House h) {
        JSONObject o = new JSONObject(true);
        o.put("id", d.id);
        o.put("name", d.name);
        o.put("macAddress", d.mac);
        o.put("noMine", d.owner != h);
        o.put("apparatusType", TYPES.get(d.typeKey)[1]);
        if (d.subtype != null) o.put("subtype", d.subtype);
        return o;
    }

    static JSONArray equipmentList(List<Device> list, House h) {
        JSONArray a = new JSONArray();
        for (Device d : list) a.add(equipmentJson(d, h));
        return a;
    }

    String workshopName(Pile p) {
        Workshop w = p.house.workshops.get(parseId(p.workshopId));
        return w != null ? w.name : p.workshopName;
    }

    String nickName(String userId, String fallback) {
        User u = users.get(parseId(userId));
        return u != null ? (u.nickName.isEmpty() ? u.phone : u.nickName) : fallback;
    }

    static long parseId(String id) {
        try {
            return id == null ? 0 : Long.parseLong(id.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    JSONObject pileJson(Pile p) {
        JSONObject o = new JSONObject(true);
        o.put("id", p.id);
        o.put("name", p.name);
        o.put("workshopId", p.workshopId);
        o.put("workshopName", workshopName(p));
        o.put("userId", p.userId);
        String person = nickName(p.userId, p.picName);
        o.put("userName", person);
        o.put("picName", person);
        o.put("enterpriseName", p.enterpriseName);
        o.put("enterpriseAddress", p.enterpriseAddress);
        o.put("teaOrigin", p.teaOrigin);
        o.put("treeType", p.treeType);
        o.put("teaLevel", p.teaLevel);
        o.put("teaWeight", p.teaWeight);
        o.put("apparatusNum", p.devices.size());
        o.put("apparatusList", equipmentList(p.devices, p.house));
        o.put("status", p.status);
        o.put("startTime", minute(p.startTime));
        o.put("endTime", minute(p.endTime));
        String duration = "";
        if (p.endTime > 0) {
            long m = (p.endTime - p.startTime) / 60000;
            duration = (m >= 1440 ? m / 1440 + "天" : "") + (m % 1440) / 60 + "小时" + m % 60 + "分钟";
        }
        o.put("duration", duration);
        return o;
    }

    /** ChartDataBean: device name and mac plus one reading (or none). */
    static JSONObject readingJson(String mac, String name, long time, Integer[] values) {
        JSONObject o = new JSONObject(true);
        o.put("macAddress", mac);
        o.put("apparaName", name);
        if (values != null) {
            LocalDateTime t = time(time);
            o.put("receiveTime", SECOND.format(t));
            o.put("day", t.getYear() * 10000L + t.getMonthValue() * 100 + t.getDayOfMonth());
            o.put("hour", t.getHour());
            o.put("minute", t.getMinute());
            for (int i = 0; i < READING_KEYS.length; i++) o.put(READING_KEYS[i], values[i]);
        }
        return o;
    }

    /** Page: newest-first list cut by pageNo/pageSize (default 1/15). */
    static JSONObject page(List<?> all, Req r) {
        int pageNo = Math.max(1, r.integer("pageNo", 1));
        int size = r.integer("pageSize", 15);
        if (size <= 0) size = 15;
        int from = Math.min((pageNo - 1) * size, all.size());
        JSONObject o = new JSONObject(true);
        o.put("pageNo", pageNo);
        o.put("pageSize", size);
        o.put("totalCount", all.size());
        o.put("hasNextPage", (long) pageNo * size < all.size());
        o.put("result", new ArrayList<>(all.subList(from, Math.min(from + size, all.size()))));
        return o;
    }

    static <T> List<T> newestFirst(Map<Long, T> map) {
        List<T> list = new ArrayList<>(map.values());
        java.util.Collections.reverse(list);
        return list;
    }
}
