package com.privatra.ui.actionedit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Application;
import android.view.MotionEvent;

import com.privatra.autotools.R;
import com.privatra.ui.edit.model.indices.PropertiesItem;
import com.privatra.widget.ClearEditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ActionEditorTest {

    @Test
    public void aScriptBecomesOneActionPerStatementInTheEditor() {
        ActionConverter converter = new ActionConverter();
        List<PropertiesItem> actions = converter.script2Actions("click(10,20);sleep(100)\nswipe(1,2,3,4)\r\nback();");
        assertEquals(4, actions.size());
        assertNull(converter.script2Actions(""));

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ActionsEditorView editor = new ActionsEditorView(activity);
        ActionsRecycleView list = new ActionsRecycleView(activity);
        list.actionList.addAll(actions);
        list.getAdapter().notifyDataSetChanged();
        android.widget.LinearLayout page = new android.widget.LinearLayout(activity);
        page.setOrientation(android.widget.LinearLayout.VERTICAL);
        page.addView(editor);
        page.addView(list, new android.widget.LinearLayout.LayoutParams(-1, 0, 1));
        activity.setContentView(page);
        ShadowLooper.idleMainLooper();
        assertEquals(4, list.getAdapter().getItemCount());
        assertNotNull(list.getChildAt(0).findViewById(R.id.tv_describe)); // rows from holder_action

        ClearEditText name = editor.findViewById(R.id.et_script_name);
        name.requestFocus();
        name.setText("daily sign-in");
        assertNotNull(name.getCompoundDrawablesRelative()[2]); // the clear button shows
        name.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, name.getWidth() - 2, name.getHeight() / 2f, 0));
        assertEquals("", name.getText().toString());
        assertNull(name.getCompoundDrawablesRelative()[2]);
    }
}
