package com.privatra.autotools.core.debug.client;

import android.accessibilityservice.GestureDescription;
import android.graphics.Path;
import android.os.Build;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;
import com.privatra.automator.accessibility.AccessibilityService;
import com.privatra.autotools.core.script.Scripts;
import com.privatra.autotools.execution.ScriptExecution;
import com.privatra.config.UserManager;
import com.privatra.config.bean.config.Script;
import com.privatra.constant.Pref;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * The device side of group control: a WebSocket connection to a host's DebugServer. After the
 * host answers the hello (which carries this device's info) the device is connected and carries
 * out the host's commands through the script engine and the accessibility service.
 */
public class DebugClientService {

    public static final int STATE_DISCONNECTED = 0;
    public static final int STATE_CONNECTING = 1;
    public static final int STATE_CONNECTED = 2;
    public static final int CLIENT_VERSION = 1;

    private static final String LOG_TAG = "DebugClientService";
    private static final DebugClientService sInstance = new DebugClientService();

    private final OkHttpClient mClient = new OkHttpClient.Builder()
            .readTimeout(0, TimeUnit.MILLISECONDS)
            .build();
    /** Scripts started by "run", by the id the host gave them, so that "stop" can end them. */
    private final Map<String, ScriptExecution> mExecutions = new ConcurrentHashMap<>();
    private volatile WebSocket mSocket;
    private volatile int mState = STATE_DISCONNECTED;

    public static DebugClientService getInstance() {
        return sInstance;
    }

    /**
     * Posted on EventBus at each change of the connection: state 0 disconnected, 1 connecting,
     * 2 connected; the exception of a failed connection.
     */
    public static class ClientState {
        private final int mState;
        private final Throwable mException;

        public ClientState(int state, Throwable exception) {
            mState = state;
            mException = exception;
        }

        public int getState() {
            return mState;
        }

        public Throwable getException() {
            return mException;
        }
    }

    /**
     * Connects (on subscribe) to host, "ip" or "ip:port" (the default group-control port when
     * none is given), dropping any earlier connection. Emits the address once the host has
     * answered the hello; errors when the connection fails.
     */
    public Observable<String> connectToServer(String host) {
        return Observable.create(emitter -> {
            disconnectIfNeeded();
            String url = toUrl(host);
            setState(STATE_CONNECTING, null);
            synchronized (this) { // the listener's first call waits until mSocket names its socket
                mSocket = mClient.newWebSocket(new Request.Builder().url(url).build(), new Listener(url, emitter));
            }
        });
    }

    private synchronized boolean isCurrent(WebSocket socket) {
        return socket == mSocket;
    }

    private static String toUrl(String host) {
        String address = host.trim();
        if (!address.startsWith("ws://") && !address.startsWith("wss://")) {
            address = "ws://" + address;
        }
        if (address.indexOf(':', address.indexOf("//") + 2) < 0) {
            address = address + ":" + Pref.getDefualtBebugServerPort();
        }
        return address;
    }

    /**
     * Connects to the host scanned or sent as "ip:port"; a failure comes as a ClientState event.
     */
    public void debugtoip(String ip) {
        connectToServer(ip).subscribe(url -> LogUtils.d(LOG_TAG, "connected", url),
                e -> LogUtils.w(LOG_TAG, "connect failed", e));
    }

    public void disconnectIfNeeded() {
        WebSocket socket = mSocket;
        mSocket = null;
        if (socket != null) {
            socket.close(1000, null);
            setState(STATE_DISCONNECTED, null);
        }
    }

    public boolean isConnected() {
        return mSocket != null && mState == STATE_CONNECTED;
    }

    /**
     * Sends the text to the host's log while connected.
     */
    public static void logifneed(String text) {
        if (sInstance.isConnected()) {
            JSONObject data = new JSONObject();
            data.put("log", text);
            sInstance.send("log", data);
        }
    }

    private void setState(int state, Throwable exception) {
        mState = state;
        EventBus.getDefault().post(new ClientState(state, exception));
    }

    private void send(String type, JSONObject data) {
        WebSocket socket = mSocket;
        if (socket != null) {
            JSONObject message = new JSONObject();
            message.put("type", type);
            message.put("data", data);
            socket.send(message.toJSONString());
        }
    }

    private void sayHello() {
        JSONObject data = new JSONObject();
        data.put("device_name", Build.BRAND + " " + Build.MODEL);
        data.put("app_version", AppUtils.getAppVersionName());
        data.put("app_version_code", AppUtils.getAppVersionCode());
        data.put("client_version", CLIENT_VERSION);
        UserManager userManager = UserManager.getInstance();
        data.put("userinfo", userManager.isLogin() ? JSON.toJSONString(userManager.getUser()) : null);
        send("hello", data);
    }

    private void onCommand(JSONObject data) {
        String command = data.getString("command");
        LogUtils.d(LOG_TAG, "command", command);
        switch (command == null ? "" : command) {
            case "run":
                ScriptExecution execution = Scripts.INSTANCE.runStringScript(data.getString("name"),
                        data.getString("script"), null, null, null);
                if (execution != null && data.getString("id") != null) {
                    mExecutions.put(data.getString("id"), execution);
                }
                break;
            case "runScript":
                Scripts.INSTANCE.runScript(JSON.parseObject(data.getString("script"), Script.class), null, null);
                break;
            case "save":
                String dir = data.getString("savepath") != null ? data.getString("savepath") : Pref.getScriptDirPath();
                FileIOUtils.writeFileFromString(new File(dir, data.getString("name")), data.getString("script"));
                break;
            case "stop":
                ScriptExecution running = mExecutions.remove(String.valueOf(data.getString("id")));
                if (running != null) {
                    running.stop();
                }
                break;
            case "stopAll":
                ThreadUtils.runOnUiThread(() -> Scripts.INSTANCE.stopAllandToast(100));
                break;
            case "edit":
                ThreadUtils.runOnUiThread(() -> Scripts.INSTANCE.edit(Utils.getApp(), data.getString("path")));
                break;
            case "delect":
                FileUtils.delete(data.getString("path"));
                break;
            case "debugip":
                debugtoip(data.getString("ip"));
                break;
            case "getuserinfo":
                sayHello();
                break;
            case "click":
                Path point = new Path();
                point.moveTo(data.getFloatValue("x"), data.getFloatValue("y"));
                gesture(point, data.getLongValue("sleeptime"), data.getLongValue("time"));
                break;
            case "swipe":
                Path line = new Path();
                line.moveTo(data.getFloatValue("x1"), data.getFloatValue("y1"));
                line.lineTo(data.getFloatValue("x2"), data.getFloatValue("y2"));
                gesture(line, 0, data.getLongValue("t"));
                break;
        }
    }

    /**
     * Performs the stroke through the accessibility service; nothing when the service is off.
     */
    private void gesture(Path path, long startTime, long duration) {
        AccessibilityService service = AccessibilityService.Companion.getAccessibilityService();
        if (service == null) {
            logifneed("无障碍服务未开启");
            return;
        }
        service.dispatchGesture(new GestureDescription.Builder()
                .addStroke(new GestureDescription.StrokeDescription(path, startTime, Math.max(1, duration)))
                .build(), null, null);
    }

    private class Listener extends WebSocketListener {
        private final String mUrl;
        private final ObservableEmitter<String> mEmitter;

        Listener(String url, ObservableEmitter<String> emitter) {
            mUrl = url;
            mEmitter = emitter;
        }

        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            if (isCurrent(webSocket)) {
                sayHello();
            }
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            if (!isCurrent(webSocket)) {
                return;
            }
            try {
                JSONObject message = JSON.parseObject(text);
                if ("hello".equals(message.getString("type"))) {
                    setState(STATE_CONNECTED, null);
                    mEmitter.onNext(mUrl);
                    mEmitter.onComplete();
                } else if ("command".equals(message.getString("type"))) {
                    onCommand(message.getJSONObject("data"));
                }
            } catch (RuntimeException e) {
                LogUtils.e(LOG_TAG, text, e);
            }
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            webSocket.close(code, null);
        }

        @Override
        public void onClosed(WebSocket webSocket, int code, String reason) {
            if (isCurrent(webSocket)) {
                mSocket = null;
                setState(STATE_DISCONNECTED, null);
            }
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            if (isCurrent(webSocket)) {
                mSocket = null;
                setState(STATE_DISCONNECTED, t);
            }
            mEmitter.tryOnError(t);
        }
    }
}
