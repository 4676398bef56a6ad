// Stand-in for the app's remote server (config API, script market, messages, help, activities, users), which is
// not rebuilt: a small loopback HTTP server that answers from its data file stubs/server/appserver.json and from
// the request. Every "{base}" in the data becomes this server's own address, so the URLs the config hands out
// point back here. Uploaded scripts and user changes are kept in memory only.
package com.privatra.stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import fi.iki.elonen.NanoHTTPD;

public class AppServer extends NanoHTTPD {
    /** The data file, relative to the project directory unless -Dappserver.data names another. */
    public static final String DATA = "stubs/server/appserver.json";
    private final JSONObject data;
    private final JSONArray scripts;
    private final JSONArray users;
    private int uploads;

    public AppServer(File dataFile, int port) throws IOException {
        super("127.0.0.1", port);
        data = JSON.parseObject(new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8));
        scripts = data.getJSONArray("scripts");
        users = data.getJSONArray("users");
    }

    /** Starts a server on a free loopback port with the default data file. */
    public static AppServer launch() throws IOException {
        AppServer server = new AppServer(new File(System.getProperty("appserver.data", DATA)), 0);
        server.start(0, true);
        return server;
    }

    /** The config API's address: what the setting Constants.key_app_api_url is set to. */
    public String apiUrl() {
        return "http://127.0.0.1:" + getListeningPort() + "/http/api";
    }

    /** java ... com.privatra.stubserver.AppServer [port] — prints the config API's address and serves until killed. */
    public static void main(String[] args) throws IOException {
        AppServer server = new AppServer(new File(System.getProperty("appserver.data", DATA)),
                args.length > 0 ? Integer.parseInt(args[0]) : 0);
        server.start(0, false);
        System.out.println(server.apiUrl());
    }

    @Override
    public Response serve(IHTTPSession session) {
        String base = "http://" + session.getHeaders().getOrDefault("host", "127.0.0.1:" + getListeningPort());
        Map<String, List<String>> q = session.getParameters();
        String uri = session.getUri();
        Object body;
        synchronized (this) {
            if (uri.equals("/http/api")) {
                body = data.getJSONObject("config");
            } else if (uri.equals("/http/script")) {
                body = script(q);
            } else if (uri.equals("/http/messages")) {
                body = data.getJSONArray("messages");
            } else if (uri.equals("/http/helps")) {
                body = data.getJSONArray("helps");
            } else if (uri.equals("/http/rewardapps")) {
                body = data.getJSONArray("rewardapps");
            } else if (uri.equals("/http/activities")) {
                body = data.getJSONObject("config").getJSONArray("activity");
            } else if (uri.equals("/http/user")) {
                body = user(q);
            } else if (uri.startsWith("/page/") && data.getJSONObject("pages").containsKey(uri.substring(6))) {
                return newFixedLengthResponse(Response.Status.OK, "text/html; charset=utf-8",
                        data.getJSONObject("pages").getString(uri.substring(6)).replace("{base}", base));
            } else {
                body = null;
            }
        }
        if (body == null) {
            return newFixedLengthResponse(Response.Status.NOT_FOUND, "application/json", "{\"code\":404}");
        }
        return newFixedLengthResponse(Response.Status.OK, "application/json; charset=utf-8",
                JSON.toJSONString(body).replace("{base}", base));
    }

    private static String param(Map<String, List<String>> q, String name) {
        List<String> v = q.get(name);
        return v == null || v.isEmpty() ? null : v.get(0);
    }

    private static int intParam(Map<String, List<String>> q, String name, int def) {
        try {
            return Integer.parseInt(param(q, name));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private static JSONObject code(int code, String msg) {
        JSONObject o = new JSONObject();
        o.put("code", code);
        o.put("msg", msg);
        return o;
    }

    private JSONObject findBy(JSONArray list, String key, String value) {
        for (int i = 0; value != null && i < list.size(); i++) {
            if (value.equals(list.getJSONObject(i).getString(key))) return list.getJSONObject(i);
        }
        return null;
    }

    /** action=getscripts&tag&page(1-based)&size | getscript&id | uploadscript&script&uniIdToken[&tag] | downloadok&id */
    private Object script(Map<String, List<String>> q) {
        String action = String.valueOf(param(q, "action"));
        switch (action) {
            case "getscripts": {
                String tag = param(q, "tag");
                int page = Math.max(1, intParam(q, "page", 1)), size = Math.max(1, intParam(q, "size", 20));
                JSONArray all = new JSONArray();
                for (int i = 0; i < scripts.size(); i++) {
                    if (tag == null || tag.equals(scripts.getJSONObject(i).getString("tag"))) all.add(scripts.get(i));
                }
                JSONArray out = new JSONArray();
                for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) out.add(all.get(i));
                return out;
            }
            case "getscript":
                return findBy(scripts, "_id", param(q, "id"));
            case "uploadscript": {
                if (findBy(users, "token", param(q, "uniIdToken")) == null) return code(401, "unknown user");
                JSONObject s = JSON.parseObject(param(q, "script"));
                if (s == null || s.getString("name") == null) return code(400, "no script");
                String tag = param(q, "tag");
                s.put("_id", "up" + (++uploads));
                s.put("tag", tag != null ? tag : data.getString("uploadtag"));
                scripts.add(s);
                JSONObject r = code(0, "ok");
                r.put("_id", s.getString("_id"));
                return r;
            }
            case "downloadok": {
                JSONObject s = findBy(scripts, "_id", param(q, "id"));
                if (s == null) return code(404, "no script");
                s.put("download", s.getIntValue("download") + 1);
                JSONObject r = code(0, "ok");
                r.put("download", s.getIntValue("download"));
                return r;
            }
            default:
                return code(400, "unknown action " + action);
        }
    }

    /** action=getuser | invited | acceptinvite&code | setname&nickname, all with uniIdToken */
    private Object user(Map<String, List<String>> q) {
        JSONObject me = findBy(users, "token", param(q, "uniIdToken"));
        if (me == null) return code(401, "unknown user");
        String action = String.valueOf(param(q, "action"));
        JSONObject r = code(0, "ok");
        switch (action) {
            case "getuser":
                r.put("data", me);
                return r;
            case "invited": {
                JSONArray invited = new JSONArray();
                for (int i = 0; i < users.size(); i++) {
                    JSONObject u = users.getJSONObject(i);
                    JSONArray inviters = u.getJSONArray("inviter_uid");
                    if (inviters != null && inviters.contains(me.getString("_id"))) {
                        JSONObject iu = new JSONObject();
                        iu.put("nickname", u.getString("nickname"));
                        iu.put("username", u.getString("username"));
                        iu.put("invite_time", u.getLongValue("register_date"));
                        invited.add(iu);
                    }
                }
                r.put("total", invited.size());
                r.put("invitedUser", invited);
                return r;
            }
            case "acceptinvite": {
                JSONObject inviter = findBy(users, "my_invite_code", param(q, "code"));
                if (inviter == null || inviter == me) return code(404, "no such invite code");
                JSONArray inviters = me.getJSONArray("inviter_uid");
                if (inviters == null) me.put("inviter_uid", inviters = new JSONArray());
                if (!inviters.isEmpty()) return code(409, "invite already accepted");
                inviters.add(inviter.getString("_id"));
                return r;
            }
            case "setname":
                if (param(q, "nickname") == null) return code(400, "no nickname");
                me.put("nickname", param(q, "nickname"));
                return r;
            default:
                return code(400, "unknown action " + action);
        }
    }
}
