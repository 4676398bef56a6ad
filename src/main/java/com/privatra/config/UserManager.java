package com.privatra.config;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.privatra.callback.StringCallback;
import com.privatra.config.bean.config.AppConfig;
import com.privatra.config.bean.config.LevelItem;
import com.privatra.config.bean.user.User;
import com.privatra.utils.DialogUtils;
import com.privatra.utils.FastSPUtils;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The signed-in user, kept as JSON in the default settings store; there is none until one is stored. Server
 * calls go to the config's "userurl" with the user's token as uniIdToken.
 */
public class UserManager {
    private static final String KEY_USER = "key_app_user";
    private static UserManager userManager;
    private final Gson gson = new Gson();
    private final OkHttpClient client = new OkHttpClient();
    private User user;

    public static synchronized UserManager getInstance() {
        if (userManager == null) {
            userManager = new UserManager();
        }
        return userManager;
    }

    private UserManager() {
        String json = FastSPUtils.getInstance().getString(KEY_USER, null);
        if (json != null) {
            user = gson.fromJson(json, User.class);
        }
    }

    public User getUser() {
        return user;
    }

    /** Stores the signed-in user (null signs out) and posts it for the views that show it. */
    public void setUser(User user) {
        this.user = user;
        FastSPUtils.getInstance().put(KEY_USER, user == null ? null : gson.toJson(user));
        if (user != null) {
            EventBus.getDefault().post(user);
        }
    }

    public boolean isLogin() {
        return user != null;
    }

    public int getUserLevel() {
        return user == null ? 0 : user.level;
    }

    /** The config's name of a level, else the number. */
    public String getCurrentLevel(int level) {
        AppConfig conf = AppConfigManager.INSTANCE.getAppConfig();
        if (conf != null && conf.getLevel() != null) {
            for (LevelItem item : conf.getLevel()) {
                if (item.getLevel() == level && item.getNickname() != null) {
                    return item.getNickname();
                }
            }
        }
        return String.valueOf(level);
    }

    /** True when the level is above the current user's (no user: level 0). */
    public static boolean issuperUserlevel(Integer level) {
        return level != null && level > getInstance().getUserLevel();
    }

    /** True for the server's success code. */
    public boolean handlercode(int code) {
        return code == 0;
    }

    /** Sends the user's call to the server and hands the body to the callback on OkHttp's thread; no user: nothing. */
    private void call(String action, String name, String value, StringCallback callback) {
        String userurl = AppConfigManager.INSTANCE.getKeyValue("userurl");
        HttpUrl url = userurl == null ? null : HttpUrl.parse(userurl);
        if (user == null || url == null) {
            return;
        }
        HttpUrl.Builder builder = url.newBuilder().addQueryParameter("action", action)
                .addQueryParameter("uniIdToken", user.token);
        if (name != null) {
            builder.addQueryParameter(name, value);
        }
        client.newCall(new Request.Builder().url(builder.build()).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (callback != null) {
                    JSONObject error = new JSONObject();
                    error.put("code", -1);
                    error.put("msg", String.valueOf(e.getMessage()));
                    callback.onData(error.toJSONString());
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = response.body() == null ? null : response.body().string();
                if (response.isSuccessful() && body != null && callback != null) {
                    callback.onData(body);
                }
            }
        });
    }

    /** The users the signed-in user invited: {code, total, invitedUser:[{nickname, username, invite_time}]}. */
    public void getCurrentInvitedUser(StringCallback callback) {
        call("invited", null, null, callback);
    }

    /** Accepts an invite code for the signed-in user; manual (typed in) results are shown, clipboard ones only on success. */
    public void currentacceptInvite(String code, boolean manual) {
        if (user == null) {
            if (manual) {
                ToastUtils.showLong("请先登录");
            }
            return;
        }
        if (user.inviter_uid != null && !user.inviter_uid.isEmpty()) {
            return;
        }
        call("acceptinvite", "code", code, data -> {
            JSONObject result = JSON.parseObject(data);
            if (handlercode(result.getIntValue("code"))) {
                ToastUtils.showLong("已接受邀请码：" + code);
                fetchUserInfo();
            } else if (manual) {
                ToastUtils.showLong("邀请码无效：" + result.getString("msg"));
            }
        });
    }

    public void showUserInviteCodeEdit(Context context) {
        DialogUtils.showUserInviteCodeEdit(context);
    }

    /** Reloads the signed-in user from the server and stores it. */
    public void fetchUserInfo() {
        call("getuser", null, null, data -> {
            JSONObject result = JSON.parseObject(data);
            if (handlercode(result.getIntValue("code")) && result.containsKey("data")) {
                setUser(gson.fromJson(result.getString("data"), User.class));
            }
        });
    }

    public void setUserName(String nickname) {
        if (user == null) {
            return;
        }
        user.nickname = nickname;
        setUser(user);
        call("setname", "nickname", nickname, null);
    }
}
