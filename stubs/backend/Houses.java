// Stands in for the Wodui HTTP backend: per-house settings (alarm thresholds, net mode), workshops,
// employees, raw materials and teas in store.
package backend;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

final class Houses {
    private final Store s;
    private final Accounts accounts;

    Houses(Store s, Accounts accounts) {
        this.s = s;
        this.accounts = accounts;
    }

    // ---- myHouse.do

    Object getAlarm(Req r) {
        Store.House h = r.user.house;
        JSONObject o = new JSONObject(true);
        o.put("temperatureUpper", h.temperatureUpper);
        o.put("temperatureLower", h.temperatureLower);
        o.put("humidityUpper", h.humidityUpper);
        o.put("humidityLower", h.humidityLower);
        return o;
    }

    Object setAlarm(Req r) {
        Store.House h = r.user.house;
        h.temperatureUpper = r.integer("temperatureUpper", h.temperatureUpper);
        h.temperatureLower = r.integer("temperatureLower", h.temperatureLower);
        h.humidityUpper = r.integer("humidityUpper", h.humidityUpper);
        h.humidityLower = r.integer("humidityLower", h.humidityLower);
        return null;
    }

    Object getNetMode(Req r) {
        return r.user.house.netMode;
    }

    Object setNetMode(Req r) {
        String mode = r.str("netMode");
        if (!"GPRS".equals(mode) && !"WIFI".equals(mode)) throw Req.fail("网络模式错误");
        r.user.house.netMode = mode;
        return null;
    }

    // ---- workShop.do

    private JSONObject workshopJson(Store.Workshop w) {
        JSONObject o = new JSONObject(true);
        o.put("id", String.valueOf(w.id));
        o.put("name", w.name);
        o.put("userId", w.userId);
        o.put("picName", w.userId.isEmpty() ? "" : s.nickName(w.userId, ""));
        return o;
    }

    private List<JSONObject> workshops(Req r) {
        List<JSONObject> list = new ArrayList<>();
        for (Store.Workshop w : Store.newestFirst(r.user.house.workshops)) list.add(workshopJson(w));
        return list;
    }

    Object workshopPage(Req r) {
        return Store.page(workshops(r), r);
    }

    Object workshopList(Req r) {
        return workshops(r);
    }

    Object saveWorkshop(Req r) {
        Store.House h = Store.leader(r).house;
        String name = r.need("wname", "车间名称");
        String userId = r.has("userId") ? r.str("userId") : "";
        if (!userId.isEmpty() && staff(h, userId) == null) throw Req.fail("负责人不存在");
        Store.Workshop w;
        if (r.has("wid")) {
            w = h.workshops.get(Store.parseId(r.str("wid")));
            if (w == null) throw Req.fail("车间不存在");
        } else {
            w = new Store.Workshop();
            w.id = s.nextId();
            h.workshops.put(w.id, w);
        }
        w.name = name;
        w.userId = userId;
        return null;
    }

    Object deleteWorkshop(Req r) {
        Store.House h = Store.leader(r).house;
        if (h.workshops.remove(Store.parseId(r.str("wid"))) == null) throw Req.fail("车间不存在");
        return null;
    }

    // ---- employees (myUserList.do, pageUserList.do, myStaff.do)

    Store.User staff(Store.House h, String userId) {
        Store.User u = s.users.get(Store.parseId(userId));
        return u != null && u.house == h && "Staff".equals(u.userType) ? u : null;
    }

    private List<JSONObject> employees(Req r) {
        List<JSONObject> list = new ArrayList<>();
        for (Store.User u : Store.newestFirst(s.users)) {
            if (u.house != r.user.house || !"Staff".equals(u.userType)) continue;
            JSONObject o = new JSONObject(true);
            o.put("id", String.valueOf(u.id));
            o.put("nickName", u.nickName);
            o.put("phone", u.phone);
            o.put("stockRight", u.stockRight);
            list.add(o);
        }
        return list;
    }

    Object employeeList(Req r) {
        return employees(r);
    }

    Object employeePage(Req r) {
        return Store.page(employees(r), r);
    }

    /** act=userAdd: the employee signs in with the phone number and password 888888. */
    Object addEmployee(Req r) {
        Store.User leader = Store.leader(r);
        String nickName = r.need("nickName", "员工姓名"), phone = r.str("userMobile");
        if (!Store.isMobile(phone)) throw Req.fail("手机号格式错误");
        if (s.userByPhone(phone) != null) throw Req.fail("该手机号已注册");
        Store.User u = accounts.newUser(phone, "888888", "Staff");
        u.house = leader.house;
        u.nickName = nickName;
        u.houseName = leader.houseName;
        u.provinceId = leader.provinceId;
        u.cityId = leader.cityId;
        return null;
    }

    Object updateEmployee(Req r) {
        Store.User u = staff(Store.leader(r).house, r.str("userId"));
        if (u == null) throw Req.fail("员工不存在");
        String nickName = r.need("nickName", "员工姓名"), phone = r.str("userMobile");
        if (!Store.isMobile(phone)) throw Req.fail("手机号格式错误");
        Store.User other = s.userByPhone(phone);
        if (other != null && other != u) throw Req.fail("该手机号已注册");
        u.nickName = nickName;
        u.phone = phone;
        return null;
    }

    Object deleteEmployee(Req r) {
        Store.User u = staff(Store.leader(r).house, r.str("userId"));
        if (u == null) throw Req.fail("员工不存在");
        s.users.remove(u.id);
        return null;
    }

    Object setStockRight(Req r) {
        Store.User u = staff(Store.leader(r).house, r.str("userId"));
        if (u == null) throw Req.fail("员工不存在");
        u.stockRight = Boolean.parseBoolean(r.str("stockRight"));
        return null;
    }

    // ---- raw materials and teas (pageMateriaList.do, pageTea.do, myTea.do): one id space

    private List<JSONObject> materials(Req r) {
        List<JSONObject> list = new ArrayList<>();
        for (Store.Material m : Store.newestFirst(r.user.house.materials)) {
            JSONObject o = new JSONObject(true);
            o.put("id", m.id);
            o.put("name", m.name);
            o.put("treeType", m.treeType);
            o.put("treeAge", m.treeAge);
            o.put("level", m.level);
            o.put("weight", m.weight);
            list.add(o);
        }
        return list;
    }

    Object materialPage(Req r) {
        return Store.page(materials(r), r);
    }

    Object materialList(Req r) {
        return materials(r);
    }

    Object saveMaterial(Req r) {
        Store.House h = r.user.house;
        Store.Material m;
        if (r.num("mId", 0) > 0) {
            m = h.materials.get(r.num("mId", 0));
            if (m == null) throw Req.fail("原料不存在");
        } else {
            m = new Store.Material();
            m.id = s.nextId();
        }
        m.name = r.need("name", "原料名称");
        m.treeType = r.need("treeType", "树种");
        m.treeAge = r.need("treeAge", "树龄");
        m.level = r.integer("level", 0);
        m.weight = r.has("weight") ? r.str("weight") : "";
        h.materials.put(m.id, m);
        return null;
    }

    /** act=teaDel: a raw material or a tea in store. */
    Object deleteTea(Req r) {
        Store.House h = r.user.house;
        long id = r.num("teaId", 0);
        if (h.materials.remove(id) == null && h.teas.remove(id) == null) throw Req.fail("记录不存在");
        return null;
    }

    Object teaPage(Req r) {
        List<JSONObject> list = new ArrayList<>();
        for (Store.Tea t : Store.newestFirst(r.user.house.teas)) {
            JSONObject o = new JSONObject(true);
            o.put("id", t.id);
            o.put("woduiId", t.woduiId);
            Store.Pile p = r.user.house.piles.get(t.woduiId);
            o.put("woduiName", p != null ? p.name : t.woduiName);
            o.put("name", t.name);
            o.put("type", t.type);
            o.put("stockNum", t.stockNum);
            o.put("unit", t.unit);
            o.put("remarks", t.remarks);
            list.add(o);
        }
        return Store.page(list, r);
    }

    /** act=teaStorage: tea made from an ended pile. */
    Object saveTea(Req r) {
        Store.House h = r.user.house;
        Store.Tea t;
        if (r.num("teaId", 0) != 0) {
            t = h.teas.get(r.num("teaId", 0));
            if (t == null) throw Req.fail("库存不存在");
        } else {
            t = new Store.Tea();
            t.id = s.nextId();
        }
        Store.Pile p = h.piles.get(r.num("woduiId", 0));
        if (p == null || p.status != 2) throw Req.fail("请选择已结束的渥堆");
        t.woduiId = p.id;
        t.woduiName = p.name;
        t.name = r.need("name", "茶品名称");
        t.type = r.need("type", "茶品类型");
        t.stockNum = r.num("stockNum", 0);
        t.unit = r.need("unit", "单位");
        t.remarks = r.has("remarks") ? r.str("remarks") : "";
        h.teas.put(t.id, t);
        return null;
    }
}
