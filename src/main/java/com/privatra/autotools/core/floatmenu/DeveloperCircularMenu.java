package com.privatra.autotools.core.floatmenu;

import com.blankj.utilcode.util.ToastUtils;
import com.privatra.automator.accessibility.LayoutInspector;
import com.privatra.autotools.core.accessibility.AccessibilityServiceTool;
import com.privatra.autotools.core.script.Scripts;
import com.privatra.autotools.core.widget.analy.window.HierarchyFloatyWindow;
import com.privatra.constant.Pref;

/**
 * The developer's floating ball: layout analysis of the window on screen, stop all scripts, close.
 */
public class DeveloperCircularMenu extends CircularMenu {

    public static class StateChangeEvent extends CircularMenu.StateChangeEvent {
        public StateChangeEvent(int currentState) {
            super(currentState);
        }
    }

    private final LayoutInspector mLayoutInspector = new LayoutInspector();

    @Override
    protected String[] getItems() {
        return new String[]{"布局分析", "停止所有脚本", "关闭悬浮球"};
    }

    @Override
    protected void onItemClick(int position) {
        switch (position) {
            case 0:
                if (AccessibilityServiceTool.isAccessibilityServiceEnabled(mContext)) {
                    HierarchyFloatyWindow.capture(mLayoutInspector, mContext);
                } else {
                    ToastUtils.showLong("请先开启无障碍服务");
                    AccessibilityServiceTool.goToAccessibilitySetting();
                }
                break;
            case 1:
                Scripts.stopAllandToast(100);
                break;
            case 2:
                Pref.setFloatingDeveloperMenuShown(false);
                FloatyWindowManger.INSTANCE.hideDevelopCircularMenu();
                break;
        }
    }

    @Override
    protected StateChangeEvent newStateChangeEvent(int state) {
        return new StateChangeEvent(state);
    }
}
