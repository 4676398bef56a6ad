/*
 * A FrameLayout that inflates a form for a script's run settings: action fields, time and money
 * fields, and switches for login, money, device manager, battery, floaty and notifications. Both
 * constructors read attributes first and then inflate and bind the views. bindRunConfig stores the
 * script, its name and its run config in fields. No code shown here copies those values into the
 * views or reads them back out.
 */
package com.privatra.autotools.core.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputEditText;
import com.privatra.autotools.R;
import com.privatra.config.bean.config.Runconfig;
import com.privatra.config.bean.config.Script;

public class ScriptRunConfigView extends FrameLayout {
    Runconfig apprunconfig;
    TextInputEditText et_action_article;
    TextInputEditText et_action_other;
    TextInputEditText et_action_svideo;
    TextInputEditText et_action_video;
    EditText et_maxtime;
    EditText et_onetime;
    EditText et_time_end;
    EditText et_time_start;
    EditText et_tomoney;
    Script script;
    Switch sw_battery;
    Switch sw_device;
    Switch sw_floaty;
    Switch sw_login;
    Switch sw_notification;
    Switch sw_tomoney;
    private String appname;

    public ScriptRunConfigView(@NonNull Context context) {
        super(context);
        initattrs(null);
        initview();
    }

    public ScriptRunConfigView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initattrs(attrs);
        initview();
    }

    /**
     * With null attrs nothing is read. Otherwise the styled attributes are obtained and recycled
     * without reading any value.
     */
    private void initattrs(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.ScriptRunConfig, 0, 0);
            typedArray.recycle();
        }


    }

    /**
     * The layout must be inflated before the lookups. Some fields use different id names:
     * sw_device binds sw_devicemanager and sw_notification binds sw_notificationmanager.
     */
    private void initview() {
        inflate(getContext(), R.layout.view_script_runconfig, this);
        et_action_video = findViewById(R.id.et_action_video);
        et_action_svideo = findViewById(R.id.et_action_svideo);
        et_action_article = findViewById(R.id.et_action_article);
        et_action_other = findViewById(R.id.et_action_other);
        sw_login = findViewById(R.id.sw_login);
        sw_tomoney = findViewById(R.id.sw_tomoney);
        sw_device = findViewById(R.id.sw_devicemanager);
        sw_battery = findViewById(R.id.sw_battery);
        sw_floaty = findViewById(R.id.sw_floaty);

        sw_notification = findViewById(R.id.sw_notificationmanager);

        et_tomoney = findViewById(R.id.et_tomoney);
        et_onetime = findViewById(R.id.et_onetime);
        et_maxtime = findViewById(R.id.et_maxtime);
        et_time_start = findViewById(R.id.et_time_start);
        et_time_end = findViewById(R.id.et_time_end);
    }


    /**
     * appname here comes from the script's own name, not its app entry. The run config is kept as
     * returned, including null.
     */
    public void bindRunConfig(Script script) {
        this.script = script;
        this.appname = script.getName();
        this.apprunconfig = script.getRunconfig();
    }

    public void saveSaveScriptRunconfig() {


    }

}
