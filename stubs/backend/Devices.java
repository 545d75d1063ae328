// Stands in for the Wodui HTTP backend: binding gateways and sensors/switches/cameras to a house
// (QR bind with switch subtype, unbind, rebind, rename, switch type, counts, device lists).
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

final class Devices {
    /** Switch subtypes offered when a switch is bound (EquipmentType name -> display name). */
    private static final Map<String, String> SWITCH_TYPES = new LinkedHashMap<>();
    /** Names for setName's position index (as the app's Position indices). */
    private static final String[] POSITIONS = {"易受潮", "室内", "茶内", "堆前", "堆中", "堆后"};

    static {
        SWITCH_TYPES.put("HumidifierSwitch", "加湿设备");
        SWITCH_TYPES.put("DehumidifierSwitch", "除湿设备");
        SWITCH_TYPES.put("FanSwitch", "风扇");
    }

    private final Store s;

    Devices(Store s) {
        this.s = s;
    }

    private Store.Device owned(Req r, String key, boolean gateway) {
        Store.Device d = s.devices.get(r.str(key));
        if (d == null || d.owner != r.user.house || d.isGateway() != gateway) throw Req.fail("设备不存在或未绑定");
        return d;
    }

    /** A device that exists in the field and is free to bind. */
    private Store.Device free(Req r, String key, boolean gateway) {
        Store.Device d = s.devices.get(r.str(key));
        if (d == null || d.isGateway() != gateway) throw Req.fail("设备不存在");
        if (d.owner != null) throw Req.fail(d.owner == r.user.house ? "该设备已绑定" : "该设备已被其他用户绑定");
        return d;
    }

    private static void bind(Store.Device d, Store.House h) {
        d.owner = h;
        d.lastOwner = h;
    }

    private static void unbind(Store.Device d, Store.House h) {
        if (d.pile != null && d.pile.status == 1) throw Req.fail("项目正在进行中，无法解绑");
        if (d.pile != null) d.pile.devices.remove(d);
        d.pile = null;
        d.owner = null;
        d.lastOwner = h;
    }

    private static JSONObject gatewayJson(Store.Device d, Store.House h) {
        JSONObject o = new JSONObject(true);
        o.put("id", d.id);
        o.put("name", d.name);
        o.put("netMode", h.netMode);
        o.put("gatewayMac", d.mac);
        o.put("noMine", d.owner != h);
        return o;
    }

    private JSONObject pileDevices(Store.Pile p) {
        JSONObject o = new JSONObject(true);
        o.put("id", p.id);
        o.put("name", p.name);
        o.put("workShopName", s.workshopName(p));
        o.put("apparatusList", Store.equipmentList(p.devices, p.house));
        return o;
    }

    /** myApparatus.do act=apparaCount: EquipmentCount of bound devices. */
    Object count(Req r) {
        int[] n = new int[4];
        for (Store.Device d : s.devices.values()) {
            if (d.owner != r.user.house) continue;
            String kind = Store.TYPES.get(d.typeKey)[2];
            n["camera".equals(kind) ? 0 : "sensor".equals(kind) ? 1 : "switch".equals(kind) ? 2 : 3]++;
        }
        JSONObject o = new JSONObject(true);
        o.put("cameraCount", n[0]);
        o.put("apparatusCount", n[1]);
        o.put("switchCount", n[2]);
        o.put("gatewayCount", n[3]);
        return o;
    }

    /**
     * myApparatus.do act=woduiAppara: gateways; devices of not-started piles grouped by type; devices in no
     * pile (plus ones just unbound, noMine); running piles with their devices.
     */
    Object list(Req r) {
        Store.House h = r.user.house;
        JSONArray gateways = new JSONArray(), noBind = new JSONArray();
        Map<String, JSONArray> groups = new LinkedHashMap<>();
        for (Store.Device d : s.devices.values()) {
            if (d.owner != h && !(d.owner == null && d.lastOwner == h)) continue;
            if (d.isGateway()) {
                gateways.add(gatewayJson(d, h));
            } else if (d.owner != h || d.pile == null) {
                noBind.add(Store.equipmentJson(d, h));
            } else if (d.pile.status == 0) {
                groups.computeIfAbsent(Store.TYPES.get(d.typeKey)[0], k -> new JSONArray()).add(Store.equipmentJson(d, h));
            }
        }
        JSONArray apparatus = new JSONArray(), piles = new JSONArray();
        for (Map.Entry<String, JSONArray> e : groups.entrySet()) {
            JSONObject g = new JSONObject(true);
            g.put("title", e.getKey());
            g.put("dataList", e.getValue());
            apparatus.add(g);
        }
        for (Store.Pile p : Store.newestFirst(h.piles)) if (p.status == 1) piles.add(pileDevices(p));
        JSONObject o = new JSONObject(true);
        o.put("gatewayList", gateways);
        o.put("apparatusList", apparatus);
        o.put("noBindApparatusList", noBind);
        o.put("woduiList", piles);
        return o;
    }

    /**
     * myApparatus.do act=bindWoduiList: not-ended piles with their devices, and bound devices in no pile
     * (absent when the house has no bound device at all).
     */
    Object bindList(Req r) {
        Store.House h = r.user.house;
        JSONArray piles = new JSONArray(), free = new JSONArray();
        boolean any = false;
        for (Store.Device d : s.devices.values()) {
            if (d.owner != h || d.isGateway()) continue;
            any = true;
            if (d.pile == null) free.add(Store.equipmentJson(d, h));
        }
        for (Store.Pile p : Store.newestFirst(h.piles)) if (p.status < 2) piles.add(pileDevices(p));
        JSONObject o = new JSONObject(true);
        o.put("woduiList", piles);
        if (any) o.put("noBindApparatusList", free);
        return o;
    }

    /** myApparatus.do act=apparaAdd: bind again a device listed with noMine. */
    Object add(Req r) {
        Store.Device d = free(r, "macAddress", false);
        bind(d, r.user.house);
        if (r.has("name")) d.name = r.str("name");
        return null;
    }

    Object delete(Req r) {
        unbind(owned(r, "macAddress", false), r.user.house);
        return null;
    }

    /** myApparatus.do act=bindDevice: QR bind; a switch without subtype gets code -1 and the choices. */
    Object bindDevice(Req r) {
        String key = r.str("codeFlag");
        String[] type = key == null ? null : Store.TYPES.get(key);
        if (type == null) throw Req.fail("该设备不属于渥堆，无法绑定！");
        Store.Device d = s.devices.get(r.str("serialNumber"));
        if (d == null) throw Req.fail("设备不存在，请核对二维码");
        if (!key.equals(d.typeKey)) throw Req.fail("设备类型与二维码不符");
        free(r, "serialNumber", d.isGateway());
        String shown = type[0];
        if ("switch".equals(type[2])) {
            String subtype = r.str("subtype");
            if (subtype == null || subtype.isEmpty()) {
                JSONArray choices = new JSONArray();
                for (Map.Entry<String, String> e : SWITCH_TYPES.entrySet()) {
                    JSONObject c = new JSONObject(true);
                    c.put("name", e.getValue());
                    c.put("code", e.getKey());
                    choices.add(c);
                }
                JSONObject data = bindReply(d, type[0]);
                data.put("title", "选择开关类型");
                data.put("subtypeList", choices);
                throw new Req.Fail(-1, "请选择开关类型", data);
            }
            if (!SWITCH_TYPES.containsKey(subtype)) throw Req.fail("开关类型错误");
            d.subtype = subtype;
            shown = SWITCH_TYPES.get(subtype);
        }
        bind(d, r.user.house);
        return bindReply(d, shown);
    }

    private static JSONObject bindReply(Store.Device d, String shown) {
        JSONObject o = new JSONObject(true);
        o.put("bindNext", true);
        o.put("apparatusType", shown);
        o.put("mac", d.mac);
        return o;
    }

    /** myApparatus.do act=setName: a custom name, or a position index. */
    Object setName(Req r) {
        Store.Device d = owned(r, "macAddress", false);
        if (r.has("name")) {
            d.name = r.str("name");
        } else {
            int position = r.integer("position", -1);
            if (position < 0 || position >= POSITIONS.length) throw Req.fail("位置错误");
            d.name = POSITIONS[position];
        }
        return null;
    }

    Object setSwitchType(Req r) {
        Store.Device d = owned(r, "macAddress", false);
        if (!"switch".equals(Store.TYPES.get(d.typeKey)[2])) throw Req.fail("该设备不是开关");
        if (!SWITCH_TYPES.containsKey(r.str("subtype"))) throw Req.fail("开关类型错误");
        d.subtype = r.str("subtype");
        return null;
    }

    /** myGateway.do act=gatewayAdd (mac + name) and scanBind (serial number only). */
    Object addGateway(Req r) {
        boolean named = "gatewayAdd".equals(r.str("act"));
        Store.Device d = free(r, named ? "macAddress" : "serialNumber", true);
        bind(d, r.user.house);
        if (named && r.has("name")) d.name = r.str("name");
        return null;
    }

    Object deleteGateway(Req r) {
        unbind(owned(r, "macAddress", true), r.user.house);
        return null;
    }
}
