/*
 * Lets a caller edit a script's text in an EditorView with running and saving switched off, and
 * hands the edited text back as the activity result. A caller starts it through edit(), which
 * packs name, summary and content into the intent. setUpViews passes that intent to the editor.
 * finish() returns the editor's current text under "content" with RESULT_OK, whether the user
 * leaves or a load error closes the screen.
 */
package com.privatra.ui.tasker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.ToastUtils;
import com.privatra.autotools.R;
import com.privatra.autotools.core.tool.Observers;
import com.privatra.ui.base.BaseActivity;
import com.privatra.ui.edit.EditorView;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class TaskerScriptEditActivity extends BaseActivity {

    /**
     * Callers match this code in onActivityResult to pick out the result of this editor.
     */
    public static final int REQUEST_CODE = 10016;

    EditorView mEditorView;


    /**
     * Needs an Activity rather than a plain Context, because the editor is started for a result.
     */
    public static void edit(Activity context,String name,String summary, String content) {
        Intent intent =  new Intent(context, TaskerScriptEditActivity.class);
        intent.putExtra("content",content);
        intent.putExtra("summary",summary);
        intent.putExtra("name",name);
        context.startActivityForResult(intent, REQUEST_CODE);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tasker_script_edit);
        setUpViews();
    }

    void setUpViews(){
        mEditorView = $(R.id.editor_view);
        // The two disabled flags are added to this activity's own intent before it is handed over.
        // A load error is toasted and closes the screen through finish() below, so even then a
        // result is posted.
        mEditorView.handleIntent(getIntent().putExtra("runEnabled",false).putExtra("saveEnabled",false)).observeOn(AndroidSchedulers.mainThread()).subscribe(Observers.emptyConsumer(), e -> {
            ToastUtils.showLong(e.getMessage());
            finish();
        });
        setToolbarTitle(this,R.id.toolbar,mEditorView.getName());
    }


    @Override
    public void finish() {
        // Built on every finish, so the caller always gets RESULT_OK with whatever text the editor
        // holds.
        Intent resultIntent = new Intent();
        resultIntent.putExtra("content",mEditorView.getEditor().getText());
        setResult(RESULT_OK,resultIntent);
        super.finish();
    }

    @Override
    protected void onDestroy() {
        // Releases the editor before the activity itself is torn down.
        mEditorView.destroy();
        super.onDestroy();
    }
}
