package com.privatra.autotools.core.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.privatra.autotools.R;

/**
 * 集成开关SimpleSwitch 和RewardAppListView
 */
public class RewardScriptRunView extends FrameLayout {
    private TextView title;
    SimpleSwitch simpleswitch;
    RewardAppListView scriptlist;

    private String appconfigurl;
    private String scripturl;

    public RewardScriptRunView(Context context) {
        super(context);
        initview(context,null);
    }

    public RewardScriptRunView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initview(context,attrs);
    }

    /**
     * Attribute indices 1 and 2 must match the order in R.styleable.RewardScriptRunView. Index 0
     * is not read here.
     */
    public void initview(Context context, AttributeSet attrs){
        if(attrs!=null){
            TypedArray a = getContext().obtainStyledAttributes(attrs,R.styleable.RewardScriptRunView);
            appconfigurl = a.getString(1);
            scripturl = a.getString(2);
            a.recycle();
        }


        // Must come before the findViewById calls. The layout has to contain title, simpleswitch
        // and scriptlist.
        inflate(context, R.layout.view_rewardscriptrun,this);
        title = findViewById(R.id.title);
        simpleswitch = findViewById(R.id.simpleswitch);
        scriptlist = findViewById(R.id.scriptlist);
        // Only non-null values are forwarded. This keeps the non-null precondition of
        // setAppConfigUrl, and leaves scriptlist's own XML URLs in place when these attributes are
        // unset.
        if(appconfigurl!=null){
            scriptlist.setAppConfigUrl(appconfigurl);
        }
        if(scripturl!=null){
            scriptlist.setScriptUrl(scripturl);
        }
    }

    public void setTitle(String _title){
        title.setText(_title);
    }
    public void setTitleVisibility(int visibility){
        title.setVisibility(visibility);
    }

    public SimpleSwitch getSimpleswitch() {
        return simpleswitch;
    }

    public RewardAppListView getScriptlist() {
        return scriptlist;
    }

    public TextView getTitle() {
        return title;
    }

    public String getScripturl() {
        return scripturl;
    }

}
