package com.privatra.autotools.core.widget.analy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.graphics.Rect;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.privatra.autotools.core.accessibility.AccessibilityService;
import com.privatra.autotools.core.floatmenu.FloatyWindowManger;
import com.privatra.autotools.core.floatmenu.layoutinspector.LayoutBoundsView;
import com.privatra.autotools.core.widget.analy.layoutinfoview.LayoutInfoView;
import com.privatra.autotools.testing.AppServers;
import com.privatra.autotools.testing.ShadowConnectedAccessibilityService;
import com.privatra.floaty.FloatyService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAccessibilityService;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = ShadowConnectedAccessibilityService.class)
public class PhoneLayoutAnalysisTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private static AccessibilityNodeInfo node(String className, String id, String text, Rect bounds, boolean clickable) {
        AccessibilityNodeInfo node = AccessibilityNodeInfo.obtain();
        node.setClassName(className);
        node.setViewIdResourceName(id);
        node.setText(text);
        node.setBoundsInScreen(bounds);
        node.setClickable(clickable);
        return node;
    }

    /** The first view of that type (whose text contains text, or equals it when exact). */
    private static View find(View view, Class<?> type, String text, boolean exact) {
        String shown = view instanceof TextView ? ((TextView) view).getText().toString() : null;
        if (type.isInstance(view) && (text == null || shown != null && (exact ? shown.equals(text) : shown.contains(text)))) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), type, text, exact);
                if (found != null) return found;
            }
        }
        return null;
    }

    private List<View> windows() {
        return ((ShadowWindowManagerImpl) shadowOf((WindowManager) app.getSystemService(Context.WINDOW_SERVICE))).getViews();
    }

    private static void layout(Dialog dialog) {
        View decor = dialog.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
    }

    private String generateCode(Dialog info) {
        find(info.getWindow().getDecorView(), TextView.class, "生成代码", true).performClick();
        MaterialDialog code = (MaterialDialog) ShadowDialog.getLatestDialog();
        return code.getContentView().getText().toString();
    }

    @Test
    public void developerBallCapturesWindowAndShowsHierarchyInfoAndCode() throws Exception {
        ShadowSettings.setCanDrawOverlays(true);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
                new ComponentName(app, AccessibilityService.class).flattenToString());
        AccessibilityService accessibility = ShadowConnectedAccessibilityService.connect();
        AccessibilityNodeInfo root = node("android.widget.FrameLayout", null, null, new Rect(0, 0, 1080, 1920), false);
        shadowOf(root).addChild(node("android.widget.TextView", null, "Welcome", new Rect(0, 0, 1080, 200), false));
        shadowOf(root).addChild(node("android.widget.Button", "com.example:id/login", "Login", new Rect(100, 800, 980, 950), true));
        ((ShadowAccessibilityService) shadowOf(accessibility)).setRootInActiveWindow(root);

        // The developer floating ball, opened, then its layout analysis.
        assertTrue(FloatyWindowManger.INSTANCE.showDevelopCircularMenu());
        ServiceController<FloatyService> floaty = Robolectric.buildService(FloatyService.class).create();
        View ball = windows().get(windows().size() - 1);
        ((ViewGroup) ball).getChildAt(0).performClick();
        find(ball, TextView.class, "布局分析", true).performClick();
        AppServers.waitFor(() -> find(windows().get(windows().size() - 1), LayoutBoundsView.class, null, false) != null);

        // Tapping the button's bounds opens the layout info: the hierarchy, the button's properties, its code.
        LayoutBoundsView bounds = (LayoutBoundsView) windows().get(windows().size() - 1);
        long now = SystemClock.uptimeMillis();
        bounds.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 540, 875, 0));
        bounds.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 540, 875, 0));
        Dialog info = ShadowDialog.getLatestDialog();
        assertTrue(info instanceof LayoutInfoView);
        layout(info);
        View decor = info.getWindow().getDecorView();
        assertTrue(find(decor, TextView.class, "Button #login \"Login\"", false) != null);
        assertTrue(find(decor, TextView.class, "login", true) != null);
        assertEquals("id(\"login\").findOne().click();", generateCode(info));
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        assertEquals("id(\"login\").findOne().click();",
                app.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());

        // Choosing the title in the hierarchy: its properties and code (no id: found by its text).
        find(decor, TextView.class, "TextView \"Welcome\"", false).performClick();
        layout(info);
        assertEquals("text(\"Welcome\").findOne();", generateCode(info));
        accessibility.onDestroy();
        FloatyWindowManger.INSTANCE.hideDevelopCircularMenu();
        floaty.destroy();
    }
}
