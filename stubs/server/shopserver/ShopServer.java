/*
 * Stand-in for the shop's server (HttpApis.HOST) and for the Aliyun OSS image store, used by the tests
 * (compiled with them, never into the app) and runnable alone:
 *   java -cp <classes>:gson-2.10.1.jar shopserver.ShopServer [port]     (default port 8080)
 * It listens on 127.0.0.1, answers every HttpApis endpoint (POST, form-encoded) with the envelope
 * {"code":0,"msg":"操作成功","data":...} (a failure: code 500 and the message), working on data held in memory
 * and loaded at start from stubs/server/shop-seed.json (system property shop.seed, or the classpath resource
 * /shop-seed.json), where "{base}" stands for the server's base URL. It also takes the OSS SDK's path-style
 * uploads (PUT /<bucket>/<key>) and serves them back (GET), and serves a tiny generated PNG for GET /img/<name>.
 * The SMS gateway's part: getCode writes the code to System.out.
 */
package shopserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

import static java.nio.charset.StandardCharsets.UTF_8;

public class ShopServer {

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer http;
    private final List<JsonObject> categories, stores, users, banners, notices, questions, goods;
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, JsonObject> orders = new HashMap<>();
    private final Map<String, byte[]> objects = new LinkedHashMap<>();
    private final Random random = new SecureRandom();
    private int orderSeq;

    /** A failure answered in the envelope (code 500, msg). */
    private static class Fail extends RuntimeException {
        Fail(String msg) {
            super(msg);
        }
    }

    /** Starts the server on 127.0.0.1 at the given port (0 = any free port) with the seed data. */
    public static ShopServer start(int port) throws IOException {
        return new ShopServer(port);
    }

    private ShopServer(int port) throws IOException {
        String text = seedText();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        JsonObject seed = JsonParser.parseString(text.replace("{base}", baseUrl())).getAsJsonObject();
        categories = list(seed, "categories");
        stores = list(seed, "stores");
        users = list(seed, "users");
        banners = list(seed, "banners");
        notices = list(seed, "notices");
        questions = list(seed, "questions");
        goods = list(seed, "goods");
        http.createContext("/", this::handle);
        http.start();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** "http://127.0.0.1:PORT/" */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** The last code getCode made for this phone, or null. */
    public synchronized String lastCode(String phone) {
        return codes.get(phone);
    }

    /** Copies of the records (users without their store; a store has userId; goods have shopId). */
    public synchronized List<JsonObject> users() {
        return copy(users);
    }

    public synchronized List<JsonObject> stores() {
        return copy(stores);
    }

    public synchronized List<JsonObject> goods() {
        return copy(goods);
    }

    /** Uploaded objects by "bucket/key". */
    public synchronized Map<String, byte[]> objects() {
        return new LinkedHashMap<>(objects);
    }

    public static void main(String[] args) throws IOException {
        ShopServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("shop server at " + server.baseUrl());
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestMethod();
            String path = ex.getRequestURI().getPath();
            byte[] body = ex.getRequestBody().readAllBytes();
            System.out.println("[shop] " + method + " " + path);
            if ("PUT".equals(method)) {
                putObject(ex, path.substring(1), body);
            } else if ("GET".equals(method)) {
                getObject(ex, path.substring(1));
            } else if ("POST".equals(method)) {
                // A POST for an OSS multipart or append upload comes here like any other path and,
                // matching no endpoint in api, gets a bare 404, while OSS itself serves those
                // requests.
                Map<String, String> form = form(ex.getRequestURI().getRawQuery());
                form.putAll(form(new String(body, UTF_8)));
                JsonObject env = new JsonObject();
                try {
                    JsonElement data;
                    synchronized (this) {
                        data = api(path, form);
                    }
                    if (data == null) {
                        ex.sendResponseHeaders(404, -1);
                        return;
                    }
                    env.addProperty("code", 0);
                    env.addProperty("msg", "操作成功");
                    env.add("data", data);
                } catch (Fail f) {
                    env.addProperty("code", 500);
                    env.addProperty("msg", f.getMessage());
                }
                ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
                send(ex, 200, GSON.toJson(env).getBytes(UTF_8));
            } else {
                // DELETE, HEAD and every other method get 405, so OSS calls such as DeleteObject
                // or HeadObject fail here, though OSS serves them.
                ex.sendResponseHeaders(405, -1);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            ex.sendResponseHeaders(500, -1);
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, byte[] body) throws IOException {
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> form(String s) {
        Map<String, String> m = new HashMap<>();
        if (s == null || s.isEmpty()) return m;
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            m.put(URLDecoder.decode(k, UTF_8), i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), UTF_8));
        }
        return m;
    }

    /** The OSS SDK's PutObject: it reads ETag, x-oss-request-id and checks x-oss-hash-crc64ecma if asked to. */
    private synchronized void putObject(HttpExchange ex, String bucketKey, byte[] body) throws IOException {
        if (bucketKey.indexOf('/') <= 0 || bucketKey.endsWith("/")) {
            ex.sendResponseHeaders(400, -1);
            return;
        }
        objects.put(bucketKey, body);
        ex.getResponseHeaders().set("ETag", "\"" + hex("MD5", body).toUpperCase() + "\"");
        ex.getResponseHeaders().set("x-oss-request-id", UUID.randomUUID().toString().replace("-", ""));
        ex.getResponseHeaders().set("x-oss-hash-crc64ecma", Long.toUnsignedString(crc64(body)));
        ex.sendResponseHeaders(200, -1);
    }

    private void getObject(HttpExchange ex, String bucketKey) throws IOException {
        byte[] data;
        if (bucketKey.startsWith("img/")) {
            data = png(bucketKey);
        } else {
            synchronized (this) {
                data = objects.get(bucketKey);
            }
        }
        if (data == null) {
            ex.sendResponseHeaders(404, -1);
            return;
        }
        // The type is guessed from the key's name, while OSS returns the Content-Type stored with
        // the object at upload. A missing key above gets a bare 404 here, not the XML NoSuchKey
        // error body that OSS sends.
        String type = URLConnection.guessContentTypeFromName(bucketKey);
        ex.getResponseHeaders().set("Content-Type", type != null ? type : "application/octet-stream");
        ex.getResponseHeaders().set("ETag", "\"" + hex("MD5", data).toUpperCase() + "\"");
        send(ex, 200, data);
    }

    // ---------------------------------------------------------------- the endpoints

    private JsonElement api(String path, Map<String, String> f) {
        switch (path) {
            case "/shop/app/common/code": {
                String phone = need(f, "phone", "手机号不能为空");
                String code = String.format("%06d", random.nextInt(1000000));
                codes.put(phone, code);
                System.out.println("[sms] " + phone + " 验证码: " + code);
                return new JsonObject();
            }
            case "/shop/app/login": {
                JsonObject u = find(users, "phone", f.get("phone"));
                if (u == null) throw new Fail("用户不存在");
                if (!str(u, "password").equals(f.get("password"))) throw new Fail("密码错误");
                return withStore(u);
            }
            case "/shop/app/member/info":
                return withStore(user(f.get("userId")));
            case "/shop/app/member/byphone": {
                String phone = need(f, "phone", "手机号不能为空");
                String pwd = need(f, "password", "密码不能为空");
                checkCode(phone, f.get("code"));
                if (find(users, "phone", phone) != null) throw new Fail("手机号已注册");
                JsonObject u = new JsonObject();
                u.addProperty("id", nextId(users));
                u.addProperty("nickName", "用户" + phone.substring(Math.max(0, phone.length() - 4)));
                u.addProperty("phone", phone);
                u.addProperty("avatar", "");
                u.addProperty("password", pwd);
                users.add(u);
                return userRes(u);
            }
            case "/shop/app/member/resetPwd": {
                String pwd = need(f, "password", "密码不能为空");
                String phone = f.getOrDefault("phone", "");
                JsonObject u;
                if (!phone.isEmpty()) {
                    // 忘记密码: by phone with the code
                    u = find(users, "phone", phone);
                    if (u == null) throw new Fail("用户不存在");
                    checkCode(phone, f.get("code"));
                } else {
                    // 修改密码: by id, the app has checked the old password
                    u = user(f.get("id"));
                }
                u.addProperty("password", pwd);
                return new JsonObject();
            }
            case "/shop/app/member/edit": {
                JsonObject u = user(f.get("id"));
                for (String key : new String[]{"avatar", "nickName"}) {
                    if (f.containsKey(key)) u.addProperty(key, f.get(key));
                }
                return userRes(u);
            }
            case "/shop/app/common/picture":
                return array(filter(banners, f, "type"));
            case "/shop/app/common/notic": {
                List<JsonObject> l = filter(notices, f, "type");
                sort(l, "id", false);
                sort(l, "create_time", false);
                return array(l);
            }
            case "/shop/app/common/question":
                return array(questions);
            case "/shop/app/category/list":
                return array(filter(categories, f, "liv", "pid"));
            case "/shop/app/goods/list": {
                List<JsonObject> l = filter(goods, f, "shopId", "category1", "category2", "type");
                String name = f.getOrDefault("name", "");
                l.removeIf(g -> !str(g, "name").contains(name));
                sort(l, f.getOrDefault("orderByColumn", ""), "asc".equalsIgnoreCase(f.get("isAsc")));
                JsonObject r = new JsonObject();
                r.addProperty("total", l.size());
                r.add("goodsList", page(l, f));
                return r;
            }
            case "/shop/app/goods/info":
                return found(find(goods, "id", f.get("id")), "商品不存在").deepCopy();
            case "/shop/app/goods/add": {
                found(find(stores, "id", f.get("shopId")), "店铺不存在");
                JsonObject g = new JsonObject();
                g.addProperty("id", nextId(goods));
                for (String key : new String[]{"name", "type", "mainpic", "specs", "detail", "category1", "category2"}) {
                    g.addProperty(key, "");
                }
                setGoods(g, f);
                g.addProperty("createTime", now());
                goods.add(g);
                return new JsonObject();
            }
            case "/shop/app/goods/edit":
                setGoods(found(find(goods, "id", f.get("id")), "商品不存在"), f);
                return new JsonObject();
            case "/shop/app/goods/remove": {
                List<JsonObject> gone = new ArrayList<>();
                for (String id : need(f, "ids", "商品不存在").split(",")) {
                    gone.add(found(find(goods, "id", id.trim()), "商品不存在"));
                }
                goods.removeAll(gone);
                return new JsonObject();
            }
            case "/shop/app/shop/info":
                return found(find(stores, "id", f.get("id")), "店铺不存在").deepCopy();
            case "/shop/app/shop/list":
                return storeList(f);
            case "/shop/app/shop/appaly":
                return apply(f);
            case "/shop/api/pay/payInit":
                return payInit(f);
            default:
                return null;
        }
    }

    /** Stores having goods of the type asked (all stores if none), each with up to 3 of them, newest first. */
    private JsonObject storeList(Map<String, String> f) {
        String type = f.getOrDefault("type", "");
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject s : stores) {
            List<JsonObject> sg = new ArrayList<>();
            for (JsonObject g : goods) {
                if (str(g, "shopId").equals(str(s, "id")) && (type.isEmpty() || type.equals(str(g, "type")))) sg.add(g);
            }
            if (!type.isEmpty() && sg.isEmpty()) continue;
            sort(sg, "id", false);
            JsonObject c = s.deepCopy();
            c.add("goods", array(sg.subList(0, Math.min(3, sg.size()))));
            l.add(c);
        }
        sort(l, f.getOrDefault("orderByColumn", ""), "asc".equalsIgnoreCase(f.get("isAsc")));
        JsonObject r = new JsonObject();
        r.addProperty("total", l.size());
        r.add("storeList", page(l, f));
        return r;
    }

    /** Records the user's store as "待审核" (a new one, or the user's store again) and issues the fee order. */
    private JsonObject apply(Map<String, String> f) {
        JsonObject u = user(f.get("userId"));
        JsonObject s = find(stores, "userId", str(u, "id"));
        if (s == null) {
            s = new JsonObject();
            s.addProperty("id", String.valueOf(nextId(stores)));
            s.add("userId", u.get("id"));
            s.addProperty("url", "");
            s.addProperty("type", "cn");
            stores.add(s);
        }
        for (Map.Entry<String, String> e : f.entrySet()) {
            if (!e.getKey().equals("userId")) s.addProperty(e.getKey(), e.getValue());
        }
        s.addProperty("statusText", "待审核");
        s.addProperty("createTime", now());
        String orderno = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + String.format("%04d", ++orderSeq);
        JsonObject order = new JsonObject();
        order.addProperty("orderno", orderno);
        order.addProperty("total", "0.01");
        orders.put(orderno, order);
        return order.deepCopy();
    }

    private JsonElement payInit(Map<String, String> f) {
        JsonObject o = found(orders.get(f.getOrDefault("orderno", "")), "订单不存在");
        String no = str(o, "orderno");
        String tradetype = f.getOrDefault("tradetype", "");
        if ("alipay".equals(tradetype)) {
            // Unlike Alipay's app-pay order string, which carries out_trade_no, subject and
            // total_amount inside a JSON biz_content and is signed with RSA or RSA2, this one
            // lists them as plain parameters with sign_type=MD5.
            String rest = "app_id=2021000000000000&charset=utf-8&method=alipay.trade.app.pay&out_trade_no=" + no
                    + "&subject=" + URLEncoder.encode("店铺入驻费", UTF_8) + "&timestamp=" + URLEncoder.encode(now(), UTF_8)
                    + "&total_amount=" + str(o, "total") + "&version=1.0";
            return new JsonPrimitive(rest + "&sign_type=MD5&sign=" + hex("MD5", rest.getBytes(UTF_8)));
        }
        if ("APP".equals(tradetype)) {
            JsonObject w = new JsonObject();
            w.addProperty("appid", "wx0000000000000000");
            w.addProperty("noncestr", hex("MD5", UUID.randomUUID().toString().getBytes(UTF_8)));
            w.addProperty("package", "Sign=WXPay");
            w.addProperty("partnerid", "1900000000");
            // prepayid is a hash of the order number, not an id issued by WeChat Pay's unified
            // order. appid, partnerid and the key=shopserver signing key below are fixed values.
            w.addProperty("prepayid", "wx" + hex("SHA-256", no.getBytes(UTF_8)).substring(0, 30));
            w.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            StringBuilder sb = new StringBuilder();
            for (String k : w.keySet()) sb.append(k).append('=').append(str(w, k)).append('&');
            w.addProperty("sign", hex("MD5", (sb + "key=shopserver").getBytes(UTF_8)).toUpperCase());
            return w;
        }
        throw new Fail("不支持的支付方式");
    }

    // ---------------------------------------------------------------- helpers

    private JsonObject user(String id) {
        return found(find(users, "id", id), "用户不存在");
    }

    /** The user with its store, or an empty store object {}. */
    private JsonObject withStore(JsonObject u) {
        JsonObject c = u.deepCopy();
        JsonObject s = find(stores, "userId", str(u, "id"));
        c.add("store", s == null ? new JsonObject() : s.deepCopy());
        return c;
    }

    private JsonObject userRes(JsonObject u) {
        JsonObject r = new JsonObject();
        r.add("user", withStore(u));
        return r;
    }

    private void checkCode(String phone, String code) {
        if (code == null || code.isEmpty() || !code.equals(codes.get(phone))) throw new Fail("验证码错误");
    }

    private static void setGoods(JsonObject g, Map<String, String> f) {
        for (String key : new String[]{"shopId", "userId"}) {
            if (!f.getOrDefault(key, "").isEmpty()) g.addProperty(key, Integer.parseInt(f.get(key).trim()));
        }
        for (String key : new String[]{"name", "type", "mainpic", "specs", "detail", "category1", "category2"}) {
            if (f.containsKey(key)) g.addProperty(key, f.get(key));
        }
    }

    private static String need(Map<String, String> f, String key, String msg) {
        String v = f.get(key);
        if (v == null || v.isEmpty()) throw new Fail(msg);
        return v;
    }

    private static <T> T found(T o, String msg) {
        if (o == null) throw new Fail(msg);
        return o;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || !e.isJsonPrimitive() ? "" : e.getAsString();
    }

    private static JsonObject find(List<JsonObject> l, String key, String value) {
        if (value == null || value.isEmpty()) return null;
        for (JsonObject o : l) {
            if (str(o, key).equals(value)) return o;
        }
        return null;
    }

    /** The records whose fields equal the non-empty form values of the keys. */
    private static List<JsonObject> filter(List<JsonObject> l, Map<String, String> f, String... keys) {
        List<JsonObject> r = new ArrayList<>();
        outer:
        for (JsonObject o : l) {
            for (String key : keys) {
                String v = f.getOrDefault(key, "");
                if (!v.isEmpty() && !str(o, key).equals(v)) continue outer;
            }
            r.add(o);
        }
        return r;
    }

    /** Sorts by a field (default "id"), numerically when both values are numbers. */
    private static void sort(List<JsonObject> l, String col, boolean asc) {
        String c = col.isEmpty() ? "id" : col;
        Comparator<JsonObject> cmp = (a, b) -> {
            String x = str(a, c), y = str(b, c);
            try {
                return Long.compare(Long.parseLong(x), Long.parseLong(y));
            } catch (NumberFormatException e) {
                return x.compareTo(y);
            }
        };
        l.sort(asc ? cmp : cmp.reversed());
    }

    private static JsonArray page(List<JsonObject> l, Map<String, String> f) {
        int num = Math.max(1, Integer.parseInt(f.getOrDefault("pageNum", "1")));
        int size = f.getOrDefault("pageSize", "").isEmpty() ? Math.max(1, l.size()) : Integer.parseInt(f.get("pageSize"));
        long from = (long) (num - 1) * size;
        return array(from >= l.size() ? new ArrayList<>() : l.subList((int) from, (int) Math.min(l.size(), from + size)));
    }

    private static JsonArray array(List<JsonObject> l) {
        JsonArray a = new JsonArray();
        for (JsonObject o : l) a.add(o.deepCopy());
        return a;
    }

    private static List<JsonObject> copy(List<JsonObject> l) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject o : l) r.add(o.deepCopy());
        return r;
    }

    private static List<JsonObject> list(JsonObject seed, String key) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray(key)) r.add(e.getAsJsonObject());
        return r;
    }

    private static int nextId(List<JsonObject> l) {
        int max = 0;
        for (JsonObject o : l) max = Math.max(max, Integer.parseInt(str(o, "id")));
        return max + 1;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static String seedText() throws IOException {
        Path file = Paths.get(System.getProperty("shop.seed", "stubs/server/shop-seed.json"));
        if (Files.exists(file)) return Files.readString(file, UTF_8);
        try (InputStream in = ShopServer.class.getResourceAsStream("/shop-seed.json")) {
            if (in == null) throw new FileNotFoundException(file.toAbsolutePath().toString());
            return new String(in.readAllBytes(), UTF_8);
        }
    }

    private static byte[] digest(String algorithm, byte[] data) {
        try {
            return MessageDigest.getInstance(algorithm).digest(data);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(String algorithm, byte[] data) {
        StringBuilder sb = new StringBuilder();
        for (byte b : digest(algorithm, data)) sb.append(String.format("%02x", b));
        return sb.toString();
    }

    /** CRC-64/ECMA-182 as OSS computes it (reflected, init and xorout all ones). */
    static long crc64(byte[] data) {
        long crc = -1L;
        for (byte b : data) {
            crc ^= b & 0xff;
            for (int k = 0; k < 8; k++) crc = (crc >>> 1) ^ ((crc & 1) != 0 ? 0xC96C5795D7870F42L : 0);
        }
        return ~crc;
    }

    /** An 8x8 PNG of one colour taken from the name. */
    private static byte[] png(String name) throws IOException {
        int c = name.hashCode() | 0x404040;
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < 8; y++) {
            raw.write(0);
            for (int x = 0; x < 8; x++) {
                raw.write(c >> 16);
                raw.write(c >> 8);
                raw.write(c);
            }
        }
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        try (DeflaterOutputStream d = new DeflaterOutputStream(z)) {
            raw.writeTo(d);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(8).putInt(8).put((byte) 8).put((byte) 2).array());
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(UTF_8);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        out.writeBytes(t);
        out.writeBytes(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
