// Stands in for the Wodui HTTP backend (the app's server under /blue/): the HTTP transport, the
// endpoint table, start/stop, and the entry points tests and the start command use where no SMS
// service or field device exists.
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WoduiServer {
    private static final String NOT_LOGGED_IN = "{\"code\":-100,\"msg\":\"登录已过期，请重新登录\"}";
    private static final Pattern PART_ATTR = Pattern.compile("(?<![A-Za-z])(name|filename)=\"([^\"]*)\"");

    interface Route {
        Object handle(Req r);
    }

    private final Store store = new Store();
    private final Map<String, Route> routes = new HashMap<>();
    private HttpServer server;
    private ExecutorService executor;
    private int port;

    public WoduiServer() {
        Accounts accounts = new Accounts(store);
        Houses houses = new Houses(store, accounts);
        Piles piles = new Piles(store);
        Devices devices = new Devices(store);
        routes.put("api/regSms.do", accounts::register);
        routes.put("api/login.do", accounts::login);
        routes.put("api/auth/logout.do", accounts::logout);
        routes.put("api/fpwd.do#smsChFpwd", accounts::resetPassword);
        routes.put("api/auth/userBaseInfo.do#save", accounts::saveInfo);
        routes.put("api/auth/userBaseInfo.do#saveMyIcon", accounts::saveIcon);
        routes.put("api/auth/agreePolicy.do", accounts::agreePolicy);
        routes.put("api/getConfig.do", accounts::config);
        routes.put("api/sendMessage.do", accounts::sendCode);
        routes.put("api/sendVms.do", accounts::sendCode);
        routes.put("api/city.do#getCityInfo", accounts::cityInfo);
        routes.put("api/city.do#listProvince", accounts::areas);
        routes.put("api/city.do#listCity", accounts::areas);
        routes.put("api/getGuide.do", accounts::guide);

        routes.put("api/auth/myHouse.do#getAlarmConfig", houses::getAlarm);
        routes.put("api/auth/myHouse.do#setAlarmConfig", houses::setAlarm);
        routes.put("api/auth/myHouse.do#getNetMode", houses::getNetMode);
        routes.put("api/auth/myHouse.do#setNetMode", houses::setNetMode);
        routes.put("api/auth/workShop.do#pageWorkShop", houses::workshopPage);
        routes.put("api/auth/workShop.do#addOrUpdate", houses::saveWorkshop);
        routes.put("api/auth/workShop.do#del", houses::deleteWorkshop);
        routes.put("api/auth/workShop.do#list", houses::workshopList);
        routes.put("api/auth/myUserList.do", houses::employeeList);
        routes.put("api/auth/pageUserList.do", houses::employeePage);
        routes.put("api/auth/myStaff.do#userAdd", houses::addEmployee);
        routes.put("api/auth/myStaff.do#userUpdate", houses::updateEmployee);
        routes.put("api/auth/myStaff.do#userDel", houses::deleteEmployee);
        routes.put("api/auth/myStaff.do#setStockRight", houses::setStockRight);
        routes.put("api/auth/pageMateriaList.do", houses::materialPage);
        routes.put("api/auth/myTea.do#materiaAddOrUpdate", houses::saveMaterial);
        routes.put("api/auth/myTea.do#teaDel", houses::deleteTea);
        routes.put("api/auth/myTea.do#listMateria", houses::materialList);
        routes.put("api/auth/pageTea.do", houses::teaPage);
        routes.put("api/auth/myTea.do#teaStorage", houses::saveTea);

        routes.put("api/auth/woDui.do#list", piles::list);
        routes.put("api/auth/woDui.do#pageWoDui", piles::page);
        routes.put("api/auth/woDui.do#del", piles::delete);
        routes.put("api/auth/woDui.do#detail", piles::detail);
        routes.put("api/auth/woDui/addOrUpdate.do", piles::save);
        routes.put("api/auth/woDui.do#startWork", piles::start);
        routes.put("api/auth/woDui.do#endWork", piles::end);
        routes.put("api/auth/woDui.do#realTimeDate", piles::realTime);
        routes.put("api/auth/woDui.do#index", piles::index);
        routes.put("api/auth/pileUp.do#pileUpAdd", piles::addPileUp);
        routes.put("api/auth/pileUp.do#pileUpList", piles::pileUps);
        routes.put("api/auth/getRealTimeDataList.do#woDuiAlarmConfig", piles::chart);
        routes.put("api/auth/getWoduiAvgData.do", piles::averageChart);

        routes.put("api/auth/myApparatus.do#apparaCount", devices::count);
        routes.put("api/auth/myApparatus.do#woduiAppara", devices::list);
        routes.put("api/auth/myApparatus.do#bindWoduiList", devices::bindList);
        routes.put("api/auth/myApparatus.do#apparaAdd", devices::add);
        routes.put("api/auth/myApparatus.do#apparaDel", devices::delete);
        routes.put("api/auth/myApparatus.do#bindDevice", devices::bindDevice);
        routes.put("api/auth/myApparatus.do#setName", devices::setName);
        routes.put("api/auth/myApparatus.do#setSwitchType", devices::setSwitchType);
        routes.put("api/auth/myGateway.do#gatewayAdd", devices::addGateway);
        routes.put("api/auth/myGateway.do#scanBind", devices::addGateway);
        routes.put("api/auth/myGateway.do#gatewayDel", devices::deleteGateway);
    }

    /** Listens on 127.0.0.1:port (0 = a free port) and returns the port. */
    public synchronized int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "wodui-backend");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::serve);
        server.start();
        this.port = server.getAddress().getPort();
        return this.port;
    }

    public synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        executor.shutdownNow();
        server = null;
    }

    /** The app's base URL for this server: http://127.0.0.1:port/blue/ */
    public String baseUrl() {
        return "http://127.0.0.1:" + port + "/blue/";
    }

    // ---- what the SMS service and the devices in the field would do

    /** The last code sent to this phone (register or password), or null. */
    public String lastSmsCode(String phone) {
        synchronized (store) {
            return store.lastSms.get(phone);
        }
    }

    /** A device (type key of the config's deviceCodeJson) that exists in the field; QR: "x#typeKey-serial". */
    public void addFieldDevice(String typeKey, String serial) {
        synchronized (store) {
            store.addDevice(typeKey, serial);
        }
    }

    /** A reading a sensor sent; values x10, null = not measured. */
    public void addReading(String mac, long time, Integer temperature, Integer inTemperature1, Integer inTemperature2,
                           Integer inTemperature3, Integer humidity, Integer inHumidity) {
        synchronized (store) {
            List<Store.Reading> list = store.readings.computeIfAbsent(mac, k -> new ArrayList<>());
            int i = list.size();
            while (i > 0 && list.get(i - 1).time > time) i--;
            list.add(i, new Store.Reading(time, new Integer[]{temperature, inTemperature1, inTemperature2,
                    inTemperature3, humidity, inHumidity}));
        }
    }

    /** The config's version; apk (may be null) is served at the config's appUrl. */
    public void setAppUpdate(int versionCode, String version, String content, byte[] apk) {
        synchronized (store) {
            store.versionCode = versionCode;
            store.version = version;
            store.versionContent = content;
            store.apkPath = apk == null ? null : "apk/wodui-" + versionCode + ".apk";
            if (apk != null) store.files.put(store.apkPath, apk);
        }
    }

    /** The guide: its version code and images (PNG or JPEG bytes, in order). */
    public void setGuide(int appVersionCode, List<byte[]> images) {
        synchronized (store) {
            store.guideVersion = appVersionCode;
            store.guideImages.clear();
            for (byte[] image : images) {
                String path = "guide/" + appVersionCode + "_" + (store.guideImages.size() + 1)
                        + (image.length > 1 && image[0] == (byte) 0x89 ? ".png" : ".jpg");
                store.files.put(path, image);
                store.guideImages.add(path);
            }
        }
    }

    /** Start command: java backend.WoduiServer [port]; then commands on stdin (see command()). */
    public static void main(String[] args) throws Exception {
        WoduiServer server = new WoduiServer();
        server.store.verbose = true;
        server.start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Wodui backend stand-in at " + server.baseUrl());
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            try {
                server.command(line.trim().split("\\s+"));
            } catch (Exception e) {
                System.out.println("error: " + e);
            }
        }
    }

    /**
     * reading MAC TEMPERATURE HUMIDITY [IN_T1 IN_T2 IN_T3 IN_HUMIDITY] (x10, now) | device TYPE_KEY SERIAL |
     * sms PHONE | update VERSION_CODE VERSION APK_FILE | guide VERSION_CODE IMAGE_FILE...
     */
    private void command(String[] c) throws IOException {
        switch (c[0]) {
            case "reading":
                Integer[] v = new Integer[6];
                for (int i = 2; i < c.length && i < 8; i++) v[i - 2] = Integer.valueOf(c[i]);
                addReading(c[1], System.currentTimeMillis(), v[0], v[2], v[3], v[4], v[1], v[5]);
                break;
            case "device":
                addFieldDevice(c[1], c[2]);
                break;
            case "sms":
                System.out.println(lastSmsCode(c[1]));
                break;
            case "update":
                setAppUpdate(Integer.parseInt(c[1]), c[2], "", Files.readAllBytes(Paths.get(c[3])));
                break;
            case "guide":
                List<byte[]> images = new ArrayList<>();
                for (String f : Arrays.copyOfRange(c, 2, c.length)) images.add(Files.readAllBytes(Paths.get(f)));
                setGuide(Integer.parseInt(c[1]), images);
                break;
            case "":
                break;
            default:
                System.out.println("commands: reading, device, sms, update, guide");
        }
    }

    // ---- transport

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath().replaceAll("/+", "/");
            if (!path.startsWith("/blue/")) {
                send(ex, 404, "text/plain;charset=UTF-8", "not found".getBytes(StandardCharsets.UTF_8));
                return;
            }
            path = URLDecoder.decode(path.substring("/blue/".length()), "UTF-8");
            Map<String, String> params = new HashMap<>();
            Map<String, Req.Upload> files = new HashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), params);
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.toLowerCase().startsWith("multipart/form-data")) {
                parseMultipart(body, type, params, files);
            } else {
                parseForm(new String(body, StandardCharsets.ISO_8859_1), params);
            }
            String host = ex.getRequestHeaders().getFirst("Host");
            Req r = new Req(path, params, files, "http://" + (host != null ? host : "127.0.0.1:" + port) + "/blue/");
            if (path.startsWith("file/")) {
                byte[] file;
                synchronized (store) {
                    file = store.files.get(path.substring(5).replaceFirst("^sq_small/", ""));
                }
                if (file == null) send(ex, 404, "text/plain;charset=UTF-8", "not found".getBytes(StandardCharsets.UTF_8));
                else send(ex, 200, path.endsWith(".png") ? "image/png" : path.endsWith(".apk")
                        ? "application/vnd.android.package-archive" : "image/jpeg", file);
                return;
            }
            String page;
            synchronized (store) {
                page = Pages.page(path, r.base, store.apkPath);
            }
            if (page != null) {
                send(ex, 200, "text/html;charset=UTF-8", page.getBytes(StandardCharsets.UTF_8));
                return;
            }
            Route route = routes.get(path + "#" + params.get("act"));
            if (route == null) route = routes.get(path);
            if (route == null) {
                send(ex, 404, "text/plain;charset=UTF-8", "not found".getBytes(StandardCharsets.UTF_8));
                return;
            }
            String json;
            synchronized (store) {
                json = dispatch(route, r);
            }
            store.log(ex.getRequestMethod() + " " + path + (params.containsKey("act") ? " act=" + params.get("act") : "") + " -> " + json);
            send(ex, 200, "application/json;charset=UTF-8", json.getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain;charset=UTF-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private String dispatch(Route route, Req r) {
        if (r.path.startsWith("api/auth/") && !r.path.equals("api/auth/logout.do")) {
            r.user = store.authorize(r);
            if (r.user == null) return NOT_LOGGED_IN;
        }
        JSONObject reply = new JSONObject(true);
        try {
            Object data = route.handle(r);
            reply.put("code", 0);
            reply.put("msg", "操作成功");
            reply.put("data", data);
        } catch (Req.Fail f) {
            reply.put("code", f.code);
            reply.put("msg", f.getMessage());
            reply.put("data", f.data);
        }
        return JSON.toJSONString(reply);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static void parseForm(String form, Map<String, String> params) throws IOException {
        if (form == null || form.isEmpty()) return;
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            params.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    /** multipart/form-data: text parts into params (UTF-8); parts with a file name or a non-text type into files. */
    private static void parseMultipart(byte[] body, String type, Map<String, String> params, Map<String, Req.Upload> files) {
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).split(";")[0].replace("\"", "").trim();
        String text = new String(body, StandardCharsets.ISO_8859_1);
        int at = text.indexOf(boundary);
        while (at >= 0 && !text.startsWith("--", at + boundary.length())) {
            int start = text.indexOf("\r\n", at) + 2;
            int next = text.indexOf("\r\n" + boundary, start);
            int headEnd = text.indexOf("\r\n\r\n", start);
            if (start < 2 || next < 0 || headEnd < 0 || headEnd > next) break;
            String head = new String(text.substring(start, headEnd).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            String name = null, fileName = null;
            Matcher m = PART_ATTR.matcher(head);
            while (m.find()) {
                if (m.group(1).equals("name")) name = m.group(2);
                else fileName = m.group(2);
            }
            byte[] content = Arrays.copyOfRange(body, headEnd + 4, next);
            boolean file = fileName != null || (head.toLowerCase().contains("content-type:") && !head.toLowerCase().contains("text/plain"));
            if (name != null && file) files.put(name, new Req.Upload(fileName, content));
            else if (name != null) params.put(name, new String(content, StandardCharsets.UTF_8));
            at = next + 2;
        }
    }
}
