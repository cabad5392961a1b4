package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Instant;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ThreadLocalRandom;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's own servers: the api, node, datalab and link-api hosts that
 * {@code app.config2.ApiPathsRegistry} names, which the Retrofit interfaces of {@code app.api}
 * call. One HTTP server on this machine that keeps in memory what the app sends (members, cars
 * and their devices, keys and guests, trips, block zones, problem reports, company memberships)
 * and answers from it in the reply shapes the app reads: {@code ApiResponse} / {@code ResultVo}
 * envelopes with result "SUCCESS", the bare objects some calls read, and for a refusal an HTTP
 * error status with the body {"code", "message"} that the app's error handling checks (sign-in:
 * 401 AUTH-00001). What only the maker's server holds (brands, vehicle categories and models,
 * button presets, firmware, DTC texts, terms, countries, the current app version, the devices'
 * serials and what is installed with them, companies, problem reports its support opens, the ids
 * of its developers and installers) comes from {@code data.json} beside this file (system property
 * {@code server.standin.data}). An SMS verification code is printed on the console; the system
 * property {@code server.standin.smsCode} fixes it. Remote commands are taken as accepted.
 */
public final class AppServer {
    private static final Gson gson = new Gson();
    private static HttpServer server;

    private final JsonObject data;
    private final List<Route> routes = new ArrayList<>();
    /** Members by "loginType:loginId"; each holds the Member reply shape and its password. */
    private final Map<String, JsonObject> accounts = new LinkedHashMap<>();
    private final Map<String, JsonObject> tokens = new HashMap<>();
    private final Map<String, JsonObject> refreshTokens = new HashMap<>();
    private final Map<String, JsonObject> cars = new LinkedHashMap<>();
    /** Lists kept per owner: "guest:carNum", "zone:memberNo", "trip:carNum", "record:carNum", ... */
    private final Map<String, JsonArray> lists = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    /** Files made for download (the trips' tables), by path. */
    private final Map<String, String> files = new HashMap<>();
    private final Map<String, String> verified = new HashMap<>();
    /** The vehicle each member last looked up by plate, which a registration without a car number takes. */
    private final Map<Integer, JsonObject> lookups = new HashMap<>();
    private int nextNo = 1000;

    private AppServer(JsonObject data) {
        this.data = data;
        routes();
    }

    /** The server's base URL; it starts on first use and runs until the JVM ends. */
    public static synchronized String url() {
        if (server == null) {
            try {
                String file = System.getProperty("server.standin.data", "stubs/server/data.json");
                AppServer app = new AppServer(JsonParser.parseString(
                        new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8)).getAsJsonObject());
                server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
                server.createContext("/", app::serve);
                server.start();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** A refusal: the HTTP status and the error body the app reads. */
    static final class Refusal extends RuntimeException {
        final int status;
        final String code;

        Refusal(int status, String code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    interface Handler {
        Object handle(Req r);
    }

    static final class Route {
        final String method;
        final Pattern path;
        final Handler handler;

        Route(String method, Pattern path, Handler handler) {
            this.method = method;
            this.path = path;
            this.handler = handler;
        }
    }

    /** One request: path values, query, body (JSON or form fields) and the "token" header. */
    final class Req {
        String[] p;
        final Map<String, List<String>> q = new HashMap<>();
        JsonElement body = JsonNull.INSTANCE;
        String token;

        String q(String name) {
            List<String> v = q.get(name);
            return v == null ? null : v.get(0);
        }

        JsonObject obj() {
            return body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        }

        String s(String name) {
            JsonElement e = obj().get(name);
            return e == null || e.isJsonNull() ? null : e.getAsString();
        }

        /** The signed-in member, or 401 for a token the server did not give. */
        JsonObject me() {
            JsonObject m = token == null ? null : tokens.get(token);
            if (m == null) {
                throw new Refusal(401, "AUTH-00005", "로그인 정보가 없습니다");
            }
            return m;
        }

        int no() {
            return me().getAsJsonObject("member").get("memberNo").getAsInt();
        }

        /** A car the member holds, as owner or guest. */
        JsonObject car(String carNum) {
            JsonObject car = cars.get(carNum);
            if (car == null || !holds(car, no()) && find(list("guest:" + carNum), "guestUserId", String.valueOf(no())) == null) {
                throw new Refusal(404, "VEHICLE-00001", "등록된 차량이 없습니다");
            }
            return car;
        }

        /** A car the member owns or has brought, for what only its holder may change. */
        JsonObject own(String carNum) {
            JsonObject car = car(carNum);
            if (!holds(car, no())) {
                throw new Refusal(403, "VEHICLE-00004", "차량 소유자만 할 수 있습니다");
            }
            return car;
        }
    }

    private void on(String methodAndPath, Handler handler) {
        String[] mp = methodAndPath.split(" ", 2);
        routes.add(new Route(mp[0], Pattern.compile(mp[1].replaceAll("\\{\\w+}", "([^/]+)")), handler));
    }

    private void serve(HttpExchange exchange) throws IOException {
        int status = 200;
        Object reply;
        try {
            reply = dispatch(exchange);
        } catch (Refusal e) {
            status = e.status;
            JsonObject error = new JsonObject();
            error.addProperty("result", "FAIL");
            error.addProperty("code", e.code);
            error.addProperty("message", e.getMessage());
            reply = error;
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            reply = new JsonObject();
        }
        System.out.println("[server stand-in] " + exchange.getRequestMethod() + " " + exchange.getRequestURI() + " -> " + status);
        byte[] bytes = (reply instanceof String ? (String) reply : gson.toJson(reply)).getBytes(StandardCharsets.UTF_8);
        // A page (the identity check's) as HTML, a trips' table as CSV, the rest as JSON.
        String type = reply instanceof String && ((String) reply).startsWith("<!DOCTYPE html>") ? "text/html"
                : exchange.getRequestURI().getPath().endsWith(".csv") ? "text/csv" : "application/json";
        exchange.getResponseHeaders().add("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private synchronized Object dispatch(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        for (Route route : routes) {
            Matcher m = route.path.matcher(path);
            if (!route.method.equals(method) || !m.matches()) {
                continue;
            }
            Req r = new Req();
            r.p = new String[m.groupCount()];
            for (int i = 0; i < r.p.length; i++) {
                r.p[i] = m.group(i + 1);
            }
            parseForm(exchange.getRequestURI().getRawQuery(), r.q);
            String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
            if (type.startsWith("application/x-www-form-urlencoded")) {
                Map<String, List<String>> form = new HashMap<>();
                parseForm(text, form);
                JsonObject fields = new JsonObject();
                form.forEach((k, v) -> fields.addProperty(k, v.get(0)));
                r.body = fields;
            } else if (!text.isEmpty()) {
                r.body = JsonParser.parseString(text);
            }
            r.token = exchange.getRequestHeaders().getFirst("token");
            return route.handler.handle(r);
        }
        throw new Refusal(404, "NOT-FOUND", "Not found: " + method + " " + path);
    }

    private static void parseForm(String text, Map<String, List<String>> into) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            String[] kv = pair.split("=", 2);
            into.computeIfAbsent(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), k -> new ArrayList<>())
                    .add(kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
    }

    private static JsonObject ok(Object payload) {
        JsonObject reply = new JsonObject();
        reply.addProperty("result", "SUCCESS");
        reply.add("data", payload instanceof JsonElement ? (JsonElement) payload : gson.toJsonTree(payload));
        return reply;
    }

    private static JsonObject ok() {
        return ok(JsonNull.INSTANCE);
    }

    private JsonArray list(String key) {
        return lists.computeIfAbsent(key, k -> new JsonArray());
    }

    private JsonArray maker(String name) {
        return data.getAsJsonArray(name);
    }

    /** The first entry of a list whose field holds the value, or null. */
    private static JsonObject find(JsonArray list, String field, String value) {
        for (JsonElement e : list) {
            JsonElement v = e.getAsJsonObject().get(field);
            if (v != null && !v.isJsonNull() && v.getAsString().equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static void merge(JsonObject into, JsonObject from) {
        from.entrySet().forEach(e -> into.add(e.getKey(), e.getValue()));
    }

    private static JsonObject child(JsonObject parent, String name) {
        if (!parent.has(name) || !parent.get(name).isJsonObject()) {
            parent.add(name, new JsonObject());
        }
        return parent.getAsJsonObject(name);
    }

    private static boolean holds(JsonObject car, int memberNo) {
        return car.get("ownUserId").getAsInt() == memberNo || car.get("hostUserId").getAsInt() == memberNo;
    }

    /** A token shaped as the app reads it (a JWT whose payload's "exp" lies far ahead). */
    private static String newToken(int memberNo) {
        String claims = "{\"sub\":\"" + memberNo + "\",\"exp\":4102444800,\"jti\":\"" + UUID.randomUUID() + "\"}";
        return "e30." + Base64.getEncoder().encodeToString(claims.getBytes(StandardCharsets.UTF_8)) + ".standin";
    }

    /** Gives the member new tokens and answers with the Member shape (without the password). */
    private JsonObject signedIn(JsonObject member) {
        JsonObject account = member.getAsJsonObject("account");
        int no = account.get("memberNo").getAsInt();
        tokens.values().removeIf(m -> m == member);
        refreshTokens.values().removeIf(m -> m == member);
        account.addProperty("token", newToken(no));
        account.addProperty("refreshToken", newToken(no));
        tokens.put(account.get("token").getAsString(), member);
        refreshTokens.put(account.get("refreshToken").getAsString(), member);
        return view(member);
    }

    private static JsonObject view(JsonObject member) {
        JsonObject copy = member.deepCopy();
        copy.remove("passwd");
        return copy;
    }

    private void checkCode(Req r) {
        String telNo = r.s("telNo");
        String code = smsCodes.get(telNo);
        if (code == null || !code.equals(r.s("authCode"))) {
            throw new Refusal(400, "AUTH-00006", "인증번호가 일치하지 않습니다");
        }
        verified.put(telNo, code);
    }

    private JsonObject node(String serial) {
        JsonObject device = find(maker("devices"), "serial", serial);
        if (device == null) {
            throw new Refusal(404, "NODE-00001", "등록되지 않은 기기입니다");
        }
        JsonObject node = device.deepCopy();
        // Each feature names the file of its latest firmware, which the app downloads for an update.
        for (JsonElement f : node.getAsJsonArray("featureList")) {
            for (JsonElement fw : maker("firmware")) {
                JsonObject file = fw.getAsJsonObject();
                if (file.get("deviceId").equals(node.get("deviceId")) && file.get("featureId").equals(f.getAsJsonObject().get("featureId"))) {
                    f.getAsJsonObject().addProperty("latestFirmwareAttach", url() + file.get("attach").getAsString());
                }
            }
        }
        // What is installed with it goes onto the car, not into the device.
        node.remove("installedWith");
        node.remove("carConfig");
        return node;
    }

    /**
     * Adds to the car what the maker's data lists as installed with the device: its modules
     * ("installedWith") and the car settings the installation left ("carConfig").
     */
    private void installed(JsonObject car, String serial) {
        JsonObject device = find(maker("devices"), "serial", serial);
        if (device != null && device.has("installedWith")) {
            for (JsonElement module : device.getAsJsonArray("installedWith")) {
                car.getAsJsonArray("carMacAddrList").add(node(module.getAsString()));
            }
        }
        if (device != null && device.has("carConfig")) {
            merge(child(car, "config"), device.getAsJsonObject("carConfig"));
        }
    }

    /** A company of the maker's data (with its departments and positions) by one of its fields, or 404. */
    private JsonObject company(String field, String value) {
        for (JsonElement e : maker("companies")) {
            if (e.getAsJsonObject().getAsJsonObject("company").get(field).getAsString().equals(value)) {
                return e.getAsJsonObject();
            }
        }
        throw new Refusal(404, "CORP-00001", "등록된 회사가 없습니다");
    }

    private JsonObject nodeOf(JsonObject car, String serial) {
        JsonObject node = find(car.getAsJsonArray("carMacAddrList"), "serial", serial);
        if (node == null) {
            throw new Refusal(404, "NODE-00001", "등록되지 않은 기기입니다");
        }
        return node;
    }

    private JsonObject guestOf(Req r) {
        JsonObject guest = find(list("guest:" + r.p[0]), "guestUserId", r.q("guestUserId") != null ? r.q("guestUserId") : r.s("guestUserId"));
        if (guest == null) {
            throw new Refusal(404, "GUEST-00001", "등록된 게스트가 없습니다");
        }
        return guest;
    }

    /** The member whose phone number is the one given, or null. */
    private JsonObject memberByTel(String telNo) {
        for (JsonObject m : accounts.values()) {
            if (telNo != null && telNo.equals(m.getAsJsonObject("member").get("telNo").getAsString())) {
                return m;
            }
        }
        return null;
    }

    private void addGuest(JsonObject car, JsonObject guestMember, String favorite) {
        JsonObject info = guestMember.getAsJsonObject("member");
        JsonArray guests = list("guest:" + car.get("carNum").getAsString());
        JsonObject guest = find(guests, "guestUserId", info.get("memberNo").getAsString());
        if (guest == null) {
            guest = new JsonObject();
            guests.add(guest);
        }
        guest.addProperty("guestUserId", info.get("memberNo").getAsString());
        for (String f : new String[] {"firstName", "lastName", "telNo", "countryCodeNumeric"}) {
            guest.add(f, info.get(f));
        }
        guest.add("guestEmail", info.get("email"));
        guest.add("carNum", car.get("carNum"));
        guest.add("carNick", car.get("carNick"));
        guest.addProperty("favorite", favorite == null ? "N" : favorite);
        guest.addProperty("useYn", "Y");
        guest.addProperty("regDt", Instant.now().toString());
    }

    /** The car as the member receives it: the owner's as kept, a guest's with the guest type and the guest's favourite mark. */
    private JsonObject seenBy(JsonObject car, int memberNo) {
        if (car.get("ownUserId").getAsInt() == memberNo) {
            return car;
        }
        JsonObject guestCar = car.deepCopy();
        guestCar.addProperty("type", "GUEST");
        JsonObject guest = find(list("guest:" + car.get("carNum").getAsString()), "guestUserId", String.valueOf(memberNo));
        guestCar.add("favorite", guest == null ? JsonNull.INSTANCE : guest.get("favorite"));
        return guestCar;
    }

    /**
     * Trips of a car built from the cycle posts (a start point, then a point for each fix, the
     * last one before the next start ending the trip) and the route records between.
     */
    private JsonArray trips(String carNum) {
        JsonArray trips = new JsonArray();
        JsonArray cycle = list("trip:" + carNum);
        JsonObject start = null;
        for (int i = 0; i < cycle.size(); i++) {
            JsonObject point = cycle.get(i).getAsJsonObject();
            boolean last = i + 1 == cycle.size() || isStart(cycle.get(i + 1).getAsJsonObject());
            if (isStart(point)) {
                start = point;
            } else if (start != null && last) {
                long from = start.get("deviceTimeStamp").getAsLong();
                long to = point.get("deviceTimeStamp").getAsLong();
                JsonObject trip = new JsonObject();
                // The app reads a trip id as an int: the start's second.
                int tripId = (int) (from / 1000);
                trip.addProperty("tripId", tripId);
                trip.addProperty("startGpsDt", from);
                trip.addProperty("endGpsDt", to);
                trip.add("startLatitude", start.get("latitude"));
                trip.add("startLongitude", start.get("longitude"));
                trip.add("endLatitude", point.get("latitude"));
                trip.add("endLongitude", point.get("longitude"));
                trip.add("drivingPurposeCd", start.get("drivingPurposeCd"));
                JsonArray route = new JsonArray();
                int distance = 0;
                for (JsonElement re : list("record:" + carNum)) {
                    JsonObject rec = re.getAsJsonObject();
                    long at = rec.get("deviceTimeStamp").getAsLong();
                    if (at >= from && at <= to) {
                        JsonObject p = new JsonObject();
                        p.add("latitude", rec.get("latitude"));
                        p.add("longitude", rec.get("longitude"));
                        p.addProperty("gpsDt", at);
                        route.add(p);
                        distance += rec.has("distance") ? rec.get("distance").getAsInt() : 0;
                    }
                }
                trip.addProperty("distance", distance);
                trip.addProperty("duration", (int) ((to - from) / 1000));
                trip.add("trip", route);
                JsonObject edit = find(list("tripEdit:" + carNum), "tripId", String.valueOf(tripId));
                if (edit != null) {
                    merge(trip, edit);
                }
                trips.add(trip);
                start = null;
            }
        }
        return trips;
    }

    private static boolean isStart(JsonObject point) {
        return point.has("start") && point.get("start").getAsBoolean();
    }

    /** Keeps the posted points under their car. */
    private void keepPosted(Req r, String prefix) {
        for (JsonElement e : r.body.getAsJsonArray()) {
            list(prefix + e.getAsJsonObject().get("carNum").getAsString()).add(e);
        }
    }

    private void routes() {
        // Members
        Handler signUp = r -> {
            JsonObject req = r.obj();
            String key = r.s("loginType") + ":" + r.s("loginId");
            if (accounts.containsKey(key)) {
                throw new Refusal(409, "AUTH-00007", "이미 가입된 아이디입니다");
            }
            int no = ++nextNo;
            JsonObject info = new JsonObject();
            info.addProperty("memberNo", no);
            for (String f : new String[] {"firstName", "lastName", "telNo", "countryCodeNumeric"}) {
                info.add(f, req.get(f));
            }
            info.addProperty("email", r.s("emailAddress") != null ? r.s("emailAddress") : r.s("loginId"));
            // The maker's internal accounts (data.json "developers", "installers") are developers and installers, others users.
            info.addProperty("type", maker("developers").contains(req.get("loginId")) ? "developer"
                    : maker("installers").contains(req.get("loginId")) ? "installer" : "user");
            info.addProperty("languageCode", "ko");
            JsonObject account = new JsonObject();
            account.addProperty("accountId", no);
            account.addProperty("memberNo", no);
            account.add("loginType", req.get("loginType"));
            account.add("loginId", req.get("loginId"));
            account.add("email", info.get("email"));
            account.addProperty("tempPasswdYn", "N");
            account.addProperty("offlineTimeout", 7L * 24 * 3600 * 1000);
            JsonObject member = new JsonObject();
            member.add("member", info);
            member.add("account", account);
            JsonArray auth = new JsonArray();
            JsonObject phone = new JsonObject();
            phone.addProperty("authType", "PHONE");
            phone.addProperty("authStatus", verified.containsKey(r.s("telNo")) ? "Y" : "N");
            auth.add(phone);
            member.add("authList", auth);
            member.add("agreements", req.get("agreements"));
            member.add("memberConfig", data.get("memberConfig").deepCopy());
            member.add("passwd", req.get("passwd"));
            accounts.put(key, member);
            return ok(signedIn(member));
        };
        on("POST /api/account/v3/sign-up", signUp);
        on("POST /api/account/v2/sign-up", signUp);
        on("POST /api/account/v3/sign-in", r -> {
            JsonObject member = accounts.get(r.s("loginType") + ":" + r.s("loginId"));
            if ("ACHAKEY".equals(r.s("loginType"))) {
                if (member == null || !member.get("passwd").getAsString().equals(r.s("passwd"))) {
                    throw new Refusal(401, "AUTH-00001", "아이디 또는 비밀번호가 일치하지 않습니다");
                }
            } else if (member == null) {
                // An account of another service that no member holds yet: no member info, so the app signs it up.
                return ok(new JsonObject());
            }
            return ok(signedIn(member));
        });
        on("GET /api/account/v3/sign-in/token", r -> ok(view(r.me())));
        on("POST /achakey-service/v1/authentication/refresh-token", r -> {
            JsonObject member = refreshTokens.get(r.s("refreshToken"));
            if (member == null) {
                // Not 401: the app's 401 handling would refresh again.
                throw new Refusal(400, "AUTH-00008", "다시 로그인해 주세요");
            }
            return signedIn(member).get("account");
        });
        on("GET /api/authentication-service/v1/application-token", r -> {
            // The member's token for the device SDK, expiring with it (its "exp", in milliseconds).
            JsonObject sdk = new JsonObject();
            sdk.addProperty("applicationToken", newToken(r.no()));
            sdk.addProperty("expiredDt", 4102444800000L);
            return sdk;
        });
        on("POST /api/account/v1/sign-out", r -> {
            tokens.remove(r.token);
            return ok();
        });
        on("POST /api/member/v1/withdraw", r -> {
            JsonObject me = r.me();
            int no = r.no();
            accounts.values().remove(me);
            tokens.values().removeIf(m -> m == me);
            refreshTokens.values().removeIf(m -> m == me);
            cars.values().removeIf(c -> c.get("ownUserId").getAsInt() == no);
            return ok();
        });
        on("PUT /api/member/v1/name", r -> {
            merge(r.me().getAsJsonObject("member"), r.obj());
            return ok();
        });
        on("PUT /api/member/v1/password", r -> {
            JsonObject me = r.me();
            if (!me.get("passwd").getAsString().equals(r.s("oldPassword"))) {
                // The app reads a wrong current password from a 200 reply with this message.
                JsonObject reply = new JsonObject();
                reply.addProperty("result", "FAIL");
                reply.addProperty("message", "DIFF_OLDPASSWD");
                return reply;
            }
            me.addProperty("passwd", r.s("newPassword"));
            me.getAsJsonObject("account").addProperty("tempPasswdYn", "N");
            return ok();
        });
        on("PATCH /achakey-service/v1/account/reset-passwd", r -> {
            checkCode(r);
            JsonObject member = memberByTel(r.s("telNo"));
            if (member == null || r.s("email") != null && !r.s("email").equals(member.getAsJsonObject("account").get("loginId").getAsString())) {
                throw new Refusal(404, "AUTH-00002", "가입된 계정이 없습니다");
            }
            // A temporary password goes to the member's phone; the app asks for a new one at sign-in.
            String temporary = "Tmp-" + String.format("%06d", ThreadLocalRandom.current().nextInt(1000000));
            member.addProperty("passwd", temporary);
            member.getAsJsonObject("account").addProperty("tempPasswdYn", "Y");
            System.out.println("[server stand-in] SMS to " + r.s("telNo") + ": temporary password " + temporary);
            return new JsonObject();
        });
        on("PATCH /api/achakey-service/v1/member/phone-number", r -> {
            JsonObject me = r.me();
            JsonObject country = find(maker("countries"), "countryCodeNumeric", r.s("countryCodeNumeric"));
            // Only a country that verifies by phone sends a code (VerifyPhoneNumActivity); others
            // send the number alone.
            if (country == null || "phone".equals(country.get("authType").getAsString())) {
                checkCode(r);
            }
            me.getAsJsonObject("member").addProperty("telNo", r.s("telNo"));
            me.getAsJsonObject("member").add("countryCodeNumeric", r.obj().get("countryCodeNumeric"));
            find(me.getAsJsonArray("authList"), "authType", "PHONE").addProperty("authStatus", "Y");
            return new JsonObject();
        });
        on("PUT /api/member/v1/config", r -> {
            JsonObject me = r.me();
            if (r.obj().has("memberConfig")) {
                merge(child(me, "memberConfig"), r.obj().getAsJsonObject("memberConfig"));
            }
            if (r.obj().has("vehicleConfigs")) {
                // Each car's settings (remote control, trip) go into its config.
                for (JsonElement e : r.obj().getAsJsonArray("vehicleConfigs")) {
                    JsonObject settings = e.getAsJsonObject().deepCopy();
                    merge(child(r.car(settings.remove("carNum").getAsString()), "config"), settings);
                }
            }
            return ok();
        });
        on("POST /api/member/v1/push-token", r -> {
            merge(child(r.me(), "push"), r.obj());
            return ok();
        });
        on("POST /api/achakey-service/v1/app/app-check", r -> new JsonObject());
        on("POST /achakey-service/v1/authentication/code", r -> {
            String code = System.getProperty("server.standin.smsCode",
                    String.format("%06d", ThreadLocalRandom.current().nextInt(1000000)));
            smsCodes.put(r.s("telNo"), code);
            System.out.println("[server stand-in] SMS to " + r.s("countryCodeNumeric") + " " + r.s("telNo")
                    + ": verification code " + code);
            return new JsonObject();
        });
        on("PATCH /achakey-service/v1/authentication/verify-code", r -> {
            checkCode(r);
            return new JsonObject();
        });
        on("GET /achakey-service/v1/account/country", r -> maker("countries"));
        on("GET /achakey-service/v1/account/find-user-id/with-other-account", r -> {
            // The app sends the phone number and the code under other query names; any of them may hold them.
            JsonObject found = new JsonObject();
            JsonArray achakey = new JsonArray();
            JsonArray other = new JsonArray();
            for (List<String> values : r.q.values()) {
                JsonObject member = memberByTel(values.get(0));
                if (member != null && r.q.values().stream().anyMatch(v -> v.get(0).equals(verified.get(values.get(0))))) {
                    JsonObject account = new JsonObject();
                    account.add("email", member.getAsJsonObject("account").get("loginId"));
                    account.add("loginType", member.getAsJsonObject("account").get("loginType"));
                    account.addProperty("vehicleCount", cars.values().stream().filter(
                            c -> holds(c, member.getAsJsonObject("member").get("memberNo").getAsInt())).count());
                    ("ACHAKEY".equals(account.get("loginType").getAsString()) ? achakey : other).add(account);
                }
            }
            found.add("achakeyAccountList", achakey);
            found.add("otherAccountList", other);
            return found;
        });
        on("GET /api/achakey-service/v1/terms", r -> maker("terms"));
        on("GET /api/achakey-service/v1/member/terms/voc", r -> data.get("vocTerms"));
        on("GET /api/config/v1/version", r -> ok(data.get("config")));
        on("GET /api/member/v1/version", r -> {
            JsonObject version = new JsonObject();
            JsonArray vehicles = new JsonArray();
            int no = r.no();
            cars.values().stream().filter(c -> holds(c, no)).forEach(c -> {
                JsonObject v = new JsonObject();
                v.add("carNum", c.get("carNum"));
                v.add("carNumDp", c.get("carNumDp"));
                v.add("device", new JsonArray());
                v.add("fbp", new JsonArray());
                vehicles.add(v);
            });
            version.add("vehicle", vehicles);
            version.add("appVersion", data.get("appVersion"));
            return ok(version);
        });
        on("GET /api/popup/v1/list", r -> ok(maker("popups")));
        on("GET /api/banner/v1/list", r -> ok(maker("banners")));
        on("GET /api/achakey-service/v1/banner/marketing", r -> maker("banners"));
        on("GET /api/timeline/v1/new-count", r -> {
            JsonObject count = new JsonObject();
            count.addProperty("newCount", 0);
            return ok(count);
        });

        // Vehicle models, brands, presets, firmware and DTC texts: the maker's data
        on("PUT /api/vehicle/v1/model", r -> {
            JsonObject reg = find(maker("registrations"), "carNumDp", r.s("carNumDp"));
            // The rental path sends no owner name: the plate alone finds the car then.
            if (reg == null || r.s("ownerName") != null && !reg.get("ownerName").getAsString().equals(r.s("ownerName"))) {
                throw new Refusal(404, "VEHICLE-00002", "조회된 차량 정보가 없습니다");
            }
            JsonObject model = find(maker("models"), "vehicleSpecId", reg.get("vehicleSpecId").getAsString()).deepCopy();
            model.remove("categories");
            model.add("ownerName", reg.get("ownerName"));
            model.add("carNumDp", reg.get("carNumDp"));
            lookups.put(r.no(), model);
            return ok(model);
        });
        on("GET /api/vehicle/v1/category", r -> {
            List<String> path = r.q.getOrDefault("categories", new ArrayList<>());
            JsonArray names = new JsonArray();
            List<String> seen = new ArrayList<>();
            for (JsonElement e : maker("models")) {
                JsonArray cats = e.getAsJsonObject().getAsJsonArray("categories");
                boolean under = cats.size() > path.size();
                for (int i = 0; under && i < path.size(); i++) {
                    under = cats.get(i).getAsString().equals(path.get(i));
                }
                if (under && !seen.contains(cats.get(path.size()).getAsString())) {
                    seen.add(cats.get(path.size()).getAsString());
                    JsonObject c = new JsonObject();
                    c.addProperty("categoryName", cats.get(path.size()).getAsString());
                    names.add(c);
                }
            }
            return ok(names);
        });
        on("GET /api/vehicle/v1/vehicle-model-id", r -> {
            JsonArray wanted = gson.toJsonTree(r.q.getOrDefault("categories", new ArrayList<>())).getAsJsonArray();
            for (JsonElement e : maker("models")) {
                if (e.getAsJsonObject().get("categories").equals(wanted)) {
                    JsonObject model = e.getAsJsonObject().deepCopy();
                    model.remove("categories");
                    return ok(model);
                }
            }
            throw new Refusal(404, "VEHICLE-00002", "조회된 차량 정보가 없습니다");
        });
        on("GET /api/vehicle/v1/brand", r -> ok(maker("brands")));
        on("GET /api/v1/button/preset", r -> ok(find(maker("buttonConfigs"), "carModel", String.valueOf(r.q("carModel")))));
        on("GET /api/v1/button/preset/brand/{brandUuid}", r -> ok(find(maker("buttonConfigs"), "brandUuid", r.p[0])));
        on("GET /api/v1/button/custom/{comCd}", r -> {
            JsonObject presets = new JsonObject();
            presets.add("presetList", maker("buttonPresets"));
            return presets;
        });
        on("GET /api/firmware/v1/all-list", r -> ok(maker("firmware")));
        on("GET /files/firmware/{name}", r -> {
            // The maker's image is not at hand: the file holds its firmware entry.
            JsonObject file = find(maker("firmware"), "attach", "/files/firmware/" + r.p[0]);
            if (file == null) {
                throw new Refusal(404, "FIRMWARE-00001", "펌웨어 정보가 없습니다");
            }
            return gson.toJson(file);
        });
        on("PUT /api/node/v2/{serial}/update/firmware-list", r -> {
            JsonArray matching = new JsonArray();
            for (JsonElement e : maker("firmware")) {
                if (!r.obj().has("featureId") || e.getAsJsonObject().get("featureId").equals(r.obj().get("featureId"))) {
                    matching.add(e);
                }
            }
            return ok(matching);
        });
        on("GET /api/achakey-service/v1/firmware/device-id/{deviceId}/feature-id/{featureId}/release/last-version-file", r -> {
            for (JsonElement e : maker("firmware")) {
                JsonObject f = e.getAsJsonObject();
                if (f.get("deviceId").getAsString().equals(r.p[0]) && f.get("featureId").getAsString().equals(r.p[1])) {
                    JsonObject latest = new JsonObject();
                    latest.add("deviceId", f.get("deviceId"));
                    latest.add("featureId", f.get("featureId"));
                    latest.add("firmwareVer", f.get("version"));
                    latest.add("firmwareDisplayVer", f.get("displayVer"));
                    latest.add("fileFullPath", f.get("attach"));
                    return latest;
                }
            }
            throw new Refusal(404, "FIRMWARE-00001", "펌웨어 정보가 없습니다");
        });
        on("GET /api/iot/v1/dtc/code", r -> {
            JsonArray dtc = new JsonArray();
            for (String code : r.q.getOrDefault("code", new ArrayList<>())) {
                JsonObject text = find(maker("dtc"), "code", code);
                if (text != null) {
                    dtc.add(text);
                }
            }
            JsonObject reply = new JsonObject();
            reply.add("dtc", dtc);
            return reply;
        });
        on("GET /api/iot/v1/vehicle/{carNum}/dtc/{serial}/hist", r -> {
            JsonObject reply = new JsonObject();
            reply.add("dtcHistoryList", list("dtc:" + r.car(r.p[0]).get("carNum").getAsString()));
            return reply;
        });

        // Devices
        on("GET /api/node/v2/retrieve/{serial}", r -> {
            r.me();
            return ok(node(r.p[0]));
        });
        on("GET /api/node/v1/validation/{validationType}", r -> {
            r.me();
            JsonObject device = node(r.q("serial"));
            JsonObject valid = new JsonObject();
            valid.add("serial", device.get("serial"));
            valid.add("macAddr", device.get("macAddr"));
            for (JsonObject car : cars.values()) {
                if (find(car.getAsJsonArray("carMacAddrList"), "serial", r.q("serial")) != null) {
                    valid.add("carNum", car.get("carNum"));
                }
            }
            return valid;
        });

        // Cars
        on("POST /api/vehicle/v1", r -> {
            int no = r.no();
            JsonObject info = r.me().getAsJsonObject("member");
            JsonObject looked = lookups.get(no);
            JsonObject car = new JsonObject();
            String carNum = r.s("carNum") != null ? r.s("carNum") : "C" + (++nextNo);
            if (cars.containsKey(carNum)) {
                throw new Refusal(409, "VEHICLE-00003", "이미 등록된 차량입니다");
            }
            car.addProperty("carNum", carNum);
            JsonElement typed = child(r.obj(), "vehicleModel").get("carNumDp");
            car.addProperty("carNumDp", looked != null ? looked.get("carNumDp").getAsString()
                    : typed != null && !typed.isJsonNull() ? typed.getAsString() : carNum);
            car.add("vehicleModel", looked != null ? looked : r.s("vehicleModelId") != null ? r.obj().get("vehicleModel") : JsonNull.INSTANCE);
            for (String f : new String[] {"carType", "carNick", "carPhoto"}) {
                car.add(f, r.obj().get(f));
            }
            car.addProperty("type", "HOST");
            car.addProperty("hostUserId", no);
            car.addProperty("ownUserId", no);
            for (String f : new String[] {"Email", "FirstName", "LastName", "TelNo"}) {
                String name = f.substring(0, 1).toLowerCase() + f.substring(1);
                car.add("host" + f, info.get(name));
                car.add("own" + f, info.get(name));
            }
            car.addProperty("useYn", 1);
            car.addProperty("regDt", Instant.now().toString());
            car.add("config", data.get("carConfig").deepCopy());
            JsonArray nodes = new JsonArray();
            if (r.s("serial") != null) {
                nodes.add(node(r.s("serial")));
            }
            car.add("carMacAddrList", nodes);
            if (r.s("serial") != null) {
                installed(car, r.s("serial"));
            }
            cars.put(carNum, car);
            lookups.remove(no);
            return new JsonObject();
        });
        on("GET /api/vehicle/v3/all/list", r -> {
            int no = r.no();
            JsonArray mine = new JsonArray();
            cars.values().stream().filter(c -> holds(c, no)).forEach(c -> mine.add(seenBy(c, no)));
            for (JsonObject car : cars.values()) {
                if (!holds(car, no) && find(list("guest:" + car.get("carNum").getAsString()), "guestUserId", String.valueOf(no)) != null) {
                    mine.add(seenBy(car, no));
                }
            }
            return ok(mine);
        });
        on("GET /api/vehicle/v3/{carNum}", r -> ok(seenBy(r.car(r.p[0]), r.no())));
        on("PUT /api/vehicle/v1/rent-car", r -> {
            merge(r.car(r.s("carNum")), r.obj());
            return ok();
        });
        on("PUT /api/vehicle/v1/{carNum}/valet-mode-config", r -> {
            merge(child(child(r.car(r.p[0]), "config"), "valetModeConfig"), r.obj());
            return ok();
        });
        on("PUT /api/achakey-service/v1/vehicle/{carNum}/config/remote", r -> {
            merge(child(child(r.car(r.p[0]), "config"), "remoteControlConfig"), r.obj());
            return new JsonObject();
        });
        on("PUT /api/achakey-service/v1/vehicle/{carNum}/rental-car/config", r -> {
            merge(child(r.car(r.p[0]), "rentalCarConfig"), r.obj());
            return new JsonObject();
        });
        on("PUT /api/vehicle/v1/{carNum}", r -> {
            JsonObject car = r.own(r.p[0]);
            JsonObject changes = r.obj().deepCopy();
            changes.remove("carNum");
            changes.remove("serial");
            changes.entrySet().removeIf(e -> e.getValue().isJsonNull());
            merge(car, changes);
            return ok();
        });
        on("DELETE /api/vehicle/v1/{carNum}", r -> {
            JsonObject car = r.own(r.p[0]);
            cars.remove(car.get("carNum").getAsString());
            return ok();
        });
        on("POST /api/vehicle/v4/{carNum}/node", r -> {
            JsonObject car = r.own(r.p[0]);
            JsonObject node = node(r.s("serial"));
            merge(node, r.obj());
            car.getAsJsonArray("carMacAddrList").add(node);
            installed(car, r.s("serial"));
            return ok(car);
        });
        on("DELETE /api/vehicle/v3/{carNum}/node/{serial}", r -> {
            JsonObject car = r.own(r.p[0]);
            car.getAsJsonArray("carMacAddrList").remove(nodeOf(car, r.p[1]));
            return ok(car);
        });
        on("PUT /api/vehicle/v1/{carNum}/node/{serial}/wire-connect", r -> {
            merge(nodeOf(r.car(r.p[0]), r.p[1]), r.obj());
            return ok();
        });
        on("PATCH /api/achakey-service/v1/vehicle/{carNum}/node/{serial}/status/{code}", r -> {
            nodeOf(r.car(r.p[0]), r.p[1]).addProperty("installStatusCd", r.p[2]);
            return new JsonObject();
        });
        on("PUT /api/node/v2/{nodeId}/config", r -> {
            int no = r.no();
            for (JsonObject car : cars.values()) {
                JsonObject node = holds(car, no) ? find(car.getAsJsonArray("carMacAddrList"), "serial", r.p[0]) : null;
                if (node != null) {
                    node.add("resistor", r.obj().get("resistorCode"));
                    node.add("wireConnect", r.obj().get("wireCode"));
                    for (String f : new String[] {"reserved", "brandCode", "productBarcode", "wireConfig"}) {
                        node.add(f, r.obj().get(f));
                    }
                    return ok();
                }
            }
            throw new Refusal(404, "NODE-00001", "등록되지 않은 기기입니다");
        });
        on("POST /api/achakey-service/v1/node/{serial}/install-log", r -> {
            list("installLog:" + r.p[0]).add(r.body);
            return new JsonObject();
        });
        on("GET /api/vehicle/v1/{carNum}/location", r -> {
            JsonObject car = r.car(r.p[0]);
            JsonObject location = new JsonObject();
            for (String f : new String[] {"latitude", "longitude", "gpsTimestamp"}) {
                location.add(f, car.get(f));
            }
            return ok(location);
        });
        on("GET /api/achakey-service/v1/vehicle/{carNum}/info/main", r -> child(r.car(r.p[0]), "infoMain"));
        on("GET /api/achakey-service/v1/vehicle/{carNum}/info/last", r -> child(r.car(r.p[0]), "infoLast"));
        Handler remote = r -> {
            r.car(r.p[0]);
            // No car is behind the stand-in: the command is taken as accepted.
            return new JsonObject();
        };
        on("POST /api/achakey-service/v1/vehicle/{carNum}/node/{serial}/remote/button", remote);
        on("POST /api/achakey-service/v1/vehicle/{carNum}/node/{serial}/remote/key-power", remote);

        // Keys and guests
        on("POST /api/vehicle/v2/{carNum}/key/grant", r -> {
            JsonObject car = r.own(r.p[0]);
            JsonObject guest = r.obj().has("guest") ? r.obj().getAsJsonObject("guest") : null;
            JsonObject member = null;
            if (guest != null) {
                member = memberByTel(guest.get("guestTelNo").getAsString());
            } else {
                for (JsonObject m : accounts.values()) {
                    if (m.getAsJsonObject("member").get("memberNo").getAsString().equals(r.s("targetMemberNo"))) {
                        member = m;
                    }
                }
            }
            if (member == null) {
                throw new Refusal(404, "GUEST-00002", "가입된 회원이 아닙니다");
            }
            addGuest(car, member, guest != null && guest.has("favorite") ? guest.get("favorite").getAsString() : null);
            return ok();
        });
        on("POST /api/vehicle/v1/{carNum}/key/request", r -> {
            JsonObject car = cars.get(r.p[0]);
            if (car == null) {
                throw new Refusal(404, "VEHICLE-00001", "등록된 차량이 없습니다");
            }
            JsonObject info = r.me().getAsJsonObject("member");
            JsonObject req = new JsonObject();
            req.addProperty("workId", ++nextNo);
            req.add("carNum", car.get("carNum"));
            req.add("reqMemberNo", info.get("memberNo"));
            req.addProperty("reqMemberName", info.get("lastName").getAsString() + info.get("firstName").getAsString());
            req.addProperty("reqUserTypeCd", "GUEST");
            list("request:" + car.get("ownUserId").getAsString()).add(req);
            return ok();
        });
        on("GET /api/vehicle/v2/key/request", r -> {
            JsonArray pending = list("request:" + r.no());
            return ok(pending.size() == 0 ? JsonNull.INSTANCE : pending.get(0));
        });
        on("POST /api/vehicle/v2/{carNum}/key/confirm", r -> {
            JsonObject car = r.own(r.p[0]);
            JsonArray pending = list("request:" + r.no());
            JsonObject req = find(pending, "workId", r.s("workId"));
            if (req == null) {
                throw new Refusal(404, "KEY-00001", "요청이 없습니다");
            }
            pending.remove(req);
            // The owner's confirmation (with the PIN the app hashed) grants the requester a key.
            for (JsonObject m : accounts.values()) {
                if (m.getAsJsonObject("member").get("memberNo").equals(req.get("reqMemberNo"))) {
                    addGuest(car, m, null);
                }
            }
            return ok();
        });
        on("POST /api/vehicle/v2/{carNum}/key/return", r -> {
            list("guest:" + r.car(r.p[0]).get("carNum").getAsString()).remove(
                    find(list("guest:" + r.p[0]), "guestUserId", String.valueOf(r.no())));
            return ok();
        });
        on("POST /api/vehicle/v1/{carNum}/key/bring", r -> {
            r.car(r.p[0]).addProperty("hostUserId", r.no());
            return ok();
        });
        on("POST /api/vehicle/v1/{carNum}/key/retrieve", r -> {
            JsonObject car = r.own(r.p[0]);
            car.add("hostUserId", car.get("ownUserId"));
            return ok();
        });
        on("GET /api/vehicle/v1/{carNum}/guest", r -> ok(list("guest:" + r.car(r.p[0]).get("carNum").getAsString())));
        on("DELETE /api/vehicle/v2/{carNum}/guest", r -> {
            r.own(r.p[0]);
            list("guest:" + r.p[0]).remove(guestOf(r));
            return ok();
        });
        on("PUT /api/vehicle/v2/{carNum}/guest/family", r -> {
            r.own(r.p[0]);
            guestOf(r).addProperty("favorite", "Y".equalsIgnoreCase(r.s("isFamily")) || "true".equals(r.s("isFamily")) ? "Y" : "N");
            return ok();
        });

        // Trips
        on("POST /api/v2/trip/cycle", r -> {
            keepPosted(r, "trip:");
            return new JsonObject();
        });
        on("POST /api/v2/dRecordEndPoint", r -> {
            keepPosted(r, "record:");
            return new JsonObject();
        });
        on("POST /api/v2/historyEndPoint", r -> {
            keepPosted(r, "history:");
            return new JsonObject();
        });
        on("GET /api/v1/trip/monthly", r -> {
            ZoneId zone = ZoneId.of(r.q("timeZone") == null ? "UTC" : r.q("timeZone"));
            Map<String, JsonObject> days = new LinkedHashMap<>();
            for (JsonElement e : trips(r.car(r.q("carNum")).get("carNum").getAsString())) {
                JsonObject trip = e.getAsJsonObject();
                String date = Instant.ofEpochMilli(trip.get("startGpsDt").getAsLong()).atZone(zone).toLocalDate().toString();
                if (!date.replace("-", "").startsWith(r.q("searchMonth").replace("-", ""))) {
                    continue;
                }
                JsonObject day = days.computeIfAbsent(date, d -> {
                    JsonObject o = new JsonObject();
                    o.addProperty("drivingDate", d);
                    o.add("drivingRecord", new JsonArray());
                    return o;
                });
                trip.remove("trip");
                day.getAsJsonArray("drivingRecord").add(trip);
                day.addProperty("drivingCount", day.getAsJsonArray("drivingRecord").size());
                day.addProperty("drivingDistance", (day.has("drivingDistance") ? day.get("drivingDistance").getAsInt() : 0) + trip.get("distance").getAsInt());
                day.addProperty("drivingDuration", (day.has("drivingDuration") ? day.get("drivingDuration").getAsInt() : 0) + trip.get("duration").getAsInt());
            }
            return ok(gson.toJsonTree(days.values()));
        });
        on("GET /api/v1/trip/detail", r -> {
            JsonObject trip = find(trips(r.car(r.q("carNum")).get("carNum").getAsString()), "tripId", r.q("tripId"));
            if (trip == null) {
                throw new Refusal(404, "TRIP-00001", "주행 기록이 없습니다");
            }
            return ok(trip);
        });
        on("PATCH /api/v1/trip/detail", r -> {
            int no = r.no();
            for (JsonElement e : r.body.getAsJsonArray()) {
                JsonObject edit = e.getAsJsonObject();
                for (JsonObject car : cars.values()) {
                    if (holds(car, no) && find(trips(car.get("carNum").getAsString()), "tripId", edit.get("tripId").getAsString()) != null) {
                        JsonArray edits = list("tripEdit:" + car.get("carNum").getAsString());
                        JsonObject old = find(edits, "tripId", edit.get("tripId").getAsString());
                        edits.remove(old);
                        edit.entrySet().removeIf(f -> f.getValue().isJsonNull());
                        edits.add(edit);
                    }
                }
            }
            return ok();
        });
        on("GET /api/v1/trip/excel", r -> {
            int no = r.no();
            long from = Long.parseLong(r.q("startSearchDate"));
            long to = Long.parseLong(r.q("endSearchDate"));
            List<String> purposes = r.q.getOrDefault("drivingPurposeCd", new ArrayList<>());
            ZoneId zone = ZoneId.of(r.q("timeZone") == null ? "UTC" : r.q("timeZone"));
            // The member's trips of the period and purposes, one row each.
            StringBuilder table = new StringBuilder("차량번호,출발,도착,거리(m),시간(초),목적\n");
            for (JsonObject car : cars.values()) {
                if (!holds(car, no)) {
                    continue;
                }
                for (JsonElement e : trips(car.get("carNum").getAsString())) {
                    JsonObject trip = e.getAsJsonObject();
                    long start = trip.get("startGpsDt").getAsLong();
                    String purpose = trip.get("drivingPurposeCd") == null || trip.get("drivingPurposeCd").isJsonNull()
                            ? "" : trip.get("drivingPurposeCd").getAsString();
                    if (start >= from && start <= to && (purposes.contains("*") || purposes.contains(purpose))) {
                        table.append(car.get("carNumDp").getAsString()).append(',')
                                .append(Instant.ofEpochMilli(start).atZone(zone).toLocalDateTime().withNano(0)).append(',')
                                .append(Instant.ofEpochMilli(trip.get("endGpsDt").getAsLong()).atZone(zone).toLocalDateTime().withNano(0)).append(',')
                                .append(trip.get("distance").getAsInt()).append(',')
                                .append(trip.get("duration").getAsInt()).append(',')
                                .append(purpose).append('\n');
                    }
                }
            }
            // A path: the app puts its server's address before it.
            String path = "/files/trips-" + no + "-" + from + "-" + to + ".csv";
            files.put(path, table.toString());
            JsonObject link = new JsonObject();
            link.addProperty("url", path);
            return ok(link);
        });
        on("GET /files/{name}", r -> {
            String file = files.get("/files/" + r.p[0]);
            if (file == null) {
                throw new Refusal(404, "FILE-00001", "파일이 없습니다");
            }
            return file;
        });

        // Block zones
        on("GET /api/achakey-service/v1/member/block-zone", r -> list("zone:" + r.no()));
        on("POST /api/achakey-service/v1/member/block-zone", r -> {
            JsonObject zone = r.obj().deepCopy();
            zone.addProperty("renlaLixId", ++nextNo);
            list("zone:" + r.no()).add(zone);
            return zone;
        });
        on("PUT /api/achakey-service/v1/member/block-zone/{id}", r -> {
            JsonObject zone = find(list("zone:" + r.no()), "renlaLixId", r.p[0]);
            if (zone == null) {
                throw new Refusal(404, "ZONE-00001", "차단 구역이 없습니다");
            }
            merge(zone, r.obj());
            zone.addProperty("renlaLixId", Long.parseLong(r.p[0]));
            return zone;
        });
        on("DELETE /api/achakey-service/v1/member/block-zone/{id}", r -> {
            list("zone:" + r.no()).remove(find(list("zone:" + r.no()), "renlaLixId", r.p[0]));
            return new JsonObject();
        });

        // Problem reports (VOC)
        on("POST /api/achakey-service/v1/vehicle/{carNum}/node/{serial}/voc", r -> {
            JsonObject car = r.car(r.p[0]);
            JsonObject task = r.obj().deepCopy();
            task.addProperty("vocTaskId", ++nextNo);
            task.add("carNum", car.get("carNum"));
            task.add("carNumDp", car.get("carNumDp"));
            task.addProperty("serial", r.p[1]);
            // "150": sent, under the maker's review.
            task.addProperty("taskStatusCd", "150");
            list("voc:" + r.no()).add(task);
            return new JsonObject();
        });
        on("GET /api/voc/v1", r -> {
            int no = r.no();
            // The maker's support opens tasks for devices (data.json); the member gets those of the devices on the cars held.
            for (JsonElement e : maker("vocTasks")) {
                JsonObject opened = e.getAsJsonObject();
                for (JsonObject car : cars.values()) {
                    if (holds(car, no) && find(car.getAsJsonArray("carMacAddrList"), "serial", opened.get("serial").getAsString()) != null
                            && find(list("voc:" + no), "vocTaskId", opened.get("vocTaskId").getAsString()) == null) {
                        JsonObject task = opened.deepCopy();
                        task.add("carNum", car.get("carNum"));
                        task.add("carNumDp", car.get("carNumDp"));
                        task.addProperty("memberNo", no);
                        list("voc:" + no).add(task);
                    }
                }
            }
            JsonObject reply = new JsonObject();
            reply.add("vocTaskList", list("voc:" + r.no()));
            return reply;
        });
        on("PUT /api/voc/v1/task/{vocTaskId}/status-cd/{statusCd}", r -> {
            JsonObject task = find(list("voc:" + r.no()), "vocTaskId", r.p[0]);
            if (task == null) {
                throw new Refusal(404, "VOC-00001", "요청이 없습니다");
            }
            merge(task, r.obj());
            task.addProperty("taskStatusCd", r.p[1]);
            return ok(task);
        });

        // Companies and rental cars
        on("GET /api/v1/corp/verification", r -> {
            JsonArray mine = list("company:" + r.no());
            if (r.q("comCd") == null) {
                // Without a code the member's own company is asked for: none yet is a success with no company.
                if (mine.size() == 0) {
                    return ok(new JsonObject());
                }
                JsonObject reply = company("companyId", mine.get(0).getAsJsonObject().get("companyId").getAsString()).deepCopy();
                reply.add("registered", mine.get(0));
                return ok(reply);
            }
            JsonObject reply = company("comCd", r.q("comCd")).deepCopy();
            JsonObject registered = find(mine, "comCd", r.q("comCd"));
            reply.add("registered", registered == null ? JsonNull.INSTANCE : registered);
            return ok(reply);
        });
        on("POST /api/v1/corp/company-member", r -> {
            JsonObject company = company("companyId", r.s("companyId")).getAsJsonObject("company");
            JsonObject registered = r.obj().deepCopy();
            registered.addProperty("id", ++nextNo);
            registered.add("comCd", company.get("comCd"));
            registered.add("companyId", company.get("companyId"));
            // "50": asked and waiting for the company's verification, as the app reads it.
            registered.addProperty("statusCd", "50");
            list("company:" + r.no()).remove(find(list("company:" + r.no()), "companyId", r.s("companyId")));
            list("company:" + r.no()).add(registered);
            JsonObject reply = ok();
            reply.addProperty("message", "가입을 신청했습니다");
            return reply;
        });
        on("DELETE /api/v1/corp/{companyId}/company-member", r -> {
            list("company:" + r.no()).remove(find(list("company:" + r.no()), "companyId", r.p[0]));
            return ok();
        });
        on("GET /api/achakey-service/v1/company/rental-car", r -> {
            // The rental companies (type "200") of the maker's data, each with the member's licence status (0: none posted).
            JsonArray rows = new JsonArray();
            for (JsonElement e : maker("companies")) {
                JsonObject company = e.getAsJsonObject().getAsJsonObject("company");
                if (!"200".equals(company.get("comTypeCd").getAsString())) {
                    continue;
                }
                JsonObject licence = find(list("licence:" + r.no()), "companyId", company.get("companyId").getAsString());
                JsonObject row = new JsonObject();
                row.add("companyId", company.get("companyId"));
                row.add("comName", company.get("name"));
                row.addProperty("imageUrl", company.has("thumbnailURL") ? url() + company.get("thumbnailURL").getAsString() : "");
                row.addProperty("statusCd", licence == null ? 0 : licence.get("statusCd").getAsInt());
                rows.add(row);
            }
            return gson.toJson(rows);
        });
        on("GET /api/achakey-service/v1/company/{companyId}/customer/authentication", r -> {
            r.me();
            JsonObject reply = new JsonObject();
            reply.add("needsIdentityVerification", company("companyId", r.p[0]).get("needsIdentityVerification"));
            return gson.toJson(reply);
        });
        on("POST /api/achakey-service/v1/company/{companyId}/customer/authentication", r -> {
            JsonObject company = company("companyId", r.p[0]).getAsJsonObject("company");
            JsonObject licence = r.obj().deepCopy();
            licence.add("companyId", company.get("companyId"));
            // "100": posted, waiting for the company.
            licence.addProperty("statusCd", 100);
            list("licence:" + r.no()).remove(find(list("licence:" + r.no()), "companyId", r.p[0]));
            list("licence:" + r.no()).add(licence);
            return "{}";
        });
        // The identity check's page (IdentityCheck), for a company that needs the member's identity.
        on("GET /api/achakey-service/v1/authentication/request", r -> url() + "/identity/check?userNo=" + r.no());
        on("GET /identity/check", r -> IdentityCheck.page(r.q("userNo")));
        on("GET /api/achakey-service/v1/company/{companyId}/customer/status/{statusCd}", r -> {
            JsonObject licence = find(list("licence:" + r.no()), "companyId", r.p[0]);
            if (licence == null) {
                throw new Refusal(404, "RENTAL-00001", "운전면허 인증이 필요합니다");
            }
            licence.addProperty("statusCd", r.p[1].isEmpty() ? 0 : Integer.parseInt(r.p[1]));
            return gson.toJson(licence);
        });
    }
}
