/*
 * Stand-in for the app's backend, which can't be had: the server behind server.example,
 * cn.server.example, service.example and cn.service.example (api/user.php, list.php, note.php,
 * friend.php, find.php, msg.php and the pic.php upload), with its state in memory. It also answers,
 * as a plain stand-in, the few WeChat (api.weixin.qq.com /sns/...) and Weibo (api.weibo.com
 * /2/users/show.json) calls the sign-in code makes. The app reaches it when the system property
 * lein.server is set (util/requestutil/ApiRequest and UploadUtil); see the README.
 *
 * Replies follow the app's parsing: `ret` 1 with business outcomes in data.code; -2 when a sent
 * token is unknown or a call needs a signed-in user; form values arrive URL-encoded; no
 * caching. Codes in data.code (login, register, up, passwd, forget): 1 done, -1 wrong password,
 * -2 email already registered, -3 name already used, -4 a required field empty, -5 no such email.
 *
 * Chosen here for the requests whose classes are still missing (those classes send exactly this;
 * every call also sends token when signed in; pageNum is 20 when absent; order "1" = oldest first,
 * anything else newest first):
 *   api/user.php  a=register  email, passwd, account, country (code), head, type=2, device_id,
 *                 model, system_version, screen, deviceToken
 *                 -> {token, data:{code, uid, account, head, email, country}}
 *   api/user.php  a=get  no uid: the signed-in user's own info -> {data: UserData}
 *   api/user.php  a=saveToken  deviceToken -> {ret:1}
 *   api/note.php  a=getPokerDetail  pid, order, pageNum
 *                 -> {data:{fullTable, note:[the first pageNum comments]}}
 *   api/note.php  a=getComment  pid, nid, page, order, pageNum -> {data:{note:[Comments]}}:
 *                 nid "0": the first pageNum in that order; else newest first, page 1: the ones
 *                 newer than comment nid, later pages: pageNum older than it; oldest first (the
 *                 app's list after one's own comment, whose nid on page 1 is its oldest), any
 *                 page: pageNum newer than the newest this user was sent for the post
 *   api/note.php  a=getPokerUpdate  pid, nids ("[12,34]") -> {data:{poker, list:[UpdatePostData]}}
 *   api/note.php  a=addComment  pid, text, to_nid ("0" or absent: to the post) -> {data:{nid,
 *                 poker_msg (1 when it notified someone)}}; notifies the post's author and the
 *                 replied-to comment's author (not the commenter)
 *   api/note.php  a=goodComment / a=goodCommentRe  nid (like / unlike a comment)
 *   api/note.php  a=delPoker  pid (own posts only)
 *   api/list.php  a=getEntranceList  type, value (the entrance's tag), page, pageNum
 *                 -> {data:{diff, list:[FullTable]}}
 *   api/msg.php   a=getVersion  version (versionCode), version_name -> {data: VersionData}; the
 *                 newest version is the highest any client has reported, version_forced (the
 *                 versions that must update) the highest reported with it
 *   api/msg.php   a=getMsgCount -> {data:{comment_read, poker_msg_read}} (unread counts)
 *   api/friend.php  a=getFriend (whom uid follows) / a=getFans (who follows uid): the
 *                 FollowersFragment "action"
 * Entrances (a=getEntrance) are the posts' tags, most used first (type 5, value = tag). Poker
 * messages are the new posts of the users one follows. Hot keywords are the most searched words
 * and tags.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public final class LeinServer implements HttpHandler {
  private static final Pattern API = Pattern.compile(".*/api/(\\w+)\\.php");
  private static final Pattern PIC = Pattern.compile("/pic/(\\d+)\\.jpg");
  private static final Set<String> NEED_USER = Set.of("user/up", "user/saveToken",
      "note/addPoker", "note/goodPoker", "note/goodPokerRe", "note/addComment", "note/goodComment",
      "note/goodCommentRe", "note/delPoker", "friend/add", "friend/del");
  private static final DateTimeFormatter TIME =
      DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZoneOffset.UTC);
  private static String started;

  static class User {
    int uid;
    String email, passwd, account, head, country, platform, openId, language, deviceToken;
    String time = now();
    final Set<Integer> follows = new LinkedHashSet<>();
  }

  /** A post (id = pid, also its nid) or a comment (id = nid). */
  static class Item {
    int id, pid, uid, toNid;
    String type, tag, text, time;
    JsonElement pic, table;
    final Set<Integer> likes = new LinkedHashSet<>();
  }

  static class Notice {
    int uid;
    Item note;
    boolean read;
  }

  static class Msg {
    int mid, uid;
    String time, title, text, head, value;
    boolean read;
  }

  private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
  private final Map<Integer, User> users = new LinkedHashMap<>();
  private final Map<String, Integer> tokens = new HashMap<>();
  private final Map<Integer, Item> posts = new LinkedHashMap<>();
  private final Map<Integer, Item> notes = new LinkedHashMap<>();
  private final List<Notice> notices = new ArrayList<>();
  private final List<Msg> msgs = new ArrayList<>();
  private final List<Map<String, Object>> feedback = new ArrayList<>();
  private final Map<String, Map<String, Object>> devices = new HashMap<>();
  private final Map<String, Integer> keywords = new HashMap<>();
  private final List<byte[]> pics = new ArrayList<>();
  private final Map<String, String> wxAccess = new HashMap<>(), wxRefresh = new HashMap<>();
  /** The newest comment sent to a reader ("uid pid") in a list oldest first. */
  private final Map<String, Integer> sent = new HashMap<>();
  private int next, versionNew, versionForced;
  private String versionName = "";
  // Per request (the server handles one exchange at a time).
  private String base;
  private boolean zh;
  private User me;

  public static void main(String[] args) throws IOException {
    System.out.println("LeinServer on " + open(args.length > 0 ? Integer.parseInt(args[0]) : 8080));
  }

  /**
   * Starts the server on 127.0.0.1 with a free port, once per JVM, and returns its base url
   * ("http://127.0.0.1:PORT/"), the value for the lein.server property. Later calls return the same
   * server: UploadUtil keeps the first url it sees.
   */
  public static synchronized String start() throws IOException {
    if (started == null) {
      started = open(0);
    }
    return started;
  }

  private static String open(int port) throws IOException {
    HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
    server.createContext("/", new LeinServer());
    server.start();
    return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
  }

  @Override public void handle(HttpExchange ex) throws IOException {
    try {
      String path = ex.getRequestURI().getPath();
      byte[] body = ex.getRequestBody().readAllBytes();
      base = "http://" + ex.getRequestHeaders().getFirst("Host") + "/";
      // The cn hosts' base url is the host root; the others have a prefix (/pp/, /app/).
      zh = path.startsWith("/api/");
      Matcher pic = PIC.matcher(path);
      int n = pic.matches() ? Integer.parseInt(pic.group(1)) : 0;
      if (n >= 1 && n <= pics.size()) {
        byte[] b = pics.get(n - 1);
        send(ex, 200, URLConnection.guessContentTypeFromStream(new ByteArrayInputStream(b)), b);
        return;
      }
      if (path.startsWith("/img/") && path.endsWith(".png")) {
        send(ex, 200, "image/png", image(path));
        return;
      }
      Map<String, String> q = form(ex.getRequestURI().getRawQuery());
      Matcher api = API.matcher(path);
      Object out;
      if (!api.matches()) {
        out = sns(path, q);
      } else if (api.group(1).equals("pic")) {
        out = upload(ex.getRequestHeaders().getFirst("Content-Type"), body);
      } else {
        q.putAll(form(new String(body, UTF_8)));
        out = api(api.group(1), q.getOrDefault("a", ""), q);
      }
      if (out == null) {
        send(ex, 404, null, new byte[0]);
      } else {
        send(ex, 200, "application/json; charset=utf-8", gson.toJson(out).getBytes(UTF_8));
      }
    } catch (RuntimeException e) {
      e.printStackTrace();
      send(ex, 500, null, new byte[0]);
    }
  }

  private Object api(String file, String a, Map<String, String> q) {
    String token = q.get("token");
    me = null;
    // A logout always succeeds, so the second of the app's two logout calls is not turned away.
    if (token != null && !token.isEmpty() && !a.equals("loginOut")) {
      me = users.get(tokens.get(token));
      if (me == null) {
        return m("ret", -2);
      }
    }
    if (me == null && NEED_USER.contains(file + "/" + a)) {
      return m("ret", -2);
    }
    Item p = posts.get(num(q, "pid", 0));
    switch (file + "/" + a) {
      case "user/login": {
        User x = byEmail(q.get("email"));
        int code = blank(q.get("email")) || blank(q.get("passwd")) ? -4 : x == null ? -5
            : !Objects.equals(x.passwd, q.get("passwd")) ? -1 : 1;
        return session(code == 1 ? x : null, code, q);
      }
      case "user/register": {
        String email = q.get("email"), account = q.get("account");
        int code = blank(email) || blank(q.get("passwd")) || blank(account) ? -4
            : byEmail(email) != null ? -2
            : first(users.values(), u -> account.equals(u.account)) != null ? -3 : 1;
        User x = null;
        if (code == 1) {
          x = newUser(account, q.get("head"), q.get("country"));
          x.email = email;
          x.passwd = q.get("passwd");
        }
        return session(x, code, q);
      }
      case "user/addPlatform": {
        User x = first(users.values(),
            u -> q.get("type").equals(u.platform) && q.get("open_id").equals(u.openId));
        if (x == null) {
          x = newUser(q.get("name"), q.get("head"), null);
          x.platform = q.get("type");
          x.openId = q.get("open_id");
          x.email = q.get("email");
        }
        Map<String, Object> r = session(x, 1, q);
        ((Map<String, Object>) r.get("data")).put("platform", x.platform);
        return r;
      }
      case "user/get": {
        User x = q.containsKey("uid") ? users.get(num(q, "uid", 0)) : me;
        return x != null ? ok(user(x)) : me == null && !q.containsKey("uid") ? m("ret", -2)
            : fail("no such user");
      }
      case "user/up": {
        String account = q.get("account");
        int code = blank(account) ? -4
            : first(users.values(), u -> u != me && account.equals(u.account)) != null ? -3 : 1;
        if (code == 1) {
          me.account = account;
          me.head = q.getOrDefault("head", me.head);
          me.country = q.getOrDefault("country", me.country);
        }
        Map<String, Object> data = user(me);
        data.put("code", code);
        return ok(data);
      }
      case "user/passwd": {
        User x = users.get(num(q, "uid", 0));
        int code = x == null ? -5 : blank(q.get("passwd")) ? -4
            : !Objects.equals(x.passwd, q.get("passwd_old")) ? -1 : 1;
        if (code != 1) {
          return ok(m("code", code));
        }
        x.passwd = q.get("passwd");
        tokens.values().removeIf(uid -> uid == x.uid);
        return m("ret", 1, "token", newToken(x), "data", m("code", code, "uid", x.uid));
      }
      case "user/forget":
        return ok(m("code", byEmail(q.get("email")) == null ? -5 : 1));
      case "user/country":
        return ok(m("list", Arrays.stream(Locale.getISOCountries()).map(this::country)
            .sorted((x, y) -> ((String) x.get("name")).compareTo((String) y.get("name")))
            .collect(Collectors.toList())));
      case "user/loginOut":
        tokens.remove(token);
        return ok(m());
      case "user/device":
        device(q, me);
        if (me != null) {
          me.language = zh ? "zh-CN" : "en";
        }
        return ok(m());
      case "user/saveToken":
        me.deviceToken = q.get("deviceToken");
        return ok(m());
      case "list/get":
        return ok(postPage(newest(posts.values(), x -> true), q));
      case "list/getUid":
        return ok(postPage(newest(posts.values(), x -> x.uid == num(q, "uid", 0)), q));
      case "list/getEntranceList":
        return ok(postPage(newest(posts.values(), x -> tags(x).contains(q.get("value"))), q));
      case "list/getEntrance":
        return ok(m("list", entrances()));
      case "list/getToComment": {
        List<Map<String, Object>> list = new ArrayList<>();
        List<Notice> mine = newest(notices, n -> me != null && n.uid == me.uid);
        for (Notice n : page(mine, q)) {
          n.read = true;
          Item to = notes.get(n.note.toNid);
          list.add(m("table", post(posts.get(n.note.pid)), "note", to == null
              ? List.of(comment(n.note)) : List.of(comment(n.note), comment(to))));
        }
        return ok(m("list", list));
      }
      case "note/goodPoker":
      case "note/goodPokerRe":
      case "note/goodComment":
      case "note/goodCommentRe": {
        Item x = a.endsWith("Poker") || a.endsWith("PokerRe") ? p : notes.get(num(q, "nid", 0));
        if (x == null) {
          return fail("not found");
        }
        if (a.endsWith("Re")) {
          x.likes.remove(me.uid);
        } else {
          x.likes.add(me.uid);
        }
        return ok(m("nid", x.id, "good", "" + x.likes.size(), "is_good", good(x)));
      }
      case "note/getPokerList":
        return ok(m("list", ids(q.get("pids")).stream().map(posts::get).filter(Objects::nonNull)
            .map(this::update).collect(Collectors.toList())));
      case "note/addPoker": {
        Item x = item(posts, 0, q.get("text"));
        x.type = q.get("type");
        x.tag = q.get("tag");
        x.time = q.getOrDefault("time_zone", x.time);
        x.table = q.get("table") == null ? null : JsonParser.parseString(q.get("table"));
        if (q.get("pic") != null) {
          JsonObject pic = JsonParser.parseString(q.get("pic")).getAsJsonObject();
          if (!pic.has("picUrl")) {
            pic.add("picUrl", pic.get("high"));
          }
          x.pic = pic;
        }
        for (String tag : tags(x)) {
          keywords.merge(tag, 1, Integer::sum);
        }
        for (User f : users.values()) {
          if (f.follows.contains(me.uid)) {
            Msg msg = new Msg();
            msg.mid = ++next;
            msg.uid = f.uid;
            msg.time = now();
            msg.title = me.account;
            msg.text = x.text;
            msg.head = me.head;
            msg.value = "" + x.id;
            msgs.add(msg);
          }
        }
        return ok(m("pid", x.id));
      }
      case "note/getPokerDetail":
        return p == null ? fail("not found") : ok(m("fullTable", post(p), "note",
            comments(p.id, q.get("order")).stream().limit(num(q, "pageNum", 20))
                .map(this::comment).collect(Collectors.toList())));
      case "note/getComment": {
        List<Item> list = comments(num(q, "pid", 0), q.get("order"));
        int at = list.indexOf(notes.get(num(q, "nid", 0))), size = num(q, "pageNum", 20);
        boolean oldestFirst = "1".equals(q.get("order"));
        String reader = (me == null ? 0 : me.uid) + " " + q.get("pid");
        if (at >= 0 && oldestFirst) {
          // The reader's list runs from the first comment to the newest sent them: page 1 (put
          // on top) and later pages (put below) both get the ones after it.
          at = list.indexOf(notes.get(sent.get(reader)));
        }
        list = at < 0 ? list.subList(0, Math.min(size, list.size()))
            : num(q, "page", 1) == 1 && !oldestFirst ? list.subList(Math.max(0, at - size), at)
            : list.subList(at + 1, Math.min(list.size(), at + 1 + size));
        if (oldestFirst && !list.isEmpty()) {
          sent.put(reader, list.get(list.size() - 1).id);
        }
        return ok(m("note", list.stream().map(this::comment).collect(Collectors.toList())));
      }
      case "note/getPokerUpdate":
        return p == null ? fail("not found") : ok(m("poker", update(p), "list",
            ids(q.get("nids")).stream().map(notes::get).filter(Objects::nonNull)
                .map(this::update).collect(Collectors.toList())));
      case "note/addComment": {
        if (p == null) {
          return fail("not found");
        }
        Item x = item(notes, p.id, q.get("text"));
        Item to = notes.get(num(q, "to_nid", 0));
        x.toNid = to == null ? 0 : to.id;
        Set<Integer> told = new LinkedHashSet<>(List.of(p.uid));
        if (to != null) {
          told.add(to.uid);
        }
        told.remove(me.uid);
        for (int uid : told) {
          Notice n = new Notice();
          n.uid = uid;
          n.note = x;
          notices.add(n);
        }
        return ok(m("nid", x.id, "poker_msg", told.isEmpty() ? 0 : 1));
      }
      case "note/delPoker":
        if (p == null || p.uid != me.uid) {
          return fail(p == null ? "not found" : "not yours");
        }
        posts.remove(p.id);
        notes.values().removeIf(n -> n.pid == p.id);
        notices.removeIf(n -> n.note.pid == p.id);
        return ok(m("pid", p.id));
      case "friend/getFriend":
      case "friend/getFans": {
        User x = users.get(num(q, "uid", 0));
        List<User> list = x == null ? List.of() : a.equals("getFriend")
            ? x.follows.stream().map(users::get).collect(Collectors.toList())
            : newest(users.values(), u -> u.follows.contains(x.uid));
        return ok(m("list", page(list, q).stream().map(this::user).collect(Collectors.toList())));
      }
      case "friend/add":
      case "friend/del": {
        int fid = num(q, "fid", 0);
        if (!users.containsKey(fid) || fid == me.uid) {
          return fail("no such user");
        }
        if (a.equals("add")) {
          me.follows.add(fid);
        } else {
          me.follows.remove(fid);
        }
        return ok(m("fid", fid));
      }
      case "find/findKey":
        return ok(keywords.entrySet().stream()
            .sorted((x, y) -> y.getValue() - x.getValue()).limit(10).map(Map.Entry::getKey)
            .collect(Collectors.toList()));
      case "find/find": {
        String typed = q.getOrDefault("find", "").trim(), word = typed.toLowerCase(Locale.ROOT);
        if (num(q, "page", 1) == 1 && !word.isEmpty()) {
          keywords.merge(typed, 1, Integer::sum);
        }
        if ("1".equals(q.get("type"))) {
          return ok(m("user", page(newest(users.values(), u -> u.account != null
                  && u.account.toLowerCase(Locale.ROOT).contains(word)), q).stream()
              .map(this::user).collect(Collectors.toList())));
        }
        return ok(m("table", page(newest(posts.values(), x -> (Objects.toString(x.text, "")
            + " " + String.join(" ", tags(x))).toLowerCase(Locale.ROOT).contains(word)), q)
            .stream().map(this::post).collect(Collectors.toList())));
      }
      case "msg/getPokerMsg": {
        int mid = num(q, "mid", 0);
        List<Msg> list = newest(msgs,
            x -> me != null && x.uid == me.uid && (mid == 0 || x.mid < mid)).stream()
            .limit(num(q, "pageNum", 20)).collect(Collectors.toList());
        if ("1".equals(q.get("order"))) {
          Collections.reverse(list);
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (Msg x : list) {
          x.read = true;
          out.add(m("mid", x.mid, "time", x.time, "title", x.title, "text", x.text, "head", x.head,
              "value", x.value));
        }
        return ok(m("list", out));
      }
      case "msg/feedback":
        feedback.add(m("uid", me == null ? null : me.uid, "title", q.get("title"), "text",
            q.get("text"), "type", q.get("type"), "phone_info", q.get("phone_info")));
        return ok(m());
      case "msg/getVersion":
        if (num(q, "version", 0) > versionNew) {
          versionNew = num(q, "version", 0);
          versionName = q.getOrDefault("version_name", "");
        }
        versionForced = Math.max(versionForced, num(q, "version_forced", 0));
        return ok(m("version_new", versionNew, "version_name", versionName, "version_forced",
            versionForced, "update_url", base + "app/"));
      case "msg/getMsgCount":
        return ok(m("comment_read",
            notices.stream().filter(n -> me != null && n.uid == me.uid && !n.read).count(),
            "poker_msg_read", msgs.stream().filter(x -> me != null && x.uid == me.uid && !x.read)
                .count()));
      default:
        return null;
    }
  }

  /** The WeChat and Weibo calls, computed from the request. */
  private Object sns(String path, Map<String, String> q) {
    switch (path) {
      case "/sns/oauth2/access_token":
        return q.get("code") == null ? m("errcode", 41008, "errmsg", "missing code")
            : wxToken("o" + q.get("code"));
      case "/sns/oauth2/refresh_token": {
        String openId = wxRefresh.get(q.get("refresh_token"));
        return openId == null ? m("errcode", 40030, "errmsg", "refresh_token expired")
            : wxToken(openId);
      }
      case "/sns/auth": {
        boolean valid = q.get("openid") != null
            && q.get("openid").equals(wxAccess.get(q.get("access_token")));
        return m("errcode", valid ? 0 : 40001, "errmsg", valid ? "ok" : "access_token expired");
      }
      case "/sns/userinfo": {
        String openId = wxAccess.get(q.get("access_token"));
        return openId == null ? m("errcode", 40001, "errmsg", "access_token expired")
            : m("openid", openId, "nickname", "wx" + openId, "headimgurl",
                base + "img/" + openId + ".png", "unionid", "u" + openId);
      }
      case "/2/users/show.json":
        return q.get("uid") == null ? m("error_code", 10016, "error", "missing uid")
            : m("idstr", q.get("uid"), "name", "wb" + q.get("uid"), "avatar_large",
                base + "img/wb" + q.get("uid") + ".png");
      default:
        return null;
    }
  }

  private Map<String, Object> wxToken(String openId) {
    String access = newKey(), refresh = newKey();
    wxAccess.put(access, openId);
    wxRefresh.put(refresh, openId);
    return m("access_token", access, "expires_in", 7200, "refresh_token", refresh, "openid", openId,
        "scope", "snsapi_userinfo", "unionid", "u" + openId);
  }

  /** The multipart part `pic`: stored, and answered with its url on this server. */
  private Object upload(String contentType, byte[] body) throws IOException {
    String s = new String(body, ISO_8859_1);
    int part = s.indexOf("name=\"pic\"");
    if (contentType == null || !contentType.contains("boundary=") || part < 0) {
      return fail("no picture");
    }
    String boundary = "\r\n--" + contentType.substring(contentType.indexOf("boundary=") + 9);
    int start = s.indexOf("\r\n\r\n", part) + 4;
    byte[] pic = Arrays.copyOfRange(body, start, s.indexOf(boundary, start));
    pics.add(pic);
    String url = base + "pic/" + pics.size() + ".jpg";
    BufferedImage image = ImageIO.read(new ByteArrayInputStream(pic));
    return ok(m("picUrl", url, "low", url, "middle", url, "high", url,
        "picWidth", image == null ? null : "" + image.getWidth(),
        "picHeight", image == null ? null : "" + image.getHeight()));
  }

  /** A solid picture whose colour comes from its name: country flags and sign-in avatars. */
  private static byte[] image(String name) throws IOException {
    BufferedImage image = new BufferedImage(48, 32, BufferedImage.TYPE_INT_RGB);
    int[] pixels = new int[48 * 32];
    Arrays.fill(pixels, name.hashCode() & 0xffffff);
    image.setRGB(0, 0, 48, 32, pixels, 0, 48);
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    ImageIO.write(image, "png", out);
    return out.toByteArray();
  }

  private User newUser(String account, String head, String country) {
    User x = new User();
    x.uid = ++next;
    x.account = account;
    x.head = head == null ? "" : head;
    x.country = country;
    users.put(x.uid, x);
    return x;
  }

  private User byEmail(String email) {
    return first(users.values(), u -> u.email != null && u.email.equals(email));
  }

  private Item item(Map<Integer, Item> into, int pid, String text) {
    Item x = new Item();
    x.id = ++next;
    x.pid = pid == 0 ? x.id : pid;
    x.uid = me.uid;
    x.text = text;
    x.time = now();
    into.put(x.id, x);
    return x;
  }

  /** The reply to login, register and addPlatform: a new token when signed in. */
  private Map<String, Object> session(User x, int code, Map<String, String> q) {
    device(q, x);
    if (x == null) {
      return ok(m("code", code));
    }
    Map<String, Object> data = user(x, x);
    data.put("code", code);
    return m("ret", 1, "token", newToken(x), "data", data);
  }

  private void device(Map<String, String> q, User x) {
    if (x != null && q.get("deviceToken") != null) {
      x.deviceToken = q.get("deviceToken");
    }
    if (q.get("device_id") != null) {
      devices.put(q.get("device_id"), m("uid", x == null ? null : x.uid, "model", q.get("model"),
          "system_version", q.get("system_version"), "screen", q.get("screen"), "deviceToken",
          q.get("deviceToken"), "language", zh ? "zh-CN" : "en"));
    }
  }

  private String newToken(User x) {
    String token = newKey();
    tokens.put(token, x.uid);
    return token;
  }

  private Map<String, Object> country(String code) {
    return code == null || code.isEmpty() ? m("code", "", "name", "", "url", "")
        : m("code", code, "name", new Locale("", code)
            .getDisplayCountry(zh ? Locale.SIMPLIFIED_CHINESE : Locale.ENGLISH),
            "url", base + "img/" + code + ".png");
  }

  private Map<String, Object> user(User x) {
    return user(x, me);
  }

  private Map<String, Object> user(User x, User viewer) {
    return m("uid", x.uid, "account", x.account, "head", x.head,
        "email", x == viewer ? x.email : null, "country", country(x.country),
        "fans", users.values().stream().filter(u -> u.follows.contains(x.uid)).count(),
        "poker", posts.values().stream().filter(p -> p.uid == x.uid).count(),
        "is_friend", viewer != null && viewer.follows.contains(x.uid) ? 1 : 0, "time", x.time);
  }

  private Map<String, Object> post(Item p) {
    Map<String, Object> r = update(p);
    r.putAll(m("type", p.type, "tag", p.tag, "is_good", good(p), "time", p.time, "pic", p.pic,
        "text", p.text, "following", me != null && me.follows.contains(p.uid) ? "1" : "0",
        "table", p.table));
    return r;
  }

  private Map<String, Object> comment(Item n) {
    Map<String, Object> r = update(n);
    Item to = notes.get(n.toNid);
    r.putAll(m("text", n.text, "time", n.time, "to_nid", "" + n.toNid,
        "to_uid", to == null ? null : to.uid,
        "to_account", to == null ? null : users.get(to.uid).account, "is_good", good(n)));
    return r;
  }

  /** UpdatePostData: the fields of a post or comment that change. */
  private Map<String, Object> update(Item x) {
    User a = users.get(x.uid);
    return m("nid", x.id, "pid", x.pid, "uid", x.uid, "account", a.account, "head", a.head,
        "good", "" + x.likes.size(), "time_zone", x.time, "country", country(a.country),
        "replies", x.id == x.pid ? "" + notes.values().stream().filter(n -> n.pid == x.id).count()
            : null);
  }

  private int good(Item x) {
    return me != null && x.likes.contains(me.uid) ? 1 : 0;
  }

  private List<Item> comments(int pid, String order) {
    List<Item> list = new ArrayList<>(newest(notes.values(), n -> n.pid == pid));
    if ("1".equals(order)) {
      Collections.reverse(list);
    }
    return list;
  }

  /**
   * The posts paging the app sends: with pid "0" or none, page and pageNum; else page 1 gives the
   * posts newer than pid (diff = how many newer ones did not fit), later pages those older than it.
   */
  private Map<String, Object> postPage(List<Item> newest, Map<String, String> q) {
    int pid = num(q, "pid", 0), size = num(q, "pageNum", 20);
    List<Item> list = page(newest, q);
    int diff = 0;
    if (pid != 0 && num(q, "page", 1) == 1) {
      list = newest.stream().filter(x -> x.id > pid).collect(Collectors.toList());
      diff = Math.max(0, list.size() - size);
    } else if (pid != 0) {
      list = newest.stream().filter(x -> x.id < pid).collect(Collectors.toList());
    }
    return m("diff", diff, "list",
        list.stream().limit(size).map(this::post).collect(Collectors.toList()));
  }

  private List<Map<String, Object>> entrances() {
    Map<String, List<Item>> byTag = new LinkedHashMap<>();
    for (Item x : newest(posts.values(), x -> true)) {
      for (String tag : tags(x)) {
        byTag.computeIfAbsent(tag, t -> new ArrayList<>()).add(x);
      }
    }
    List<Map<String, Object>> list = new ArrayList<>();
    byTag.entrySet().stream().sorted((x, y) -> y.getValue().size() - x.getValue().size())
        .forEach(e -> {
          Item last = e.getValue().get(0);
          JsonObject pic = e.getValue().stream().filter(x -> x.pic != null)
              .map(x -> x.pic.getAsJsonObject()).findFirst().orElse(null);
          list.add(m("type", 5, "value", e.getKey(), "title", e.getKey(), "text", last.text,
              "pic", pic == null ? users.get(last.uid).head : text(pic, "low"),
              "icon", list.isEmpty() ? "1" : "0", "img", pic == null ? null : text(pic, "high"),
              "width", pic == null ? 0 : (int) Double.parseDouble(text(pic, "picWidth")),
              "height", pic == null ? 0 : (int) Double.parseDouble(text(pic, "picHeight"))));
        });
    return list;
  }

  private static String text(JsonObject o, String key) {
    return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "0";
  }

  private static List<String> tags(Item x) {
    return x.tag == null || x.tag.isEmpty() ? Collections.emptyList()
        : Arrays.asList(x.tag.split(","));
  }

  private static List<Integer> ids(String list) {
    return list == null ? List.of() : Arrays.stream(list.replaceAll("[\\[\\] ]", "").split(","))
        .filter(s -> !s.isEmpty()).map(Integer::valueOf).collect(Collectors.toList());
  }

  private static <T> List<T> newest(Iterable<T> all, Predicate<T> keep) {
    List<T> list = new ArrayList<>();
    for (T x : all) {
      if (keep.test(x)) {
        list.add(0, x);
      }
    }
    return list;
  }

  private static <T> List<T> page(List<T> list, Map<String, String> q) {
    int size = num(q, "pageNum", 20), from = Math.max(0, (num(q, "page", 1) - 1) * size);
    return list.subList(Math.min(from, list.size()), Math.min(from + size, list.size()));
  }

  private static <T> T first(Iterable<T> all, Predicate<T> match) {
    for (T x : all) {
      if (match.test(x)) {
        return x;
      }
    }
    return null;
  }

  /** Form values of a query string or a body, URL-decoded. */
  private static Map<String, String> form(String s) {
    Map<String, String> q = new HashMap<>();
    for (String pair : s == null ? new String[0] : s.split("&")) {
      if (!pair.isEmpty()) {
        int eq = pair.indexOf('=');
        String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), UTF_8);
        q.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), UTF_8), value);
      }
    }
    return q;
  }

  private static void send(HttpExchange ex, int status, String type, byte[] b) throws IOException {
    if (type != null) {
      ex.getResponseHeaders().set("Content-Type", type);
    }
    ex.getResponseHeaders().set("Cache-Control", "no-cache");
    ex.sendResponseHeaders(status, b.length == 0 ? -1 : b.length);
    if (b.length > 0) {
      ex.getResponseBody().write(b);
    }
    ex.close();
  }

  private static int num(Map<String, String> q, String key, int fallback) {
    try {
      return Integer.parseInt(q.get(key));
    } catch (NumberFormatException e) {
      return fallback;
    }
  }

  private static boolean blank(String s) {
    return s == null || s.trim().isEmpty();
  }

  private static String newKey() {
    return UUID.randomUUID().toString().replace("-", "");
  }

  private static String now() {
    return TIME.format(Instant.now());
  }

  private static Map<String, Object> ok(Object data) {
    return m("ret", 1, "data", data);
  }

  private static Map<String, Object> fail(String reason) {
    return m("ret", 0, "reason", reason);
  }

  private static Map<String, Object> m(Object... kv) {
    Map<String, Object> map = new LinkedHashMap<>();
    for (int i = 0; i < kv.length; i += 2) {
      map.put((String) kv[i], kv[i + 1]);
    }
    return map;
  }
}
