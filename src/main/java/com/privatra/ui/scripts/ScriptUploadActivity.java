package com.privatra.ui.scripts;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.privatra.autotools.R;
import com.privatra.autotools.core.script.Scripts;
import com.privatra.config.bean.config.Script;

/**
 * Shares a script on the market: its name, description and content, editable, sent with
 * Scripts.uploadScript.
 */
public class ScriptUploadActivity extends AppCompatActivity {
    private EditText etName, etDesc, etContent;
    private int source;

    /** source is how content runs (Script.type); a file's (0) is sent as its text (1). */
    public static void start(Context context, String name, String desc, int source, String content) {
        Intent intent = new Intent(context, ScriptUploadActivity.class)
                .putExtra("name", name)
                .putExtra("desc", desc)
                .putExtra("source", source)
                .putExtra("content", content);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_script_upload);
        etName = findViewById(R.id.et_name);
        etDesc = findViewById(R.id.et_desc);
        etContent = findViewById(R.id.et_content);
        Intent intent = getIntent();
        etName.setText(intent.getStringExtra("name"));
        etDesc.setText(intent.getStringExtra("desc"));
        etContent.setText(intent.getStringExtra("content"));
        source = intent.getIntExtra("source", 1);
        findViewById(R.id.bt_upload).setOnClickListener(v -> upload());
    }

    private void upload() {
        if (TextUtils.isEmpty(etName.getText()) || TextUtils.isEmpty(etContent.getText())) {
            ToastUtils.showShort(R.string.text_upload_need_name_content);
            return;
        }
        Script script = new Script();
        script.setName(etName.getText().toString());
        script.setDesc(etDesc.getText().toString());
        script.setType(source == 0 ? 1 : source);
        script.setPath(etContent.getText().toString());
        Scripts.INSTANCE.uploadScript(script);
        ToastUtils.showShort(R.string.text_upload_sent);
        finish();
    }
}
