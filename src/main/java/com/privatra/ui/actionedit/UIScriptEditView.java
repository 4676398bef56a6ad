/*
 * Frame container that inflates view_ui_script_view into itself. It keeps the two RecyclerViews
 * with ids rv_class and rv_actions as rvclass and rvfunction; both constructors run the same
 * setup.
 */
package com.privatra.ui.actionedit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.privatra.autotools.R;

public class UIScriptEditView extends FrameLayout {
    RecyclerView rvclass;
    RecyclerView rvfunction;

    public UIScriptEditView(Context context) {
        super(context);
        initView(null);
    }

    public UIScriptEditView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    private void initView(AttributeSet attrs)
    {
        // These lookups only succeed because the layout is attached to this view first.
        inflate(getContext(), R.layout.view_ui_script_view,this);
        rvclass=findViewById(R.id.rv_class);
        rvfunction=findViewById(R.id.rv_actions);


    }


}
