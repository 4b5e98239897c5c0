package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The stand-in MTS trading server: answers every TR code of the app (and login/logout) from the
 * data file, and keeps what the user does (orders and their executions, positions, cash, watch
 * lists, alerts, notification settings) in memory. Wire format: see StubServer's header.
 */
final class Mts {
    static final Charset SJIS = Charset.forName("Shift_JIS");
    static final String SUCCESS = "0000", NO_DATA = "0001", NO_SESSION = "0002", PIN_ERROR = "0003", NO_MAINTENANCE = "0005";
    private static final Pattern TOKEN = Pattern.compile("(\\w+)([:#])(\\d+)(\\[)?|\\]");
    private static final Map<String, String> REPLY = table(Layouts.REPLIES), REQUEST = table(Layouts.REQUESTS);
    private static final String LOGIN = "status:1 butenCode:3 accountNumber:7 expireDate:8 lastLoginDate:8 lastLoginTime:6 corporateFlag:1 "
            + "specific:2 marginAccount:1 commissionPlan:1 userId:32 deficitMessage:1500 tradingPassword:32 importantNoticeFlag:1 "
            + "restrictedTradeFlag:1 noticeCount#8 restrictedMessage:500 fxShareCol:1 deficit:1 nisaAccount:1 jrNisaAccount:1 "
            + "jrNisaSpecific:2 jrNisaSeigen:1 fullTerm:8 fullAccount:1 _:9 sorDefaultCode:1 sorLastMarket:3 sorLastMarketJrNisa:3 "
            + "secAuthResponseCode:3 fidoResponseCode:4 _:45";
    // TR code -> TradeId raw value (1 cash buy ... 8 genwatashi); reception TRs place the order.
    private static final Map<String, String> TRADE = new HashMap<>();
    private static final Set<String> RECEPTION = Set.of("F2105", "F2135", "F2136", "F2137", "F2206", "F2236", "F2161", "F2162",
            "F2163", "F2164", "F2243", "F2263", "F2283", "F2293");
    private static final String[] TRADE_NAME = {"", "現物買", "現物売", "信用新規買", "信用新規売", "信用返済買", "信用返済売", "現引", "現渡"};
    static {
        String[] t = {"1 F2104 F2105 F2151 F2161 F2101 F2107", "2 F2124 F2135 F2152 F2162 F2102 F2108", "3 F2125 F2136 F2153 F2163 F2103 F2109",
                "4 F2126 F2137 F2154 F2164 F2113 F2114", "5 F2242 F2243 F2282 F2283 F2201 F2208", "6 F2262 F2263 F2292 F2293 F2211 F2212",
                "7 F2205 F2206 F2204", "8 F2225 F2236 F2214"};
        for (String s : t) { String[] p = s.split(" "); for (int i = 1; i < p.length; i++) TRADE.put(p[i], p[0]); }
    }

    static final class Order {
        String no, id, code, market, tradeId, limit, deposit, input, execTime, kind;
        /** A margin order's margin trade type (the app's MarginTradeType code: 6 seido, 9 ippan, A 15 days, D day, E hyper). */
        String marginType = "6";
        /** A bulk close's 返済順序 (MarginCloseSortType's code), or the positions the user chose (open date -> shares); null when none. */
        String sort; Map<String, Long> chosen;
        long qty, execQty; double price, execPrice; String status = "0"; boolean ifd;
    }
    /** A holding or a margin position: its 保有区分 name (holdType), a position's pay limit (PayLimit's code) and the margin trade type of the order that opened it. */
    static final class Pos { String code, market, buySell, date, depositType = "0", payLimit = "6", holdType = "", marginType; long quantity; double price; }
    record Reply(String status, String trCode, byte[] body) {}

    final JsonObject data;
    final JsonObject user;
    final List<JsonObject> stocks = new ArrayList<>(), indices = new ArrayList<>();
    final Set<String> sessions = new HashSet<>();
    final List<Order> orders = new ArrayList<>();
    final List<Pos> positions = new ArrayList<>(), margins = new ArrayList<>();
    final Map<String, JsonObject> alerts = new TreeMap<>();
    JsonArray watchLists = new JsonArray();
    int watchVersion;
    double cash;
    String stockNotice = "1", deviceId, pushDeviceId, lastExecution = "";
    /** How many requests of each TR code arrived. */
    final Map<String, Integer> received = new HashMap<>();
    private int nextOrder = 1, nextAlert = 1;

    Mts(JsonObject data) {
        this.data = data;
        user = data.getAsJsonObject("user");
        data.getAsJsonArray("stocks").forEach(e -> stocks.add(e.getAsJsonObject()));
        data.getAsJsonArray("indices").forEach(e -> indices.add(e.getAsJsonObject()));
        cash = data.get("cash").getAsDouble();
        Gson g = new Gson();
        data.getAsJsonArray("positions").forEach(e -> positions.add(g.fromJson(e, Pos.class)));
        data.getAsJsonArray("marginPositions").forEach(e -> margins.add(g.fromJson(e, Pos.class)));
    }

    // ---------------------------------------------------------------- layouts

    private static Map<String, String> table(String block) {
        Map<String, String> m = new HashMap<>();
        for (String line : block.strip().split("\n")) {
            String[] p = line.split(" ", 2);
            for (String code : p[0].split("/")) m.put(code, p.length > 1 ? p[1] : "");
        }
        return m;
    }

    /** Writes a layout, each field taking its value from the innermost scope that has it. */
    static byte[] layout(String spec, Map<String, ?> values) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        write(out, spec, 0, new ArrayList<>(List.of(values)));
        return out.toByteArray();
    }

    @SuppressWarnings("unchecked")
    private static int write(ByteArrayOutputStream out, String spec, int pos, List<Map<String, ?>> scopes) {
        Matcher m = TOKEN.matcher(spec);
        while (m.find(pos)) {
            if (m.group().equals("]")) return m.end();
            String name = m.group(1);
            int w = Integer.parseInt(m.group(3));
            boolean num = m.group(2).equals("#");
            Object v = name.equals("_") ? null : lookup(scopes, name);
            if (m.group(4) == null) { field(out, v, w, num); pos = m.end(); continue; }
            List<Map<String, ?>> list = v instanceof List ? (List<Map<String, ?>>) v : List.of();
            field(out, list.size(), w, true);
            pos = list.isEmpty() ? skipBlock(spec, m.end()) : m.end();
            for (Map<String, ?> item : list) {
                scopes.add(0, item);
                pos = write(out, spec, m.end(), scopes);
                scopes.remove(0);
            }
        }
        return spec.length();
    }

    private static int skipBlock(String spec, int pos) {
        for (int depth = 1; pos < spec.length(); pos++) {
            char c = spec.charAt(pos);
            if (c == '[') depth++;
            else if (c == ']' && --depth == 0) return pos + 1;
        }
        return pos;
    }

    private static Object lookup(List<Map<String, ?>> scopes, String name) {
        for (Map<String, ?> s : scopes) if (s.containsKey(name)) return s.get(name);
        return null;
    }

    /** One field: Shift_JIS, cut at a character boundary, numbers right-justified and zero-padded. */
    static void field(ByteArrayOutputStream out, Object v, int w, boolean num) {
        String s = v == null ? "" : fmt(v);
        byte[] b = s.getBytes(SJIS);
        while (b.length > w) { s = s.substring(0, s.length() - 1); b = s.getBytes(SJIS); }
        byte[] pad = new byte[w - b.length];
        Arrays.fill(pad, (byte) (num ? '0' : ' '));
        if (num) out.writeBytes(pad);
        out.writeBytes(b);
        if (!num) out.writeBytes(pad);
    }

    static String fmt(Object v) {
        if (v instanceof Double d) return BigDecimal.valueOf(d).setScale(2, java.math.RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
        if (v instanceof Boolean b) return b ? "1" : "0";
        return String.valueOf(v);
    }

    /** Cuts a request payload into the named fields of its layout (byte widths, trimmed). */
    static Map<String, String> fields(String spec, byte[] in) {
        Map<String, String> f = new HashMap<>();
        if (spec == null) return f;
        int pos = 0;
        Matcher m = TOKEN.matcher(spec);
        while (m.find() && m.group(1) != null) {
            int w = Integer.parseInt(m.group(3));
            int end = Math.min(in.length, pos + w);
            if (pos < end && !m.group(1).equals("_")) f.putIfAbsent(m.group(1), new String(in, pos, end - pos, SJIS).strip());
            pos += w;
        }
        return f;
    }

    static Map<String, Object> put(Map<String, Object> m, Object v, String names) {
        for (String n : names.split(" ")) m.put(n, v);
        return m;
    }

    // ---------------------------------------------------------------- login

    synchronized String newSession() {
        String id = UUID.randomUUID().toString().replace("-", "");
        sessions.add(id);
        return id;
    }

    byte[] loginBody(String status) {
        Map<String, Object> v = new HashMap<>();
        v.put("status", status);
        if (status.equals("0")) {
            for (String k : List.of("butenCode", "accountNumber", "marginAccount", "specific")) v.put(k, user.get(k).getAsString());
            v.put("nisaAccount", user.get("nisa").getAsString());
            String last = user.get("lastLogin").getAsString();
            put(v, last.substring(0, 8), "lastLoginDate");
            v.put("lastLoginTime", last.substring(8));
            v.put("userId", user.get("id").getAsString());
            put(v, "0", "corporateFlag commissionPlan restrictedTradeFlag fxShareCol jrNisaAccount sorDefaultCode");
            v.put("importantNoticeFlag", StubServer.importantNotices > 0 ? "1" : "0");
            v.put("noticeCount", StubServer.importantNotices);
            v.put("deficit", StubServer.deficitMessage == null ? "0" : "1");
            v.put("deficitMessage", StubServer.deficitMessage);
            v.put("sorLastMarket", "TKY");
        }
        return layout(LOGIN, v);
    }

    // ---------------------------------------------------------------- TR dispatch

    synchronized Reply handle(String tr, String sid, byte[] in) {
        received.merge(tr, 1, Integer::sum);
        String spec = REPLY.get(tr);
        boolean json = tr.equals("F1123") || tr.equals("F1124") || tr.equals("F1126");
        if (spec == null && !json) return new Reply("9001", tr, new byte[0]);
        Map<String, String> f = fields(REQUEST.get(tr), in);
        boolean account = f.containsKey("accountNumber") || json || tr.equals("F1108") || tr.equals("F1131");
        if (account && !sessions.contains(sid)) return new Reply(NO_SESSION, tr, new byte[0]);
        if (account && f.containsKey("accountNumber") && !f.get("accountNumber").equals(user.get("accountNumber").getAsString()))
            return new Reply(NO_DATA, tr, new byte[0]);
        if (json) return new Reply(SUCCESS, tr, watchList(tr, new String(in, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8));
        Map<String, Object> v = new HashMap<>();
        String status = values(tr, f, in, v);
        if (!status.equals(SUCCESS)) return new Reply(status, tr, new byte[0]);
        return new Reply(SUCCESS, tr, layout(spec, v));
    }

    /** Fills the reply values of one TR; returns the result status. */
    private String values(String tr, Map<String, String> f, byte[] in, Map<String, Object> v) {
        String code = first(f, "code securityCode productCode stockCode");
        JsonObject s = stock(code, first(f, "market marketCode marketVal exchangeCode exchangeName kairosMarketCode"));
        if (s != null) v.putAll(quote(s));
        v.put("buyingPowerTotal", power());
        put(v, cash * 3.3 - marginAmount(), "marginCapacityF marginCapability");
        switch (tr) {
            case "F1108", "F1111", "F1131" -> { if (tr.equals("F1131")) deviceId = f.get("instance"); }
            case "F1107", "F1110", "F1116", "F1117", "F2622", "F2602", "F2606" -> {
                if (s == null) return NO_DATA;
                // a stock asked on PTS is there only when PTS is among its markets (search's PTS check)
                if (tr.equals("F1116") && "PTS".equals(f.get("market")) && !s.getAsJsonArray("markets").contains(new com.google.gson.JsonPrimitive("PTS"))) return NO_DATA;
                // F2622 asks for the holding of one deposit type
                positionValues(s, v, tr.equals("F2606"), tr.equals("F2622") ? f.get("depositType") : null);
                // the stock info TRs' change field carries the percentage too: "+50(+1.79%)"
                if (tr.startsWith("F11")) v.put("netchng1F", v.get("netchng1F") + "(" + v.get("pctchng1F") + "%)");
                // trading-regulation flag (F1110) of a stock the data file marks restricted
                if (tr.equals("F1110")) v.put("contlStockKbn", s.has("restricted") ? "1" : "0");
                // margin balance (F1117): sell and buy balances (and requests) from the data file, their ratio; no reverse fee
                if (tr.equals("F1117") && s.has("margin")) {
                    long sell = s.getAsJsonArray("margin").get(0).getAsLong(), buy = s.getAsJsonArray("margin").get(1).getAsLong();
                    v.put("sellmargin", sell); v.put("buymargin", buy); v.put("marginRto", round((double) buy / sell)); v.remove("rate");
                    if (s.getAsJsonArray("margin").size() > 3) { v.put("sellRequest", s.getAsJsonArray("margin").get(2).getAsLong()); v.put("buyRequest", s.getAsJsonArray("margin").get(3).getAsLong()); }
                }
            }
            case "F1112" -> {
                if (s == null) return NO_DATA;
                List<Map<String, Object>> l = new ArrayList<>();
                for (double p = limit(s, false); p <= limit(s, true) + 1e-9; p = round(p + tick(s, p))) l.add(Map.of("nominalPrice", p));
                v.put("count", l);
            }
            case "F1132" -> v.put("urlParam", data.get("siteLinkParam").getAsString() + user.get("accountNumber").getAsString());
            case "F1202" -> {
                int n = parseInt(f.get("issueCount"));
                List<Map<String, Object>> l = new ArrayList<>();
                for (int i = 0; i < n && 4 + i * 8 + 8 <= in.length; i++) {
                    JsonObject st = stock(new String(in, 4 + i * 8, 5, SJIS).strip(), new String(in, 9 + i * 8, 3, SJIS).strip());
                    // one record per issue asked for, in that order (a stock not in the data gets only its key)
                    if (st == null) { l.add(Map.of("productCode", new String(in, 4 + i * 8, 5, SJIS).strip(), "exchangeCode", new String(in, 9 + i * 8, 3, SJIS).strip())); continue; }
                    // this TR's name field: code padded to 6, the name, a space, the market's name
                    Map<String, Object> q = quote(st);
                    q.put("exchangeNameF", String.format("%-6s%s %s", st.get("code").getAsString(), st.get("name").getAsString(), q.get("exchangeName")));
                    l.add(q);
                }
                v.put("numofRecord", l);
            }
            case "F1404", "F1502", "F1406" -> {
                String kind = tr.equals("F1406") ? "06" : f.getOrDefault("rankingId", "00");
                // by the kind's own figure, the highest first (the falling kinds the lowest)
                boolean low = List.of("01", "03", "18", "23", "25").contains(kind);
                List<JsonObject> sorted = new ArrayList<>(stocks);
                sorted.sort(Comparator.comparingDouble(st -> low ? rankFigure(kind, st) : -rankFigure(kind, st)));
                int from = Math.max(1, parseInt(f.get("fromNo"))), to = parseInt(f.get("toNo")) > 0 ? parseInt(f.get("toNo")) : sorted.size(); // no range: all
                sorted = sorted.subList(Math.min(from - 1, sorted.size()), Math.max(Math.min(to, sorted.size()), Math.min(from - 1, sorted.size())));
                List<Map<String, Object>> l = new ArrayList<>();
                for (JsonObject st : sorted) {
                    Map<String, Object> q = quote(st);
                    q.put("rankNo", from + l.size());
                    q.put("exchangeNameF", q.get("exchangeNameF") + "*"); // "*": the stock's primary market (the rows the app lets one order or register)
                    // F1502's figures under the kind's headings (MarketRankingType's RankingTypeConfig): the price kinds and
                    // lists 現在値, -, 前日比, 前日比率; 特別買気配/特別売気配 the quote and its shares; the others their own
                    // figure (05 and 07 beside it the volume or the turnover in 千円), then 現在値 and 前日比
                    List<Object> figures = switch (kind) {
                        case "00", "01", "02", "03", "40", "41", "42", "43" -> List.of(number(st, "price"), "", change(st), pct(st));
                        case "44" -> List.of(q.get("bestBid"), "", q.get("bestBsiz"), "");
                        case "45" -> List.of(q.get("bestAsk"), "", q.get("bestAsiz"), "");
                        default -> List.of(rankFigure(kind, st), kind.equals("05") ? q.get("acvol1") : kind.equals("07") ? q.get("turnover") : "", number(st, "price"), change(st));
                    };
                    for (int i = 1; i <= 4; i++) q.put("tradeFieldValue" + i, figures.get(i - 1));
                    l.add(q);
                }
                put(v, l, "count recordSize rankCount");
            }
            case "F1405" -> {
                Map<String, double[]> sectors = new TreeMap<>();
                for (JsonObject st : stocks) {
                    double[] a = sectors.computeIfAbsent(st.get("sector").getAsString(), k -> new double[3]);
                    a[0] += pct(st); a[1]++; a[2] += number(st, "price");
                }
                List<Map<String, Object>> l = new ArrayList<>();
                sectors.entrySet().stream().sorted(Comparator.comparingDouble(e -> -e.getValue()[0] / e.getValue()[1])).forEach(e -> {
                    double p = round(e.getValue()[0] / e.getValue()[1]);
                    Map<String, Object> q = new HashMap<>(Map.of("rankNo", l.size() + 1, "sectorName", e.getKey(), "trdprc1", e.getValue()[2] / e.getValue()[1]));
                    put(q, p, "pctchngF netchng1F").put("tradeColorFlag", color(p));
                    l.add(q);
                });
                v.put("rankCount", l);
            }
            case "F1412" -> {
                // a row per index: the index's code, name and time in its index fields; the exchange statistics
                // the screen reads are those of the data file's stocks of the index's market (none without one)
                List<Map<String, Object>> l = new ArrayList<>();
                for (JsonObject x : indices) {
                    Map<String, Object> q = new HashMap<>(Map.of("marketCode", x.get("code").getAsString(), "marketName", fit(x.get("name").getAsString(), 10)));
                    q.put("tradeDatetim", indexValues(x).get("tradeDatetim"));
                    if (x.has("market")) marketStatistics(x.get("market").getAsString(), q);
                    l.add(q);
                }
                v.put("recordSize", l);
            }
            case "F1418" -> {
                List<Map<String, Object>> l = new ArrayList<>();
                String after = f.getOrDefault("storyDate", "") + f.getOrDefault("storyTime", "");
                for (JsonElement e : data.getAsJsonArray("news")) {
                    JsonObject n = e.getAsJsonObject();
                    String when = n.get("date").getAsString() + n.get("time").getAsString();
                    if (!f.getOrDefault("productCode", "").isEmpty() && !f.get("productCode").equals(n.get("code").getAsString())) continue;
                    if (after.length() == 14 && when.compareTo(after) >= 0) continue;
                    Map<String, Object> q = new HashMap<>(Map.of("pnac", n.get("pnac").getAsString(), "storyDate", n.get("date").getAsString(),
                            "storyTime", n.get("time").getAsString(), "bcastText", n.get("title").getAsString(), "seq", n.get("pnac").getAsString()));
                    q.put("procDate", n.get("date").getAsString().substring(4, 6) + "/" + n.get("date").getAsString().substring(6));
                    q.put("takeTime", n.get("time").getAsString().substring(0, 2) + ":" + n.get("time").getAsString().substring(2, 4));
                    l.add(q);
                }
                if (l.isEmpty()) return NO_DATA;
                // newest first
                l.sort(Comparator.comparing((Map<String, Object> q) -> q.get("storyDate") + "" + q.get("storyTime")).reversed());
                v.put("size", l);
            }
            case "M1409" -> {
                for (JsonElement e : data.getAsJsonArray("news"))
                    if (e.getAsJsonObject().get("pnac").getAsString().equals(f.get("pnac"))) { v.put("count", blocks(e.getAsJsonObject().get("text").getAsString(), 320)); return SUCCESS; }
                return NO_DATA;
            }
            case "M3201", "M3202" -> {
                String c = f.getOrDefault("code", "");
                String text = c.equals("S06000000") ? StubServer.mtsMaintenance
                        : data.getAsJsonObject("staticInfo").has(c) ? data.getAsJsonObject("staticInfo").get(c).getAsString() : null;
                if (text == null || text.isEmpty()) return c.startsWith("S06") ? NO_MAINTENANCE : NO_DATA;
                v.put("recCount", blocks(text, 500));
            }
            case "F1802" -> {
                if (s == null) return NO_DATA;
                List<Map<String, Object>> l = new ArrayList<>();
                JsonArray ticks = s.getAsJsonArray("ticks");
                int from = parseInt(f.get("latestSequenceNumber"));
                for (int i = ticks.size() - 1; i >= from; i--) {
                    JsonArray t = ticks.get(i).getAsJsonArray();
                    // the 8-wide field carries the sequence number, the 4-wide one the time HHmm (the app reads them so)
                    l.add(Map.of("time", String.format("%08d", i + 1), "second", t.get(0).getAsString().substring(0, 5).replace(":", ""), "price", t.get(1).getAsDouble(), "count", t.get(2).getAsLong()));
                }
                v.put("recCount", l);
            }
            case "F1411" -> {
                List<Map<String, Object>> l = new ArrayList<>();
                for (JsonObject x : indices) {
                    Map<String, Object> q = indexValues(x);
                    put(q, x.get("category").getAsString(), "categoryCode").put("upDownMark", q.get("upDownArrow"));
                    put(q, dec2(number(x, "open")), "openPrice").put("previousPrice", dec2(number(x, "prevClose")));
                    double pct = round((number(x, "price") - number(x, "prevClose")) * 100 / number(x, "prevClose"));
                    put(q, (pct > 0 ? "+" : "") + dec2(pct), "changePercentage");
                    put(q, "1", "chartEnabled minuteEnabled");
                    l.add(q);
                }
                v.put("count", l);
            }
            case "F1851", "F1856", "F1852", "F1857", "F1853", "F1858" -> {
                JsonObject x = tr.equals("F1851") || tr.equals("F1856") ? s : index(code);
                if (x == null) return NO_DATA;
                if (x != s) v.putAll(indexValues(x));
                boolean update = tr.compareTo("F1856") >= 0;
                if (update) {
                    // an update sends the bars from its start on, in a block per bar unit: minutes (of its unit), days, weeks, months
                    String from = f.getOrDefault("startDate", "") + (f.getOrDefault("startTime", "").isBlank() ? "0000" : f.get("startTime"));
                    boolean any = false;
                    for (String k : List.of("1", "2", "3", "4")) {
                        List<Map<String, Object>> bars = bars(x, k, parseInt(f.get("minutesCode")), x != s);
                        // a week's or month's bar counts from its first day, so the one holding the start comes again
                        String since = k.equals("3") ? barKey(from.substring(0, Math.min(8, from.length())), k) : k.equals("4") ? from.substring(0, Math.min(6, from.length())) : from;
                        bars.removeIf(b -> (k.equals("3") ? barKey(((String) b.get("dateTime")).substring(0, 8), k) : (String) b.get("dateTime")).compareTo(since) < 0);
                        Collections.reverse(bars); // newest first, as the app reads them
                        put(v, bars, "count" + k + " recordCount" + k);
                        any |= !bars.isEmpty();
                    }
                    if (!any) return NO_DATA;
                } else {
                    // the bars of the asked unit, newest first, as the app reads them; a first fetch starts with
                    // bar 0, the forming bar (here the latest again), whose time the app keeps and which it drops,
                    // keeping the bars the trailing count calls final (all)
                    List<Map<String, Object>> bars = bars(x, first(f, "mtsCode ashi") == null ? "2" : first(f, "mtsCode ashi"), parseInt(f.get("unitCode")), x != s);
                    if (bars.isEmpty()) return NO_DATA;
                    Collections.reverse(bars);
                    bars.add(0, bars.get(0));
                    put(v, bars, "count recordCount numberOfRecord");
                    put(v, bars.size(), "ichigoOffset removeTopCount offset");
                }
            }
            case "F1750" -> {
                List<Map<String, Object>> l = new ArrayList<>();
                int n = parseInt(f.get("size"));
                for (int i = 0; i < n && 15 + i * 8 + 8 <= in.length; i++) {
                    JsonObject st = stock(new String(in, 15 + i * 8, 5, SJIS).strip(), "TKY");
                    if (st != null) l.add(themeStock(st, quote(st)));
                }
                v.put("count", l);
            }
            case "F1904", "F1905" -> { return themeOrder(tr, f, in, v); }
            case "F1951" -> { pushDeviceId = f.get("deviceID"); v.put("statusCode", "00"); }
            case "F1952" -> put(v, stockNotice, "stockNoticeCode").put("statusCode", "00");
            case "F1953" -> { stockNotice = f.getOrDefault("stockNotice", "0"); v.put("statusCode", "00"); }
            case "F1957", "F1958", "F1959" -> alertValues(tr, f, in, v);
            case "F2101", "F2102", "F2103", "F2113", "F2201", "F2204", "F2211", "F2214", "F2107", "F2108", "F2109", "F2114", "F2208", "F2212" -> {
                if (s == null) return NO_DATA;
                preOrderValues(tr, s, v);
                put(v, StubServer.deficitMessage == null ? "0" : "1", "deficitMsgFlag").put("deficitMsg", StubServer.deficitMessage);
            }
            case "F2301", "F2311" -> {
                Order o = order(f.get("orderNo"));
                if (o == null) return NO_DATA;
                v.putAll(quote(stock(o.code, o.market)));
                v.putAll(orderValues(o));
                preOrderValues("F2107", stock(o.code, o.market), v);
                put(v, List.of(quote(stock(o.code, o.market))), "count");
                put(v, v.get("priceStepRepeatCount"), "count2");
            }
            case "F2302", "F2303", "F2304", "F2331", "F2332" -> { return correct(tr, f, v); }
            case "F2503", "F2511", "F2504" -> {
                List<Map<String, Object>> l = new ArrayList<>();
                for (Order o : orders) {
                    boolean pending = o.status.equals("0");
                    if (tr.equals("F2503") && o.execQty == 0) continue;
                    if (tr.equals("F2504") && (!pending || !o.code.equals(code))) continue;
                    if (tr.equals("F2511") && ("1".equals(f.get("selectType")) && !pending || "2".equals(f.get("selectType")) && !o.no.equals(f.get("orderNo")))) continue;
                    Map<String, Object> q = quote(stock(o.code, o.market));
                    q.putAll(orderValues(o));
                    // F2503: "code name market", read by token (the market is the third)
                    if (tr.equals("F2503")) q.put("exchangNameFf", o.code + " " + q.get("productName") + " " + marketName(o.market));
                    l.add(q);
                }
                put(v, l, "lineCount maxCount loopCount loopCount2");
            }
            case "F2601", "F2603", "F2605", "F2607", "F2608", "F2698", "F1752", "F2615" -> {
                boolean marginList = !tr.equals("F2601") && !tr.equals("F2603");
                List<Map<String, Object>> l = new ArrayList<>();
                for (Pos p : marginList ? margins : positions) if (code == null || p.code.equals(code)) l.add(posValues(p));
                put(v, 1, "indexNo").put("totalLineCnt", l.size());
                put(v, l, "count recordCnt repeatCount recordCount rowCount baseCount");
                v.put("paymentLimitLineCount", l.isEmpty() ? List.of() : List.of(Map.of("paymentLimitDisplay", "制度", "paymentLimit", "6", "paymentLimitButton", "返済")));
                if (s != null) positionValues(s, v, marginList, null);
            }
            case "F2609", "F2611", "F2612" -> accountValues(v);
            default -> { if (TRADE.containsKey(tr)) return order(tr, f, in, v); }
        }
        return SUCCESS;
    }

    // ---------------------------------------------------------------- prices

    JsonObject stock(String code, String market) {
        if (code == null) return null;
        for (JsonObject s : stocks) if (s.get("code").getAsString().equals(code)) {
            // another of the stock's markets asked for: the same prices, quoted on that market
            if (market != null && !market.isBlank() && !market.equals(s.get("market").getAsString())
                    && s.getAsJsonArray("markets").contains(new JsonPrimitive(market))) {
                JsonObject m = s.deepCopy();
                m.addProperty("market", market);
                return m;
            }
            return s;
        }
        return null;
    }

    JsonObject index(String code) {
        for (JsonObject x : indices) if (x.get("code").getAsString().equals(code)) return x;
        return null;
    }

    static double number(JsonObject o, String k) { return o.has(k) ? o.get(k).getAsDouble() : 0; }
    static double round(double x) { return Math.round(x * 100) / 100.0; }
    static double change(JsonObject s) { return round(number(s, "price") - number(s, "prevClose")); }
    static double pct(JsonObject s) { return round(change(s) * 100 / number(s, "prevClose")); }
    static String color(double change) { return change > 0 ? "U" : change < 0 ? "D" : " "; }
    static String signed(double x) { return (x > 0 ? "+" : "") + fmt(x); }
    static String today() { return LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE); }
    static int parseInt(String s) { try { return Integer.parseInt(s.strip()); } catch (Exception e) { return 0; } }
    static double parseDouble(String s) { try { return Double.parseDouble(s.strip()); } catch (Exception e) { return 0; } }
    static String first(Map<String, String> f, String names) {
        for (String n : names.split(" ")) if (f.get(n) != null && !f.get(n).isEmpty()) return f.get(n);
        return null;
    }

    /** Tick size of the price (the exchange's table; small ticks for the stocks marked so). */
    static double tick(JsonObject s, double p) {
        double[][] t = s.has("smallTick") ? new double[][]{{1000, 0.1}, {3000, 0.5}, {10000, 1}, {30000, 5}, {100000, 10}, {1e12, 50}}
                : new double[][]{{3000, 1}, {5000, 5}, {30000, 10}, {50000, 50}, {300000, 100}, {500000, 500}, {3e6, 1000}, {1e12, 5000}};
        for (double[] r : t) if (p < r[0] + 1e-9) return r[1];
        return 1;
    }

    /** The day's price limit from the previous close. */
    static double limit(JsonObject s, boolean upper) {
        double c = number(s, "prevClose");
        double[][] t = {{100, 30}, {200, 50}, {500, 80}, {700, 100}, {1000, 150}, {1500, 300}, {2000, 400}, {3000, 500}, {5000, 700},
                {7000, 1000}, {10000, 1500}, {15000, 3000}, {20000, 4000}, {30000, 5000}, {50000, 7000}, {1e12, 10000}};
        for (double[] r : t) if (c < r[0]) return round(upper ? c + r[1] : Math.max(tick(s, 1), c - r[1]));
        return c;
    }

    /**
     * A ranking kind's own figure of a stock (MarketRankingType's code): 00/01 前日比率, 02/03 前日比, 04 出来高, 05 出来高
     * 増加率 (against the day bar before), 06 売買代金 in 千円, 07 its rate of increase, 08 株価往復 (the turns of the day's
     * ticks, up then down or down then up), 09 ティック回数, 12/18 株価変化率 (against the last tick 5 minutes before the
     * latest, else the open), 22-25 the open's rate against the previous close (寄前気配 and gap); the lists 前日比率.
     */
    static double rankFigure(String kind, JsonObject st) {
        JsonArray bars = st.getAsJsonArray("bars"), ticks = st.getAsJsonArray("ticks");
        JsonArray prev = bars.size() < 2 ? null : bars.get(bars.size() - 2).getAsJsonArray();
        double turnover = Math.round(number(st, "volume") * round((number(st, "high") + number(st, "low") + number(st, "price")) / 3) / 1000);
        switch (kind) {
            case "02", "03": return change(st);
            case "04": return number(st, "volume");
            case "05": return prev == null ? 0 : rate(number(st, "volume"), prev.get(5).getAsDouble());
            case "06": return turnover;
            case "07": return prev == null ? 0 : rate(turnover, Math.round(prev.get(5).getAsDouble() * (prev.get(2).getAsDouble() + prev.get(3).getAsDouble() + prev.get(4).getAsDouble()) / 3 / 1000));
            case "08":
                int turns = 0;
                double dir = 0;
                for (int i = 1; i < ticks.size(); i++) {
                    double now = Math.signum(ticks.get(i).getAsJsonArray().get(1).getAsDouble() - ticks.get(i - 1).getAsJsonArray().get(1).getAsDouble());
                    if (now != 0 && dir != 0 && now != dir) turns++;
                    if (now != 0) dir = now;
                }
                return turns;
            case "09": return ticks.size();
            case "12", "18":
                String last = ticks.get(ticks.size() - 1).getAsJsonArray().get(0).getAsString();
                String before = java.time.LocalTime.parse(last).minusMinutes(5).format(DateTimeFormatter.ISO_LOCAL_TIME);
                double then = number(st, "open");
                for (JsonElement e : ticks) if (e.getAsJsonArray().get(0).getAsString().compareTo(before) <= 0) then = e.getAsJsonArray().get(1).getAsDouble();
                return rate(number(st, "price"), then);
            case "22", "23", "24", "25": return rate(number(st, "open"), number(st, "prevClose"));
            default: return pct(st);
        }
    }

    static double rate(double now, double before) { return before == 0 ? 0 : round((now - before) * 100 / before); }

    static String marketName(String m) {
        return switch (m) { case "NGY" -> "名証"; case "FKO" -> "福証"; case "SPR" -> "札証"; case "PTS" -> "PTS"; default -> "東証"; };
    }

    /** Every price field of a stock, under each name the layouts use. */
    Map<String, Object> quote(JsonObject s) {
        Map<String, Object> v = new HashMap<>();
        double price = number(s, "price"), ch = change(s), vwap = round((number(s, "high") + number(s, "low") + price) / 3);
        String market = s.get("market").getAsString();
        StringBuilder list = new StringBuilder();
        s.getAsJsonArray("markets").forEach(e -> list.append(e.getAsString()));
        JsonArray ticks = s.getAsJsonArray("ticks");
        String time = ticks.get(ticks.size() - 1).getAsJsonArray().get(0).getAsString().substring(0, 5);
        put(v, s.get("code").getAsString(), "productCode securityCode stockCode");
        put(v, s.get("name").getAsString(), "productName issueName productNameF stockName nameTmp");
        put(v, market, "exchangeCode market marketCode bargainMarketCode exchangeCode2");
        put(v, marketName(market), "exchangeNameF exchangeName exchangeNameF2 exchangeNameFf exchangeListNameF marketName bargainMarket exchangNameFf");
        put(v, list.toString(), "exchangeList").put("exchListIdxF", list.indexOf(market) / 3 + 1);
        put(v, "貸借", "mktLoanKbn mktLoanKbnF");
        put(v, "一般", "mktIppanLoanKbn mktIppanLoanKbnF");
        put(v, price, "trdprc1 trdprc1F currentPrice presentValue sess1Cls");
        put(v, color(ch), "tradeColorFlag priceColorCode presentValueFlg presentValueColorFlg presentValueColorFlag");
        put(v, ch > 0 ? "↑" : ch < 0 ? "↓" : "", "prctck1F upDownArrow");
        put(v, time, "trdtim1 trdtim1F updateTime");
        put(v, signed(ch), "netchng1F priceChange change");
        put(v, signed(pct(s)), "pctchng1F pctchngF changePercentage");
        put(v, (long) number(s, "volume"), "acvol1 acvol1F volume sess1Vol");
        put(v, (long) number(s, "lot"), "lotSize lotSize2");
        // sectnm is the market section, sectrnm the sector (the screens label them so)
        put(v, s.get("sector").getAsString(), "sectrnm sectName").put("sectnm", "東証プライム");
        v.put("sectrName", "東証プライム");
        put(v, number(s, "open"), "openPrcF openPrc sess1Open");
        put(v, number(s, "high"), "high1F high1 highPrice session1Hi");
        put(v, number(s, "low"), "low1F low1 lowPrice session1Lo");
        put(v, number(s, "prevClose"), "hstCloseF hstClose previousClose basePrc1");
        // 売買代金: in thousands of yen under turnover (the quote screens show it in 千円), in yen for the ranking
        v.put("turnover", Math.round(number(s, "volume") * vwap / 1000));
        put(v, (long) (number(s, "volume") * vwap), "trdSalePrc").put("wtdAve1", vwap);
        // 基準値 (the previous close) and its day "(yy/MM/dd)": the day of the latest bar
        String day = s.getAsJsonArray("bars").get(s.getAsJsonArray("bars").size() - 1).getAsJsonArray().get(0).getAsString();
        put(v, number(s, "prevClose"), "trdValue").put("trdValueDate", "(" + day.substring(2, 4) + "/" + day.substring(4, 6) + "/" + day.substring(6) + ")");
        put(v, number(s, "yearHigh"), "yrhighF yrhigh lifeHighF lifeHigh");
        put(v, number(s, "yearLow"), "yrlowF lifeLowF lifeLow");
        put(v, limit(s, true), "session1Hi1 session1hi1 trdValueHi");
        put(v, limit(s, false), "session1Lo1 session1lo1 trdValueLo");
        put(v, s.has("smallTick") ? "1" : "0", "smallTickFlag");
        v.put("tickCount", ticks.size());
        JsonArray book = s.getAsJsonArray("book");
        long asks = 0, bids = 0;
        double ask = price, bid = price;
        for (int i = 1; i <= 10; i++) {
            ask = round(ask + tick(s, ask));
            v.put("bestAsk" + i, ask);
            v.put("bestAsiz" + i, book.get(i - 1).getAsLong());
            v.put("bestBid" + i, bid);
            v.put("bestBsiz" + i, book.get(9 + i).getAsLong());
            asks += book.get(i - 1).getAsLong();
            bids += book.get(9 + i).getAsLong();
            bid = round(bid - tick(s, bid - 1e-9));
        }
        put(v, v.get("bestAsk1"), "bestAsk").put("bestBid", v.get("bestBid1"));
        put(v, v.get("bestAsiz1"), "bestAsiz").put("bestBsiz", v.get("bestBsiz1"));
        put(v, asks, "combAsize").put("combBsize", bids);
        return v;
    }

    /** An index value as the server's index fields carry it: two decimals ("39100.50"). */
    static String dec2(double x) { return String.format(Locale.ROOT, "%.2f", x); }

    Map<String, Object> indexValues(JsonObject x) {
        Map<String, Object> v = new HashMap<>();
        double ch = round(number(x, "price") - number(x, "prevClose"));
        put(v, x.get("code").getAsString(), "indexCode exrateCode").put("indexName", x.get("name").getAsString());
        v.put("exrateName", x.get("name").getAsString());
        put(v, dec2(number(x, "prevClose")), "previousClose").put("currentPrice", dec2(number(x, "price")));
        put(v, dec2(number(x, "high")), "highPrice").put("lowPrice", dec2(number(x, "low")));
        put(v, color(ch), "priceColorCode tradeColorFlag").put("upDownArrow", ch > 0 ? "↑" : ch < 0 ? "↓" : "");
        put(v, (ch > 0 ? "+" : "") + dec2(ch), "change netchng1F").put("updateTime", "15:00");
        put(v, today().substring(4, 6) + "/" + today().substring(6) + " 15:00", "tradeDatetim tradeDateTime"); // MM/dd HH:mm
        return v;
    }

    /**
     * The exchange statistics of the stocks quoted on [market] (a row of F1412): rising, falling and unchanged
     * stocks ("NNNN(p%)", their share of all), the volume (千株) and turnover (百万円) of the day, and those of the
     * day before ("label:value unit(MM/dd)", from the day bars before the latest).
     */
    private void marketStatistics(String market, Map<String, Object> q) {
        int up = 0, down = 0, n = 0;
        double volume = 0, value = 0, prevVolume = 0, prevValue = 0;
        String prevDay = "";
        for (JsonObject st : stocks) {
            if (!st.getAsJsonArray("markets").contains(new JsonPrimitive(market))) continue;
            n++;
            if (change(st) > 0) up++; else if (change(st) < 0) down++;
            volume += number(st, "volume");
            value += number(st, "volume") * round((number(st, "high") + number(st, "low") + number(st, "price")) / 3);
            JsonArray bars = st.getAsJsonArray("bars");
            if (bars.size() < 2) continue;
            JsonArray b = bars.get(bars.size() - 2).getAsJsonArray();
            prevVolume += b.get(5).getAsDouble();
            prevValue += b.get(5).getAsDouble() * (b.get(2).getAsDouble() + b.get(3).getAsDouble() + b.get(4).getAsDouble()) / 3;
            if (b.get(0).getAsString().compareTo(prevDay) > 0) prevDay = b.get(0).getAsString();
        }
        if (n == 0) return;
        int[] counts = {up, down, n - up - down};
        String[] names = {"issuesady", "issuesdec", "issuesunc"};
        for (int i = 0; i < 3; i++) q.put(names[i], String.format("%04d(%s%%)", counts[i], fmt(Math.round(counts[i] * 1000.0 / n) / 10.0)));
        q.put("issuestotal", n);
        put(q, Math.round(volume / 1000), "trdprc1F").put("trdprcUnit1Name", "千株");
        put(q, Math.round(value / 1e6), "trdprc2F").put("trdprcUnit2Name", "百万円");
        if (prevDay.isEmpty()) return;
        String day = "(" + prevDay.substring(4, 6) + "/" + prevDay.substring(6) + ")";
        q.put("hstclsdate1", prevDay);
        q.put("hstClose1F", "前日出来高:" + Math.round(prevVolume / 1000) + "千株" + day);
        q.put("hstClose2F", "前日売買代金:" + Math.round(prevValue / 1e6) + "百万円" + day);
    }

    /** Replies of the order-entry screens: price steps, order terms, payment limits. */
    private void preOrderValues(String tr, JsonObject s, Map<String, Object> v) {
        int k = s.has("smallTick") ? 10 : 1;
        List<Map<String, Object>> steps = new ArrayList<>();
        double[][] t = s.has("smallTick") ? new double[][]{{1000, 0.1}, {3000, 0.5}, {10000, 1}, {30000, 5}, {100000, 10}, {99999999, 50}}
                : new double[][]{{3000, 1}, {5000, 5}, {30000, 10}, {50000, 50}, {300000, 100}, {500000, 500}, {3000000, 1000}, {99999999, 5000}};
        for (double[] r : t) {
            Map<String, Object> m = new HashMap<>();
            put(m, Math.round(r[0] * k), "step_0 rawPriceSteps_0 remoteObj_0");
            put(m, Math.round(r[1] * k), "step_1 rawPriceSteps_1 remoteObj_1");
            steps.add(m);
        }
        put(v, steps, "priceRangeDetailCount priceStepRepeatCount");
        List<Map<String, Object>> terms = new ArrayList<>();
        for (LocalDate day = LocalDate.now(); terms.size() < 5; day = day.plusDays(1)) {
            if (day.getDayOfWeek().getValue() > 5) continue;
            terms.add(Map.of("orderTerms", terms.isEmpty() ? "当日" : day.format(DateTimeFormatter.ofPattern("MM/dd")), "orderTermDts", day.format(DateTimeFormatter.BASIC_ISO_DATE)));
        }
        v.put("orderTermCount", terms);
        String trade = TRADE.getOrDefault(tr, "1");
        boolean margin = !trade.equals("1") && !trade.equals("2");
        v.put("paymentLimitCount", margin ? List.of(Map.of("paymentLimitFs", "制度(6ヶ月)", "paymentLimits", "6"), Map.of("paymentLimitFs", "日計り", "paymentLimits", "D")) : List.of());
        v.put("tradeTitle", TRADE_NAME[Integer.parseInt(trade)]);
        long held = 0; double acq = 0; String deposit = "0";
        for (Pos p : margin ? margins : positions) if (p.code.equals(s.get("code").getAsString())) { held += p.quantity; acq = p.price; deposit = p.depositType; }
        put(v, held, "position unactualyQuantity").put("acqPrice", acq);
        v.put("hitokuteiTradeKbnF", depositName(margin ? "M" : deposit));
        put(v, "1", "contlStockKbn isaServiceKbn sorServiceType positionStatus");
    }

    /** The period a bar of [ashi] (3 weeks, 4 months) that holds the day [yyyyMMdd] stands for: its week's Monday, its month. */
    static String barKey(String day, String ashi) {
        if (day.length() < 8) return day;
        if (ashi.equals("4")) return day.substring(0, 6);
        return LocalDate.parse(day, DateTimeFormatter.BASIC_ISO_DATE).with(java.time.DayOfWeek.MONDAY).format(DateTimeFormatter.BASIC_ISO_DATE);
    }

    /**
     * The bars of a stock or an index in one bar unit (ashi 1 minutes, 2 days, 3 weeks, 4 months), oldest first: the
     * data file's day bars; week and month bars made of them (the first open, the highest high, the lowest low, the
     * last close, the volumes summed), dated by their first day; bars of [unit] minutes made of the day's ticks (an
     * index has none), dated by the day of the latest day bar. An index's prices carry two decimals.
     */
    List<Map<String, Object>> bars(JsonObject x, String ashi, int unit, boolean index) {
        List<Object[]> made = new ArrayList<>(); // key, dateTime, open, high, low, close, volume
        JsonArray days = x.getAsJsonArray("bars");
        if (ashi.equals("1")) {
            if (!x.has("ticks") || days.isEmpty()) return new ArrayList<>();
            String day = days.get(days.size() - 1).getAsJsonArray().get(0).getAsString();
            for (JsonElement e : x.getAsJsonArray("ticks")) {
                JsonArray tk = e.getAsJsonArray();
                int m = Integer.parseInt(tk.get(0).getAsString().substring(0, 2)) * 60 + Integer.parseInt(tk.get(0).getAsString().substring(3, 5));
                m -= m % Math.max(1, unit);
                String time = day + String.format("%02d%02d", m / 60, m % 60);
                made.add(new Object[]{time, time, tk.get(1).getAsDouble(), tk.get(1).getAsDouble(), tk.get(1).getAsDouble(), tk.get(1).getAsDouble(), tk.get(2).getAsLong()});
            }
        } else {
            for (JsonElement e : days) {
                JsonArray b = e.getAsJsonArray();
                String day = b.get(0).getAsString();
                made.add(new Object[]{ashi.equals("2") ? day : barKey(day, ashi), day + "0000", b.get(1).getAsDouble(), b.get(2).getAsDouble(),
                        b.get(3).getAsDouble(), b.get(4).getAsDouble(), b.get(5).getAsLong()});
            }
        }
        // the bars of one period (one minute unit, one week, one month) make one
        List<Object[]> merged = new ArrayList<>();
        for (Object[] b : made) {
            Object[] last = merged.isEmpty() ? null : merged.get(merged.size() - 1);
            if (last == null || !last[0].equals(b[0])) { merged.add(b.clone()); continue; }
            last[3] = Math.max((double) last[3], (double) b[3]);
            last[4] = Math.min((double) last[4], (double) b[4]);
            last[5] = b[5];
            last[6] = (long) last[6] + (long) b[6];
        }
        List<Map<String, Object>> l = new ArrayList<>();
        String[] names = {"open", "high", "low", "close"};
        for (Object[] b : merged) {
            Map<String, Object> bar = new HashMap<>(Map.of("dateTime", b[1], "volume", b[6]));
            for (int i = 0; i < 4; i++) bar.put(names[i], index ? dec2((double) b[2 + i]) : b[2 + i]);
            l.add(bar);
        }
        return l;
    }

    // ---------------------------------------------------------------- account

    double power() {
        double p = cash;
        for (Order o : orders) if (o.status.equals("0") && o.tradeId.equals("1")) p -= (o.qty - o.execQty) * o.price;
        return Math.floor(p);
    }

    double marginAmount() {
        double a = 0;
        for (Pos p : margins) a += p.quantity * p.price;
        return a;
    }

    double upl(Pos p) {
        double now = number(stock(p.code, p.market), "price");
        return round((now - p.price) * p.quantity * ("U".equals(p.buySell) ? -1 : 1));
    }

    Map<String, Object> posValues(Pos p) {
        JsonObject s = stock(p.code, p.market);
        Map<String, Object> v = quote(s);
        double upl = upl(p), cost = p.price * p.quantity;
        boolean margin = p.buySell != null;
        String deposit = depositName(margin ? "M" : p.depositType);
        put(v, p.depositType, "hitokuteiTradeKbn").put("hoyuuKbn", p.holdType);
        put(v, deposit, "hitokuteiTradeKbnDisp hitokuteiTradeKbnF depositType marginKbnAndAzukariKbn");
        put(v, p.quantity, "position positionCnt contPosition contPosition2 positionCount positionCount2 actualQuantity actualQuantityF actualQuantityFf paymentPossiblePosition");
        put(v, 0, "unactualQuantity unactualQuantity2 unactualQuantityFf");
        // 未約定 "N(M)": the shares of the stock's open orders on this holding (N), of them the ones that take shares from it (M)
        long open = 0, taking = 0;
        for (Order o : orders) {
            if (!o.status.equals("0") || !o.code.equals(p.code) || !margin && !sameDeposit(p.depositType, o.deposit)) continue;
            String adds = !margin ? "1" : p.buySell.equals("K") ? "3" : "4", takes = !margin ? "2" : p.buySell.equals("K") ? "67" : "58";
            if (adds.contains(o.tradeId) || takes.contains(o.tradeId)) open += o.qty - o.execQty;
            if (takes.contains(o.tradeId)) taking += o.qty - o.execQty;
        }
        v.put("unactualyQuantity", open + "(" + taking + ")");
        put(v, upl, "upl unrealizedPl uplSum");
        put(v, round(upl * 100 / cost), "uplRate unrealizedPlRate uplSumRate");
        put(v, color(upl), "uplFlg unrealizedPlFlag uplColorFlg unrealizedPlGraphColor uplSumColorFlg");
        v.put("presentValue", number(s, "price"));
        // 取得単価 (price) and 買付単価: the holding's own price
        put(v, p.price, "price kaitsukePrice acqPrice rate openPrice openPriceFf totalRate");
        put(v, round(number(s, "price") * p.quantity), "valuationPrice appraisedValue");
        put(v, signed(round(change(s) * p.quantity)) + "(" + signed(pct(s)) + ")", "valuationPriceChange").put("valuationPriceChangeFlg", color(change(s)));
        v.put("issueName", p.code + " " + s.get("name").getAsString()); // the position lists name a stock "code name"
        put(v, cost, "openAmount totalOpenPrice");
        if (margin) {
            put(v, p.buySell, "tradeKind buyOrSell").put("buySellDisp", p.buySell.equals("K") ? "買建" : "売建");
            put(v, p.buySell.equals("K") ? "買建" : "売建", "tradeKindF");
            put(v, p.date, "openDate openTradeDate lastTradeDate orgNewTradeDate");
            // F2607's dates and the F2 dates of F2608/F2698 as yy/MM/dd (the app matches the two; 99/12/31 is none)
            put(v, p.date.substring(2, 4) + "/" + p.date.substring(4, 6) + "/" + p.date.substring(6), "positionDate positionDateLast openTradeDateF2 lastTradeDateF2");
            put(v, p.date.substring(4, 6) + "/" + p.date.substring(6), "openTradeDateF lastTradeDateF");
            String type = p.marginType != null ? p.marginType : marginTypeOf(p.payLimit);
            put(v, p.payLimit, "repaymentLimit paymentLimit").put("repaymentLimitDisp", marginTypeText(type, false) + "/" + marginTypeText(type, true)); // F2605/F2607: "limit/kind"
            put(v, (p.buySell.equals("K") ? "買建" : "売建") + "/" + deposit, "depositType marginKbnAndAzukariKbn"); // F2605/F2607, F1752: "side/deposit"
            v.put("paymentLimitF", marginTypeText(type, true));
        }
        return v;
    }

    private void positionValues(JsonObject s, Map<String, Object> v, boolean margin, String deposit) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (Pos p : margin ? margins : positions) if (p.code.equals(s.get("code").getAsString()) && sameDeposit(p.depositType, deposit)) l.add(posValues(p));
        if (!l.isEmpty()) { v.putIfAbsent("count", l); l.get(0).forEach(v::putIfAbsent); }
        for (String side : new String[]{"K", "U"}) {
            String by = side.equals("K") ? "ByBuy" : "BySell";
            for (Map<String, Object> p : l) if (side.equals(p.get("tradeKind")))
                for (String k : List.of("upl", "uplRate", "positionCount", "unactualQuantity", "paymentPossiblePosition", "rate", "paymentLimit"))
                    v.put(k + by, p.get(k));
            v.put("uplColorFlag" + by, color(((Number) v.getOrDefault("upl" + by, 0.0)).doubleValue()));
        }
    }

    private void accountValues(Map<String, Object> v) {
        double value = 0, upl = 0, cost = 0, buy = 0, sell = 0, mupl = 0;
        for (Pos p : positions) { value += number(stock(p.code, p.market), "price") * p.quantity; upl += upl(p); cost += p.price * p.quantity; }
        for (Pos p : margins) { if (p.buySell.equals("K")) buy += p.price * p.quantity; else sell += p.price * p.quantity; mupl += upl(p); }
        put(v, power(), "kaitsukePower genbikiKanouGaku");
        v.put("marginPositionPower", Math.floor(cash * 3.3 - buy - sell));
        v.put("positionMax", Math.floor(cash * 3.3 / 10000)); // in 万円
        // A 実質保証金: the cash less the positions' loss; B 建代金合計; C the SBI hybrid deposit (the data file's hybridDeposit, a bank balance)
        double a = cash + Math.min(0, mupl), c = number(data, "hybridDeposit");
        put(v, cash, "itakuHosyokinGenkin collateralRatioCash");
        v.put("realHosyokin", a);
        put(v, c, "sbiHybridDepositBalance senyouBankAccountBalance");
        put(v, buy + sell, "mikessaiPosition positionPriceSum");
        v.put("marginRequirements", buy + sell == 0 ? 0.0 : round(a * 100 / (buy + sell))); // (A/B)×100
        put(v, buy + sell == 0 ? 0.0 : round((a + c) * 100 / (buy + sell)), "sankouMarginRequirements sankoMarginRequirements"); // ((A+C)/B)×100
        put(v, Math.min(0, mupl), "mikessaiPositionLossSum");
        put(v, "0", "flg syokeihiSumFlg");
        v.put("recordCount", List.of(new HashMap<>(v)));
        put(v, round(value), "cashSpecificValuationPriceSum");
        put(v, round(upl), "cashSpecificUplSum cashUplSum");
        put(v, color(upl), "cashSpecificUplFlg cashTotalUplFlg");
        put(v, cost == 0 ? 0.0 : round(upl * 100 / cost), "cashTotalUplRate");
        put(v, buy, "buyPositionsTotal").put("sellPositionsTotal", sell);
        put(v, mupl, "positionsUplSum").put("positionsUplFlg", color(mupl));
        v.put("uplRate", buy + sell == 0 ? 0.0 : round(mupl * 100 / (buy + sell)));
    }

    // ---------------------------------------------------------------- orders

    Order order(String no) {
        for (Order o : orders) if (o.no.equals(no)) return o;
        return null;
    }

    Map<String, Object> orderValues(Order o) {
        Map<String, Object> v = new HashMap<>();
        boolean market = "NYHOF".contains(o.limit) && !o.limit.isEmpty();
        String statusF = switch (o.status) { case "3" -> "取消済"; case "5" -> "約定済"; default -> "注文中"; };
        put(v, o.no, "orderNo orderNumber orderNo1").put("orderId", o.id);
        put(v, o.status, "status tradeStatusRawValue").put("statusF", statusF);
        v.put("statusText", statusF);
        put(v, o.tradeId, "tradeId tradeIdRaw tradeIdCode tradeIdRawValue tradeName1");
        put(v, TRADE_NAME[Integer.parseInt(o.tradeId)], "tradeIdF tradeName tradeName1F tradeNameText tradeTitle");
        put(v, o.qty, "orderQuantity1 orderQuantity quantity orderQuantityF");
        put(v, o.status.equals("0") ? o.qty - o.execQty : 0, "unactualyQuantity");
        v.put("unactualQuantity", o.execQty); // F2511's second quantity is the executed one (約定株数)
        v.put("exchangeCode2", marketName(o.market));
        put(v, o.limit, "primaryOrderLimit primaryOrderLimitRaw orderLimitRawValue");
        put(v, market ? "" : fmt(o.price), "primaryLimitPrice").put("limitPriceF", market ? "成行" : fmt(o.price));
        put(v, o.execPrice, "averagePrice");
        put(v, o.input.substring(4, 6) + "/" + o.input.substring(6, 8), "inputDateF inputDateText");
        put(v, o.input.substring(4, 6) + "/" + o.input.substring(6, 8) + " " + o.input.substring(8, 10) + ":" + o.input.substring(10, 12) + ":" + o.input.substring(12, 14), "acceptDateF");
        put(v, "当日", "primaryOrderTerm orderTermF");
        put(v, o.input.substring(0, 8), "tradeDate");
        put(v, o.execQty > 0 ? "1" : "0", "execStatus").put("execStatusF", o.execQty > 0 ? "約定" : "未約定");
        // the order's deposit type (DepositType's code); one that names none is 特定 (cash) or a margin deposit (M)
        String deposit = !o.deposit.isBlank() ? o.deposit : "12".contains(o.tradeId) ? "0" : "M";
        put(v, o.deposit, "hitokuteiTradeKbn").put("hitokuteiTradeKbnF", depositName(deposit));
        v.put("depositTypeF", depositName(deposit) + "預り"); // as the order message reads it ("特定預りとして…"; "--預り" names none)
        v.put("depositType", deposit);
        // the order lists name a margin order's pay limit as MarginTradeType.find reads it ("6ヵ月")
        if (!"12".contains(o.tradeId)) v.put("paymentLimitF", marginTypeText(o.marginType, false));
        put(v, o.qty * o.price, "amountF netAmount1 estimatePrice");
        return v;
    }

    private boolean pinOk(String pin) {
        return pin != null && pin.equals(user.get("tradingPassword").getAsString());
    }

    /** Checks an order against the account; returns the error message or null. */
    private String check(String trade, JsonObject s, long qty, String limit, double price, Order replaced, String deposit) {
        boolean market = "78".contains(trade) || !limit.isEmpty() && "NYHOF".contains(limit);
        if (qty <= 0 || qty % (long) number(s, "lot") != 0) return "数量は売買単位の倍数で入力してください";
        if (!market && (price <= 0 || Math.abs(price / tick(s, price) - Math.round(price / tick(s, price))) > 1e-6)) return "価格は呼値の単位で入力してください";
        if (!market && (price > limit(s, true) || price < limit(s, false))) return "値幅制限の範囲外です";
        double at = market ? limit(s, true) : price;
        double freed = replaced == null ? 0 : (replaced.qty - replaced.execQty) * replaced.price;
        if (trade.equals("1") && qty * at > power() + freed) return "買付余力が不足しています";
        if (trade.equals("3") || trade.equals("4")) { if (qty * at > cash * 3.3 - marginAmount()) return "建余力が不足しています"; }
        if ("25678".contains(trade) && qty > held(trade, s, replaced, deposit)) return "数量が保有数量を超えています";
        if (trade.equals("7") && qty * number(s, "price") > power()) return "現引代金が不足しています";
        return null;
    }

    /** The shares a sell or a close of [trade] may take: those held (of the deposit type) or of the side's positions, less the open orders of the trade. */
    private long held(String trade, JsonObject s, Order replaced, String deposit) {
        long held = 0;
        String side = trade.equals("5") || trade.equals("8") ? "U" : "K";
        for (Pos p : "2".equals(trade) ? positions : margins)
            if (p.code.equals(s.get("code").getAsString()) && (trade.equals("2") ? sameDeposit(p.depositType, deposit) : side.equals(p.buySell))) held += p.quantity;
        for (Order o : orders)
            if (o != replaced && o.status.equals("0") && o.tradeId.equals(trade) && o.code.equals(s.get("code").getAsString()) && (!trade.equals("2") || sameDeposit(o.deposit, deposit))) held -= o.qty;
        return held;
    }

    /**
     * A margin order's margin trade type: a new margin order sends it (MarginTradeType's code); a closing
     * one sends the pay limit of the positions it closes (PayLimit's code: 6 six months, 9 none, A one day,
     * D 15 days), or none (genbiki, genwatashi), when the positions' own pay limit counts.
     */
    private String marginType(String trade, String sent, String code) {
        if (trade.equals("3") || trade.equals("4")) return sent == null || sent.isBlank() ? "6" : sent;
        String limit = sent == null ? "" : sent;
        String side = "58".contains(trade) ? "U" : "K";
        if (limit.isEmpty() || !"69AD".contains(limit))
            for (Pos p : margins) if (p.code.equals(code) && side.equals(p.buySell)) { limit = p.payLimit; break; }
        return marginTypeOf(limit);
    }

    /** The margin trade type of a pay limit (PayLimit's code: 9 no limit, A one day, D 15 days), and the other way. */
    static String marginTypeOf(String payLimit) {
        return switch (payLimit) { case "9" -> "9"; case "A" -> "D"; case "D" -> "A"; default -> "6"; };
    }

    static String payLimitOf(String marginType) {
        return switch (marginType) { case "9", "B", "C" -> "9"; case "A" -> "D"; case "D", "E" -> "A"; default -> "6"; };
    }

    /** A deposit type's name (DepositType's code) as DepositType.text gives it: a margin deposit (M) is 特定 with a specific account, else none (--). */
    String depositName(String deposit) {
        return switch (deposit) {
            case "4", "7" -> "NISA";
            case "1", "6", "-" -> "一般";
            case "M" -> List.of("00", "01").contains(user.get("specific").getAsString()) ? "特定" : "--";
            default -> "特定";
        };
    }

    /** The margin trade type's text: in full as the order entry and confirm show it, or short as the order lists carry it. */
    static String marginTypeText(String type, boolean full) {
        return switch (type) {
            case "9", "B", "C" -> full ? "一般(無期限)" : "無期限";
            case "A" -> full ? "一般(15日)" : "15日";
            case "D" -> "日計り";
            case "E" -> full ? "日計り(HP)" : "日計りH";
            default -> full ? "制度(6ヵ月)" : "6ヵ月";
        };
    }

    private String order(String tr, Map<String, String> f, byte[] in, Map<String, Object> v) {
        JsonObject s = stock(f.get("securityCode"), f.get("market"));
        if (s == null) return NO_DATA;
        if (!pinOk(f.get("password"))) return PIN_ERROR;
        String trade = TRADE.get(tr), limit = f.getOrDefault("primaryOrderLimit", "");
        long qty = parseInt(f.get("quantity"));
        double price = parseDouble(f.getOrDefault("primaryLimitPrice", ""));
        String err = check(trade, s, qty, limit, price, null, f.getOrDefault("depositType", ""));
        Order o = new Order();
        o.code = s.get("code").getAsString(); o.market = s.get("market").getAsString(); o.tradeId = trade; o.limit = limit;
        o.qty = qty; o.price = price; o.deposit = f.getOrDefault("depositType", "0"); o.ifd = tr.startsWith("F215") || tr.startsWith("F216");
        // OCO, IFD or IFDOCO by the RBE order kinds the request carries; none for other orders
        o.kind = o.ifd ? ("OCO".equals(f.get("secondaryRbeOrderKind")) ? "IFDOCO" : "IFD") : "OCO".equals(f.get("primaryRbeOrderKind")) ? "OCO" : null;
        o.input = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss"));
        if (!"12".contains(trade)) o.marginType = marginType(trade, f.get("paymentLimit"), o.code);
        // a bulk close (F2242/F2262) takes its positions in the order asked; an individual close, genbiki and genwatashi
        // those chosen: after the term their count (4 digits for F2282/F2292, else 2), then 40 bytes each (open date 8, price 13, shares 8, ...)
        if (f.containsKey("requestType")) o.sort = f.get("requestType");
        else if ("5678".contains(trade)) {
            int w = tr.startsWith("F228") || tr.startsWith("F229") ? 4 : 2, n = in.length >= 79 + w ? parseInt(new String(in, 79, w, SJIS)) : 0;
            for (int i = 0, at = 79 + w; i < n && at + 40 <= in.length; i++, at += 40) {
                if (o.chosen == null) o.chosen = new HashMap<>();
                o.chosen.merge(new String(in, at, 8, SJIS).strip(), (long) parseInt(new String(in, at + 21, 8, SJIS)), Long::sum);
            }
        }
        double at = price > 0 ? price : number(s, "price");
        // 注文後売却可能株数 of a cash sell: the shares left to sell after it; 概算損益金 of a sell or a close: against
        // the own price of what it takes (both before the order is placed, which may fill it at once)
        v.put("acBalance", trade.equals("2") ? held(trade, s, null, f.getOrDefault("depositType", "")) - qty : cash);
        if ("256".contains(trade) && err == null) v.put("netAmount2", profit(o, at));
        if (err == null && RECEPTION.contains(tr)) place(o);
        v.putAll(orderValues(o));
        // the confirm and reception replies name the margin trade type as the order entry does ("制度(6ヵ月)")
        if (!"12".contains(trade)) v.put("paymentLimitF", marginTypeText(o.marginType, true));
        // 返済順序 of a bulk close, as the order entry names it
        if (o.sort != null) v.put("requestTypeF", switch (o.sort) {
            case "61" -> "評価益順"; case "51" -> "評価損順"; case "26" -> "建日新しい順"; case "16" -> "建日古い順"; default -> "";
        });
        put(v, o.qty * at, "amountF netAmount1 estimatePrice");
        // the stand-in charges no fee (諸経費 and the taxes on it none)
        put(v, 0, "commissionTypeF consumptionTax capitalGainTax costF");
        // an issuer the user is registered as an insider of: the confirm reply asks first (the reception has no such field)
        if (err == null && user.has("insider") && user.getAsJsonArray("insider").contains(s.get("code")))
            put(v, "1", "insiderErrKbn").put("insiderErrMgs", "お客様は当銘柄の内部者として登録されています。インサイダー取引に該当しませんか？");
        // a stock under trading regulation: a warning, the order is taken all the same (the reception repeats it under the same code)
        if (err == null && s.has("restricted")) {
            error(v, "この銘柄は取引規制の対象です。注文内容をご確認ください。");
            put(v, "1", "errStatus errorStatus");
            put(v, "W00001", "messageCode errorCode");
            return SUCCESS;
        }
        return error(v, err);
    }

    private static String error(Map<String, Object> v, String err) {
        put(v, err == null ? "" : "2", "errStatus errorStatus");
        put(v, err == null ? "" : "E00001", "messageCode errorCode");
        put(v, err == null ? "" : err, "message errorMessage");
        return SUCCESS;
    }

    void place(Order o) {
        o.no = String.format("%06d", nextOrder);
        o.id = String.format("%07d", nextOrder++);
        orders.add(o);
        match(o);
    }

    /** Executes the order at once if it is marketable at the data file's price. */
    void match(Order o) {
        JsonObject s = stock(o.code, o.market);
        double now = number(s, "price");
        boolean market = "78".contains(o.tradeId) || !o.limit.isEmpty() && "NYHOF".contains(o.limit);
        boolean buy = "1357".contains(o.tradeId);
        if (!market && (buy ? o.price < now : o.price > now)) return;
        o.execQty = o.qty; o.execPrice = now; o.status = "5";
        o.execTime = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss"));
        lastExecution = o.execTime;
        switch (o.tradeId) {
            case "1" -> { cash -= o.qty * now; addPos(positions, o, null, now); }
            case "2" -> { takePos(positions, o, null); cash += o.qty * now; }
            case "3", "4" -> addPos(margins, o, o.tradeId.equals("3") ? "K" : "U", now);
            case "5", "6" -> {
                double open = takePos(margins, o, o.tradeId.equals("5") ? "U" : "K");
                cash += (now - open) * o.qty * (o.tradeId.equals("5") ? -1 : 1);
            }
            case "7" -> { double open = takePos(margins, o, "K"); cash -= open * o.qty; addPos(positions, o, null, open); }
            case "8" -> { double open = takePos(margins, o, "U"); takePos(positions, o, null); cash += open * o.qty; }
        }
    }

    private void addPos(List<Pos> list, Order o, String side, double price) {
        for (Pos p : list)
            // margin positions stand one per opening day and margin trade type (the individual lists show each), holdings one per deposit type
            if (p.code.equals(o.code) && Objects.equals(p.buySell, side) && (side == null ? sameDeposit(p.depositType, o.deposit) : today().equals(p.date) && o.marginType.equals(p.marginType))) {
                p.price = round((p.price * p.quantity + price * o.qty) / (p.quantity + o.qty));
                p.quantity += o.qty;
                return;
            }
        Pos p = new Pos();
        p.code = o.code; p.market = o.market; p.buySell = side; p.quantity = o.qty; p.price = price; p.depositType = depositOf(o.deposit);
        p.date = today();
        if (side != null) { p.marginType = o.marginType; p.payLimit = payLimitOf(o.marginType); }
        list.add(p);
    }

    /**
     * The shares the order takes from the holdings (those of its deposit type) or the positions of a side, as many as
     * it takes: from the positions the user chose, else in the bulk close's order (MarginCloseSortType: 16 oldest, 26
     * newest, 61 most profit, 51 most loss first), else the first ones first. Each: the position, the shares.
     */
    private List<Map.Entry<Pos, Long>> taking(List<Pos> list, Order o, String side) {
        List<Pos> from = new ArrayList<>();
        for (Pos p : list)
            if (p.code.equals(o.code) && Objects.equals(p.buySell, side) && (side != null || sameDeposit(p.depositType, o.deposit))
                    && (o.chosen == null || o.chosen.containsKey(p.date))) from.add(p);
        switch (o.sort == null ? "" : o.sort) {
            case "16" -> from.sort(Comparator.comparing((Pos p) -> p.date));
            case "26" -> from.sort(Comparator.comparing((Pos p) -> p.date).reversed());
            case "61" -> from.sort(Comparator.comparingDouble(p -> -upl(p)));
            case "51" -> from.sort(Comparator.comparingDouble(this::upl));
            default -> { }
        }
        List<Map.Entry<Pos, Long>> l = new ArrayList<>();
        long left = o.qty;
        for (Pos p : from) {
            if (left <= 0) break;
            long n = Math.min(left, o.chosen == null ? p.quantity : Math.min(p.quantity, o.chosen.get(p.date)));
            if (n <= 0) continue;
            l.add(Map.entry(p, n));
            left -= n;
        }
        return l;
    }

    /** Removes the shares the order takes (taking); returns their average price. */
    private double takePos(List<Pos> list, Order o, String side) {
        long n = 0;
        double cost = 0;
        for (Map.Entry<Pos, Long> e : taking(list, o, side)) {
            Pos p = e.getKey();
            p.quantity -= e.getValue();
            n += e.getValue();
            cost += e.getValue() * p.price;
            if (p.quantity <= 0) list.remove(p);
        }
        return n == 0 ? 0 : cost / n;
    }

    /** A cash sell's (2) or a close's (5, 6) profit or loss at [at] against the own price of the shares it takes. */
    private double profit(Order o, double at) {
        double pl = 0;
        for (Map.Entry<Pos, Long> e : taking(o.tradeId.equals("2") ? positions : margins, o, o.tradeId.equals("2") ? null : o.tradeId.equals("5") ? "U" : "K"))
            pl += (at - e.getKey().price) * e.getValue();
        return round(o.tradeId.equals("5") ? -pl : pl);
    }

    /** A deposit type as the holdings keep it: none is 特定 (0), the unknown one (-, no specific account) 一般 (1). */
    static String depositOf(String deposit) {
        return deposit == null || deposit.isBlank() ? "0" : deposit.equals("-") ? "1" : deposit;
    }

    /** Whether a holding's (or an order's) deposit type is the one asked (any when none is asked). */
    static boolean sameDeposit(String held, String deposit) {
        return deposit == null || deposit.isBlank() || depositOf(held).equals(depositOf(deposit));
    }

    private String correct(String tr, Map<String, String> f, Map<String, Object> v) {
        Order o = order(f.get("orderNo"));
        if (o == null) return NO_DATA;
        if (!pinOk(f.get("password"))) return PIN_ERROR;
        JsonObject s = stock(o.code, o.market);
        v.putAll(quote(s));
        boolean cancel = tr.equals("F2304");
        long qty = cancel ? o.qty : parseInt(f.get("quantity"));
        String limit = cancel ? o.limit : f.getOrDefault("primaryOrderLimit", o.limit);
        double price = cancel ? o.price : parseDouble(first(f, "limitPrice primaryLimitPrice") == null ? "" : first(f, "limitPrice primaryLimitPrice"));
        String err = !o.status.equals("0") ? "この注文は訂正・取消できません" : cancel ? null : check(o.tradeId, s, qty, limit, price, o, o.deposit);
        if (err == null && (tr.equals("F2303") || tr.equals("F2332"))) { o.qty = qty; o.limit = limit; o.price = price; match(o); }
        if (err == null && cancel) o.status = "3";
        v.putAll(orderValues(o));
        if (!cancel && err == null && !tr.equals("F2303") && !tr.equals("F2332")) {
            put(v, qty, "orderQuantityF").put("limitPriceF", "NYHOF".contains(limit) && !limit.isEmpty() ? "成行" : fmt(price));
        }
        return error(v, err);
    }

    /** Theme orders name a stock as its code in 5 characters, a space, then its name and market name. */
    private Map<String, Object> themeStock(JsonObject s, Map<String, Object> q) {
        q.put("productNameF", String.format("%-5s %s %s", s.get("code").getAsString(), s.get("name").getAsString(), marketName("TKY")));
        return q;
    }

    private String themeOrder(String tr, Map<String, String> f, byte[] in, Map<String, Object> v) {
        if (!pinOk(f.get("accPassword"))) return PIN_ERROR;
        int n = parseInt(first(f, "count size") == null ? "0" : first(f, "count size"));
        List<Map<String, Object>> l = new ArrayList<>();
        boolean anyError = false;
        double total = 0;
        for (int i = 0; i < n && 72 + i * 24 + 24 <= in.length; i++) {
            Map<String, String> it = fields("productCode:5 orderLimit:1 limitPrice:10 orderQuantity:8", Arrays.copyOfRange(in, 72 + i * 24, 96 + i * 24));
            JsonObject s = stock(it.get("productCode"), "TKY");
            Order o = new Order();
            o.code = it.get("productCode"); o.market = "TKY"; o.tradeId = "1"; o.limit = it.get("orderLimit");
            o.qty = parseInt(it.get("orderQuantity")); o.price = parseDouble(it.get("limitPrice")); o.deposit = f.getOrDefault("depositType", "0");
            o.input = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss"));
            JsonObject odd = s == null ? null : s.deepCopy();
            if (odd != null) odd.addProperty("lot", 1); // S株: any number of shares
            String err = odd == null ? "銘柄が見つかりません" : check("1", odd, o.qty, o.limit, o.price, null, o.deposit);
            if (err == null && tr.equals("F1905")) place(o);
            Map<String, Object> q = s == null ? new HashMap<>() : themeStock(s, quote(s));
            q.putAll(orderValues(o));
            double amount = o.qty * (o.price > 0 ? o.price : number(s == null ? new JsonObject() : s, "price"));
            put(q, amount, "amountF netAmountF estimatePriceF");
            total += amount;
            put(q, err == null ? "0" : "2", "detailStatusCd").put("detailStatusCdF", err == null ? "受付" : "エラー");
            error(q, err);
            anyError |= err != null;
            l.add(q);
        }
        put(v, l, "gridCount orderCount").put("tradeTitle", "テーマ投資");
        put(v, total, "amountTotalF");
        // 預り区分 of the request as its name with 預り, as the order message reads it ("特定預りとして…")
        v.put("depositTypeF", depositName(f.getOrDefault("depositType", "0")) + "預り");
        return error(v, anyError ? "エラーのある注文があります" : null);
    }

    // ---------------------------------------------------------------- alerts

    private void alertValues(String tr, Map<String, String> f, byte[] in, Map<String, Object> v) {
        v.put("statusCode", "00");
        if (tr.equals("F1959")) {
            int n = parseInt(f.get("count"));
            for (int i = 0; i < n && 14 + i * 10 + 10 <= in.length; i++) alerts.remove(new String(in, 14 + i * 10, 10, SJIS).strip());
            return;
        }
        String code = f.getOrDefault("productCode", "");
        if (tr.equals("F1958")) {
            JsonObject a = alerts.computeIfAbsent(code, k -> new JsonObject());
            Map<String, String> flags = fields("rightsOff:1 rightsOffTiming:2 due:1 dueTiming:2 flash:1 trend:1 count:2", Arrays.copyOfRange(in, 20, Math.min(in.length, 30)));
            if (!flags.getOrDefault("rightsOff", "").isEmpty()) flags.forEach(a::addProperty);
            JsonArray list = a.has("list") ? a.getAsJsonArray("list") : new JsonArray();
            int n = parseInt(flags.get("count"));
            for (int i = 0; i < n && 30 + i * 34 + 34 <= in.length; i++) {
                Map<String, String> it = fields("alertId:6 marketCode:12 alertTypeRawRaw:1 alertValue:12 enabled:1 resendEnabled:1 deleted:1", Arrays.copyOfRange(in, 30 + i * 34, 64 + i * 34));
                JsonArray next = new JsonArray();
                list.forEach(e -> { if (!e.getAsJsonObject().get("alertId").getAsString().equals(it.get("alertId"))) next.add(e); });
                list = next;
                if (it.get("deleted").equals("1")) continue;
                if (it.get("alertId").isEmpty() || it.get("alertId").matches("0*")) it.put("alertId", String.valueOf(nextAlert++));
                JsonObject e = new JsonObject();
                it.forEach(e::addProperty);
                list.add(e);
            }
            a.add("list", list);
            return;
        }
        List<Map<String, Object>> stocksList = new ArrayList<>(), indexList = new ArrayList<>();
        alerts.forEach((c, a) -> {
            if (!code.isEmpty() && !code.equals(c)) return;
            Map<String, Object> q = new HashMap<>(Map.of("code", c));
            JsonObject s = stock(c, null);
            if (s != null) q.put("nameTmp", s.get("name").getAsString());
            put(q, a.has("rightsOff") ? a.get("rightsOff").getAsString() : "0", "rightsOffNoticeEnabled");
            for (String[] k : new String[][]{{"rightsOffTiming", "rightsOffNoticeTimingRaw"}, {"due", "dueNoticeEnabled"}, {"dueTiming", "dueNoticeTimingRaw"},
                    {"flash", "flashNoticeEnabled"}, {"trend", "trendStatusNoticeEnabled"}})
                q.put(k[1], a.has(k[0]) ? a.get(k[0]).getAsString() : "0");
            List<Map<String, Object>> settings = new ArrayList<>();
            if (a.has("list")) a.getAsJsonArray("list").forEach(e -> {
                Map<String, Object> m = new HashMap<>();
                e.getAsJsonObject().entrySet().forEach(x -> m.put(x.getKey(), x.getValue().getAsString()));
                m.put("deleteEnabled", "0"); // not notified yet (the app reads 1 as done)
                settings.add(m);
            });
            q.put("priceAlertSettingCount", settings);
            (index(c) != null || s == null ? indexList : stocksList).add(q); // index alerts use codes such as .N225
        });
        v.put("count", stocksList);
        v.put("indexCount", indexList);
    }

    // ---------------------------------------------------------------- watch lists (JSON over TR)

    private String watchList(String tr, String body) {
        JsonObject req = new Gson().fromJson(body.isBlank() ? "{}" : body, JsonObject.class);
        JsonObject res = new JsonObject();
        int version = req.has("version") && !req.get("version").isJsonNull() ? req.get("version").getAsInt() : 0;
        if (tr.equals("F1123")) {
            watchLists = req.has("list") ? req.getAsJsonArray("list") : new JsonArray();
            watchVersion++;
        } else if (watchLists.isEmpty()) {
            res.addProperty("resultCd", "AE01");
            res.addProperty("errorCd", "AE0201");
            res.addProperty("message", "データがありません");
            return res.toString();
        } else if (tr.equals("F1124")) {
            if (version != watchVersion) {
                res.addProperty("resultCd", "VE01");
                res.addProperty("message", "版数が一致しません");
                return res.toString();
            }
            Map<String, JsonObject> byId = new LinkedHashMap<>();
            watchLists.forEach(e -> byId.put(e.getAsJsonObject().get("listId").getAsString(), e.getAsJsonObject()));
            if (req.has("partList")) req.getAsJsonArray("partList").forEach(e -> byId.put(e.getAsJsonObject().get("listId").getAsString(), e.getAsJsonObject()));
            JsonArray next = new JsonArray();
            if (req.has("allList")) {
                for (JsonElement e : req.getAsJsonArray("allList")) {
                    JsonObject info = e.getAsJsonObject(), l = byId.get(info.get("listId").getAsString());
                    if (l == null) { l = new JsonObject(); l.addProperty("listId", info.get("listId").getAsString()); l.add("secList", new JsonArray()); }
                    l.addProperty("listName", info.get("listName").getAsString());
                    l.addProperty("sortNo", info.get("sortNo").getAsInt());
                    next.add(l);
                }
            } else byId.values().forEach(next::add);
            watchLists = next;
            watchVersion++;
        }
        for (JsonElement e : watchLists) {
            JsonObject l = e.getAsJsonObject();
            l.addProperty("secCnt", l.has("secList") ? l.getAsJsonArray("secList").size() : 0);
        }
        res.addProperty("resultCd", "NO01");
        res.addProperty("version", watchVersion);
        res.addProperty("listCnt", watchLists.size());
        res.add("list", watchLists);
        return res.toString();
    }

    /** Half-width forms (JIS X 0201) of the full-width katakana and signs, made from their NFKC forms. */
    private static final Map<Character, String> HALF = new HashMap<>();
    static {
        for (char c = '\uFF61'; c <= '\uFF9F'; c++)
            for (String h : new String[]{String.valueOf(c), c + "\uFF9E", c + "\uFF9F"}) {
                String full = java.text.Normalizer.normalize(h, java.text.Normalizer.Form.NFKC);
                if (full.length() == 1) HALF.putIfAbsent(full.charAt(0), h);
            }
    }

    /**
     * A name for a field of [width] bytes: as it is when it fits, else its full-width letters, digits, katakana and
     * signs in their half-width forms (one byte each), as a fixed-width broker name is (グロース250 → ｸﾞﾛｰｽ250).
     */
    static String fit(String name, int width) {
        if (name.getBytes(SJIS).length <= width) return name;
        StringBuilder b = new StringBuilder();
        for (char c : name.toCharArray()) b.append(c >= '\uFF01' && c <= '\uFF5E' ? String.valueOf((char) (c - 0xFEE0)) : HALF.getOrDefault(c, String.valueOf(c)));
        return b.toString();
    }

    static List<Map<String, Object>> blocks(String text, int width) {
        List<Map<String, Object>> l = new ArrayList<>();
        StringBuilder cur = new StringBuilder();
        for (char c : text.toCharArray()) {
            if ((cur + String.valueOf(c)).getBytes(SJIS).length > width) { l.add(Map.of("text", cur.toString())); cur.setLength(0); }
            cur.append(c);
        }
        if (cur.length() > 0) l.add(Map.of("text", cur.toString()));
        return l;
    }
}
