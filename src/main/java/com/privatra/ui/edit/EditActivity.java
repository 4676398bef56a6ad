package com.privatra.ui.edit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.privatra.autotools.R;
import com.privatra.autotools.core.tool.Observers;
import com.privatra.theme.widget.ThemeColorToolbar;

/**
 * The script editor: an EditorView on the file given to editFile.
 */
public class EditActivity extends AppCompatActivity {
    private EditorView editorView;

    public static void editFile(Context context, String name, String path, boolean newTask) {
        Intent intent = new Intent(context, EditActivity.class)
                .putExtra("name", name)
                .putExtra("path", path);
        if (newTask || !(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit);
        editorView = findViewById(R.id.editor_view);
        editorView.handleIntent(getIntent()).subscribe(Observers.emptyConsumer(), e -> {
            ToastUtils.showLong(e.getMessage());
            finish();
        });
        ThemeColorToolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(editorView.getName());
        setSupportActionBar(toolbar);
    }

    @Override
    protected void onDestroy() {
        editorView.destroy();
        super.onDestroy();
    }
}
