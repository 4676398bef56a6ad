/*
 * Compound editor header that inflates view_edit_actions into itself and looks up its title,
 * group, notification switch, script-name field and random-number checkbox. The save label and
 * back icon forward clicks to the public save() and back() methods. Outside code can therefore
 * trigger the same actions directly.
 */
package com.privatra.ui.actionedit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.aakira.expandablelayout.ExpandableLinearLayout;
import com.privatra.autotools.R;
import com.privatra.widget.ClearEditText;

public class ActionsEditorView  extends ConstraintLayout
{
    private ExpandableLinearLayout llkeys;
    private ImageView im_expand,im_back;
    private TextView tv_save,tv_title,tv_group;
    private Switch sw_notification;
    private ClearEditText et_scriptname;
    private EditText et_runonenumber;
    private CheckBox cb_randnumber;


    public ActionsEditorView(Context context) {
        super(context);
        initview();
    }


    /**
     * Both constructors end in initview, so the layout is bound the same way whether the view is
     * built in code or from XML.
     */
    public ActionsEditorView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initview();

    }


    private void initview()
    {
        // Inflating with this as root attaches the children to this view, which is what makes the
        // findViewById calls below resolve.
        inflate(getContext(), R.layout.view_edit_actions,this);
        llkeys = findViewById(R.id.ll_keys);
        im_back=findViewById(R.id.bt_back);
        tv_save=findViewById(R.id.tv_save);
        tv_title=findViewById(R.id.tv_title);
        tv_group=findViewById(R.id.tv_group);
        sw_notification=findViewById(R.id.sw_notification);
        et_scriptname=findViewById(R.id.et_script_name);
        cb_randnumber=findViewById(R.id.cb_rannum);
        // The listeners call the public methods, so overriding or changing save() and back()
        // changes what the buttons do.
        tv_save.setOnClickListener(v->save());
        im_back.setOnClickListener(v -> back());

    }


    public void save()
    {

    }
    public void back(){

    }

}
