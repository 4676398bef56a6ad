package com.privatra.autotools.core.floatmenu;

import com.blankj.utilcode.util.ToastUtils;
import com.privatra.automator.accessibility.AccessibilityService;
import com.privatra.autotools.core.accessibility.AccessibilityServiceTool;
import com.privatra.autotools.core.script.Scripts;
import com.privatra.constant.Pref;

/**
 * The user's shortcut floating ball: back, home, recent apps and notifications through the
 * accessibility service, stop all scripts, close.
 */
public class UserShortCutCircularMenu extends CircularMenu {

    public static class StateChangeEvent extends CircularMenu.StateChangeEvent {
        public StateChangeEvent(int currentState) {
            super(currentState);
        }
    }

    private static final int[] GLOBAL_ACTIONS = {AccessibilityService.GLOBAL_ACTION_BACK, AccessibilityService.GLOBAL_ACTION_HOME,
            AccessibilityService.GLOBAL_ACTION_RECENTS, AccessibilityService.GLOBAL_ACTION_NOTIFICATIONS};

    @Override
    protected String[] getItems() {
        return new String[]{"返回", "主页", "最近任务", "通知栏", "停止所有脚本", "关闭悬浮球"};
    }

    @Override
    protected void onItemClick(int position) {
        if (position < GLOBAL_ACTIONS.length) {
            AccessibilityService service = AccessibilityService.Companion.getAccessibilityService();
            if (service != null) {
                service.performGlobalAction(GLOBAL_ACTIONS[position]);
            } else {
                ToastUtils.showLong("请先开启无障碍服务");
                AccessibilityServiceTool.goToAccessibilitySetting();
            }
        } else if (position == GLOBAL_ACTIONS.length) {
            Scripts.stopAllandToast(100);
        } else {
            Pref.setFloatingShortCutMenuShown(false);
            FloatyWindowManger.INSTANCE.hideCircularUserShortcutMenu();
        }
    }

    @Override
    protected StateChangeEvent newStateChangeEvent(int state) {
        return new StateChangeEvent(state);
    }
}
