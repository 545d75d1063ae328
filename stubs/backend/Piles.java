// Stands in for the Wodui HTTP backend: piles (渥堆) with their devices, turn-overs (翻堆), the home
// screen summary, latest readings and chart data.
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

final class Piles {
    private static final List<String> STATUS = Arrays.asList("NotStarted", "Starting", "End");
    private static final DateTimeFormatter DAY_IN = DateTimeFormatter.ofPattern("yyyy.M.d");
    private final Store s;

    Piles(Store s) {
        this.s = s;
    }

    private Store.Pile pile(Req r) {
        Store.Pile p = r.user.house.piles.get(r.num("woduiId", 0));
        if (p == null) throw Req.fail("渥堆不存在");
        return p;
    }

    private List<JSONObject> piles(Req r, List<Integer> statuses) {
        String workshopId = r.str("workshopId");
        List<JSONObject> list = new ArrayList<>();
        for (Store.Pile p : Store.newestFirst(r.user.house.piles)) {
            if (statuses != null && !statuses.contains(p.status)) continue;
            if (workshopId != null && !workshopId.equals(p.workshopId)) continue;
            list.add(s.pileJson(p));
        }
        return list;
    }

    /** woDui.do act=list: status 0/1/2 (optional), workshopId (optional). */
    Object list(Req r) {
        int status = r.integer("status", -1);
        return piles(r, status >= 0 ? Collections.singletonList(status) : null);
    }

    /** woDui.do act=pageWoDui: status = comma list of NotStarted, Starting, End. */
    Object page(Req r) {
        List<Integer> statuses = null;
        if (r.has("status")) {
            statuses = new ArrayList<>();
            for (String name : r.str("status").split(",")) {
                if (!STATUS.contains(name.trim())) throw Req.fail("状态错误：" + name);
                statuses.add(STATUS.indexOf(name.trim()));
            }
        }
        return Store.page(piles(r, statuses), r);
    }

    Object detail(Req r) {
        return s.pileJson(pile(r));
    }

    /** woDui/addOrUpdate.do: a new pile, or an edit while it has not started. */
    Object save(Req r) {
        Store.House h = r.user.house;
        Store.Pile p;
        if (r.num("id", 0) != 0) {
            p = h.piles.get(r.num("id", 0));
            if (p == null) throw Req.fail("渥堆不存在");
            if (p.status != 0) throw Req.fail("渥堆已开始，无法修改");
        } else {
            p = new Store.Pile();
            p.house = h;
        }
        String name = r.need("name", "渥堆名称");
        Store.Workshop w = h.workshops.get(Store.parseId(r.str("workshopId")));
        if (w == null) throw Req.fail("请选择车间");
        Store.User person = s.users.get(Store.parseId(r.str("userId")));
        if (person == null || person.house != h) throw Req.fail("请选择负责人");
        List<Store.Device> chosen = new ArrayList<>();
        if (r.has("apparaIds")) {
            for (String id : r.str("apparaIds").split(",")) {
                Store.Device d = s.deviceById(Store.parseId(id));
                if (d == null || d.owner != h || d.isGateway()) throw Req.fail("设备不存在或未绑定");
                if (d.pile != null && d.pile != p && d.pile.status == 1) throw Req.fail(d.name + "正在其他渥堆中使用");
                if (!chosen.contains(d)) chosen.add(d);
            }
        }
        if (p.id == 0) p.id = s.nextId();
        for (Store.Device d : p.devices) d.pile = null;
        p.devices.clear();
        for (Store.Device d : chosen) {
            if (d.pile != null) d.pile.devices.remove(d);
            d.pile = p;
            p.devices.add(d);
        }
        p.name = name;
        p.workshopId = String.valueOf(w.id);
        p.workshopName = w.name;
        p.userId = String.valueOf(person.id);
        p.picName = person.nickName.isEmpty() ? person.phone : person.nickName;
        p.enterpriseName = r.str("enterpriseName");
        p.enterpriseAddress = r.str("enterpriseAddress");
        p.teaOrigin = r.str("teaOrigin");
        p.treeType = r.str("treeType");
        p.teaLevel = r.str("teaLevel");
        p.teaWeight = r.str("teaWeight");
        h.piles.put(p.id, p);
        return null;
    }

    Object delete(Req r) {
        Store.Pile p = pile(r);
        if (p.status == 1) throw Req.fail("渥堆正在进行中，无法删除");
        for (Store.Device d : p.devices) if (d.pile == p) d.pile = null;
        r.user.house.piles.remove(p.id);
        return null;
    }

    Object start(Req r) {
        Store.Pile p = pile(r);
        if (p.status != 0) throw Req.fail("渥堆已开始");
        p.status = 1;
        p.startTime = System.currentTimeMillis();
        return null;
    }

    /** act=endWork: the devices are released; the pile keeps them as its history. */
    Object end(Req r) {
        Store.Pile p = pile(r);
        if (p.status != 1) throw Req.fail("渥堆未在进行中");
        p.status = 2;
        p.endTime = System.currentTimeMillis();
        for (Store.Device d : p.devices) d.pile = null;
        return null;
    }

    /** pileUp.do act=pileUpAdd: the turn-over password is the caller's login password. */
    Object addPileUp(Req r) {
        Store.Pile p = pile(r);
        Store.User u = r.user;
        if (p.status != 1) throw Req.fail("渥堆未在进行中，无法翻堆");
        if ("Staff".equals(u.userType) && !u.stockRight) throw Req.fail("您没有翻堆权限");
        if (!u.password.equals(r.str("password"))) throw Req.fail("密码错误");
        p.pileUps.add(new Object[]{System.currentTimeMillis(), u.nickName.isEmpty() ? u.phone : u.nickName});
        return null;
    }

    /** pileUp.do act=pileUpList: FanduiBean, records newest first. */
    Object pileUps(Req r) {
        Store.Pile p = pile(r);
        JSONArray record = new JSONArray();
        for (Object[] up : p.pileUps) {
            JSONObject o = new JSONObject(true);
            o.put("pileUpTime", Store.minute((Long) up[0]));
            o.put("userName", up[1]);
            record.add(0, o);
        }
        JSONObject o = new JSONObject(true);
        o.put("workshopName", s.workshopName(p));
        o.put("woduiName", p.name);
        o.put("picName", s.nickName(p.userId, p.picName));
        o.put("startTime", Store.minute(p.startTime));
        o.put("endTime", Store.minute(p.endTime));
        o.put("record", record);
        return o;
    }

    private static boolean inPeriod(Store.Pile p, long t) {
        return p.startTime > 0 && t >= p.startTime && (p.endTime == 0 || t <= p.endTime);
    }

    /** One ChartDataBean per device of the pile: its latest reading while the pile ran. */
    private JSONArray latest(Store.Pile p) {
        JSONArray list = new JSONArray();
        for (Store.Device d : p.devices) {
            Store.Reading last = null;
            for (Store.Reading reading : s.readings.getOrDefault(d.mac, Collections.emptyList())) {
                if (inPeriod(p, reading.time)) last = reading;
            }
            list.add(Store.readingJson(d.mac, d.name, last == null ? 0 : last.time, last == null ? null : last.values));
        }
        return list;
    }

    /** woDui.do act=realTimeDate */
    Object realTime(Req r) {
        return latest(pile(r));
    }

    /** woDui.do act=index: number of running piles and the latest-started one with its readings. */
    Object index(Req r) {
        Store.Pile current = null;
        int count = 0;
        for (Store.Pile p : r.user.house.piles.values()) {
            if (p.status != 1) continue;
            count++;
            if (current == null || p.startTime >= current.startTime) current = p;
        }
        JSONObject o = new JSONObject(true);
        o.put("woduiCount", count);
        if (current != null) {
            o.put("woduiId", current.id);
            o.put("woduiName", current.name);
            o.put("workshopId", current.workshopId);
            o.put("workshopName", s.workshopName(current));
            o.put("dataList", latest(current));
        }
        return o;
    }

    /** ChartBean dates: allowed range = the pile's days; default range = the last 7 days of it. */
    private JSONObject chartRange(Store.Pile p, Req r, long[] window) {
        LocalDate today = LocalDate.now();
        LocalDate first = p.startTime > 0 ? Store.time(p.startTime).toLocalDate() : today;
        LocalDate last = p.endTime > 0 ? Store.time(p.endTime).toLocalDate() : today;
        LocalDate begin, end;
        try {
            end = r.has("endDay") ? LocalDate.parse(r.str("endDay"), DAY_IN) : last;
            begin = r.has("beginDay") ? LocalDate.parse(r.str("beginDay"), DAY_IN) : end.minusDays(7);
        } catch (DateTimeParseException e) {
            throw Req.fail("日期格式错误");
        }
        if (!r.has("beginDay") && begin.isBefore(first)) begin = first;
        if (begin.isAfter(end)) throw Req.fail("开始日期不能晚于结束日期");
        ZoneId zone = ZoneId.systemDefault();
        window[0] = begin.atStartOfDay(zone).toInstant().toEpochMilli();
        window[1] = end.plusDays(1).atStartOfDay(zone).toInstant().toEpochMilli();
        JSONObject o = new JSONObject(true);
        o.put("startTime", Store.DAY.format(first));
        o.put("endTime", Store.DAY.format(last));
        o.put("beginDay", Store.DAY.format(begin));
        o.put("endDay", Store.DAY.format(end));
        return o;
    }

    /** getRealTimeDataList.do act=woDuiAlarmConfig: one device's readings in the range, newest first. */
    Object chart(Req r) {
        Store.Pile p = pile(r);
        Store.Device device = null;
        for (Store.Device d : p.devices) {
            if (!r.has("macAddress") || d.mac.equals(r.str("macAddress"))) {
                device = d;
                break;
            }
        }
        if (device == null) throw Req.fail(p.devices.isEmpty() ? "该渥堆还没有设备" : "该设备不属于此渥堆");
        long[] window = new long[2];
        JSONObject o = chartRange(p, r, window);
        JSONArray result = new JSONArray();
        for (Store.Reading reading : s.readings.getOrDefault(device.mac, Collections.emptyList())) {
            if (inPeriod(p, reading.time) && reading.time >= window[0] && reading.time < window[1]) {
                result.add(0, Store.readingJson(device.mac, device.name, reading.time, reading.values));
            }
        }
        o.put("macAddress", device.mac);
        o.put("result", result);
        return o;
    }

    /** getWoduiAvgData.do: per-minute averages over all devices of the pile, newest first. */
    Object averageChart(Req r) {
        Store.Pile p = pile(r);
        long[] window = new long[2];
        JSONObject o = chartRange(p, r, window);
        Map<Long, long[]> buckets = new TreeMap<>(Collections.reverseOrder());
        for (Store.Device d : p.devices) {
            for (Store.Reading reading : s.readings.getOrDefault(d.mac, Collections.emptyList())) {
                if (!inPeriod(p, reading.time) || reading.time < window[0] || reading.time >= window[1]) continue;
                long[] sums = buckets.computeIfAbsent(reading.time / 60000 * 60000, k -> new long[12]);
                for (int i = 0; i < 6; i++) {
                    if (reading.values[i] == null) continue;
                    sums[i] += reading.values[i];
                    sums[i + 6]++;
                }
            }
        }
        JSONArray result = new JSONArray();
        for (Map.Entry<Long, long[]> e : buckets.entrySet()) {
            long[] sums = e.getValue();
            Integer[] values = new Integer[6];
            for (int i = 0; i < 6; i++) {
                if (sums[i + 6] > 0) values[i] = (int) Math.round((double) sums[i] / sums[i + 6]);
            }
            result.add(Store.readingJson(null, "平均值", e.getKey(), values));
        }
        o.put("result", result);
        return o;
    }
}
