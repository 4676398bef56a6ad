package com.privatra.autotools.testing;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.privatra.constant.Constants;
import com.privatra.stubserver.AppServer;
import com.privatra.utils.FastSPUtils;
import com.privatra.widget.privacyancement.PrivacyAnnouncementPopup;

import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/** The start screens in tests: the server stand-in with an edited config, what a screen shows, the open popup. */
public final class Screens {

    /** The server stand-in serving its data file with the config changed by edit; the config setting points at it. */
    public static AppServer server(Consumer<JSONObject> edit) throws IOException {
        JSONObject data = JSON.parseObject(new String(Files.readAllBytes(Paths.get(AppServer.DATA)), StandardCharsets.UTF_8));
        edit.accept(data.getJSONObject("config"));
        File file = File.createTempFile("appserver", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), data.toJSONString().getBytes(StandardCharsets.UTF_8));
        AppServer server = new AppServer(file, 0);
        server.start(0, true);
        FastSPUtils.getInstance().put(Constants.key_app_api_url, server.apiUrl());
        return server;
    }

    /** Sets the config key (removes it when value is null). */
    public static void key(JSONObject config, String name, String value) {
        JSONArray keys = config.getJSONArray("keys");
        keys.removeIf(k -> name.equals(((JSONObject) k).getString("name")));
        if (value != null) {
            keys.add(new JSONObject().fluentPut("name", name).fluentPut("value", value).fluentPut("type", "String"));
        }
    }

    /** The texts of the shown TextViews under root, in layout order. */
    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** The shown view under root whose text is text. */
    public static View withText(View root, String text) {
        if (root.getVisibility() == View.VISIBLE && root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The consent popup if it is the latest dialog and showing. */
    public static PrivacyAnnouncementPopup consent() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            return null;
        }
        View content = dialog.getWindow().getDecorView().findViewById(android.R.id.content);
        View popup = ((ViewGroup) content).getChildAt(0);
        return popup instanceof PrivacyAnnouncementPopup ? (PrivacyAnnouncementPopup) popup : null;
    }
}
