package com.baidu.aip.asrwakeup3.core.wakeup;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.util.Log;

import com.baidu.aip.asrwakeup3.core.R;
import com.baidu.aip.asrwakeup3.core.mini.AutoCheck;
import com.baidu.aip.asrwakeup3.core.recog.MyRecognizer;
import com.baidu.aip.asrwakeup3.core.recog.listener.StatusRecogListener;
import com.baidu.aip.asrwakeup3.core.wakeup.listener.IWakeupListener;
import com.baidu.speech.utils.LogUtil;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Started service that listens for a wakeup word and, if wakeuprecogn is set, then recognizes the
 * following sentence. Subclasses supply the slot data.
 */
public abstract class WakeUpService extends Service implements BaseWakeUpConstants {

    /**
     * Set in onCreate and cleared in onDestroy, so it is null whenever the service is not running.
     */
    public static WakeUpService service;

    public static WakeUpService getInstance() {
        if (service != null) {
            return service;
        }
        return null;
    }

    private static final String TAG = "wakeupservice";
    protected MyWakeup myWakeup;
    protected MyRecognizer myRecognizer;
    String wakeupfile = "assets:///wk叮当你好，小度你好，小橙你好.bin";
    String grammarfile = "assets:///baidu_speech_grammar.bsg";

    /**
     * 识别到wakeup词后是否识别整句
     */
    private boolean wakeuprecogn = true;
    /**
     * Set on the first wakeup success and never cleared here. Every later recognition start also
     * gets the audio.mills backtrack.
     */
    private boolean fromwake = false;

    @Override
    public IBinder onBind(Intent intent) {
        // Binding throws; the service is driven only through start intents.
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        service = this;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent or an unknown action changes nothing.
        if (intent != null) {
            String action = intent.getAction();
            if (action != null) {
                switch (action) {
                    case ActionStartWakeUpService:
                        startwakeup(intent);
                        break;
                    case ActionStopWakeUpService:
                        stopwakeup();
                        break;
                    case ActionStartRecognService:
                        startRecognService(intent);
                        break;
                    case ActionStopRecognService:
                        stopRecognService();
                        break;
                }
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }

    public void stopRecognService() {
        if (myRecognizer != null) {
            myRecognizer.stop();
        }
    }

    public void startRecognService(Intent intent) {
        VoiceControlConfig mConfig = intent.getParcelableExtra("voicecontrolconfig");
        // A missing extra keeps the previous config; if none was ever stored, the call does
        // nothing.
        if (mConfig != null) {
            this.mControlConfig = mConfig;
        }
        if (this.mControlConfig != null) {
            startRecognService(this.mControlConfig);
        }
    }

    public void startRecognService(VoiceControlConfig config) {
        // The first call creates the recognizer. Later calls cancel the running session before
        // restarting it with fresh params.
        if (myRecognizer == null) {
            myRecognizer = MyRecognizer.getRecognizer(WakeUpService.this, new StatusRecogListener());
        } else {
            myRecognizer.cancel();
        }
        Map<String, Object> params = new LinkedHashMap<>();
        wakeuprecogn = config.wakeuprecogn;
        params.put("appid", config.baiduappid);
        params.put("key", config.baiduappkey);
        params.put("secret", config.baidusecret);
        params.put("accept-audio-volume", config.acceptaudiovolume);
        params.put("decoder", config.decoder);
        params.put("vad", config.vad);
        // Fixed at 2500 ms regardless of config.endpointtimeout.
        params.put("vad.endpoint-timeout", 2500);
        params.put("grammar",config.grammarfile);
        params.put("pid", config.pid);
        // Example: with a current time of 1000000 and backTrakInMs 1500, audio.mills is 998500.
        if (config.wakeuprecogn && fromwake) {
//             边说边传的策略，为了获取wakeup的数据，触发后就补上以前的。再进入边说边传
            params.put("audio.mills", System.currentTimeMillis() - config.backTrakInMs);
        }
        if(config.soundalt){
            params.put("sound_start", R.raw.bdspeech_recognition_start);
            params.put("sound_end", R.raw.bdspeech_speech_end);
            params.put("sound_success", R.raw.bdspeech_recognition_success);
            params.put("sound_error", R.raw.bdspeech_recognition_error);
            params.put("sound_cancel", R.raw.bdspeech_recognition_cancel);
        }
        // Each SlotData becomes name to array, and a repeated name replaces the earlier entry. A
        // JSONException drops slot-data but recognition still starts.
        if(config.slotdata) {
            try {
                List<SlotData> slotDatas = getSlotDatas();
                JSONObject slotDataJson = new JSONObject();
                for (int i = 0; i < slotDatas.size(); i++) {
                    slotDataJson.put(slotDatas.get(i).getName(), new JSONArray(slotDatas.get(i).getDatas()));
                }
                params.put("slot-data", slotDataJson);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // The check only logs its message when what is 100; start runs whatever the check reports.
        new AutoCheck(getApplicationContext(), new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 100) {
                    AutoCheck autoCheck = (AutoCheck) msg.obj;
                    synchronized (autoCheck) {
                        String message = autoCheck.obtainErrorMessage();
                        Log.d("AutoCheckMessage", message);
                    }
                }
            }

        }, true).checkAsr(params);
        myRecognizer.start(params);
    }

    public void stopwakeup() {
        if (myWakeup != null) {
            myWakeup.stop();
        }
    }

    @Override
    public void onDestroy() {
        // Engines are released before super.onDestroy, and the static instance is cleared last.
        if (myRecognizer != null) {
            myRecognizer.release();
        }
        if (myWakeup != null) {
            myWakeup.release();
        }
        super.onDestroy();
        service = null;
    }

    public VoiceControlConfig mControlConfig;

    protected abstract List<SlotData> getSlotDatas();

    public void startwakeup(Intent intent) {
        VoiceControlConfig mConfig = intent.getParcelableExtra("voicecontrolconfig");
        if (mConfig != null) {
            startwakeup(mConfig);
        }
    }

    public void startwakeup(VoiceControlConfig controlConfig) {
        // Stored so that a later wakeup success starts recognition with this config.
        this.mControlConfig = controlConfig;
        wakeuprecogn = controlConfig.wakeuprecogn;
        // The listener is built once. Its callbacks read wakeuprecogn and mControlConfig at call
        // time, so later configs still take effect.
        if (myWakeup == null) {
            myWakeup = new MyWakeup(this, new IWakeupListener() {
                @Override
                public void onSuccess(String word, WakeUpResult result) {
                    LogUtil.e(TAG, new String[]{"唤醒成功，唤醒词：" + word});
                    EventBus.getDefault().post(result);
                    if (wakeuprecogn) {
                        fromwake = true;
                        startRecognService(mControlConfig);
                    }
                }

                @Override
                public void onStop() {
                    LogUtil.e(TAG, new String[]{"唤醒词识别结束："});

                }

                @Override
                public void onError(int errorCode, String errorMessge, WakeUpResult result) {
                    // Reads result.getOrigalJson(), so the error callback must pass a non-null
                    // result.
                    LogUtil.e(TAG, new String[]{"唤醒错误：" + errorCode + ";错误消息：" + errorMessge + "; 原始返回" + result.getOrigalJson()});
                    EventBus.getDefault().post(result);
                }

                @Override
                public void onASrAudio(byte[] data, int offset, int length) {
                    LogUtil.e(TAG, new String[]{"audio data： " + data.length});
                }
            });
        }

        // The keyword file comes from the wakeupfile field, not from controlConfig.wakeupfile.
        Map<String, Object> params = new HashMap<>();
        params.put("kws-file", wakeupfile);
        params.put("appid", controlConfig.baiduappid);
        params.put("key", controlConfig.baiduappkey);
        params.put("secret", controlConfig.baidusecret);
        params.put("decoder", controlConfig.decoder);
        params.put("grammar", controlConfig.grammarfile);
        params.put("accept-audio-data",controlConfig.acceptaudiodata);

        // Wakeup always gets this fixed slot data; getSlotDatas() is used only for recognition.
        try {
            JSONObject slotDataJson = new JSONObject();
            JSONArray name = new JSONArray()
                    .put("妈妈")
                    .put("李四");
            JSONArray appName = new JSONArray()
                    .put("手百")
                    .put("度秘");
            slotDataJson.put("name", name)
                    .put("appname", appName);
            params.put("slot-data", slotDataJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        new AutoCheck(getApplicationContext(), new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 100) {
                    AutoCheck autoCheck = (AutoCheck) msg.obj;
                    synchronized (autoCheck) {
                        String message = autoCheck.obtainErrorMessage();
                        Log.d("AutoCheckMessage", message);
                    }
                }
            }

        }, true).checkAsr(params);


        myWakeup.start(params);
    }

    /**
     * Stops both engines without releasing them; onDestroy releases them.
     */
    public void stop() {
        if (myWakeup != null) {
            myWakeup.stop();
        }
        if (myRecognizer != null) {
            myRecognizer.stop();
        }
    }
}
