package com.privatra.config;

import com.alibaba.fastjson.JSON;
import com.privatra.config.bean.config.ActivityItem;
import com.privatra.config.bean.config.HelpItem;
import com.privatra.config.bean.config.Script;
import com.privatra.config.bean.message.Message;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Lists the app server hands out at the URLs of the config (messages, activities, help items) and reports
 * finished script downloads to the config's "scripturl".
 */
public class AndroidJsApiService {
    private static AndroidJsApiService service;
    private final OkHttpClient client = new OkHttpClient();

    public static synchronized AndroidJsApiService getInstance() {
        if (service == null) {
            service = new AndroidJsApiService();
        }
        return service;
    }

    private String get(HttpUrl url) throws IOException {
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                throw new IOException(url + ": HTTP " + response.code());
            }
            return response.body().string();
        }
    }

    private <T> Observable<List<T>> getList(String url, Class<T> type) {
        return Observable.fromCallable(() -> {
            HttpUrl httpUrl = url == null ? null : HttpUrl.parse(url);
            if (httpUrl == null) {
                throw new IOException("no url: " + url);
            }
            List<T> list = JSON.parseArray(get(httpUrl), type);
            return list == null ? new ArrayList<T>() : list;
        });
    }

    public Observable<List<Message>> getMessages(String url) {
        return getList(url, Message.class);
    }

    public Observable<List<ActivityItem>> getActivitys(String url) {
        return getList(url, ActivityItem.class);
    }

    public Observable<List<HelpItem>> getHelps(String url) {
        return getList(url, HelpItem.class);
    }

    /** Tells the server that the script was downloaded (fire and forget). */
    public void downloadok(Script script) {
        String scripturl = AppConfigManager.INSTANCE.getKeyValue("scripturl");
        HttpUrl url = scripturl == null ? null : HttpUrl.parse(scripturl);
        if (url == null || script.get_id() == null) {
            return;
        }
        HttpUrl done = url.newBuilder().addQueryParameter("action", "downloadok")
                .addQueryParameter("id", script.get_id()).build();
        Schedulers.io().scheduleDirect(() -> {
            try {
                get(done);
            } catch (IOException e) {
                e.printStackTrace();
            }
        });
    }
}
