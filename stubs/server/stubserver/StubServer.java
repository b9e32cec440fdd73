/*
 * Stand-in for the app's server, written for this project from what the app calls (the paths,
 * methods and fields of app/repository/ApiService.kt; the reply shapes of the beans in
 * com.sylavex.shotVideoProject.bean). A small HTTP server on loopback with in-memory state seeded
 * from stubs/server/seed.json: users, verification codes, tokens, posts, likes, follows, comments,
 * reports, blocks, tasks, coins, wallet, exchange, withdrawals, payout accounts, messages,
 * categories, agreements and uploads. Every reply is {code, msg, data}: code 1 is success, 401 a
 * missing or unknown token, 0 any other refusal.
 * Tests: new StubServer(seedPath).start(0), then url(); a person: main [port [seedPath]].
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

/**
 * Keeps every user, post, balance, token and upload in this process's memory, starting from the
 * seed file and lost when the server stops, whereas a real backend keeps them in storage that
 * outlives the process.
 */
public class StubServer {
    static final int PAGE_SIZE = 10;

    // ---- state (field names are the seed file's keys) ----
    static class User {
        int id, coin, totalCoin, score;
        String mobile, password, nickname = "", username = "", avatar = "files/avatar.png", province = "", city = "",
                area = "", job = "", bio = "", device_id = "", realName, idCard;
        double money, totalMoney, totalWithdrawn;
        Set<Integer> blocked = new LinkedHashSet<>(), doneTasks = new LinkedHashSet<>(), liked = new LinkedHashSet<>();   // liked: post ids, in like order
    }
    static class Category { int id, weigh; String name, description = "", image = "", keywords = "", pid = "0", status = "normal"; }
    static class Post {
        int id, user_id, category, view_num; long createtime;
        String type, title, anyway = "1.0", content_file = "";
        List<String> list_images = new ArrayList<>();
        Set<Integer> likers = new LinkedHashSet<>();
    }
    static class Comment { int id, content_id, user_id; String memo; long createtime; }
    static class Follow { int id, from, to; long createtime; }
    static class Task { int id, coin; String title, remark, type; }
    static class MsgType { int type; String name, icon; }
    static class Message { int id, type, user_id; String title, remark; long createtime; }
    static class Agreement { int id; String title, content; long createtime; }
    static class Account { int id, uid; String type, account_no, account_name; long createtime; }
    static class CoinLog { int id, uid; float coin; String remark; long time; }
    static class Withdrawal { int id, uid, account_id; double money, fee; long time; }
    static class Report { int id, from, to; String content; long time; }
    static class Upload { String name, filename, type; byte[] bytes; }
    static class Seed {
        String ad_status = "0"; int coins_per_yuan = 100, reward_coin = 10; double withdraw_fee_rate;
        Map<String, String> account_types = new LinkedHashMap<>();
        List<User> users = new ArrayList<>(); List<Category> categories = new ArrayList<>();
        List<Post> posts = new ArrayList<>(); List<Comment> comments = new ArrayList<>();
        List<Follow> follows = new ArrayList<>(); List<Task> tasks = new ArrayList<>();
        List<MsgType> message_types = new ArrayList<>(); List<Message> messages = new ArrayList<>();
        List<Agreement> agreements = new ArrayList<>(); List<Account> accounts = new ArrayList<>();
    }

    static class Refusal extends RuntimeException {
        final int code;
        Refusal(int code, String msg) { super(msg); this.code = code; }
    }

    /** One request: query, form and multipart text fields in p; multipart file parts in files. */
    class Req {
        final Map<String, String> p = new LinkedHashMap<>();
        final List<Upload> files = new ArrayList<>();
        String token = "";
        String s(String k) { return p.getOrDefault(k, "").trim(); }
        int i(String k) {
            try { return Integer.parseInt(s(k)); } catch (NumberFormatException e) { throw refuse("bad " + k); }
        }
        int page() { return p.containsKey("page") ? Math.max(1, i("page")) : 1; }
        User viewer() { Integer id = tokens.get(token); return id == null ? null : users.get(id); }
        User me() { User u = viewer(); if (u == null) throw new Refusal(401, "please log in"); return u; }
    }
    interface Route { Object handle(Req r); }

    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final Path filesDir;
    private final Seed seed;
    private final Map<Integer, User> users = new LinkedHashMap<>();
    private final Map<Integer, Post> posts = new TreeMap<>(Comparator.reverseOrder());   // newest first
    private final List<Comment> comments = new ArrayList<>();
    private final List<Follow> follows = new ArrayList<>();
    private final List<Account> accounts = new ArrayList<>();
    private final List<CoinLog> coinLogs = new ArrayList<>();
    private final List<Withdrawal> withdrawals = new ArrayList<>();
    private final List<Report> reports = new ArrayList<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, Upload> uploads = new HashMap<>();
    private final Map<String, Route> routes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int nextId = 1000;
    private HttpServer http;

    public StubServer(String seedPath) throws IOException {
        Path path = Paths.get(seedPath);
        filesDir = path.toAbsolutePath().getParent();
        try (Reader in = Files.newBufferedReader(path)) { seed = gson.fromJson(in, Seed.class); }
        seed.users.forEach(u -> users.put(u.id, u));
        seed.posts.forEach(p -> { posts.put(p.id, p); p.likers.forEach(u -> users.get(u).liked.add(p.id)); });
        comments.addAll(seed.comments);
        follows.addAll(seed.follows);
        accounts.addAll(seed.accounts);
        routes();
    }

    public synchronized StubServer start(int port) throws IOException {
        // Listens on the loopback address only, so only clients on the same machine can connect,
        // unlike a server reachable over the network.
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.start();
        return this;
    }
    public void stop() { if (http != null) http.stop(0); }
    public int port() { return http.getAddress().getPort(); }
    public String url() { return "http://127.0.0.1:" + port() + "/"; }
    /** The last verification code made for this phone and event ("register", "resetpwd"), or null. */
    public synchronized String lastCode(String phone, String event) { return codes.get(phone + "/" + event); }
    /** The reasons of the reports made of user `to`, oldest first. */
    public synchronized List<String> reportsOf(int to) { return reports.stream().filter(r -> r.to == to).map(r -> r.content).collect(Collectors.toList()); }

    public static void main(String[] args) throws Exception {
        StubServer server = new StubServer(args.length > 1 ? args[1] : "stubs/server/seed.json")
                .start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stand-in server at " + server.url() + " (run the app with -Dapi.base.url=" + server.url() + ")");
        Thread.currentThread().join();
    }

    // ---- the API (ApiService.kt) ----
    private void routes() {
        // verification codes, accounts of users
        on("POST api/sms/send", r -> {
            String phone = phone(r), event = event(r);
            boolean known = byMobile(phone) != null;
            if (event.equals("register") && known) throw refuse("phone already registered");
            if (event.equals("resetpwd") && !known) throw refuse("phone not registered");
            // The code only goes to standard output below and into codes; no text message reaches
            // the phone, which is what an SMS endpoint exists to do.
            String code = String.format("%04d", random.nextInt(10000));
            codes.put(phone + "/" + event, code);
            System.out.println("[stand-in server] verification code for " + phone + " (" + event + "): " + code);
            return null;
        });
        on("POST api/sms/check", r -> { checkCode(phone(r), event(r), r.s("captcha"), false); return null; });
        on("POST api/user/register", r -> {
            String phone = phone(r), password = r.s("password");
            if (byMobile(phone) != null) throw refuse("phone already registered");
            if (password.length() < 6) throw refuse("password must have at least 6 characters");
            checkCode(phone, "register", r.s("code"), true);
            User u = new User();
            u.id = users.keySet().stream().max(Integer::compare).orElse(0) + 1;
            u.mobile = phone; u.password = password; u.device_id = r.s("device_id");
            u.username = "u" + phone; u.nickname = "user" + phone.substring(phone.length() - 4);
            users.put(u.id, u);
            return Map.of("userinfo", userDetail(u, newToken(u)));
        });
        on("POST api/user/login", r -> {
            User u = byMobile(r.s("mobile"));
            if (u == null || !u.password.equals(r.s("password"))) throw refuse("wrong phone or password");
            u.device_id = r.s("device_id");
            return Map.of("userinfo", userDetail(u, newToken(u)));
        });
        on("POST api/user/logout", r -> { r.me(); tokens.remove(r.token); return null; });
        on("POST api/user/resetpwd", r -> {
            User u = byMobile(phone(r));
            if (u == null) throw refuse("phone not registered");
            if (r.s("newpassword").length() < 6) throw refuse("password must have at least 6 characters");
            checkCode(u.mobile, "resetpwd", r.s("captcha"), true);
            u.password = r.s("newpassword");
            return null;
        });
        on("POST api/user/delete", r -> {
            User u = r.me();
            users.remove(u.id);
            tokens.values().removeIf(id -> id == u.id);
            follows.removeIf(f -> f.from == u.id || f.to == u.id);
            return null;
        });
        on("GET api/user/info", r -> userDetail(r.me(), r.token));
        on("POST api/user/profile", r -> {
            User u = r.me();
            if (r.p.containsKey("nickname") && r.s("nickname").isEmpty()) throw refuse("nickname must not be empty");
            for (String k : List.of("avatar", "username", "nickname", "province", "city", "job", "bio", "area")) {
                if (!r.p.containsKey(k)) continue;
                String v = r.s(k);
                switch (k) {
                    case "avatar": if (!v.isEmpty()) u.avatar = local(v); break;
                    case "username": u.username = v; break;
                    case "nickname": u.nickname = v; break;
                    case "province": u.province = v; break;
                    case "city": u.city = v; break;
                    case "job": u.job = v; break;
                    case "bio": u.bio = v; break;
                    default: u.area = v;
                }
            }
            return null;
        });
        on("POST api/common/upload", r -> {
            r.me();
            Upload f = r.files.isEmpty() ? null : r.files.get(0);
            if (f == null || f.bytes.length == 0) throw refuse("no file");
            // The file is kept only in the uploads map and served from memory by file(), so it is
            // gone once the server stops, unlike uploads stored by a real server.
            String path = "uploads/" + (++nextId) + "/" + f.filename.replaceAll("[^A-Za-z0-9._-]", "_");
            uploads.put(path, f);
            return map("url", "/" + path, "fullurl", full(path));
        });
        on("POST api/user/auth", r -> {
            User u = r.me();
            if (u.idCard != null) throw refuse("already verified");
            if (r.s("name").isEmpty()) throw refuse("name must not be empty");
            if (!r.s("card").matches("\\d{17}[\\dXx]")) throw refuse("ID card number must have 18 characters");
            u.realName = r.s("name"); u.idCard = r.s("card").toUpperCase();
            return null;
        });
        on("POST api/user/report", r -> {
            User me = r.me(), other = user(r.i("id"));
            if (other.id == me.id) throw refuse("cannot report yourself");
            if (r.s("content").isEmpty()) throw refuse("give a reason");
            Report rep = new Report();
            rep.id = ++nextId; rep.from = me.id; rep.to = other.id; rep.content = r.s("content"); rep.time = now();
            reports.add(rep);
            System.out.println("[stand-in server] user " + me.id + " reported user " + other.id + ": " + rep.content);
            return null;
        });
        on("POST api/user/black", r -> {
            User me = r.me(), other = user(r.i("id"));
            if (other.id == me.id) throw refuse("cannot block yourself");
            me.blocked.add(other.id);
            return null;
        });
        on("POST api/user/attention", r -> {
            User me = r.me(), other = user(r.i("id"));
            if (other.id == me.id) throw refuse("cannot follow yourself");
            if (!follows.removeIf(f -> f.from == me.id && f.to == other.id)) {
                Follow f = new Follow();
                f.id = ++nextId; f.from = me.id; f.to = other.id; f.createtime = now();
                follows.add(f);
            }
            return null;
        });
        on("GET api/user/follow_list", r -> {
            User me = r.me();
            List<Follow> mine = follows.stream().filter(f -> f.from == me.id && users.containsKey(f.to)).collect(Collectors.toList());
            Collections.reverse(mine);
            return page(mine, r.page(), PAGE_SIZE).stream().map(f -> {
                User u = users.get(f.to);
                return map("avatar", full(u.avatar), "id", f.id, "nickname", u.nickname, "user_id", u.id);
            }).collect(Collectors.toList());
        });

        // posts
        on("GET api/content/recommend", r -> feed(r.viewer(), p -> p.type.equals("video")));
        on("GET api/content/follow", r -> {
            User me = r.me();
            return feed(me, p -> p.type.equals("video") && isFollowing(me.id, p.user_id));
        });
        on("GET api/content/list", r -> {
            int cat = r.i("id");
            if (seed.categories.stream().noneMatch(c -> c.id == cat)) throw refuse("no such category");
            return page(feed(r.viewer(), p -> p.category == cat), r.page(), PAGE_SIZE);
        });
        on("GET api/content/detail", r -> {
            Post p = post(r.i("id"));
            p.view_num++;
            return postJson(p, r.viewer());
        });
        on("GET api/content/user", r -> {
            User viewer = r.viewer();
            String id = r.s("id");
            User u = id.matches("\\d+") ? user(Integer.parseInt(id)) : viewer;   // a token in place of the id: its user
            if (u == null) throw new Refusal(401, "please log in");
            boolean videos = r.s("type").equals("video");
            List<Map<String, Object>> list = page(feed(viewer, p -> p.user_id == u.id && p.type.equals("video") == videos), r.page(), PAGE_SIZE);
            return map("list", list, "user", map("avatar", full(u.avatar), "city", u.city, "guanzhu", followCount(u), "id", u.id,
                    "job", u.job, "like", likesReceived(u), "nickname", u.nickname, "pinglun", commentsReceived(u)));
        });
        on("GET api/content/my_like", r -> {
            User me = r.me();
            List<Integer> ids = new ArrayList<>(me.liked);
            Collections.reverse(ids);
            List<Map<String, Object>> list = ids.stream().map(posts::get).filter(p -> p != null && users.containsKey(p.user_id)
                    && !me.blocked.contains(p.user_id)).map(p -> postJson(p, me)).collect(Collectors.toList());
            return page(list, r.page(), PAGE_SIZE);
        });
        on("POST api/content/publish", r -> {
            User me = r.me();
            String title = r.s("title");
            if (title.isEmpty()) throw refuse("title must not be empty");
            int cat = r.p.containsKey("contentcategoryid") ? r.i("contentcategoryid") : -1;
            if (seed.categories.stream().noneMatch(c -> c.id == cat)) throw refuse("choose a category");
            List<String> images = new ArrayList<>();
            for (int i = 0; r.p.containsKey("listimages[" + i + "]"); i++) images.add(local(r.s("listimages[" + i + "]")));
            Post p = new Post();
            p.content_file = local(r.s("content_file"));
            p.type = p.content_file.isEmpty() ? "image" : "video";
            if (images.isEmpty()) throw refuse(p.type.equals("video") ? "add a cover" : "add at least one image");
            p.id = posts.keySet().stream().max(Integer::compare).orElse(0) + 1;
            p.user_id = me.id; p.category = cat; p.title = title; p.list_images = images; p.createtime = now();
            if (!r.s("anyway").isEmpty()) p.anyway = r.s("anyway");
            posts.put(p.id, p);
            return map("id", p.id);
        });
        on("POST api/content/delete", r -> {
            User me = r.me();
            Post p = post(r.i("id"));
            if (p.user_id != me.id) throw refuse("not your post");
            posts.remove(p.id);
            comments.removeIf(c -> c.content_id == p.id);
            return null;
        });
        on("POST api/content/like", r -> {
            User me = r.me();
            Post p = post(r.i("id"));
            if (p.likers.remove(me.id)) me.liked.remove(p.id);
            else { p.likers.add(me.id); me.liked.add(p.id); }
            return map("like_num", p.likers.size(), "is_like", p.likers.contains(me.id) ? 1 : 0);
        });

        // comments
        on("GET api/comment/list", r -> {
            Post p = post(r.i("id"));
            User viewer = r.viewer();
            return page(commentsWhere(c -> c.content_id == p.id && (viewer == null || !viewer.blocked.contains(c.user_id))), r.page(), PAGE_SIZE);
        });
        on("GET api/comment/mine", r -> {
            User me = r.me();
            return page(commentsWhere(c -> c.user_id == me.id), r.page(), PAGE_SIZE);
        });
        on("POST api/comment/add", r -> {
            User me = r.me();
            Post p = post(r.i("id"));
            if (r.s("content").isEmpty()) throw refuse("comment must not be empty");
            Comment c = new Comment();
            c.id = ++nextId; c.content_id = p.id; c.user_id = me.id; c.memo = r.s("content"); c.createtime = now();
            comments.add(c);
            return map("id", c.id);
        });
        on("POST api/comment/delete", r -> {
            User me = r.me();
            int id = r.i("comment_id");
            Comment c = comments.stream().filter(x -> x.id == id).findFirst().orElseThrow(() -> refuse("no such comment"));
            if (c.user_id != me.id) throw refuse("not your comment");
            comments.remove(c);
            return null;
        });

        // tasks, coins, wallet
        on("GET api/task/list", r -> {
            User me = r.me();
            return seed.tasks.stream().map(t -> map("coin", String.valueOf(t.coin), "id", t.id, "over", me.doneTasks.contains(t.id) ? 1 : 0,
                    "remark", t.remark, "title", t.title, "type", t.type)).collect(Collectors.toList());
        });
        on("POST api/task/finish", r -> {
            User me = r.me();
            int id = r.i("id");
            Task t = seed.tasks.stream().filter(x -> x.id == id).findFirst().orElseThrow(() -> refuse("no such task"));
            if (!me.doneTasks.add(t.id)) throw refuse("task already finished");
            earn(me, t.coin, "task: " + t.title);
            return map("coin", t.coin);
        });
        on("GET api/coin/info", r -> {   // called when a reward video ends: the reward is granted here
            User me = r.me();
            earn(me, seed.reward_coin, "reward video");
            return map("coin", seed.reward_coin);
        });
        on("GET api/coin/log", r -> {
            User me = r.me();
            List<CoinLog> mine = coinLogs.stream().filter(l -> l.uid == me.id).collect(Collectors.toList());
            Collections.reverse(mine);
            return page(mine, r.page(), limit(r)).stream().map(l -> map("coin", l.coin, "createtime", date(l.time), "id", l.id,
                    "remark", l.remark, "uid", l.uid)).collect(Collectors.toList());
        });
        on("GET api/wallet/info", r -> {
            User me = r.me();
            return map("coin", (float) me.coin, "money", yuan(me.money), "totalcoin", (float) me.totalCoin,
                    "totalmoney", (float) me.totalMoney, "totalwithdoaw", (float) me.totalWithdrawn);
        });
        on("POST api/wallet/exchange", r -> {
            User me = r.me();
            int coin = r.i("coin");
            if (coin <= 0) throw refuse("exchange a positive number of coins");
            if (coin > me.coin) throw refuse("not enough coins");
            double money = cents((double) coin / seed.coins_per_yuan);
            if (money <= 0) throw refuse("at least " + (seed.coins_per_yuan / 100) + " coins");
            me.coin -= coin;
            me.totalCoin += coin;   // "totalcoin": the coins exchanged so far (the app shows it as the total exchanged)
            me.money = cents(me.money + money);
            me.totalMoney = cents(me.totalMoney + money);
            log(me, -coin, "exchange to " + yuan(money) + " yuan");
            return map("money", yuan(money));
        });
        on("POST api/wallet/withdrawal", r -> {
            User me = r.me();
            double money;
            try { money = cents(Double.parseDouble(r.s("money"))); } catch (NumberFormatException e) { throw refuse("bad money"); }
            int accountId = r.i("user_account");
            Account a = accounts.stream().filter(x -> x.id == accountId).findFirst().orElseThrow(() -> refuse("no such account"));
            if (a.uid != me.id) throw refuse("not your account");
            if (money <= 0) throw refuse("withdraw a positive amount");
            if (money > me.money) throw refuse("not enough money");
            Withdrawal w = new Withdrawal();
            w.id = ++nextId; w.uid = me.id; w.account_id = a.id; w.money = money; w.fee = cents(money * seed.withdraw_fee_rate); w.time = now();
            withdrawals.add(w);
            me.money = cents(me.money - money);
            me.totalWithdrawn = cents(me.totalWithdrawn + money);
            return null;
        });
        on("GET api/wallet/withdrawal_log", r -> {
            User me = r.me();
            List<Withdrawal> mine = withdrawals.stream().filter(w -> w.uid == me.id).collect(Collectors.toList());
            Collections.reverse(mine);
            return page(mine, r.page(), limit(r)).stream().map(w -> map("account_id", w.account_id, "createtime", date(w.time), "id", w.id,
                    "money", yuan(w.money), "realmoney", yuan(w.money - w.fee), "remork", "", "shouxufei", yuan(w.fee), "status", "0",
                    "uid", w.uid, "updatetime", date(w.time))).collect(Collectors.toList());
        });

        // payout accounts
        on("GET api/account/list", r -> {
            User me = r.me();
            return accounts.stream().filter(a -> a.uid == me.id).map(a -> map("account_name", a.account_name, "account_no", a.account_no,
                    "createtime", a.createtime, "id", a.id, "status", "normal", "type", a.type, "type_name", seed.account_types.get(a.type),
                    "uid", a.uid, "updatetime", a.createtime)).collect(Collectors.toList());
        });
        on("POST api/account/add", r -> {
            User me = r.me();
            if (!seed.account_types.containsKey(r.s("type"))) throw refuse("unknown account type");
            if (r.s("account_no").isEmpty() || r.s("account_name").isEmpty()) throw refuse("give the account and the name");
            Account a = new Account();
            a.id = ++nextId; a.uid = me.id; a.type = r.s("type"); a.account_no = r.s("account_no"); a.account_name = r.s("account_name");
            a.createtime = now();
            accounts.add(a);
            return map("id", a.id);
        });
        on("POST api/account/delete", r -> {
            User me = r.me();
            int id = r.i("id");
            if (!accounts.removeIf(a -> a.id == id && a.uid == me.id)) throw refuse("no such account");
            return null;
        });

        // messages, documents, settings, categories
        on("GET api/message/types", r -> {
            User me = r.me();
            return seed.message_types.stream().map(t -> {
                List<Message> list = messagesFor(me, t.type);
                return map("coin", full(t.icon), "message", list.isEmpty() ? "" : list.get(0).title, "name", t.name, "type", t.type);
            }).collect(Collectors.toList());
        });
        on("GET api/message/list", r -> {
            User me = r.me();
            int type = r.i("type");
            if (seed.message_types.stream().noneMatch(t -> t.type == type)) throw refuse("no such message type");
            return messagesFor(me, type).stream().map(m -> map("createtime", date(m.createtime), "id", m.id, "remark", m.remark,
                    "title", m.title, "type", String.valueOf(m.type), "user_id", String.valueOf(m.user_id))).collect(Collectors.toList());
        });
        on("GET api/index/agreement", r -> seed.agreements.stream().map(a -> map("content", a.content, "createtime", a.createtime,
                "id", a.id, "status", "normal", "title", a.title, "upadtetime", a.createtime, "url", full("doc/" + a.id + ".html")))
                .collect(Collectors.toList()));
        on("GET api/index/ad_status", r -> map("status", seed.ad_status));
        on("GET api/category/list", r -> seed.categories.stream().sorted((a, b) -> b.weigh - a.weigh).map(c -> map("description",
                c.description, "id", c.id, "image", full(c.image), "keywords", c.keywords, "name", c.name, "pid", c.pid,
                "status", c.status, "weigh", c.weigh)).collect(Collectors.toList()));
    }

    // ---- helpers of the API ----
    private void on(String methodAndPath, Route route) { routes.put(methodAndPath, route); }
    static Refusal refuse(String msg) { return new Refusal(0, msg); }
    static long now() { return System.currentTimeMillis() / 1000; }
    static String date(long seconds) { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(seconds * 1000)); }
    static double cents(double yuan) { return Math.round(yuan * 100) / 100.0; }
    static String yuan(double v) { return String.format(Locale.ROOT, "%.2f", v); }
    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }
    static <T> List<T> page(List<T> all, int page, int size) {
        int from = Math.min(all.size(), (page - 1) * size);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }
    int limit(Req r) { return r.p.containsKey("limit") && r.i("limit") > 0 ? r.i("limit") : PAGE_SIZE; }
    String phone(Req r) {
        if (!r.s("mobile").matches("1\\d{10}")) throw refuse("enter an 11-digit phone number");
        return r.s("mobile");
    }
    String event(Req r) {
        if (!r.s("event").equals("register") && !r.s("event").equals("resetpwd")) throw refuse("unknown event");
        return r.s("event");
    }
    void checkCode(String phone, String event, String code, boolean use) {
        String kept = codes.get(phone + "/" + event);
        if (kept == null || !kept.equals(code)) throw refuse("wrong verification code");
        if (use) codes.remove(phone + "/" + event);
    }
    String newToken(User u) { String t = UUID.randomUUID().toString(); tokens.put(t, u.id); return t; }
    User byMobile(String phone) { return users.values().stream().filter(u -> u.mobile.equals(phone)).findFirst().orElse(null); }
    User user(int id) { User u = users.get(id); if (u == null) throw refuse("no such user"); return u; }
    Post post(int id) { Post p = posts.get(id); if (p == null || !users.containsKey(p.user_id)) throw refuse("no such post"); return p; }
    boolean isFollowing(int from, int to) { return follows.stream().anyMatch(f -> f.from == from && f.to == to); }
    long followCount(User u) { return follows.stream().filter(f -> f.from == u.id && users.containsKey(f.to)).count(); }
    int likesReceived(User u) { return posts.values().stream().filter(p -> p.user_id == u.id).mapToInt(p -> p.likers.size()).sum(); }
    long commentsReceived(User u) { return comments.stream().filter(c -> posts.containsKey(c.content_id) && posts.get(c.content_id).user_id == u.id).count(); }
    void earn(User u, int coin, String remark) { u.coin += coin; log(u, coin, remark); }
    void log(User u, int coin, String remark) {
        CoinLog l = new CoinLog();
        l.id = ++nextId; l.uid = u.id; l.coin = coin; l.remark = remark; l.time = now();
        coinLogs.add(l);
    }
    List<Message> messagesFor(User u, int type) {
        return seed.messages.stream().filter(m -> m.type == type && (m.user_id == 0 || m.user_id == u.id))
                .sorted((a, b) -> Long.compare(b.createtime, a.createtime)).collect(Collectors.toList());
    }
    /** Posts of users that exist and that the viewer has not blocked, newest first. */
    List<Map<String, Object>> feed(User viewer, Predicate<Post> which) {
        return posts.values().stream().filter(p -> users.containsKey(p.user_id) && (viewer == null || !viewer.blocked.contains(p.user_id)))
                .filter(which).map(p -> postJson(p, viewer)).collect(Collectors.toList());
    }
    Map<String, Object> postJson(Post p, User viewer) {
        User u = users.get(p.user_id);
        return map("anyway", p.anyway, "avatar", full(u.avatar), "city", u.city,
                "comment_num", comments.stream().filter(c -> c.content_id == p.id && users.containsKey(c.user_id)).count(), "content_file", full(p.content_file),
                "createtime", p.createtime, "id", p.id, "is_attention", viewer != null && isFollowing(viewer.id, u.id) ? 1 : 0,
                "is_like", viewer != null && p.likers.contains(viewer.id) ? 1 : 0, "like_num", p.likers.size(),
                "list_images", p.list_images.stream().map(this::full).collect(Collectors.toList()), "nickname", u.nickname,
                "title", p.title, "type", p.type, "user_id", p.user_id, "view_num", p.view_num);
    }
    List<Map<String, Object>> commentsWhere(Predicate<Comment> which) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = comments.size() - 1; i >= 0; i--) {
            Comment c = comments.get(i);
            User u = users.get(c.user_id);
            if (u == null || !which.test(c) || !posts.containsKey(c.content_id)) continue;
            list.add(map("avatar", full(u.avatar), "content_id", c.content_id, "createtime", c.createtime, "id", c.id, "memo", c.memo,
                    "nickname", u.nickname, "status", "normal", "updatetime", c.createtime, "user_id", u.id));
        }
        return list;
    }
    Map<String, Object> userDetail(User u, String token) {
        return map("area", u.area, "avatar", full(u.avatar), "city", u.city, "coin", u.coin, "id", u.id, "job", u.job,
                "mobile", u.mobile, "money", yuan(u.money), "nickname", u.nickname, "province", u.province, "score", u.score,
                "token", token, "user_id", u.id, "username", u.username, "pinglun", commentsReceived(u), "like", likesReceived(u),
                "guanzhu", followCount(u));
    }
    /** A path served here, given as a full URL of this server or as a path: the path. */
    String local(String v) {
        if (http != null && v.startsWith(url())) return v.substring(url().length());
        return v.startsWith("/") ? v.substring(1) : v;
    }
    String full(String path) {
        if (path == null || path.isEmpty() || path.startsWith("http://") || path.startsWith("https://")) return path == null ? "" : path;
        return url() + (path.startsWith("/") ? path.substring(1) : path);
    }

    // ---- HTTP ----
    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            byte[] body = ex.getRequestBody().readAllBytes();
            if (ex.getRequestMethod().equals("GET") && !path.startsWith("api/")) { file(ex, path); return; }
            Req r = new Req();
            r.token = Objects.toString(ex.getRequestHeaders().getFirst("token"), "");
            parseForm(ex.getRequestURI().getRawQuery(), r.p);
            String type = Objects.toString(ex.getRequestHeaders().getFirst("Content-Type"), "");
            if (type.startsWith("application/x-www-form-urlencoded")) parseForm(new String(body, StandardCharsets.UTF_8), r.p);
            else if (type.startsWith("multipart/form-data")) parseMultipart(body, type, r);
            Route route = routes.get(ex.getRequestMethod() + " " + path);
            Map<String, Object> reply;
            if (route == null) {
                boolean other = routes.keySet().stream().anyMatch(k -> k.endsWith(" " + path));
                reply = map("code", other ? 405 : 404, "msg", other ? "method not allowed" : "no such path", "data", null);
            } else {
                try {
                    Object data;
                    synchronized (this) { data = route.handle(r); }
                    reply = map("code", 1, "msg", "success", "data", data);
                } catch (Refusal e) {
                    reply = map("code", e.code, "msg", e.getMessage(), "data", null);
                }
            }
            send(ex, 200, "application/json; charset=utf-8", gson.toJson(reply).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            throw e;
        } finally {
            ex.close();
        }
    }

    private void file(HttpExchange ex, String path) throws IOException {
        byte[] bytes = null;
        String type = "application/octet-stream";
        Matcher doc = Pattern.compile("doc/(\\d+)\\.html").matcher(path);
        synchronized (this) {
            Upload up = uploads.get(path);
            if (up != null) { bytes = up.bytes; type = up.type; }
        }
        if (doc.matches()) {
            int id = Integer.parseInt(doc.group(1));
            Agreement a = seed.agreements.stream().filter(x -> x.id == id).findFirst().orElse(null);
            if (a != null) {
                bytes = ("<!doctype html><html><head><meta charset=\"utf-8\"><title>" + a.title + "</title></head><body>" + a.content
                        + "</body></html>").getBytes(StandardCharsets.UTF_8);
                type = "text/html; charset=utf-8";
            }
        } else if (bytes == null && path.startsWith("files/") && !path.contains("..") && Files.isRegularFile(filesDir.resolve(path))) {
            bytes = Files.readAllBytes(filesDir.resolve(path));
            type = path.endsWith(".png") ? "image/png" : path.endsWith(".mp4") ? "video/mp4" : type;
        }
        if (bytes == null) send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        else send(ex, 200, type, bytes);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) { out.write(bytes); }
    }

    private static void parseForm(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    /** multipart/form-data: file parts go to files, text parts to the text fields. */
    private static void parseMultipart(byte[] body, String contentType, Req r) {
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType);
        if (!b.find()) return;
        byte[] delim = ("--" + b.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 >= body.length || (body[start] == '-' && body[start + 1] == '-')) break;
            start += 2;
            int next = indexOf(body, delim, start), headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (next < 0 || headEnd < 0 || headEnd > next) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headEnd + 4, next - 2);
            String name = attr(head, "[;\\s]name"), filename = attr(head, "filename");
            Matcher t = Pattern.compile("(?im)^content-type:\\s*(.+)$").matcher(head);
            String type = t.find() ? t.group(1).trim() : "text/plain";
            if (filename == null && type.startsWith("text/plain")) r.p.put(name, new String(content, StandardCharsets.UTF_8));
            else {   // a file part: it has a filename, or a type other than text
                Upload u = new Upload();
                u.name = name; u.filename = filename == null || filename.isEmpty() ? Objects.toString(name, "file") : filename;
                u.bytes = content; u.type = type;
                r.files.add(u);
            }
            pos = next;
        }
    }
    private static String attr(String head, String key) {
        Matcher m = Pattern.compile("(?i)" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }
    private static int indexOf(byte[] in, byte[] what, int from) {
        outer:
        for (int i = from; i <= in.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) if (in[i + j] != what[j]) continue outer;
            return i;
        }
        return -1;
    }
}
