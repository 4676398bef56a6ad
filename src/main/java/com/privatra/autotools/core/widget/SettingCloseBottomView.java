/*
 * Bottom bar with three entries. Two of them navigate by ARouter path, to "/script/settings" and
 * "/script/scriptconfig". The third calls exitCompletely, which shuts the app's running parts down
 * in a fixed sequence.
 */
package com.privatra.autotools.core.widget;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;
import com.privatra.autotools.R;
import com.privatra.autotools.core.floatmenu.FloatyWindowManger;
import com.privatra.autotools.core.foreground.ForegroundService;
import com.privatra.autotools.core.script.Scripts;
import com.privatra.autotools.core.wakeup.VoiceControlManager;
import com.privatra.floaty.FloatyService;

public class SettingCloseBottomView extends LinearLayout {
    LinearLayout scriptsettings;
    LinearLayout exit;
    LinearLayout setting;
    public SettingCloseBottomView(Context context) {
        super(context);
        initview();
    }

    public SettingCloseBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initview();
    }

    private void initview() {
        inflate(getContext(), R.layout.view_settingpref, this);
        setting = findViewById(R.id.setting);
        exit = findViewById(R.id.exit);
        scriptsettings = findViewById(R.id.scriptsetting);
        setting.setOnClickListener((v)-> ARouter.getInstance().build("/script/settings").navigation());
        exit.setOnClickListener((v)-> {
            exitCompletely();
        });
        scriptsettings.setOnClickListener((v)-> ARouter.getInstance().build("/script/scriptconfig").navigation());

    }
    /**
     * The sequence is: stop all scripts, hide the develop circular menu, stop the foreground
     * service, stop FloatyService through this view's context, stop voice control if needed, and
     * finish every activity. Activities are finished last, after the background parts have been
     * told to stop. The method is public, so callers outside this view can trigger the same
     * shutdown.
     */
    public void exitCompletely() {
        Scripts.stopAllandToast(0);
        FloatyWindowManger.INSTANCE.hideDevelopCircularMenu();
        ForegroundService.globalstop();
        getContext().stopService(new Intent(getContext(), FloatyService.class));
        VoiceControlManager.stopVoiceControlifNeed(getContext());
        ActivityUtils.finishAllActivities();
    }
}
