// Stand-in for Baidu speech (com.baidu.speech), a speech service/device that can't be had: the engine behind
// EventManager, answering on the main thread. Wake-up: "wp.start" listens (without RECORD_AUDIO: "wp.error", no
// microphone), each text heard (SpeechInput.hear) wakes it ("wp.data", the text as word), "wp.stop" ends ("wp.exit").
// Recognition: "asr.start" listens ("asr.ready"; without RECORD_AUDIO: error) until a text is heard (begin, partial,
// end, final result, finish, exit), or until "vad.endpoint-timeout" ms pass or "asr.stop" comes (error: no speech);
// "asr.cancel" ends it without a result.
package com.baidu.speech;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.baidu.speech.asr.SpeechConstant;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

class SpeechEngine implements EventManager {
    static final int ERROR_NO_MICROPHONE = 1;
    static final int ERROR_NO_SPEECH = 2;
    private static final int DEFAULT_ENDPOINT_TIMEOUT = 3000;
    private static final List<SpeechEngine> ENGINES = new CopyOnWriteArrayList<>();

    private final Context context;
    private final boolean wakeup;
    private final List<EventListener> listeners = new CopyOnWriteArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Runnable endpointTimeout = this::noSpeech;
    private boolean listening;

    SpeechEngine(Context context, boolean wakeup) {
        this.context = context;
        this.wakeup = wakeup;
    }

    @Override
    public void registerListener(EventListener listener) {
        listeners.add(listener);
        if (!ENGINES.contains(this)) {
            ENGINES.add(this);
        }
    }

    @Override
    public void unregisterListener(EventListener listener) {
        listeners.remove(listener);
        if (listeners.isEmpty()) {
            listening = false;
            main.removeCallbacks(endpointTimeout);
            ENGINES.remove(this);
        }
    }

    @Override
    public void send(String name, String params, byte[] data, int offset, int length) {
        switch (name) {
            case SpeechConstant.WAKEUP_START:
            case SpeechConstant.ASR_START:
                main.removeCallbacks(endpointTimeout);
                listening = context.checkSelfPermission(Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;
                if (!listening) {
                    fail(ERROR_NO_MICROPHONE, "no microphone: RECORD_AUDIO not granted");
                } else if (!wakeup) {
                    emit(SpeechConstant.CALLBACK_EVENT_ASR_READY, "{}");
                    main.postDelayed(endpointTimeout, endpointTimeout(params));
                }
                break;
            case SpeechConstant.WAKEUP_STOP:
                if (listening) {
                    listening = false;
                    emit(SpeechConstant.CALLBACK_EVENT_WAKEUP_STOPED, "{}");
                }
                break;
            case SpeechConstant.ASR_STOP:
                if (listening) {
                    noSpeech();
                }
                break;
            case SpeechConstant.ASR_CANCEL:
                if (listening) {
                    listening = false;
                    main.removeCallbacks(endpointTimeout);
                    emit(SpeechConstant.CALLBACK_EVENT_ASR_EXIT, "{}");
                }
                break;
            default:
                Log.w("SpeechEngine", "unknown command " + name);
        }
    }

    static void hear(String text) {
        new Handler(Looper.getMainLooper()).post(() -> {
            SpeechEngine target = listening(false);
            if (target == null) {
                target = listening(true);
            }
            if (target == null) {
                Log.i("SpeechEngine", "nobody listens: " + text);
            } else {
                target.heard(text);
            }
        });
    }

    private static SpeechEngine listening(boolean wakeup) {
        for (SpeechEngine engine : ENGINES) {
            if (engine.listening && engine.wakeup == wakeup) {
                return engine;
            }
        }
        return null;
    }

    private void heard(String text) {
        try {
            if (wakeup) {
                emit(SpeechConstant.CALLBACK_EVENT_WAKEUP_SUCCESS, new JSONObject()
                        .put("errorCode", 0).put("errorDesc", "wakeup success").put("word", text).toString());
                return;
            }
            listening = false;
            main.removeCallbacks(endpointTimeout);
            JSONArray words = new JSONArray().put(text);
            emit(SpeechConstant.CALLBACK_EVENT_ASR_BEGIN, "{}");
            emit(SpeechConstant.CALLBACK_EVENT_ASR_PARTIAL, new JSONObject().put("results_recognition", words)
                    .put("result_type", "partial_result").put("best_result", text).toString());
            emit(SpeechConstant.CALLBACK_EVENT_ASR_END, "{}");
            JSONObject origin = new JSONObject().put("result", new JSONObject().put("word", words))
                    .put("sn", UUID.randomUUID().toString()).put("corpus_no", System.currentTimeMillis()).put("err_no", 0);
            emit(SpeechConstant.CALLBACK_EVENT_ASR_PARTIAL, new JSONObject().put("results_recognition", words)
                    .put("result_type", "final_result").put("best_result", text).put("origin_result", origin)
                    .put("error", 0).toString());
            emit(SpeechConstant.CALLBACK_EVENT_ASR_FINISH, new JSONObject().put("error", 0).put("desc", "success").toString());
            emit(SpeechConstant.CALLBACK_EVENT_ASR_EXIT, "{}");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private void noSpeech() {
        listening = false;
        main.removeCallbacks(endpointTimeout);
        fail(ERROR_NO_SPEECH, "no speech heard");
    }

    private void fail(int code, String desc) {
        try {
            if (wakeup) {
                emit(SpeechConstant.CALLBACK_EVENT_WAKEUP_ERROR,
                        new JSONObject().put("errorCode", code).put("errorDesc", desc).toString());
            } else {
                emit(SpeechConstant.CALLBACK_EVENT_ASR_FINISH, new JSONObject().put("error", code).put("desc", desc).toString());
                emit(SpeechConstant.CALLBACK_EVENT_ASR_EXIT, "{}");
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static long endpointTimeout(String params) {
        try {
            int ms = params == null ? 0 : new JSONObject(params).optInt("vad.endpoint-timeout");
            return ms > 0 ? ms : DEFAULT_ENDPOINT_TIMEOUT;
        } catch (JSONException e) {
            return DEFAULT_ENDPOINT_TIMEOUT;
        }
    }

    private void emit(String name, String params) {
        main.post(() -> {
            for (EventListener listener : listeners) {
                listener.onEvent(name, params, null, 0, 0);
            }
        });
    }
}
