package com.privatra.autotools.core.widget;

import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.privatra.autotools.R;
import com.privatra.autotools.core.provide.RewardAppDataProvide;
import com.privatra.config.bean.config.Runconfig;
import com.privatra.config.bean.config.Script;
import com.lxj.xpopup.core.BottomPopupView;

/**
 * Settings of one reward app in the panel: its longest run time, in minutes, kept in its run config.
 */
public class AppSettingPopup extends BottomPopupView {
    private final RewardAppDataProvide rewardAppDataProvide;
    private final Script script;
    private final int position;

    public AppSettingPopup(@NonNull Context context, RewardAppDataProvide rewardAppDataProvide, Script script, int position) {
        super(context);
        this.rewardAppDataProvide = rewardAppDataProvide;
        this.script = script;
        this.position = position;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_app_setting;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView name = findViewById(R.id.tv_app_setting_name);
        EditText maxtime = findViewById(R.id.et_app_maxtime);
        name.setText((position + 1) + ". " + script.getName());
        if (script.getRunconfig() != null && script.getRunconfig().getMaxtime() != null) {
            maxtime.setText(String.valueOf(script.getRunconfig().getMaxtime() / 60));
        }
        findViewById(R.id.bt_close).setOnClickListener(v -> dismiss());
        findViewById(R.id.bt_save).setOnClickListener(v -> {
            if (!TextUtils.isEmpty(maxtime.getText())) {
                if (script.getRunconfig() == null) {
                    script.setRunconfig(new Runconfig());
                }
                script.getRunconfig().setMaxtime(Integer.parseInt(maxtime.getText().toString()) * 60);
            }
            rewardAppDataProvide.saveRunConfig();
            ToastUtils.showShort(R.string.text_reward_saved);
            dismiss();
        });
    }
}
