package com.privatra.ui.edit;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.privatra.autotools.R;
import com.privatra.autotools.core.pio.PFiles;
import com.privatra.autotools.engine.JsBeautifier;
import com.privatra.constant.Pref;
import com.privatra.event.EventMessage;
import com.privatra.event.ScriptEvent;
import com.privatra.ui.edit.editor.Editor;

import org.greenrobot.eventbus.EventBus;

import java.io.File;

import io.reactivex.Observable;

/**
 * Edits one script: the file named by the intent's "path" extra (or the text of its "content"
 * extra), under the name of its "name" extra or the file's. Save writes the file back, run saves
 * and runs it (ScriptEvent 400 with the path), format rewrites the text with js-beautify. The
 * extras "saveEnabled" and "runEnabled" (default true) hide save and run.
 */
public class EditorView extends LinearLayout {
    private final Editor editor;
    private final View save, run;
    private final JsBeautifier beautifier = new JsBeautifier("js/js-beautify");
    private String path;
    private String name;
    private boolean destroyed;

    public EditorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        inflate(context, R.layout.view_editor, this);
        editor = findViewById(R.id.editor);
        save = findViewById(R.id.save);
        run = findViewById(R.id.run);
        save.setOnClickListener(v -> save());
        run.setOnClickListener(v -> {
            if (save()) {
                EventBus.getDefault().post(new ScriptEvent(EventMessage.ACTION_SCRIPT_RUN, path));
            }
        });
        findViewById(R.id.format).setOnClickListener(v -> format());
    }

    /** Loads the text when subscribed; emits it once it is in the editor. */
    public Observable<String> handleIntent(Intent intent) {
        path = intent.getStringExtra("path");
        name = intent.getStringExtra("name");
        if (TextUtils.isEmpty(name) && path != null) {
            name = PFiles.getNameWithoutExtension(path);
        }
        boolean hasFile = path != null;
        save.setVisibility(hasFile && intent.getBooleanExtra("saveEnabled", true) ? VISIBLE : GONE);
        run.setVisibility(hasFile && intent.getBooleanExtra("runEnabled", true) ? VISIBLE : GONE);
        editor.setDir(hasFile ? new File(path).getParent() : Pref.getScriptDirPath());
        return Observable.fromCallable(() -> {
            if (hasFile) {
                return PFiles.read(path);
            }
            String content = intent.getStringExtra("content");
            return content != null ? content : "";
        }).doOnNext(editor::setText);
    }

    public Editor getEditor() {
        return editor;
    }

    public String getName() {
        return name;
    }

    private boolean save() {
        boolean saved = FileIOUtils.writeFileFromString(path, editor.getText());
        ToastUtils.showShort(saved ? R.string.text_saved : R.string.text_save_failed);
        return saved;
    }

    private void format() {
        beautifier.beautify(editor.getText(), new JsBeautifier.Callback() {
            @Override
            public void onSuccess(String data) {
                if (!destroyed) {
                    editor.setText(data);
                }
            }

            @Override
            public void onException(Exception e) {
                if (!destroyed) {
                    ToastUtils.showShort(e.getMessage());
                }
            }
        });
    }

    /** Called when the host goes away: a format still running no longer touches the editor. */
    public void destroy() {
        destroyed = true;
    }
}
