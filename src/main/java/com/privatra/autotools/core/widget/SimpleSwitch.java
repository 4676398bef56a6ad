/*
 * Panel of four IconTextSwitch rows: accessibility service, overlay permission, night mode and
 * random order. The first two reflect system state, and a tap opens the matching system setting.
 * The last two flip local flags and save them to app preferences under "scriptmodenight" and
 * "scriptrunrandom". Each time the view becomes visible, syncSwitchState reloads all four rows,
 * which also overwrites nightmode and randommode with the stored values, so the next tap flips the
 * saved state.
 */
package com.privatra.autotools.core.widget;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.privatra.autotools.R;
import com.privatra.autotools.core.accessibility.AccessibilityServiceTool;
import com.privatra.autotools.core.provide.RewardAppDataProvide;
import com.privatra.constant.Pref;
import com.privatra.utils.PermissionUtils;
import com.privatra.widget.IconTextSwitch;

public class SimpleSwitch extends RelativeLayout {
    private IconTextSwitch sw_accessibility, sw_mode_night,sw_randown, sw_floaty;

    private boolean nightmode = false;
    private boolean randommode = false;

    /**
     * Press counter shared by the accessibility and overlay rows. At 0, a tap while permission is
     * held only arms it. At 1, the next tap opens the settings screen. Because both rows use the
     * same counter, a first tap on one row also arms the other.
     */
    int floatyn = 0;

    public SimpleSwitch(Context context) {
        super(context);
        initView();
    }

    public SimpleSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {

        View inflate = inflate(getContext(), R.layout.view_switch_simple, this);
        sw_accessibility = inflate.findViewById(R.id.sw_accessibility);
        sw_mode_night = inflate.findViewById(R.id.sw_mode_night);
        sw_randown = inflate.findViewById(R.id.sw_random);
        sw_floaty = inflate.findViewById(R.id.sw_floaty);

        sw_accessibility.setOnClickListener(v -> {

            boolean result = AccessibilityServiceTool.isAccessibilityServiceEnabled(getContext());
            // Worked case: the service is on and floatyn is 0, so the tap shows a toast and sets
            // floatyn to 1. A second tap within 5000 ms opens the setting. After 5000 ms the
            // posted Runnable sets floatyn back to 0. If the service is off, the first tap opens
            // the setting directly.
            if(!result || floatyn == 1) {
                AccessibilityServiceTool.enableAccessibilityService();;
            }
            else {
                floatyn += 1;

                ToastUtils.getDefaultMaker().showLong("已经获取无障碍服务，五秒内再按一次即可进入悬浮设置界面");
                // Reset the double-press counter after five seconds
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        floatyn = 0;
                    }
                }, 5000);
            }

        });
        sw_floaty.setOnClickListener(v -> {
            boolean temp_floaty = PermissionUtils.canDrawOverlays();

            // Same two-tap rule as the accessibility row, but checked against the overlay
            // permission, and it uses the same counter.
            if(!temp_floaty || floatyn == 1) {
                PermissionUtils.manageDrawOverlays();

            }
            else {
                floatyn += 1;

                ToastUtils.getDefaultMaker().showLong("已经获取悬浮权限，五秒内再按一次即可进入悬浮设置界面");
                // Reset the double-press counter after five seconds
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        floatyn = 0;
                    }
                }, 5000);
            }
        });
        sw_mode_night.setOnClickListener(v -> {
            // The flag is flipped, then saved, then shown. The switch therefore displays the value
            // just written, not its own toggled state.
            nightmode = !nightmode;
            Pref.getAppSp().put("scriptmodenight", nightmode);
            sw_mode_night.setChecked(nightmode);
        });
        sw_randown.setOnClickListener(v -> {
            randommode = !randommode;
            Pref.getAppSp().put("scriptrunrandom", randommode);
            sw_randown.setChecked(randommode);
            // The new random flag is also passed to RewardAppDataProvide.randomList, in addition
            // to being saved.
            RewardAppDataProvide.getInstance().randomList(randommode);
        });
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (visibility == View.VISIBLE) {
            syncSwitchState();
        }
    }

    /**
     * The two stored flags have different defaults when nothing is saved: night mode reads false
     * and random order reads true. On first use, random shows checked and night mode shows
     * unchecked.
     */
    private void syncSwitchState() {

        boolean service =AccessibilityServiceTool.isAccessibilityServiceEnabled(getContext());
        if(service) {
            sw_accessibility.setChecked(true);
        } else {
            sw_accessibility.setChecked(false);
        }

        boolean temp_floaty = PermissionUtils.canDrawOverlays();
        if(temp_floaty) {
            sw_floaty.setChecked(true);
        } else {
            sw_floaty.setChecked(false);
        }


        boolean night =Pref.getAppSp().getBoolean("scriptmodenight",false);
        nightmode = night;
        sw_mode_night.setChecked(night);

        boolean random =Pref.getAppSp().getBoolean("scriptrunrandom",true);
        randommode = random;
        sw_randown.setChecked(random);

    }
}
