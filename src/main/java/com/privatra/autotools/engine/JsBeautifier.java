package com.privatra.autotools.engine;

import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.Utils;
import com.privatra.autotools.core.pio.PFiles;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.Function;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Formats JavaScript with js-beautify, read from the app's assets at beautifyJsPath and run in Rhino
 * on a worker thread; the result or error comes back on the main thread.
 */
public class JsBeautifier {

    public interface Callback {
        void onSuccess(String data);

        void onException(Exception e);
    }

    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String beautifyJsPath;
    private Scriptable scope;
    private Function beautify;

    public JsBeautifier(String beautifyJsPath) {
        this.beautifyJsPath = beautifyJsPath;
    }

    public void beautify(String code, Callback callback) {
        EXECUTOR.execute(() -> {
            Context context = Context.enter();
            try {
                context.setOptimizationLevel(-1);
                context.setLanguageVersion(Context.VERSION_ES6);
                if (beautify == null) {
                    load(context);
                }
                String result = Context.toString(beautify.call(context, scope, scope, new Object[]{code}));
                handler.post(() -> callback.onSuccess(result));
            } catch (Exception e) {
                handler.post(() -> callback.onException(e));
            } finally {
                Context.exit();
            }
        });
    }

    /** The script exports js_beautify on an "exports" object when one exists. */
    private void load(Context context) throws Exception {
        scope = context.initStandardObjects();
        Scriptable exports = context.newObject(scope);
        ScriptableObject.putProperty(scope, "exports", exports);
        String script = PFiles.read(Utils.getApp().getAssets().open(beautifyJsPath));
        context.evaluateString(scope, script, beautifyJsPath, 1, null);
        beautify = (Function) ScriptableObject.getProperty(exports, "js_beautify");
    }
}
