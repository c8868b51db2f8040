// Stands in for the app's own server, which cannot be had here: a small working replacement on the
// JDK's built-in HttpServer. It answers every endpoint of CommonApiService and UserApiService in
// the envelope {"status":200,"msg":"ok","result":{...}}, keeps per-user state keyed by the "uid"
// form field, and also stands in for the WeChat OAuth, Alipay and Yidun sign-in/verification
// services. Run: java com.brivalio.server.AppServer [port]   (default 8360 on 127.0.0.1)
package com.brivalio.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.Clock;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class AppServer {

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final int FAIL = 400;
    private static final int CIRCLE_NUM = 10, YUANBAO_NUM = 5, YUANBAO_MIN = 50, YUANBAO_MAX = 500;
    private static final long NEW_USER_CENTS = 88;
    /** Withdrawal choices: id, price in cents, price in yuanbao. */
    private static final long[][] WITHDRAW_OPTIONS = {{1, 30, 3000}, {2, 100, 10000}, {3, 500, 50000}, {4, 2000, 200000}};
    private static final String[][] TABS = {{"推荐", "recommend"}, {"成语", "idiom"}, {"历史", "history"}, {"文化", "culture"}};
    private static final String[][] PERMISSIONS = {
            {"存储权限", "用于缓存成语数据和下载安装包"},
            {"电话状态权限", "用于识别设备，保障账号安全"},
            {"日历权限", "用于添加打卡提醒"},
            {"通知权限", "用于提醒每日打卡和任务奖励"}};

    /** A refused request: answered as {"status":status,"msg":msg}. */
    private static final class Refusal extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;

        Refusal(int status, String msg) {
            super(msg);
            this.status = status;
        }
    }

    private static final class Req {
        final Map<String, String> p;
        final String base;
        final LocalDate today;
        final UserState u;

        Req(Map<String, String> p, String base, LocalDate today, UserState u) {
            this.p = p;
            this.base = base;
            this.today = today;
            this.u = u;
        }

        String get(String key) {
            String v = p.get(key);
            return v == null ? "" : v.trim();
        }

        String need(String key) {
            String v = get(key);
            if (v.isEmpty()) {
                throw new Refusal(FAIL, "缺少参数" + key);
            }
            return v;
        }
    }

    private interface Handler {
        Object handle(Req r);
    }

    private final HttpServer http;
    private final IdiomBook idioms = new IdiomBook();
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, Handler> rawRoutes = new HashMap<>();
    private final Map<String, UserState> users = new LinkedHashMap<>();
    private final Map<String, Map<String, String>> lastParams = new HashMap<>();
    private final Map<String, Object[]> failures = new HashMap<>();
    private final Map<String, String> wechatTokens = new HashMap<>();
    private final List<UserState.Withdrawal> recentWithdrawals = new ArrayList<>();
    private Clock clock = Clock.system(ZoneId.of("Asia/Shanghai"));
    private int face = Integer.getInteger("server.face", 1);
    private int shortVideoIsView = Integer.getInteger("server.short_video_is_view", 1);
    private int shortDatiIsView = Integer.getInteger("server.short_dati_is_view", 1);
    private int appVersion = Integer.getInteger("server.app_version", 1);
    private int oneClick = Integer.getInteger("server.one_click", 1);

    private AppServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::exchange);
        registerRoutes();
    }

    /** Starts a server on 127.0.0.1; port 0 picks a free port (see {@link #getPort()}). */
    public static AppServer start(int port) {
        try {
            AppServer server = new AppServer(port);
            server.http.start();
            return server;
        } catch (IOException e) {
            throw new IllegalStateException("cannot listen on port " + port, e);
        }
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("server.port", 8360);
        AppServer server = start(port);
        System.out.println("AppServer listening on http://127.0.0.1:" + server.getPort() + "/");
    }

    /** A server on a free port with the app pointed at it (the system property app.server.url) until stop(). */
    public static AppServer startForApp() {
        AppServer server = start(0);
        System.setProperty("app.server.url", "http://127.0.0.1:" + server.getPort() + "/");
        return server;
    }

    public void stop() {
        http.stop(0);
        System.clearProperty("app.server.url");
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    // ---- settings and admin hooks for tests ----

    /** Index/config "to_main_activity": 1 = the tool face, 0 = the reward face. */
    public synchronized void setFace(int face) {
        this.face = face;
    }

    public synchronized void setShortVideoIsView(int value) {
        this.shortVideoIsView = value;
    }

    public synchronized void setShortDatiIsView(int value) {
        this.shortDatiIsView = value;
    }

    public synchronized void setAppVersion(int version) {
        this.appVersion = version;
    }

    /** Whether the user with this uid is an RTA target (Index/rtaTarget); false until set. */
    /** 0 refuses the one-click phone bind (the carrier can't tell the number), as -Dserver.one_click=0. */
    public synchronized void setOneClick(int value) {
        oneClick = value;
    }

    /** The SMS code last sent to this number (the stand-in prints it instead of texting it). */
    public synchronized String smsCode(String mobile) {
        for (UserState u : users.values()) {
            if (mobile.equals(u.codeMobile)) return u.code;
        }
        return null;
    }

    public synchronized void setRtaTarget(String uid, boolean target) {
        users.computeIfAbsent(uid, UserState::new).rtaTarget = target;
    }

    /** The clock that decides "today" (daily counters, clock-in days, the idiom of the day). */
    public synchronized void setClock(Clock clock) {
        this.clock = clock;
    }

    /** Makes the endpoint at path answer {"status":status,"msg":msg} until cleared. */
    public synchronized void setFailure(String path, int status, String msg) {
        failures.put(normalize(path), new Object[]{status, msg});
    }

    public synchronized void clearFailure(String path) {
        failures.remove(normalize(path));
    }

    /** The form fields of the last request to path, or an empty map. */
    public synchronized Map<String, String> lastParams(String path) {
        Map<String, String> p = lastParams.get(normalize(path));
        return p == null ? Collections.emptyMap() : new LinkedHashMap<>(p);
    }

    // ---- HTTP ----

    private static String normalize(String path) {
        String p = path == null ? "" : path.trim();
        while (p.startsWith("/")) {
            p = p.substring(1);
        }
        while (p.endsWith("/")) {
            p = p.substring(0, p.length() - 1);
        }
        return p;
    }

    private static Map<String, String> parseForm(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) {
            return into;
        }
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            into.put(k, v);
        }
        return into;
    }

    private void exchange(HttpExchange ex) throws IOException {
        try {
            Map<String, String> params = parseForm(ex.getRequestURI().getRawQuery(), new LinkedHashMap<>());
            parseForm(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), params);
            String host = ex.getRequestHeaders().getFirst("Host");
            String base = "http://" + (host != null ? host : "127.0.0.1:" + getPort());
            String path = normalize(ex.getRequestURI().getPath());
            String[] answer = answer(path, params, base);
            if (answer == null) {
                send(ex, 404, "text/plain; charset=utf-8", "not found: /" + path);
            } else {
                send(ex, 200, answer[0], answer[1]);
            }
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e));
        }
    }

    private static void send(HttpExchange ex, int code, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** {content type, body}, or null for an unknown path. */
    private synchronized String[] answer(String path, Map<String, String> params, String base) {
        Handler raw = rawRoutes.get(path);
        Handler handler = routes.get(path);
        String html = path.startsWith("page/") ? page(path.substring(5), base) : null;
        if (raw == null && handler == null && html == null) {
            return null;
        }
        lastParams.put(path, params);
        LocalDate today = LocalDate.now(clock);
        if (raw != null) {
            return new String[]{"application/json; charset=utf-8", GSON.toJson(raw.handle(new Req(params, base, today, null)))};
        }
        if (handler == null) {
            return new String[]{"text/html; charset=utf-8", html};
        }
        Map<String, Object> envelope = new LinkedHashMap<>();
        Object[] failure = failures.get(path);
        if (failure != null) {
            envelope.put("status", failure[0]);
            envelope.put("msg", failure[1]);
            return new String[]{"application/json; charset=utf-8", GSON.toJson(envelope)};
        }
        String uid = params.getOrDefault("uid", "").trim();
        UserState u = users.computeIfAbsent(uid.isEmpty() ? "0" : uid, UserState::new);
        u.roll(today);
        try {
            Object result = handler.handle(new Req(params, base, today, u));
            envelope.put("status", 200);
            envelope.put("msg", "ok");
            if (result != null) {
                envelope.put("result", result);
            }
        } catch (Refusal refusal) {
            envelope.put("status", refusal.status);
            envelope.put("msg", refusal.getMessage());
        }
        return new String[]{"application/json; charset=utf-8", GSON.toJson(envelope)};
    }

    // ---- helpers ----

    private static Map<String, Object> obj(Object... keyValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            m.put((String) keyValues[i], keyValues[i + 1]);
        }
        return m;
    }

    private static String money(long cents) {
        return String.format(Locale.ROOT, "%.2f", cents / 100.0);
    }

    /** The ad value ("fc") sent with a claim, read as a number between 0 and 10. */
    private static double fc(Req r) {
        try {
            double v = Double.parseDouble(r.get("fc"));
            return Double.isNaN(v) || v < 0 ? 0 : Math.min(v, 10);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String md5(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Pays a red packet: its gold, plus as many yuanbao as it has cents. */
    private static Map<String, Object> pay(UserState u, String redId, long cents) {
        u.goldCents += cents;
        u.yb += cents;
        return obj("red_id", redId, "gold", money(cents), "yb", String.valueOf(cents), "xiao_gold", money(Math.max(1, cents / 5)),
                "vedio_type", 0, "ad_type_control", 0);
    }

    private static Map<String, Object> offer(UserState.Red red, int seq) {
        return obj("red_id", red.id, "gold", money(red.cents), "yb", String.valueOf(red.cents),
                "xiao_gold", money(Math.max(1, red.cents / 5)), "vedio_type", seq % 3, "ad_type_control", seq % 2);
    }

    private static int tid(Req r, String key) {
        try {
            int tid = Integer.parseInt(r.need(key));
            if (tid >= 1 && tid <= UserState.TASK_NUM.length) {
                return tid;
            }
        } catch (NumberFormatException ignored) {
            // answered below
        }
        throw new Refusal(FAIL, "任务不存在");
    }

    private static long clockInCents(int dayIndex) {
        return dayIndex < 6 ? (dayIndex + 1) * 10L : 100L;
    }

    private static LocalDate cycleStart(UserState u, LocalDate today) {
        if (u.cycleStart == null || !today.isBefore(u.cycleStart.plusDays(7))) {
            u.cycleStart = today;
        }
        return u.cycleStart;
    }

    private IdiomBook.Idiom idiomOfTheDay(LocalDate today) {
        return idioms.at(today.toEpochDay());
    }

    private IdiomBook.Idiom idiom(Req r) {
        String id = r.get("idiom_id");
        if (id.isEmpty()) {
            id = r.get("idiomid");
        }
        if (id.isEmpty()) {
            id = r.get("id");
        }
        IdiomBook.Idiom i = idioms.byId(id);
        if (i == null) {
            throw new Refusal(FAIL, "成语不存在");
        }
        return i;
    }

    private static String level(int right) {
        return right >= 100 ? "状元" : right >= 60 ? "进士" : right >= 30 ? "举人" : right >= 10 ? "秀才" : "童生";
    }

    // ---- endpoints ----

    private void route(Handler h, String... paths) {
        for (String p : paths) {
            routes.put(p, h);
        }
    }

    private void registerRoutes() {
        route(this::config, "Index/config");
        route(r -> obj("is_rta_target", r.u.rtaTarget), "Index/rtaTarget");
        route(r -> obj("is_rta_target", r.u.rtaTarget, "money", money(r.u.goldCents)), "Index/targetWithdraw");
        route(this::appUpdate, "Index/appUpdate");
        route(this::mePage, "DshipingIndex/mePageConfig");
        route(this::mePageTool, "DshipingIndex/mePageConfigTool");
        route(this::homePage, "DshipingIndex/index");
        route(r -> obj("tap", Arrays.stream(TABS).map(t -> obj("name", t[0], "key", t[1])).toArray()), "DshipingIndex/toolTap");
        route(this::permissions, "WifiTool/ttqsqx");
        // reward endpoints
        route(this::circleRed, "DshipingIndex/getCircleRed");
        route(this::smallRed, "DshipingIndex/zqjXiaoeRed");
        route(this::circleYuanBao, "DshipingIndex/gerCircleYuanBao");
        route(this::newUserRed, "Users/nuserRed");
        route(this::taskList, "DshipingTask/taskList");
        route(this::taskInfo, "DshipingTask/taskInfo");
        route(this::taskRed, "DshipingTask/taskRed");
        route(this::taskRedSmall, "DshipingTask/taskRedXiaoe");
        route(this::finishTask, "DshipingTask/finishTask");
        route(this::clockInList, "ShipingDakaJiLu/getDakaList");
        route(this::clockInReward, "ShipingDakaJiLu/getDakaRed");
        route(this::dspVideo, "Users/dspVideo");
        // withdrawals
        route(this::withdrawInfo, "DshipingIndex/txinfo3");
        route(this::withdraw, "DshipingIndex/dspWithdraw3");
        route(this::flowRecord, "DshipingIndex/flowJiLu");
        route(this::withdrawTicket, "DshipingIndex/hqsjjetxjh");
        route(this::unlockKs, "DshipingIndex/kspingjiesuo");
        // quiz
        route(this::quizReport, "WifiTool/datiNumReport");
        route(r -> obj("right_num", r.u.rightNum, "wrong_num", r.u.wrongNum), "WifiTool/getDatiTj");
        route(this::rank, "DshipingIndex/rank");
        // idioms
        route(this::dictionary, "IdiomSpyTool/cidian");
        route(this::idiomDetail, "IdiomSpyTool/shiyiinfo");
        route(this::collect, "IdiomSpyTool/collection");
        route(this::allusion, "IdiomSpyTool/diangu1");
        // user, binding and verification
        route(this::userInfo, "Users/userInfo");
        route(this::userProfile, "Users/userProfile");
        route(r -> obj("channel", r.u.channel = r.need("channel")), "Users/reportChannel");
        route(this::clearUser, "Users/clearUser");
        route(this::bindWeChat, "Users/bindwx");
        route(this::sendCode, "Yidun/sendCode");
        route(this::bindPhone, "Users/bindPhone");
        route(this::yidunVerify, "Yidun/verify");
        route(this::yidunErrors, "Yidun/errRecord");
        route(this::oneClick, "Yidun/oneclick");
        route(this::aliAuthString, "AliPay/authStr");
        route(this::aliUserAuth, "AliPay/userAuth");
        // WeChat OAuth stand-in: plain JSON, no envelope
        rawRoutes.put("sns/oauth2/access_token", this::wechatToken);
        rawRoutes.put("sns/userinfo", this::wechatUser);
        // reward-video credit
        route(this::goldTask, "DshipingTask/goldTask");
        // newer seven-day sign-in
        route(this::signInInfo, "DshipingSign/signInfo");
        route(r -> signInExtra(r, false), "DshipingSign/dailyGold");
        route(r -> signInExtra(r, true), "DshipingSign/unifiedVideo");
        route(this::signInWithdraw, "DshipingSign/signWithdraw");
        // city red-envelope group
        route(this::hongBaoList, "HongbaoQun/list");
        route(this::hongBaoAward, "HongbaoQun/award");
        route(this::hongBaoOpen, "HongbaoQun/open");
        route(this::hongBaoRecord, "HongbaoQun/record");
        route(this::hongBaoWithdraw, "HongbaoQun/withdraw");
        route(r -> hongBaoCoupon(r, false), "HongbaoQun/coupon");
        route(r -> hongBaoCoupon(r, true), "HongbaoQun/doubleCoupon");
    }

    private Object config(Req r) {
        UserState u = r.u;
        boolean isNew = !u.newUserRedTaken;
        Map<String, Object> userData = obj(
                "isNew", isNew ? 1 : 0,
                "new_money_text", isNew ? money(NEW_USER_CENTS) : "",
                "money_text", isNew ? "恭喜获得<font color='#FF3B30'>" + money(NEW_USER_CENTS) + "</font>元新人红包" : "",
                "nuser_ad_switch", false,
                "uname", u.uname(),
                "pic", u.pic());
        return obj(
                "storeKpSwitch", false,
                "xxlKpSwitch", false,
                "short_video_is_view", shortVideoIsView,
                "short_dati_is_view", shortDatiIsView,
                "zfb_rta_switch", false,
                "rta_is_tx", false,
                "is_rta_target", u.rtaTarget,
                "is_show_zfb_sign_in", u.alipayUserId == null,
                "is_show_wechat_sign_in", u.wechat.isEmpty(),
                "is_vivo", "vivo".equalsIgnoreCase(u.channel),
                "is_show_qhb_tab", face == 0 ? 1 : 0,
                "dialog_bottom_ad_switch", false,
                "auto_jump_time", 3,
                "ssp_cp_rate", 0,
                "ssp_cp_switch", false,
                "hide_red_qun_input", false,
                "to_main_activity", face,
                "userData", userData);
    }

    private Object appUpdate(Req r) {
        int client;
        try {
            client = Integer.parseInt(r.get("version"));
        } catch (NumberFormatException e) {
            client = 0;
        }
        String link = r.base + "/download/app-" + appVersion + ".apk";
        boolean newer = appVersion > client;
        return obj("version", appVersion,
                "versionname", "1.0." + appVersion,
                "message", newer ? "新版本1.0." + appVersion + "：修复已知问题，提升稳定性" : "已是最新版本",
                "link", link,
                "is_force", newer && appVersion - client >= 2 ? 1 : 0,
                "apkMd5", md5(link));
    }

    /** The reward face's "me" page: the shared rows, plus the ones its page opens in the app (version, about, withdrawal records). */
    @SuppressWarnings("unchecked")
    private Object mePage(Req r) {
        Map<String, Object> page = (Map<String, Object>) mePageShared(r);
        List<Object> rows = (List<Object>) page.get("list");
        rows.add(obj("text", "版本更新", "url", ""));
        rows.add(obj("text", "关于我们", "url", ""));
        rows.add(obj("text", "提现记录", "url", ""));
        return page;
    }

    private Object mePageShared(Req r) {
        UserState u = r.u;
        List<Object> rows = new ArrayList<>();
        rows.add(obj("text", "打卡规则", "url", r.base + "/page/dakaRule"));
        rows.add(obj("text", "用户协议", "url", r.base + "/page/agreement"));
        rows.add(obj("text", "隐私政策", "url", r.base + "/page/privacy"));
        return obj("user", obj("id", u.uid, "pic", u.pic(), "uname", u.uname()),
                "zx_url", r.base + "/page/help",
                "list", rows,
                "dati_num", u.rightNum + u.wrongNum,
                "deng_ji", level(u.rightNum),
                "continued_use", UserState.streak(u.seenDays, r.today));
    }

    /** The tool face's "me" page: the same rows, plus the ones its list opens in the app (feedback, about, permissions, version). */
    @SuppressWarnings("unchecked")
    private Object mePageTool(Req r) {
        Map<String, Object> page = (Map<String, Object>) mePageShared(r);
        List<Object> rows = (List<Object>) page.get("list");
        rows.add(obj("text", "意见反馈", "url", r.base + "/page/help"));
        rows.add(obj("text", "关于我们", "url", ""));
        rows.add(obj("text", "权限管理", "url", ""));
        rows.add(obj("text", "检查版本", "url", ""));
        return page;
    }

    private Object homePage(Req r) {
        UserState u = r.u;
        List<Object> tan = new ArrayList<>();
        for (int i = recentWithdrawals.size() - 1; i >= 0 && tan.size() < 10; i--) {
            UserState.Withdrawal w = recentWithdrawals.get(i);
            String name = w.uname.length() > 1 ? w.uname.charAt(0) + "**" : w.uname;
            tan.add(obj("name", name + "成功提现" + money(w.cents) + "元", "pic", ""));
        }
        long clockInTotal = 0;
        LocalDate start = cycleStart(u, r.today);
        for (int i = 0; i < 7; i++) {
            if (u.clockInDays.contains(start.plusDays(i))) {
                clockInTotal += clockInCents(i);
            }
        }
        boolean clockInOpen = !u.clockInDays.contains(r.today);
        return obj("gold", u.goldCents / 100.0, "gold_dan_wei", "元",
                "ybgold", (double) u.yb, "ybgold_dan_wei", "个",
                "gl_tixian", "满" + money(WITHDRAW_OPTIONS[0][1]) + "元可提现",
                "yb_tixian", "满" + WITHDRAW_OPTIONS[0][2] + "元宝可提现",
                "is_view", u.yuanbaoUsed < YUANBAO_NUM ? 1 : 0,
                "ybjl_time", 30, "ybjlcx_time", 60, "ybjl_num", YUANBAO_MIN,
                "zqj_time", 15, "zqj_num", CIRCLE_NUM - u.circleUsed, "circles_num", u.circleUsed,
                "zj_kai_guan", 1,
                "sign_icon_switch", clockInOpen, "sign_pop_switch", clockInOpen,
                "sign_total_money", money(clockInTotal),
                "tan", tan);
    }

    private Object permissions(Req r) {
        List<Object> rows = new ArrayList<>();
        for (int i = 0; i < PERMISSIONS.length; i++) {
            rows.add(obj("id", i + 1, "t1", PERMISSIONS[i][0], "t2", PERMISSIONS[i][1]));
        }
        return obj("rs_text", rows);
    }

    /** Without a red_id (or "0") offers a new red packet; with an open one pays it, plus a bonus from fc. */
    private Object circleRed(Req r) {
        UserState u = r.u;
        String redId = r.get("red_id");
        if (redId.isEmpty() || "0".equals(redId)) {
            long cents = Math.min(100, 10 + Math.round(fc(r) * 20));
            return offer(u.openRed(0, cents), u.redSeq);
        }
        UserState.Red red = u.reds.remove(redId);
        if (red == null || red.tid != 0) {
            throw new Refusal(FAIL, "红包已领取或不存在");
        }
        u.progress(UserState.TASK_VIDEO);
        return pay(u, red.id, red.cents + Math.min(50, Math.round(fc(r) * 10)));
    }

    /** With an open red_id pays its small amount; with "0" or none pays the circle reward (CIRCLE_NUM a day). */
    private Object smallRed(Req r) {
        UserState u = r.u;
        String redId = r.get("red_id");
        if (redId.isEmpty() || "0".equals(redId)) {
            if (u.circleUsed >= CIRCLE_NUM) {
                throw new Refusal(FAIL, "今日转圈奖励已领完");
            }
            u.circleUsed++;
            return pay(u, "0", 2);
        }
        UserState.Red red = u.reds.remove(redId);
        if (red == null) {
            throw new Refusal(FAIL, "红包已领取或不存在");
        }
        return pay(u, red.id, Math.max(1, red.cents / 5));
    }

    private Object circleYuanBao(Req r) {
        UserState u = r.u;
        if (u.yuanbaoUsed >= YUANBAO_NUM) {
            throw new Refusal(FAIL, "今日元宝已领完");
        }
        long amount = Math.max(YUANBAO_MIN, Math.min(YUANBAO_MAX, YUANBAO_MIN + Math.round(fc(r) * 100)));
        u.yuanbaoUsed++;
        u.yb += amount;
        u.progress(UserState.TASK_YUANBAO);
        return obj("red_id", "", "gold", money(0), "yb", String.valueOf(amount), "xiao_gold", money(0),
                "vedio_type", 0, "ad_type_control", 0);
    }

    private Object newUserRed(Req r) {
        UserState u = r.u;
        if (u.newUserRedTaken) {
            throw new Refusal(FAIL, "新人红包已领取");
        }
        u.newUserRedTaken = true;
        u.goldCents += NEW_USER_CENTS;
        return obj("hongbao_gold", money(NEW_USER_CENTS));
    }

    private static Map<String, Object> task(UserState u, int tid) {
        int i = tid - 1;
        return obj("tid", tid, "t_text", UserState.TASK_TITLES[i], "status", u.taskStatus(tid),
                "yuan", money(UserState.TASK_CENTS[i]), "start", Math.min(u.progress[i], UserState.TASK_NUM[i]),
                "num", UserState.TASK_NUM[i]);
    }

    private Object taskList(Req r) {
        UserState u = r.u;
        List<Object> tasks = new ArrayList<>();
        for (int tid = 1; tid <= UserState.TASK_NUM.length; tid++) {
            tasks.add(task(u, tid));
        }
        return obj("ren_wu", tasks, "user_gold", money(u.goldCents), "user_yb", String.valueOf(u.yb),
                "yb", obj("msg_max", String.valueOf(YUANBAO_MAX), "msg_min", String.valueOf(YUANBAO_MIN),
                        "yb_num", YUANBAO_NUM - u.yuanbaoUsed, "yb_len_num", YUANBAO_NUM));
    }

    private Object taskInfo(Req r) {
        return task(r.u, tid(r, "tid"));
    }

    private static void claimable(UserState u, int tid) {
        int status = u.taskStatus(tid);
        if (status == 0) {
            throw new Refusal(FAIL, "任务未完成");
        }
        if (status == 2) {
            throw new Refusal(FAIL, "奖励已领取");
        }
    }

    /** Without a red_id (or "0") offers the task's red packet; with it pays the task reward plus a bonus from fc. */
    private Object taskRed(Req r) {
        UserState u = r.u;
        int tid = tid(r, "tid");
        claimable(u, tid);
        String redId = r.get("red_id");
        if (redId.isEmpty() || "0".equals(redId)) {
            return offer(u.openRed(tid, UserState.TASK_CENTS[tid - 1]), u.redSeq);
        }
        UserState.Red red = u.reds.get(redId);
        if (red == null || red.tid != tid) {
            throw new Refusal(FAIL, "红包已领取或不存在");
        }
        u.reds.remove(redId);
        u.taskClaimed[tid - 1] = true;
        return pay(u, red.id, red.cents + Math.min(50, Math.round(fc(r) * 10)));
    }

    /** Claims a done task for a fifth of its reward, without watching an ad. */
    private Object taskRedSmall(Req r) {
        UserState u = r.u;
        int tid = tid(r, "tid");
        claimable(u, tid);
        u.taskClaimed[tid - 1] = true;
        u.reds.values().removeIf(red -> red.tid == tid);
        long cents = Math.max(1, UserState.TASK_CENTS[tid - 1] / 5);
        u.goldCents += cents;
        return obj("gold", money(cents));
    }

    /** The red-point count: tasks done and not yet claimed. */
    private Object finishTask(Req r) {
        int num = 0;
        for (int tid = 1; tid <= UserState.TASK_NUM.length; tid++) {
            num += r.u.taskStatus(tid) == 1 ? 1 : 0;
        }
        return obj("num", num);
    }

    private Object clockInList(Req r) {
        UserState u = r.u;
        LocalDate start = cycleStart(u, r.today);
        List<Object> days = new ArrayList<>();
        int done = 0;
        for (int i = 0; i < 7; i++) {
            LocalDate d = start.plusDays(i);
            boolean claimed = u.clockInDays.contains(d);
            done += claimed ? 1 : 0;
            // today: 1 once a reward video was watched today (the clock-in task), else 0
            int status = claimed ? 2 : d.isBefore(r.today) ? 3 : d.equals(r.today) && u.progress[UserState.TASK_VIDEO - 1] > 0 ? 1 : 0;
            days.add(obj("id", (int) d.toEpochDay(), "title", "第" + (i + 1) + "天", "date", d.toString(),
                    "gold", money(clockInCents(i)), "status", status, "isNow", d.equals(r.today),
                    "itemType", 0, "spanSize", 1));
        }
        int successNum = 0;
        for (UserState other : users.values()) {
            successNum += other.clockInDays.contains(r.today) ? 1 : 0;
        }
        return obj("dakaList", days, "lXDaka", UserState.streak(u.clockInDays, r.today), "successNum", successNum,
                "jindu", obj("start", done, "end", 7), "isNowId", (int) r.today.toEpochDay(),
                "guiZeUrl", r.base + "/page/dakaRule");
    }

    private Object clockInReward(Req r) {
        UserState u = r.u;
        long id;
        try {
            id = Long.parseLong(r.need("id"));
        } catch (NumberFormatException e) {
            throw new Refusal(FAIL, "打卡日期不存在");
        }
        LocalDate start = cycleStart(u, r.today);
        if (id < r.today.toEpochDay()) {
            throw new Refusal(FAIL, "奖励已过期");
        }
        if (id > r.today.toEpochDay()) {
            throw new Refusal(FAIL, "打卡天数不足");
        }
        if (u.clockInDays.contains(r.today)) {
            throw new Refusal(FAIL, "今日已打卡");
        }
        if (u.progress[UserState.TASK_VIDEO - 1] == 0) {
            throw new Refusal(FAIL, "任务未完成，继续加油哦");
        }
        u.clockInDays.add(r.today);
        long cents = clockInCents((int) (r.today.toEpochDay() - start.toEpochDay()));
        u.goldCents += cents;
        u.progress(UserState.TASK_CLOCK_IN);
        return obj("gold", money(cents), "lXDaka", UserState.streak(u.clockInDays, r.today));
    }

    private Object dspVideo(Req r) {
        r.u.videos++;
        r.u.progress(UserState.TASK_VIDEO);
        return null;
    }

    private Object withdrawInfo(Req r) {
        UserState u = r.u;
        List<Object> options = new ArrayList<>();
        for (long[] o : WITHDRAW_OPTIONS) {
            options.add(obj("id", (int) o[0], "money", money(o[1]), "yb", o[2],
                    "can", u.goldCents >= o[1] || u.yb >= o[2]));
        }
        int todayCount = 0;
        for (UserState.Withdrawal w : u.withdrawals) {
            todayCount += w.time.toLocalDate().equals(r.today) ? 1 : 0;
        }
        return obj("gold", money(u.goldCents), "yb", u.yb, "list", options,
                "is_bind_wx", u.wechat.isEmpty() ? 0 : 1, "is_bind_zfb", u.alipayUserId == null ? 0 : 1,
                "is_bind_phone", u.mobile == null ? 0 : 1, "mobile", u.mobile == null ? "" : u.mobile,
                "wx_nickname", u.wechat.getOrDefault("nickname", ""), "tickets", u.withdrawTickets,
                "today_num", todayCount, "captcha_id", "withdraw-" + u.uid);
    }

    /** type "2" pays with yuanbao, any other type with gold; pay_type "1" needs WeChat bound, "2" Alipay. */
    private Object withdraw(Req r) {
        UserState u = r.u;
        long[] option = null;
        for (long[] o : WITHDRAW_OPTIONS) {
            option = String.valueOf(o[0]).equals(r.get("withdraw_id")) ? o : option;
        }
        if (option == null) {
            throw new Refusal(FAIL, "提现档位不存在");
        }
        String payType = r.get("pay_type");
        if ("1".equals(payType) && u.wechat.isEmpty()) {
            throw new Refusal(FAIL, "请先绑定微信");
        }
        if ("2".equals(payType) && u.alipayUserId == null) {
            throw new Refusal(FAIL, "请先绑定支付宝");
        }
        boolean byYuanbao = "2".equals(r.get("type"));
        if (byYuanbao ? u.yb < option[2] : u.goldCents < option[1]) {
            throw new Refusal(FAIL, byYuanbao ? "元宝不足" : "余额不足");
        }
        if (byYuanbao) {
            u.yb -= option[2];
        } else {
            u.goldCents -= option[1];
        }
        UserState.Withdrawal w = new UserState.Withdrawal(u.uname(), option[1], byYuanbao ? option[2] : 0,
                r.get("type"), payType, LocalDateTime.now(clock));
        u.withdrawals.add(w);
        recentWithdrawals.add(w);
        return obj("money", money(option[1]), "type", r.get("type"), "pay_type", payType, "type_rd", r.get("type_rd"),
                "gold", money(u.goldCents), "yb", u.yb);
    }

    private Object flowRecord(Req r) {
        DateTimeFormatter f = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
        List<Object> rows = new ArrayList<>();
        for (int i = r.u.withdrawals.size() - 1; i >= 0; i--) {
            UserState.Withdrawal w = r.u.withdrawals.get(i);
            String to = "1".equals(w.payType) ? "微信" : "2".equals(w.payType) ? "支付宝" : "账户";
            rows.add(obj("status", "已到账（" + to + "）", "create_time", w.time.format(f), "money", money(w.cents) + "元"));
        }
        return obj("txian_list", rows);
    }

    private Object withdrawTicket(Req r) {
        r.u.withdrawTickets++;
        return obj("tickets", r.u.withdrawTickets);
    }

    private Object unlockKs(Req r) {
        r.u.ksUnlocked = true;
        return obj("unlocked", 1);
    }

    private Object quizReport(Req r) {
        String right = r.need("is_right");
        if ("1".equals(right) || "true".equalsIgnoreCase(right)) {
            r.u.rightNum++;
        } else {
            r.u.wrongNum++;
        }
        r.u.progress(UserState.TASK_QUIZ);
        return obj("right_num", r.u.rightNum, "wrong_num", r.u.wrongNum);
    }

    private Object rank(Req r) {
        List<UserState> list = new ArrayList<>(users.values());
        list.sort((a, b) -> a.rightNum != b.rightNum ? b.rightNum - a.rightNum : a.uid.compareTo(b.uid));
        List<Object> rows = new ArrayList<>();
        int mine = 0;
        for (int i = 0; i < list.size(); i++) {
            UserState s = list.get(i);
            mine = s == r.u ? i + 1 : mine;
            if (rows.size() < 50) {
                rows.add(obj("rank", i + 1, "id", s.uid, "uname", s.uname(), "pic", s.pic(), "right_num", s.rightNum,
                        "deng_ji", level(s.rightNum)));
            }
        }
        return obj("list", rows, "my_rank", mine, "right_num", r.u.rightNum);
    }

    private Object dictionary(Req r) {
        IdiomBook.Idiom day = idiomOfTheDay(r.today);
        List<Object> grid = new ArrayList<>();
        for (int i = 1; i <= 12; i++) {
            IdiomBook.Idiom i2 = idioms.at(r.today.toEpochDay() + i);
            grid.add(i2.item(r.u.collected.contains(i2.id)));
        }
        return obj("day_one_info", day.item(r.u.collected.contains(day.id)), "cy_list", grid);
    }

    private Object idiomDetail(Req r) {
        IdiomBook.Idiom i = idiom(r);
        Map<String, Object> info = i.item(r.u.collected.contains(i.id));
        info.put("chu_cu", i.citation);
        info.put("d_gu", i.passage);
        info.put("next_idiomid", idioms.next(i).id);
        return obj("info", info);
    }

    private Object collect(Req r) {
        IdiomBook.Idiom i = idiom(r);
        boolean now = !r.u.collected.remove(i.id);
        if (now) {
            r.u.collected.add(i.id);
        }
        return obj("idiom_id", i.id, "is_collection", now ? 1 : 0, "count", r.u.collected.size());
    }

    private Object allusion(Req r) {
        IdiomBook.Idiom i = idiomOfTheDay(r.today);
        Map<String, Object> item = i.head();
        item.put("pinyin", i.pinyin);
        item.put("shiyi", i.meaning);
        item.put("chu_cu", i.citation);
        item.put("d_gu", i.passage);
        return obj("r_list", item);
    }

    private Object userInfo(Req r) {
        UserState u = r.u;
        return obj("id", u.uid, "uname", u.uname(), "pic", u.pic(), "mobile", u.mobile == null ? "" : u.mobile,
                "gold", money(u.goldCents), "yb", u.yb, "is_bind_wx", u.wechat.isEmpty() ? 0 : 1,
                "is_bind_zfb", u.alipayUserId == null ? 0 : 1, "is_bind_phone", u.mobile == null ? 0 : 1,
                "channel", u.channel == null ? "" : u.channel, "profile", u.profile);
    }

    private Object userProfile(Req r) {
        for (String key : new String[]{"nickname", "child_type", "grade", "age", "gender"}) {
            if (!r.get(key).isEmpty()) {
                r.u.profile.put(key, r.get(key));
            }
        }
        return new LinkedHashMap<>(r.u.profile);
    }

    private Object clearUser(Req r) {
        users.remove(r.u.uid);
        return null;
    }

    private Object bindWeChat(Req r) {
        String openid = r.need("openid");
        for (String key : new String[]{"unionid", "nickname", "sex", "headimgurl", "province", "city"}) {
            r.u.wechat.put(key, r.get(key));
        }
        r.u.wechat.put("openid", openid);
        return obj("openid", openid, "nickname", r.get("nickname"));
    }

    private Object sendCode(Req r) {
        String mobile = r.need("mobile");
        if (!mobile.matches("1\\d{10}")) {
            throw new Refusal(FAIL, "手机号格式错误");
        }
        UserState u = r.u;
        u.codesSent++;
        u.codeMobile = mobile;
        u.code = String.format(Locale.ROOT, "%06d", Math.floorMod((u.uid + "|" + mobile + "|" + u.codesSent).hashCode(), 1000000));
        // Stand-in for the SMS service: the code is printed instead of being texted.
        System.out.println("AppServer: SMS code for " + mobile + ": " + u.code);
        return obj("mobile", mobile, "expire", 300);
    }

    private Object bindPhone(Req r) {
        UserState u = r.u;
        String mobile = r.need("mobile");
        if (u.code == null || !mobile.equals(u.codeMobile) || !u.code.equals(r.get("code"))) {
            throw new Refusal(FAIL, "验证码错误");
        }
        u.mobile = mobile;
        u.code = null;
        return obj("mobile", mobile);
    }

    /**
     * A Yidun captcha is confirmed by sending validate to the Yidun service. Here any non-empty
     * validate and captchaId pass and reset the error count. Only an empty one counts as a failure
     * toward the limit of three that yidunErrors reports.
     */
    private Object yidunVerify(Req r) {
        UserState u = r.u;
        if (r.get("validate").isEmpty() || r.get("captchaId").isEmpty()) {
            u.yidunErrors++;
            throw new Refusal(FAIL, "验证失败");
        }
        u.yidunErrors = 0;
        return obj("validate", r.get("validate"), "captchaId", r.get("captchaId"), "pass", 1);
    }

    private Object yidunErrors(Req r) {
        boolean out = r.u.yidunErrors >= 3;
        return obj("captcha_verify_out", out,
                "captcha_verify_out_text", out ? "验证失败次数过多，请明天再试" : "还可验证" + (3 - r.u.yidunErrors) + "次");
    }

    /**
     * Yidun's one-click service turns token and accessToken into the carrier's number for the
     * phone. Here accessToken only has to be present. The number is "13" plus the first nine
     * digits of the token's MD5 read as a decimal number, so one token always binds the same
     * number, and no carrier is asked.
     */
    private Object oneClick(Req r) {
        String token = r.need("token");
        r.need("accessToken");
        if (oneClick == 0) {
            throw new Refusal(FAIL, "一键验证失败，请用短信验证码绑定手机号");
        }
        String digits = new java.math.BigInteger(md5(token), 16).toString().substring(0, 9);
        r.u.mobile = "13" + digits;
        return obj("mobile", r.u.mobile.substring(0, 3) + "****" + r.u.mobile.substring(7));
    }

    /**
     * An auth string for Alipay's SDK carries the server's signature (sign and sign_type). This
     * one has none, and it has fixed app_id and pid values. Its target_id is the uid joined by a
     * dash to today's epoch day.
     */
    private Object aliAuthString(Req r) {
        return obj("auth_str", "apiname=com.alipay.account.auth&app_id=stand-in&app_name=mc&auth_type=AUTHACCOUNT"
                + "&biz_type=openservice&method=alipay.open.auth.sdk.code.get&pid=stand-in&product_id=APP_FAST_LOGIN"
                + "&scope=kuaijie&target_id=" + r.u.uid + "-" + r.today.toEpochDay());
    }

    /**
     * Alipay gives a user_id only when the server trades the auth_code with it. Here the code is
     * never checked: a user_id form field is taken as sent. Without one, the user_id is "2088"
     * plus the first twelve hex digits of the code's MD5.
     */
    private Object aliUserAuth(Req r) {
        String authCode = r.need("auth_code");
        String userId = r.get("user_id").isEmpty() ? "2088" + md5(authCode).substring(0, 12) : r.get("user_id");
        r.u.alipayUserId = userId;
        r.u.alipayOpenId = r.get("alipay_open_id");
        return obj("user_id", userId, "alipay_open_id", r.u.alipayOpenId);
    }

    /**
     * WeChat's sns/oauth2/access_token also takes secret and grant_type, and it accepts each code
     * only once; this server reads neither secret nor grant_type, and the same appid and code can
     * be traded again and again, always giving the same openid and token.
     */
    private Object wechatToken(Req r) {
        String code = r.get("code");
        // Only an empty code or appid gives errcode 40029 here; any other code is taken as valid,
        // where WeChat refuses a code it never issued.
        if (code.isEmpty() || r.get("appid").isEmpty()) {
            return obj("errcode", 40029, "errmsg", "invalid code");
        }
        String openid = "oWX" + md5(r.get("appid") + "|" + code).substring(0, 25);
        String token = "AT" + md5("token|" + r.get("appid") + "|" + code);
        // Entries are never removed from wechatTokens, so a token keeps working for the life of
        // the server, past the 7200 seconds that expires_in announces, unlike a WeChat access
        // token.
        wechatTokens.put(token, openid);
        // The keys accessToken and openId repeat access_token and openid in camel case; WeChat's
        // own reply has no such keys.
        return obj("access_token", token, "expires_in", 7200, "refresh_token", "RT" + md5("refresh|" + code),
                "openid", openid, "scope", "snsapi_userinfo", "unionid", "uWX" + md5(openid).substring(0, 25),
                "accessToken", token, "openId", openid);
    }

    /**
     * WeChat's sns/userinfo answers with the account's own profile. Here the nickname is a fixed
     * prefix plus the openid's last four characters, and sex and province/city are picked from the
     * first two hex digits of the openid's MD5. headimgurl is empty. openId, unionId and
     * headImgUrl are extra camel-case copies that WeChat does not send.
     */
    private Object wechatUser(Req r) {
        String openid = r.get("openid");
        if (openid.isEmpty() || !openid.equals(wechatTokens.get(r.get("access_token")))) {
            return obj("errcode", 40001, "errmsg", "invalid credential, access_token is invalid or not latest");
        }
        String h = md5(openid);
        String[][] places = {{"广东", "深圳"}, {"浙江", "杭州"}, {"四川", "成都"}, {"北京", "北京"}};
        String[] place = places[Character.digit(h.charAt(0), 16) % places.length];
        String unionid = "uWX" + h.substring(0, 25);
        return obj("openid", openid, "nickname", "微信用户" + openid.substring(openid.length() - 4),
                "sex", Character.digit(h.charAt(1), 16) % 2 + 1, "province", place[0], "city", place[1],
                "country", "中国", "headimgurl", "", "privilege", new ArrayList<>(), "unionid", unionid,
                "openId", openid, "unionId", unionid, "headImgUrl", "");
    }

    private String page(String name, String base) {
        StringBuilder body = new StringBuilder();
        String title;
        switch (name) {
            case "dakaRule":
                title = "打卡规则";
                body.append("<p>每7天为一个打卡周期，每天可打卡一次，错过的日期奖励过期。</p><ul>");
                for (int i = 0; i < 7; i++) {
                    body.append("<li>第").append(i + 1).append("天：").append(money(clockInCents(i))).append("元</li>");
                }
                body.append("</ul>");
                break;
            case "agreement":
                title = "用户协议";
                body.append("<p>本页由测试服务器 ").append(base).append(" 提供。</p>");
                break;
            case "privacy":
                title = "隐私政策";
                body.append("<p>测试服务器只保存运行期间的数据，停止后全部清除。</p>");
                break;
            case "signRule":
                title = "签到提现规则";
                body.append("<p>连续签到7天，每天签到即可提现当天奖励，签到余额共").append(money(SIGN_IN_BALANCE_CENTS))
                        .append("元；当天签到后，看视频可继续提现签到余额，每次").append(money(SIGN_IN_EXTRA_CENTS))
                        .append("元。提现到支付宝。</p><ul>");
                for (int i = 0; i < SIGN_IN_CENTS.length; i++) {
                    body.append("<li>第").append(i + 1).append("天：").append(money(SIGN_IN_CENTS[i])).append("元</li>");
                }
                body.append("</ul>");
                break;
            case "help":
                title = "帮助";
                body.append("<p>每日任务完成后可在任务页领取奖励。</p>");
                break;
            default:
                return null;
        }
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>"
                + title + "</h3>" + body + "</body></html>";
    }

    // ---- reward-video gold task ----

    private static final long GOLD_TASK_CENTS = 10;
    /** "uid|task_id" of the gold tasks paid. */
    private final java.util.Set<String> goldTasksPaid = new java.util.HashSet<>();

    /** A reward video's gold task (task_id): paid once per user, GOLD_TASK_CENTS into the gold balance. */
    private Object goldTask(Req r) {
        if (!goldTasksPaid.add(r.u.uid + "|" + r.need("task_id"))) {
            throw new Refusal(FAIL, "奖励已领取");
        }
        r.u.goldCents += GOLD_TASK_CENTS;
        return obj("gold", GOLD_TASK_CENTS / 100.0, "msg", "领取成功", "user_gold", money(r.u.goldCents));
    }

    // ---- newer seven-day sign-in ----

    /** Day 1..7's sign-in withdrawal (cents), all out of the sign-in balance. */
    private static final long[] SIGN_IN_CENTS = {1, 30, 50, 80, 100, 150, 200};
    private static final long SIGN_IN_BALANCE_CENTS = 2000;
    /** A further withdrawal from the balance after the day is signed. */
    private static final long SIGN_IN_EXTRA_CENTS = 20;

    /** 1..7 in the user's seven days (counted from the first look at them), 8 and up after. */
    private static int signInDay(Req r) {
        if (r.u.signInStart == null) {
            r.u.signInStart = r.today;
        }
        return (int) java.time.temporal.ChronoUnit.DAYS.between(r.u.signInStart, r.today) + 1;
    }

    private static boolean signInFinished(Req r) {
        return signInDay(r) > SIGN_IN_CENTS.length || r.u.signInDays.size() >= SIGN_IN_CENTS.length;
    }

    /** The next withdrawal: today's reward while today is not signed, else a further part of the balance. */
    private static long signInNextCents(Req r) {
        UserState u = r.u;
        long left = Math.max(0, SIGN_IN_BALANCE_CENTS - u.signInPaidCents);
        long cents = !signInFinished(r) && !u.signInDays.contains(r.today) ? SIGN_IN_CENTS[signInDay(r) - 1] : SIGN_IN_EXTRA_CENTS;
        return Math.min(cents, left);
    }

    /** shengyu_money: the balance before this withdrawal; jrqdsy_money: after it. */
    private static Map<String, Object> signInWithdrawInfo(Req r) {
        UserState u = r.u;
        long left = Math.max(0, SIGN_IN_BALANCE_CENTS - u.signInPaidCents);
        long cents = signInNextCents(r);
        return obj("money", money(cents), "type", "2", "withdraw_id", signInDay(r),
                "shengyu_money", money(left), "jrqdsy_money", money(left - cents), "jlsp_num", left - cents > 0 ? 1 : 0,
                "is_verify_phone", u.mobile == null, "is_verify_captcha", false, "captcha_id", "", "verify_mode", "");
    }

    private Object signInInfo(Req r) {
        UserState u = r.u;
        int today = signInDay(r);
        List<Object> days = new ArrayList<>();
        for (int i = 1; i <= SIGN_IN_CENTS.length; i++) {
            days.add(obj("day", i, "money", money(SIGN_IN_CENTS[i - 1]), "is_today", i == today, "today", i == today ? 1 : 0,
                    "is_signed", u.signInDays.contains(u.signInStart.plusDays(i - 1)) ? 1 : 0, "jlsp_num", i > 1 ? 1 : 0));
        }
        long left = Math.max(0, SIGN_IN_BALANCE_CENTS - u.signInPaidCents);
        return obj("yue_text", "签到余额" + money(left) + "元", "bind_ali", u.alipayUserId != null,
                "txgz_url", r.base + "/page/signRule", "gdydz_qiandao_text1", "", "signed_finish", signInFinished(r),
                "daily_gold", days, "tx_daata", signInWithdrawInfo(r));
    }

    /** A further withdrawal on a signed day (or after the seven days); [video] counts the reward video watched for it. */
    private Object signInExtra(Req r, boolean video) {
        UserState u = r.u;
        if (!signInFinished(r) && (!u.signInDays.contains(r.today) || !String.valueOf(signInDay(r)).equals(r.get("day")))) {
            throw new Refusal(FAIL, "今日还未签到");
        }
        if (signInNextCents(r) <= 0) {
            throw new Refusal(FAIL, "签到余额已全部提现");
        }
        if (video) {
            u.videos++;
        }
        return obj("tx_daata", signInWithdrawInfo(r));
    }

    /** Step 1 (withdraw_operation_id 1) checks the withdrawal, step 2 pays it to Alipay and signs the day. */
    private Object signInWithdraw(Req r) {
        UserState u = r.u;
        if (u.alipayUserId == null) {
            throw new Refusal(FAIL, "请先绑定支付宝");
        }
        long cents = signInNextCents(r);
        if (cents <= 0) {
            throw new Refusal(FAIL, "签到余额已全部提现");
        }
        if (!money(cents).equals(r.need("money"))) {
            throw new Refusal(FAIL, "提现金额有误");
        }
        if ("2".equals(r.need("withdraw_operation_id"))) {
            if (!signInFinished(r)) {
                u.signInDays.add(r.today);
            }
            u.signInPaidCents += cents;
            UserState.Withdrawal w = new UserState.Withdrawal(u.uname(), cents, 0, r.get("type"), "2", LocalDateTime.now(clock));
            u.withdrawals.add(w);
            recentWithdrawals.add(w);
        }
        return obj("money", money(cents));
    }

    // ---- city red-envelope group ----

    private static final int HB_PAGE = 10, HB_NEW = 3;
    /** Coupons: 10000 are worth 1 yuan; the smallest withdrawal is 3000 (0.30 yuan). */
    private static final long HB_COUPON_MIN = 3000;
    private static final String[] HB_NAMES = {"快乐每一天", "小鱼儿", "阳光灿烂", "追梦人", "开心果", "平安是福", "一路向北"};
    private static final String[] HB_MSGS = {"大家好呀", "刚刚领了一个红包", "谢谢老板的红包", "今天手气不错", "又到账了",
            "有没有同城的", "红包来啦，快抢"};

    /** Row i of the group: every third one is an envelope (type 1, id "hb"+i), the others chat (type 0). */
    private static Map<String, Object> hongBaoRow(int i) {
        boolean envelope = Math.floorMod(i, 3) == 2;
        return obj("hongbao_id", envelope ? "hb" + i : "", "type", envelope ? 1 : 0,
                "name", HB_NAMES[Math.floorMod(i * 5, HB_NAMES.length)], "touxiang", "",
                "msg", envelope ? "恭喜发财，大吉大利" : HB_MSGS[Math.floorMod(i, HB_MSGS.length)],
                "hb_title", envelope ? "最高可领<font color='#FFE48D'>88元</font>" : "");
    }

    /** The row index of an envelope the user has been sent, or a refusal. */
    private static int hongBaoIndex(Req r) {
        String id = r.need("hongbao_id");
        try {
            int i = Integer.parseInt(id.substring(2));
            if (id.startsWith("hb") && Math.floorMod(i, 3) == 2 && i < r.u.hbSeq) {
                return i;
            }
        } catch (NumberFormatException | IndexOutOfBoundsException e) {
            // refused below
        }
        throw new Refusal(FAIL, "红包不存在");
    }

    /** type 100: the latest page; 101: the page before the oldest sent; 102: the rows posted since. */
    private Object hongBaoList(Req r) {
        UserState u = r.u;
        int from;
        int to;
        switch (r.need("type")) {
            case "101":
                to = u.hbOldest;
                from = to - HB_PAGE;
                u.hbOldest = from;
                break;
            case "102":
                from = u.hbSeq;
                to = from + HB_NEW;
                u.hbSeq = to;
                break;
            default:
                u.hbSeq = Math.max(u.hbSeq, HB_PAGE);
                to = u.hbSeq;
                from = to - HB_PAGE;
                u.hbOldest = from;
        }
        List<Object> rows = new ArrayList<>();
        for (int i = from; i < to; i++) {
            rows.add(hongBaoRow(i));
        }
        String city = u.wechat.get("city");
        return obj("city", city == null || city.isEmpty() ? "本地" : city, "people_num", 200 + u.hbSeq,
                "pic", u.pic(), "list", rows);
    }

    /** What the tapped envelope holds: every third one coupons (0), the others money after an ad (1). */
    private Object hongBaoAward(Req r) {
        UserState u = r.u;
        u.hbAwards++;
        u.hbAwardType = u.hbAwards % 3 == 1 ? 0 : 1;
        return obj("hongbao_type", u.hbAwardType, "hongbao_ad_type", u.hbAwards % 2);
    }

    /** Opens a money envelope: its money joins the group balance, which the answer offers to withdraw. */
    private Object hongBaoOpen(Req r) {
        UserState u = r.u;
        int i = hongBaoIndex(r);
        if (u.hbAwardType != 1) {
            throw new Refusal(FAIL, "请先点开红包");
        }
        if (!u.hbOpened.add("hb" + i)) {
            throw new Refusal(FAIL, "红包已领取");
        }
        u.hbAwardType = -1;
        u.hbCents += 30 + Math.floorMod(i * 13, 70);
        return obj("bind_zfb", u.alipayUserId != null, "money", money(u.hbCents),
                "tixian_gui_ze", obj("is_verify_phone", u.mobile == null, "is_verify_captcha", u.hbWithdrawals == 0,
                        "type", "3", "captcha_id", "hongbao-" + u.uid));
    }

    /** The coupons of a coupon envelope; the doubled claim (after its video) adds three times as many once. */
    private Object hongBaoCoupon(Req r, boolean doubled) {
        UserState u = r.u;
        int i = hongBaoIndex(r);
        String id = "hb" + i;
        long gold;
        if (doubled) {
            Long plain = u.hbCouponed.get(id);
            if (plain == null || !u.hbDoubled.add(id)) {
                throw new Refusal(FAIL, plain == null ? "请先领取红包" : "已领取加倍奖励");
            }
            gold = plain * 3;
        } else {
            if (u.hbAwardType != 0 || u.hbCouponed.containsKey(id)) {
                throw new Refusal(FAIL, "红包已领取");
            }
            u.hbAwardType = -1;
            gold = 100 + Math.floorMod(i * 37, 200);
            u.hbCouponed.put(id, gold);
        }
        u.hbCoupons += gold;
        return obj("list", obj("gold", gold, "user_gold", u.hbCoupons, "baodi_text", "保底100",
                "ad_buttom_text", "看视频最高得4000红包券", "user_money", u.hbCoupons / 10000.0,
                "withdraw_money", HB_COUPON_MIN / 10000.0, "diff_gold", Math.max(0, HB_COUPON_MIN - u.hbCoupons),
                "duanhuan_title", "已有" + u.hbCoupons + "红包可兑换" + money(u.hbCoupons / 100) + "元"));
    }

    /** Marks an opened or claimed envelope as taken. */
    private Object hongBaoRecord(Req r) {
        UserState u = r.u;
        String id = "hb" + hongBaoIndex(r);
        if (!u.hbOpened.contains(id) && !u.hbCouponed.containsKey(id)) {
            throw new Refusal(FAIL, "红包未领取");
        }
        u.hbTaken.add(id);
        return obj("hongbao_id", id, "taken", u.hbTaken.size());
    }

    /** Step 1 checks a withdrawal of the group balance, step 2 pays it to Alipay. */
    private Object hongBaoWithdraw(Req r) {
        UserState u = r.u;
        if (u.alipayUserId == null) {
            throw new Refusal(FAIL, "请先绑定支付宝");
        }
        long cents;
        try {
            cents = Math.round(Double.parseDouble(r.need("money")) * 100);
        } catch (NumberFormatException e) {
            throw new Refusal(FAIL, "提现金额有误");
        }
        if (cents <= 0 || cents > u.hbCents) {
            throw new Refusal(FAIL, cents <= 0 ? "提现金额有误" : "余额不足");
        }
        String step = r.need("step");
        if ("2".equals(step)) {
            u.hbCents -= cents;
            u.hbWithdrawals++;
            UserState.Withdrawal w = new UserState.Withdrawal(u.uname(), cents, 0, r.get("type"), "2", LocalDateTime.now(clock));
            u.withdrawals.add(w);
            recentWithdrawals.add(w);
        }
        return obj("money", money(cents), "step", step, "balance", money(u.hbCents));
    }
}
