/*
 * Stand-in for the app's server (the M2_INTE and M2_APP services), which can't be had here. It serves
 * the paths that the app's models post to, with answers computed from the data files in its folder
 * (areas, companies by district, waybills with their trails, the newest version and its package file)
 * and from the shipments that commitInfo stores while it runs. The app's URLs name other hosts: the
 * JVM's proxy settings point them here, so requests arrive with absolute URIs and are routed on path.
 */
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Backend {
    /** The data files shipped beside this stand-in. */
    public static final Path DATA = Paths.get("stubs/backend/data");
    private static final String DOWNLOAD = "/M2_APP/download/";

    private final Path dataDir;
    private final JSONArray areas;
    private final JSONArray companies;
    private final JSONObject waybills;
    private final JSONObject version;
    private final Map<String, JSONObject> shipments = new HashMap<>();
    private final List<String> served = new ArrayList<>();
    private final HttpServer server;

    public Backend(Path dataDir) throws IOException {
        this.dataDir = dataDir;
        areas = JSON.parseArray(read("areas.json"));
        companies = JSON.parseArray(read("companies.json"));
        waybills = JSON.parseObject(read("waybills.json"));
        version = JSON.parseObject(read("version.json"));
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /**
     * Starts on the given data and points the JVM's proxy settings (http and https) at it.
     */
    public static Backend startAsProxy(Path dataDir) throws IOException {
        Backend backend = new Backend(dataDir);
        for (String scheme : new String[]{"http", "https"}) {
            System.setProperty(scheme + ".proxyHost", "127.0.0.1");
            System.setProperty(scheme + ".proxyPort", String.valueOf(backend.server.getAddress().getPort()));
        }
        return backend;
    }

    public void stop() {
        server.stop(0);
    }

    /** The paths answered so far, in order. */
    public synchronized List<String> served() {
        return new ArrayList<>(served);
    }

    /** The JSONDATA that commitInfo stored under this waybill number, or null. */
    public synchronized JSONObject shipment(String billNo) {
        return shipments.get(billNo);
    }

    private String read(String name) throws IOException {
        return new String(Files.readAllBytes(dataDir.resolve(name)), StandardCharsets.UTF_8);
    }

    private void handle(HttpExchange exchange) throws IOException {
        URI uri = exchange.getRequestURI();
        String path = uri.getPath() == null ? "" : uri.getPath();
        Map<String, String> form = parseForm(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        byte[] body;
        String type = "application/json;charset=UTF-8";
        synchronized (this) {
            if (path.equals("/M2_APP/FA/Version.do")) {
                String base = uri.isAbsolute() ? uri.getScheme() + "://" + uri.getRawAuthority()
                        : "http://" + exchange.getRequestHeaders().getFirst("Host");
                body = version(form.get("VERSION"), base);
            } else if (path.equals("/M2_INTE/TakingHome/getCityCompany.do")) {
                body = form.containsKey("DISID") ? companies(form.get("DISID")) : reply("SUCCESS", areas);
            } else if (path.equals("/M2_INTE/TakingHome/commitInfo.do")) {
                body = commit(JSON.parseObject(form.get("JSONDATA")));
            } else if (path.equals("/M2_INTE/TakingHome/getPackageInfo.do")) {
                body = trail(form.get("BILL_NO"));
            } else if (path.equals(DOWNLOAD + version.getString("FILE"))) {
                body = Files.readAllBytes(dataDir.resolve(version.getString("FILE")));
                type = "application/vnd.android.package-archive";
            } else {
                body = null;
            }
            if (body != null) {
                served.add(path);
            }
        }
        if (body == null) {
            exchange.sendResponseHeaders(404, -1);
        } else {
            exchange.getResponseHeaders().set("Content-Type", type);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        exchange.close();
    }

    private static Map<String, String> parseForm(String text) {
        Map<String, String> form = new HashMap<>();
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    private static byte[] reply(String returnType, Object returnValue) {
        JSONObject reply = new JSONObject(true);
        reply.put("returnType", returnType);
        reply.put("returnValue", returnValue);
        return reply.toJSONString().getBytes(StandardCharsets.UTF_8);
    }

    /** The newest version when it is newer than the caller's; no version otherwise. */
    private byte[] version(String callerVersion, String base) {
        if (callerVersion == null || compareVersions(version.getString("VERSION_NO"), callerVersion) <= 0) {
            return reply("SUCCESS", null);
        }
        JSONObject newest = new JSONObject(true);
        newest.put("VERSION_NO", version.getString("VERSION_NO"));
        newest.put("VERSION_CONTENT", version.getString("VERSION_CONTENT"));
        newest.put("UPDATE_URL", base + DOWNLOAD + version.getString("FILE"));
        return reply("SUCCESS", newest);
    }

    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int diff = (i < x.length ? Integer.parseInt(x[i]) : 0) - (i < y.length ? Integer.parseInt(y[i]) : 0);
            if (diff != 0) {
                return diff;
            }
        }
        return 0;
    }

    private JSONObject company(String companyId) {
        for (int i = 0; i < companies.size(); i++) {
            if (companies.getJSONObject(i).getString("COMPANY_ID").equals(companyId)) {
                return companies.getJSONObject(i);
            }
        }
        return null;
    }

    private byte[] companies(String districtId) {
        JSONArray serving = new JSONArray();
        for (int i = 0; i < companies.size(); i++) {
            JSONObject company = companies.getJSONObject(i);
            if (company.getJSONArray("DISTRICTS").contains(districtId)) {
                JSONObject item = new JSONObject(true);
                item.put("COMPANY_ID", company.getString("COMPANY_ID"));
                item.put("COMPANY_NAME", company.getString("COMPANY_NAME"));
                serving.add(item);
            }
        }
        return reply("SUCCESS", serving);
    }

    /**
     * Stores the shipment under the next waybill number and starts its trail.
     */
    private byte[] commit(JSONObject data) {
        for (String field : new String[]{"sender_name", "sender_mobile", "sender_district", "sender_address", "receiver_district", "company_id"}) {
            if (data == null || data.getString(field) == null || data.getString(field).isEmpty()) {
                return reply("FAILURE", "缺少" + field);
            }
        }
        JSONObject company = company(data.getString("company_id"));
        if (company == null) {
            return reply("FAILURE", "快递公司不存在");
        }
        long last = 0;
        for (String known : waybills.keySet()) {
            last = Math.max(last, Long.parseLong(known));
        }
        String billNo = String.valueOf(last + 1);
        JSONObject step = new JSONObject(true);
        step.put("OPERATEMAN", data.getString("sender_name"));
        step.put("OPERATEDEP", company.getString("COMPANY_NAME"));
        step.put("OPERATENAME", "下单");
        step.put("OPERATETIME", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        step.put("REMARK", "已下单，等待" + company.getString("COMPANY_NAME") + "上门取件");
        JSONArray trail = new JSONArray();
        trail.add(step);
        waybills.put(billNo, trail);
        shipments.put(billNo, data);
        return reply("SUCCESS", "下单成功，运单号：" + billNo);
    }

    /** The waybill's trail, newest first. */
    private byte[] trail(String billNo) {
        JSONArray trail = billNo == null ? null : waybills.getJSONArray(billNo);
        if (trail == null) {
            return reply("FAILURE", "运单号" + billNo + "不存在");
        }
        List<JSONObject> steps = trail.toJavaList(JSONObject.class);
        steps.sort((a, b) -> b.getString("OPERATETIME").compareTo(a.getString("OPERATETIME")));
        return reply("SUCCESS", steps);
    }
}
