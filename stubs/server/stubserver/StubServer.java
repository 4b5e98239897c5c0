package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.*;
import java.util.concurrent.Executors;
import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * A stand-in for the broker's servers, which cannot be reached here (the MTS trading server, the
 * AppConfig / maintenance / notice / banner files, the real-time quote server Kairos, the stock
 * search server Izanagi, the quarterly report pages, the files the app downloads (PDF, banner
 * image), the QuameRix push server and the Eversafe gateway). One server answers every host the
 * app names (stubs/server/hosts.txt maps them to this machine); it dispatches on the path. Replies
 * are computed from stubs/server/data.json (a few stocks, one account, the user id and password)
 * and from what the user did since the start (orders, executions, watch lists, alerts, settings).
 *
 * MTS wire format (the project's choice, also written down at the top of the app's MTSAPI):
 *  request:  POST /mtsmobile/trgate, form fields TRCD (TR code), SID (session id), TRIN (the
 *            fixed-width payload), percent-encoded from Shift_JIS (UTF-8 for F1123/F1124/F1126).
 *            Login/logout: POST /mtsmobile/loginesgate (KIND, LTYPE, UID, ACCTNO, PWD[, TXID,
 *            ACTKN]) and /mtsmobile/logoutgate (SID).
 *  reply:    HTTP 200, Shift_JIS, a 56-byte header: resultCode 4, trCode 5, lastExecutionTime 14
 *            (yyyyMMddHHmmss of the last execution), emergencyFlag 1, sessionId 32 (left-justified;
 *            the new one after login), then the TR's layout (Layouts.java). Results: 0000 success,
 *            0001 no data, 0002 no session, 0003 wrong trading password, 0005 no maintenance,
 *            9001 unknown TR.
 *
 * Start: StubServer.start(httpPort, httpsPort) (a port below 0 leaves that listener off) or
 * `java stubserver.StubServer [httpPort [httpsPort]]` (80 and 443 by default). HTTPS uses the
 * key store named by -Dstub.keystore (or -Djavax.net.ssl.keyStore), password -Dstub.keystorePassword
 * (default "changeit"); without one, a self-signed key store for the hosts is made with keytool.
 * The data file is -Dstub.data, else stubs/server/data.json (or stubserver/data.json on the class
 * path). Tests switch the checks on through the public static settings below (or the same-named
 * -Dstub.* system properties, read by reset()); expireSessions() ends the login sessions. With
 * -Dstub.appVersion=<the app's version>, AppConfig's mtsURL points MTS at the host and port the
 * AppConfig was fetched from (else the app keeps its default MTS host).
 */
public final class StubServer {

    /** Maintenance text; when set, the trigger file is non-empty and the app stops at maintenance. */
    public static volatile String maintenance;
    /** Service-stop message; when set, AppConfig's serviceStop.trigger is true. */
    public static volatile String serviceStop;
    /** When true, AppConfig says this app version is old (forced update). */
    public static volatile boolean oldVersion;
    /** When true, AppConfig turns Eversafe on and login requires an Eversafe token. */
    public static volatile boolean eversafe;
    /** A threat the Eversafe gateway reports: it refuses the session with this message (code 901). */
    public static volatile String eversafeThreat;
    /** When true, every MTS reply carries the emergency flag. */
    public static volatile boolean emergency;
    /** Temporary-maintenance text of M3201/M3202 code S06000000 (none when empty). */
    public static volatile String mtsMaintenance;
    /** Time (yyyyMMddHHmm) of the latest notice in noticeupdate.txt; when empty, no new (flash) notice. */
    public static volatile String noticeUpdate;
    /** Unread important notices the login reply reports (importantNoticeFlag, noticeCount); none when 0. */
    public static volatile int importantNotices;
    /** Margin-call message the login reply carries (deficit flag 1, 追証); none when null. */
    public static volatile String deficitMessage;
    /** When true, the right password gets the FIDO reply; the confirm with its TXID/ACTKN logs in. */
    public static volatile boolean fido;

    /** Back to the defaults (all checks passed), then the -Dstub.* overrides. */
    public static void reset() {
        maintenance = System.getProperty("stub.maintenance");
        serviceStop = System.getProperty("stub.serviceStop");
        oldVersion = Boolean.getBoolean("stub.oldVersion");
        eversafe = Boolean.getBoolean("stub.eversafe");
        eversafeThreat = System.getProperty("stub.eversafeThreat");
        emergency = Boolean.getBoolean("stub.emergency");
        mtsMaintenance = System.getProperty("stub.mtsMaintenance", "");
        noticeUpdate = System.getProperty("stub.noticeUpdate", "");
        importantNotices = Integer.getInteger("stub.importantNotices", 0);
        deficitMessage = System.getProperty("stub.deficitMessage");
        fido = Boolean.getBoolean("stub.fido");
    }

    static { reset(); }

    private static final Charset SJIS = Mts.SJIS;
    private final List<HttpServer> servers = new ArrayList<>();
    /** The FIDO transaction waiting for its confirm: TXID, ACTKN. */
    private volatile String[] fidoTx;
    private final Set<String> eversafeTokens = Collections.synchronizedSet(new HashSet<>());
    private final Set<String> eversafeSessions = Collections.synchronizedSet(new HashSet<>());
    private volatile int eversafeSessionsOpened;
    /** The FCM tokens QuameRix's sync/token registered, with the device id each was given. */
    private final Map<String, String> quameRixDevices = new java.util.concurrent.ConcurrentHashMap<>();
    /** The server's state; a fresh one on every start. */
    private final Mts mts;
    private final JsonObject data;

    private StubServer(JsonObject data) {
        this.data = data;
        this.mts = new Mts(data);
    }

    public static StubServer start(int httpPort, int httpsPort) throws IOException {
        StubServer s = new StubServer(loadData());
        try {
            if (httpPort >= 0) s.listen(HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), httpPort), 0));
            if (httpsPort >= 0) {
                HttpsServer https = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), httpsPort), 0);
                https.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
                s.listen(https);
            }
        } catch (IOException | RuntimeException e) {
            s.stop();
            throw e;
        }
        return s;
    }

    /** The port a listener got (useful with port 0): index 0 the first started, 1 the second. */
    public int port(int i) {
        return servers.get(i).getAddress().getPort();
    }

    public void stop() {
        servers.forEach(x -> x.stop(0));
        servers.clear();
    }

    /** Ends every session, so the next TR gets "no session" (0002) and the Eversafe gateway gives no token. */
    public void expireSessions() {
        synchronized (mts) { mts.sessions.clear(); }
        eversafeSessions.clear();
        eversafeTokens.clear();
    }

    /** The Eversafe gateway sessions opened since the start (the app's SDK opens one per set-up). */
    public int eversafeSessionsOpened() {
        return eversafeSessionsOpened;
    }

    /** The watch lists the server holds (as F1123/F1124 saved them), JSON array of lists. */
    public String watchLists() {
        synchronized (mts) { return mts.watchLists.toString(); }
    }

    /** Sets the watch lists the server holds, as an earlier session would have saved them. */
    public void watchLists(String json) {
        synchronized (mts) { mts.watchLists = new Gson().fromJson(json, JsonArray.class); mts.watchVersion++; }
    }

    /** Records an execution at [time] (yyyyMMddHHmmss), as a filled order does: MTS replies carry it. */
    public void executed(String time) {
        synchronized (mts) { mts.lastExecution = time; }
    }

    /** The orders the server holds, one line each: "no trade code qty limit price status" (status 0 open, 3 cancelled, 5 filled), then " kind" for OCO, IFD and IFDOCO orders. */
    public List<String> orders() {
        synchronized (mts) {
            List<String> l = new ArrayList<>();
            for (Mts.Order o : mts.orders) l.add(String.join(" ", o.no, o.tradeId, o.code, String.valueOf(o.qty), o.limit, Mts.fmt(o.price), o.status) + (o.kind == null ? "" : " " + o.kind));
            return l;
        }
    }

    /** Places a limit order (trade 1 cash buy ... 8 genwatashi) on Tokyo, as an earlier session would have; returns its number. */
    public String placeOrder(String tradeId, String code, long quantity, double price) {
        synchronized (mts) {
            Mts.Order o = new Mts.Order();
            o.code = code; o.market = "TKY"; o.tradeId = tradeId; o.limit = ""; o.deposit = "0"; o.qty = quantity; o.price = price;
            o.input = java.time.LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyyMMddHHmmss"));
            mts.place(o);
            return o.no;
        }
    }

    /** The alerts the server holds (as F1958 saved them), a JSON object by product code. */
    public String alerts() {
        synchronized (mts) { JsonObject o = new JsonObject(); mts.alerts.forEach(o::add); return o.toString(); }
    }

    /** The execution-notice setting the server holds (F1953): "1" on, "0" off. */
    public String executionNotice() {
        synchronized (mts) { return mts.stockNotice; }
    }

    /** The device id QuameRix's sync/token gave the FCM token [token], or null when it was not registered. */
    public String quameRixDevice(String token) {
        return quameRixDevices.get(token);
    }

    /** The QuameRix device id the last F1951 registered with the account, or null. */
    public String pushDeviceId() {
        synchronized (mts) { return mts.pushDeviceId; }
    }

    /** The open login sessions (logout ends one). */
    public int sessionCount() {
        synchronized (mts) { return mts.sessions.size(); }
    }

    /** How many requests with TR code [tr] the server got. */
    public int received(String tr) {
        synchronized (mts) { return mts.received.getOrDefault(tr, 0); }
    }

    public static void main(String[] args) throws IOException {
        int http = args.length > 0 ? Integer.parseInt(args[0]) : 80, https = args.length > 1 ? Integer.parseInt(args[1]) : 443;
        StubServer s = start(http, https);
        System.out.println("stub server: http " + http + ", https " + https + "; user " + s.data.getAsJsonObject("user").get("id").getAsString());
    }

    private void listen(HttpServer server) {
        server.createContext("/", this::serve);
        server.setExecutor(Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "stub-server"); t.setDaemon(true); return t; }));
        server.start();
        servers.add(server);
    }

    static JsonObject loadData() throws IOException {
        String file = System.getProperty("stub.data");
        if (file == null && new File("stubs/server/data.json").exists()) file = "stubs/server/data.json";
        try (InputStream in = file != null ? new FileInputStream(file) : StubServer.class.getResourceAsStream("data.json")) {
            if (in == null) throw new IOException("stub server: data.json not found (set -Dstub.data)");
            return new Gson().fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8), JsonObject.class);
        }
    }

    private static SSLContext sslContext() throws IOException {
        String file = System.getProperty("stub.keystore", System.getProperty("javax.net.ssl.keyStore"));
        char[] pass = System.getProperty("stub.keystorePassword", System.getProperty("javax.net.ssl.keyStorePassword", "changeit")).toCharArray();
        try {
            if (file == null) file = selfSigned(pass);
            KeyStore ks = KeyStore.getInstance(new File(file), pass);
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(ks, pass);
            SSLContext ctx = SSLContext.getInstance("TLS");
            ctx.init(kmf.getKeyManagers(), null, null);
            return ctx;
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException("stub server: key store " + file, e);
        }
    }

    /** Makes a self-signed key store (also the trust store) for every host of hosts.txt. */
    private static String selfSigned(char[] pass) throws Exception {
        Path ks = Path.of(System.getProperty("java.io.tmpdir"), "stubserver-keystore.p12");
        if (Files.exists(ks)) return ks.toString();
        StringBuilder san = new StringBuilder("SAN=DNS:localhost");
        Path hosts = Path.of("stubs/server/hosts.txt");
        if (Files.exists(hosts))
            for (String l : Files.readAllLines(hosts)) if (!l.isBlank() && !l.startsWith("#")) san.append(",DNS:").append(l.trim().split("\\s+")[1]);
        Process p = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "keytool").toString(), "-genkeypair", "-keyalg", "RSA",
                "-alias", "stub", "-dname", "CN=stub", "-validity", "3650", "-storetype", "PKCS12", "-keystore", ks.toString(),
                "-storepass", new String(pass), "-ext", san.toString()).inheritIO().start();
        if (p.waitFor() != 0) throw new IOException("keytool failed");
        System.err.println("stub server: made " + ks + " (trust it with -Djavax.net.ssl.trustStore)");
        return ks.toString();
    }

    // ---------------------------------------------------------------- dispatch

    private void serve(HttpExchange x) throws IOException {
        try (x) {
            String path = x.getRequestURI().getRawPath();
            byte[] body = x.getRequestBody().readAllBytes();
            String query = x.getRequestURI().getRawQuery();
            String ctype = String.valueOf(x.getRequestHeaders().getFirst("Content-Type"));
            Map<String, String> form = form(query, new String(body, StandardCharsets.ISO_8859_1),
                    ctype.toUpperCase().contains("UTF-8") || path.startsWith("/api/") || path.contains("sync/") ? StandardCharsets.UTF_8 : SJIS);
            if (path.equals("/mtsmobile/trgate")) mtsTr(x, form, ctype.toUpperCase().contains("UTF-8") ? StandardCharsets.UTF_8 : SJIS);
            else if (path.equals("/mtsmobile/loginesgate")) login(x, form);
            else if (path.equals("/mtsmobile/logoutgate")) { synchronized (mts) { mts.sessions.remove(form.get("SID")); } send(x, 200, header(Mts.SUCCESS, "", ""), "text/plain"); }
            else if (path.endsWith("/AppConfig.json")) send(x, 200, appConfig(x).toString().getBytes(StandardCharsets.UTF_8), "application/json");
            else if (path.endsWith("_maintenance_trigger.txt")) send(x, 200, text(maintenance == null ? "" : "1"), "text/plain");
            else if (path.endsWith("_maintenance.txt")) send(x, 200, text(maintenance == null ? "" : maintenance), "text/plain");
            else if (path.endsWith("/topbanner.txt")) send(x, 200, text(banner(x)), "text/plain");
            else if (path.endsWith("/noticeupdate.txt")) send(x, 200, text(noticeUpdate()), "text/plain");
            else if (path.startsWith("/api-json/stocks/")) send(x, 200, ("callback(" + kairos(form.getOrDefault("inputstring", "")) + ")").getBytes(SJIS), "text/javascript; charset=Shift_JIS");
            else if (path.startsWith("/api/jStock")) send(x, 200, izanagi(form.getOrDefault(path.contains("Suggest") ? "term" : "inputWord", "")), "application/json");
            else if (path.equals("/cgi-bin/het_shikihou.cgi")) quarterly(x, form.getOrDefault("het_shikihou", ""));
            else if (path.endsWith("sync/token")) quameRix(x, form);
            else if (path.endsWith("sync/open")) send(x, form.containsKey("device_id") ? 200 : 400, text("{}"), "application/json");
            else if (path.startsWith("/eversafe")) eversafe(x, path, body);
            else if (path.endsWith(".pdf")) send(x, 200, pdf(path), "application/pdf");
            else if (path.matches(".*\\.(png|jpg|jpeg|gif)$")) send(x, 200, image(), "image/png");
            else send(x, 404, text("not found: " + path), "text/plain");
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(x, 500, text(String.valueOf(e)), "text/plain");
        }
    }

    private static void send(HttpExchange x, int status, byte[] body, String type) throws IOException {
        x.getResponseHeaders().set("Content-Type", type);
        x.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) x.getResponseBody().write(body);
    }

    private static byte[] text(String s) {
        return s.getBytes(StandardCharsets.UTF_8);
    }

    /** Form fields from the query and a form body; "+" is a space, %XX are bytes in the charset. */
    static Map<String, String> form(String query, String body, Charset cs) {
        Map<String, String> m = new HashMap<>();
        for (String part : ((query == null ? "" : query) + "&" + body).split("&")) {
            if (part.isEmpty()) continue;
            int eq = part.indexOf('=');
            String k = eq < 0 ? part : part.substring(0, eq), v = eq < 0 ? "" : part.substring(eq + 1);
            try { m.put(URLDecoder.decode(k, cs), URLDecoder.decode(v, cs)); }
            catch (IllegalArgumentException e) { m.put(k, v); }
        }
        return m;
    }

    private byte[] header(String result, String tr, String session) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Mts.field(out, result, 4, false);
        Mts.field(out, tr, 5, false);
        Mts.field(out, mts.lastExecution, 14, false);
        Mts.field(out, emergency ? "1" : "0", 1, false);
        Mts.field(out, session, 32, false);
        return out.toByteArray();
    }

    private void mtsTr(HttpExchange x, Map<String, String> f, Charset cs) throws IOException {
        Mts.Reply r = mts.handle(f.getOrDefault("TRCD", ""), f.getOrDefault("SID", ""), f.getOrDefault("TRIN", "").getBytes(cs));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(header(r.status(), r.trCode(), ""));
        out.writeBytes(r.body());
        send(x, 200, out.toByteArray(), "text/plain; charset=" + cs.name());
    }

    private void login(HttpExchange x, Map<String, String> f) throws IOException {
        JsonObject user = data.getAsJsonObject("user");
        if (eversafe && !eversafeTokenOk(x.getRequestHeaders().getFirst("X-ES-CERT-INFO"))) {
            send(x, 479, "セキュリティチェックに失敗しました。アプリを再起動してください。".getBytes(SJIS), "text/plain; charset=Shift_JIS");
            return;
        }
        String[] tx = fidoTx;
        boolean confirm = f.containsKey("TXID"), ok = user.get("id").getAsString().equals(f.get("UID"))
                && (confirm ? tx != null && tx[0].equals(f.get("TXID")) && tx[1].equals(f.get("ACTKN")) : user.get("password").getAsString().equals(f.get("PWD")));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (ok && fido && !confirm) { // FIDO asked: the reply names the transaction the auth app approves
            fidoTx = tx = new String[]{UUID.randomUUID().toString(), UUID.randomUUID().toString()};
            out.writeBytes(header(Mts.SUCCESS, "", ""));
            out.writeBytes(Mts.layout("status:1 trId:20 txId:36 actionToken:36 secAuthResponseCode:3 fidoResponseCode:4 _:2300",
                    Map.of("status", "7", "trId", tx[0].replace("-", "").substring(0, 20).toUpperCase(), "txId", tx[0], "actionToken", tx[1],
                            "secAuthResponseCode", "200", "fidoResponseCode", "0000")));
            send(x, 200, out.toByteArray(), "text/plain; charset=Shift_JIS");
            return;
        }
        if (confirm) fidoTx = null;
        String session = ok ? mts.newSession() : "";
        out.writeBytes(header(Mts.SUCCESS, "", session));
        out.writeBytes(mts.loginBody(ok ? "0" : "1"));
        send(x, 200, out.toByteArray(), "text/plain; charset=Shift_JIS");
    }

    // ---------------------------------------------------------------- files

    private String host(HttpExchange x) {
        String h = x.getRequestHeaders().getFirst("Host");
        return (x.getHttpContext().getServer() instanceof HttpsServer ? "https://" : "http://") + (h == null ? "localhost" : h);
    }

    /** AppConfig.json: this version current, no maintenance, Eversafe off, unless a test switched one on. */
    private JsonObject appConfig(HttpExchange x) {
        String base = host(x);
        JsonObject c = new JsonObject(), app = new JsonObject(), stop = new JsonObject(), m = new JsonObject(), mtsURL = new JsonObject();
        // With -Dstub.appVersion the MTS host is the one (and port) this file was fetched from; else the app's default.
        if (System.getProperty("stub.appVersion") != null) mtsURL.addProperty(System.getProperty("stub.appVersion"), base);
        app.add("mtsURL", mtsURL);
        app.addProperty("eversafe", eversafe);
        app.addProperty("minimumVersion", oldVersion ? "999.0.0" : "0.0.0");
        app.addProperty("storeURL", data.get("storeURL").getAsString());
        app.add("hideAccountOpenButton", new JsonArray());
        app.addProperty("timeAndSalesAutoUpdateMinimumInterval", 5);
        app.addProperty("priceAlertMaxCount", 20);
        stop.addProperty("trigger", serviceStop != null);
        stop.addProperty("message", serviceStop);
        m.addProperty("trigger", base + "/hyper/stock_apli_maintenance_trigger.txt");
        m.addProperty("message", base + "/hyper/stock_apli_maintenance.txt");
        c.add("appConfig", app);
        c.add("serviceStop", stop);
        c.add("maintenance", m);
        c.add("maintenanceMulti", m);
        return c;
    }

    private String banner(HttpExchange x) {
        JsonObject b = new JsonObject(), a = new JsonObject();
        a.addProperty("image", host(x) + "/site/js/app/banner.png");
        a.addProperty("link", "https://www.broker.example/");
        b.add("android", a);
        b.add("iPhone", a);
        return b.toString();
    }

    private String noticeUpdate() {
        JsonObject n = new JsonObject(), t = new JsonObject();
        t.addProperty("update_yyyyMMddHHmm", noticeUpdate);
        n.add("Android", t);
        n.add("iPhone", t);
        return n.toString();
    }

    /** Kairos real-quote snapshot: inputstring "n,2,MKT,code[,MKT,code...]", items in that order. */
    private String kairos(String input) {
        String[] p = input.split(",");
        JsonObject res = new JsonObject(), st = new JsonObject();
        JsonArray feed = new JsonArray();
        int found = 0;
        for (int i = 2; i + 1 < p.length; i += 2) {
            JsonObject item = new JsonObject();
            JsonObject s;
            synchronized (mts) { s = mts.stock(p[i + 1], p[i]); }
            if (s != null) {
                found++;
                Map<String, Object> q;
                synchronized (mts) { q = mts.quote(s); }
                String[][] names = {{"curPrice", "trdprc1"}, {"openPrice", "openPrcF"}, {"highPrice", "high1F"}, {"lowPrice", "low1F"},
                        {"lastClosingPrice", "hstCloseF"}, {"ytdHighPrice", "yrhighF"}, {"ytdLowPrice", "yrlowF"}, {"priceChange", "netchng1F"},
                        {"perChange", "pctchng1F"}, {"priceColorCode", "tradeColorFlag"}, {"tickColorCode", "tradeColorFlag"},
                        {"tic", "prctck1F"}, {"curPriceTick", "prctck1F"}, {"volume", "acvol1"}, {"turnoverAmount", "turnover"}, {"vwap", "wtdAve1"},
                        {"currentPriceTime", "trdtim1"}, {"marketCode", "exchangeCode"}, {"askPrice", "bestAsk"},
                        {"bidPrice", "bestBid"}, {"askSize", "bestAsiz"}, {"bidSize", "bestBsiz"}, {"combineAskSize", "combAsize"}, {"combineBidSize", "combBsize"}};
                for (String[] n : names) item.addProperty(n[0], Mts.fmt(q.get(n[1])));
                // curPriceTime as HHmm (the first commit's BoardResponse makes it so for PriceInfoView, which reads HHmm),
                // currentPriceTime as HH:mm (the watch list shows it as F1202's updateTime); the trade tone (特, カ, ...)
                // as F1107's tradeTone: none in the data
                item.addProperty("curPriceTime", String.valueOf(q.get("trdtim1")).replace(":", ""));
                item.addProperty("curPriceTone", "");
                for (int k = 1; k <= 10; k++) {
                    item.addProperty("askPrice" + k, Mts.fmt(q.get("bestAsk" + k)));
                    item.addProperty("askSize" + k, Mts.fmt(q.get("bestAsiz" + k)));
                    item.addProperty("bidPrice" + k, Mts.fmt(q.get("bestBid" + k)));
                    item.addProperty("bidSize" + k, Mts.fmt(q.get("bestBsiz" + k)));
                }
                item.addProperty("impAskSize", "0");
                item.addProperty("impBidSize", "0");
            }
            feed.add(item);
        }
        st.addProperty("returnCode", found > 0 ? KAIROS_NORMAL : KAIROS_WARNING);
        st.addProperty("messageCode", found > 0 ? "" : "W0001");
        st.addProperty("messageText", found > 0 ? "" : "該当する銘柄がありません");
        res.add("responseStatus", st);
        res.add("feedData", feed);
        return res.toString();
    }

    static final String KAIROS_NORMAL = "0", KAIROS_WARNING = "1";

    /** Izanagi search / suggest: stocks whose code starts with, or whose name contains, the word. */
    private byte[] izanagi(String word) {
        JsonObject res = new JsonObject();
        JsonArray list = new JsonArray();
        for (JsonObject s : mts.stocks) {
            String name = s.get("name").getAsString(), code = s.get("code").getAsString();
            int at = name.indexOf(word);
            if (word.isEmpty() || !code.startsWith(word) && at < 0) continue;
            JsonObject i = new JsonObject();
            i.addProperty("stockName", name);
            i.addProperty("stockCode", code);
            i.addProperty("mkt", s.get("market").getAsString());
            i.addProperty("extract", code.startsWith(word) ? code : name);
            i.addProperty("extractWord", word);
            i.addProperty("boldFrom", String.valueOf(Math.max(at, 0)));
            i.addProperty("boldTo", String.valueOf(Math.max(at, 0) + word.length()));
            i.addProperty("hitString", code.startsWith(word) ? code : name);
            list.add(i);
        }
        res.addProperty("status", word.isEmpty() ? "2" : list.size() > 50 ? "4" : "0");
        res.add("stocks", list);
        return res.toString().getBytes(StandardCharsets.UTF_8);
    }

    /** Quarterly report page "<type>_bk_<code>.html", Shift_JIS, the report inside the section markers. */
    private void quarterly(HttpExchange x, String page) throws IOException {
        String[] p = page.replace(".html", "").split("_bk_");
        JsonObject s = p.length == 2 ? mts.stock(p[1], null) : null;
        if (s == null) { send(x, 404, text("not found"), "text/plain"); return; }
        String report = String.format(data.get("quarterly").getAsString(), s.get("code").getAsString(), s.get("name").getAsString(),
                s.get("sector").getAsString(), p[0].equals("1") ? "今" : "来");
        send(x, 200, ("<html><head><meta charset=\"Shift_JIS\"></head><body><!-- ▽section01 -->" + report + "<!-- △section01 --></body></html>").getBytes(SJIS),
                "text/html; charset=Shift_JIS");
    }

    /** QuameRix sync/token: needs the bearer token and an FCM token; gives a device id. */
    private void quameRix(HttpExchange x, Map<String, String> f) throws IOException {
        String auth = x.getRequestHeaders().getFirst("Authorization");
        if (auth == null || !auth.startsWith("Bearer ") || f.getOrDefault("token", "").isEmpty()) { send(x, 401, text("{}"), "application/json"); return; }
        JsonObject r = new JsonObject();
        r.addProperty("device_id", f.getOrDefault("device_id", "").isEmpty() ? UUID.randomUUID().toString() : f.get("device_id"));
        quameRixDevices.put(f.get("token"), r.get("device_id").getAsString());
        send(x, 200, text(r.toString()), "application/json");
    }

    /**
     * Eversafe gateway (the contract of the Eversafe stand-in in stubs/java): POST .../session opens a
     * session (refused with the threat while eversafeThreat is set), POST .../token gives a
     * verification token for a session it opened and has not ended (else 401), GET .../bypass the
     * bypass policy. The app sends the token back inside
     * X-ES-CERT-INFO at login.
     */
    private void eversafe(HttpExchange x, String path, byte[] body) throws IOException {
        JsonObject r = new JsonObject();
        int status = 200;
        if (path.endsWith("/bypass")) r.add("devices", new JsonArray());
        else if (path.endsWith("/session") && eversafeThreat != null) {
            status = 403;
            r.addProperty("code", 901);
            r.addProperty("message", eversafeThreat);
        } else if (path.endsWith("/token") && !eversafeSessions.contains(jsonField(body, "session_id"))) {
            status = 401;
            r.addProperty("code", 401);
            r.addProperty("message", "session expired");
        } else if (path.endsWith("/session") || path.endsWith("/token")) {
            String token = UUID.randomUUID().toString().replace("-", "");
            eversafeTokens.add(token);
            r.addProperty("token", token);
            if (path.endsWith("/session")) {
                String session = UUID.randomUUID().toString();
                eversafeSessions.add(session);
                eversafeSessionsOpened++;
                r.addProperty("session_id", session);
                r.addProperty("level", 2);
                r.addProperty("expires_in", 600);
                r.addProperty("crypto_context", Base64.getEncoder().encodeToString(UUID.randomUUID().toString().getBytes(StandardCharsets.US_ASCII)));
            }
        } else status = 404;
        send(x, status, text(r.toString()), "application/json");
    }

    private static String jsonField(byte[] body, String name) {
        try {
            JsonObject o = new Gson().fromJson(new String(body, StandardCharsets.UTF_8), JsonObject.class);
            return o != null && o.has(name) ? o.get(name).getAsString() : "";
        } catch (RuntimeException e) {
            return "";
        }
    }

    /** True when the X-ES-CERT-INFO header (base64 of the cert info) carries a token this gateway gave. */
    private boolean eversafeTokenOk(String header) {
        if (header == null || header.isEmpty()) return false;
        String info;
        try { info = new String(Base64.getDecoder().decode(header), StandardCharsets.ISO_8859_1); }
        catch (IllegalArgumentException e) { info = header; }
        synchronized (eversafeTokens) { for (String t : eversafeTokens) if (info.contains(t)) return true; }
        return false;
    }

    /** A one-page PDF naming the file, for FileDownloader. */
    private static byte[] pdf(String path) {
        String name = path.substring(path.lastIndexOf('/') + 1).replaceAll("[()\\\\]", "");
        String stream = "BT /F1 18 Tf 72 720 Td (" + name + ") Tj ET";
        String[] objs = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream", "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder b = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objs.length; i++) { offsets.add(b.length()); b.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n"); }
        int xref = b.length();
        b.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        offsets.forEach(o -> b.append(String.format("%010d 00000 n \n", o)));
        b.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return b.toString().getBytes(StandardCharsets.US_ASCII);
    }

    private static byte[] image() throws IOException {
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(320, 50, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 50; y++) for (int x = 0; x < 320; x++) img.setRGB(x, y, 0x1E50A0 + (x * 255 / 320 << 8 & 0xFF00));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
