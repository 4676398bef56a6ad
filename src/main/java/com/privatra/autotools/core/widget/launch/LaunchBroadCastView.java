/*
 * Lets the user choose which broadcast action triggers a task: either one of a fixed set of system
 * and app actions, or a custom action typed in. The layout's radio buttons are tied to actions
 * through the two-way ACTIONS map. selectAction turns a stored action into a checked button, and
 * getAction turns the checked button back into an action string. ACTION_DESC_MAP lets other code
 * describe a known action with a string resource.
 */
package com.privatra.autotools.core.widget.launch;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.github.aakira.expandablelayout.ExpandableRelativeLayout;
import com.privatra.autotools.R;
import com.privatra.utils.BiMap;
import com.privatra.utils.BiMaps;
import com.privatra.utils.MapBuilder;

import java.util.Map;

public class LaunchBroadCastView extends ExpandableRelativeLayout {
    /**
     * Custom action string for running at app startup. Code that sends or matches it must use this
     * exact value.
     */
    public static final String STARTUP_ACTION = "info.hongdong.autotools.action.startup";

    /**
     * Maps each radio button id to its action. Because lookups run in both directions, each id and
     * each action must appear only once.
     */
    private static final BiMap<Integer, String> ACTIONS = BiMaps.<Integer, String>newBuilder()
            .put(R.id.run_on_startup, STARTUP_ACTION)
            .put(R.id.run_on_boot, Intent.ACTION_BOOT_COMPLETED)
            .put(R.id.run_on_screen_off, Intent.ACTION_SCREEN_OFF)
            .put(R.id.run_on_screen_on, Intent.ACTION_SCREEN_ON)
            .put(R.id.run_on_screen_unlock, Intent.ACTION_USER_PRESENT)
            .put(R.id.run_on_battery_change, Intent.ACTION_BATTERY_CHANGED)
            .put(R.id.run_on_power_connect, Intent.ACTION_POWER_CONNECTED)
            .put(R.id.run_on_power_disconnect, Intent.ACTION_POWER_DISCONNECTED)
            .put(R.id.run_on_conn_change, ConnectivityManager.CONNECTIVITY_ACTION)
            .put(R.id.run_on_package_install, Intent.ACTION_PACKAGE_ADDED)
            .put(R.id.run_on_package_uninstall, Intent.ACTION_PACKAGE_REMOVED)
            .put(R.id.run_on_package_update, Intent.ACTION_PACKAGE_REPLACED)
            .put(R.id.run_on_headset_plug, Intent.ACTION_HEADSET_PLUG)
            .put(R.id.run_on_config_change, Intent.ACTION_CONFIGURATION_CHANGED)
            .put(R.id.run_on_time_tick, Intent.ACTION_TIME_TICK)
            .build();

    /**
     * Keyed by the same actions as ACTIONS, giving a string resource for each. An action outside
     * this table has no entry.
     */
    public static final Map<String, Integer> ACTION_DESC_MAP = new MapBuilder<String, Integer>()
            .put(STARTUP_ACTION, R.string.text_run_on_startup)
            .put(Intent.ACTION_BOOT_COMPLETED, R.string.text_run_on_boot)
            .put(Intent.ACTION_SCREEN_OFF, R.string.text_run_on_screen_off)
            .put(Intent.ACTION_SCREEN_ON, R.string.text_run_on_screen_on)
            .put(Intent.ACTION_USER_PRESENT, R.string.text_run_on_screen_unlock)
            .put(Intent.ACTION_BATTERY_CHANGED, R.string.text_run_on_battery_change)
            .put(Intent.ACTION_POWER_CONNECTED, R.string.text_run_on_power_connect)
            .put(Intent.ACTION_POWER_DISCONNECTED, R.string.text_run_on_power_disconnect)
            .put(ConnectivityManager.CONNECTIVITY_ACTION, R.string.text_run_on_conn_change)
            .put(Intent.ACTION_PACKAGE_ADDED, R.string.text_run_on_package_install)
            .put(Intent.ACTION_PACKAGE_REMOVED, R.string.text_run_on_package_uninstall)
            .put(Intent.ACTION_PACKAGE_REPLACED, R.string.text_run_on_package_update)
            .put(Intent.ACTION_HEADSET_PLUG, R.string.text_run_on_headset_plug)
            .put(Intent.ACTION_CONFIGURATION_CHANGED, R.string.text_run_on_config_change)
            .put(Intent.ACTION_TIME_TICK, R.string.text_run_on_time_tick)
            .build();
    RadioGroup mBroadcastGroup;
    EditText mOtherBroadcastAction;
    RadioButton mRunOnOtherBroadcast;
    public LaunchBroadCastView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initview();
    }

    public LaunchBroadCastView(Context context) {
        super(context);
        initview();
    }

    private void initview(){
        // Inflates the settings layout into this view, so the lookups that follow find children of
        // that layout.
        inflate(getContext(), R.layout.view_launch_broadcase_setting, this);
        mBroadcastGroup = findViewById(R.id.broadcast_group);
        mOtherBroadcastAction = findViewById(R.id.taskAction);
        mRunOnOtherBroadcast = findViewById(R.id.run_on_other_broadcast);
    }

    public void selectAction(String action) {
        // A null action leaves the current selection unchanged.
        if (action == null) {
            return;
        }
        // Reverse lookup: Intent.ACTION_SCREEN_OFF yields R.id.run_on_screen_off, and that button
        // is checked. An action absent from the table yields null and is shown as custom text
        // instead.
        Integer index = ACTIONS.getKey(action);
        if (index == null) {
            mRunOnOtherBroadcast.setChecked(true);
            mOtherBroadcastAction.setText(action);
        } else {
            ((RadioButton) findViewById(index)).setChecked(true);
        }
    }

    public String getAction() {
        int id = mBroadcastGroup.getCheckedRadioButtonId();
        // RadioGroup reports -1 when no button is checked, and null is returned.
        if (id == -1) {
            return null;
        }
        String action;
        if (id == R.id.run_on_other_broadcast) {
            action = mOtherBroadcastAction.getText().toString();
            // An empty custom action puts an error on the field and returns null, so callers must
            // treat null as invalid input rather than as an action.
            if (action.isEmpty()) {
                mOtherBroadcastAction.setError(getContext().getString(R.string.text_should_not_be_empty));
                return null;
            }
        } else {
            // A built-in button maps straight back through ACTIONS, the inverse of the lookup in
            // selectAction.
            action = ACTIONS.get(id);
        }
        return action;
    }
}
