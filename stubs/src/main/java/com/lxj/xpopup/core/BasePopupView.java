// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: the popup base, a window-filling Dialog that holds
// the content (getImplLayoutId inflated, or views built in code) over a shade; overlay window when there is no Activity.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.lxj.xpopup.XPopup;

public class BasePopupView extends FrameLayout {
    /** The options of the XPopup.Builder that made this popup. */
    public XPopup.Builder options;
    /** Where the content sits: CENTER, BOTTOM (full width) or FILL. */
    protected int gravity = Gravity.CENTER;
    private Dialog dialog;
    private boolean created;
    /** The inflated implementation layout, once the popup has been shown. */
    protected View contentView;

    public BasePopupView(Context context) {
        super(context);
        options = new XPopup.Builder(context);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    /** A positive value caps the content's height. */
    protected int getMaxHeight() {
        return 0;
    }

    /** Called once, when the popup is first shown, after its content is in place. */
    protected void onCreate() {
    }

    protected void addInnerContent() {
        if (getChildCount() == 0 && getImplLayoutId() != 0)
            addView(contentView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false));
    }

    public BasePopupView show() {
        if (isShow()) return this;
        addInnerContent();
        if (!created) {
            created = true;
            onCreate();
        }
        if (dialog == null) {
            dialog = new Dialog(getContext(), android.R.style.Theme_Translucent_NoTitleBar);
            if (activityOf(getContext()) == null || options.showWhenAppBackground && Settings.canDrawOverlays(getContext()))
                dialog.getWindow().setType(Build.VERSION.SDK_INT >= 26 ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                        : WindowManager.LayoutParams.TYPE_PHONE);
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
            dialog.setContentView(this);
            dialog.setOnDismissListener(d -> {
                if (options.destroyOnDismiss) dialog = null;
            });
        }
        setBackgroundColor(options.hasShadowBg ? 0x80000000 : 0);
        View content = getChildAt(0);
        if (content != null) {
            LayoutParams lp = (LayoutParams) content.getLayoutParams();
            lp.gravity = options.atView != null ? Gravity.TOP | Gravity.START : gravity;
            if (gravity == Gravity.BOTTOM) lp.width = LayoutParams.MATCH_PARENT;
            if (gravity == Gravity.FILL) lp.width = lp.height = LayoutParams.MATCH_PARENT;
            if (gravity == Gravity.CENTER && lp.width == LayoutParams.MATCH_PARENT)
                lp.width = getResources().getDisplayMetrics().widthPixels * 17 / 20;
            content.setLayoutParams(lp);
        }
        dialog.show();
        return this;
    }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
    }

    public boolean isShow() {
        return dialog != null && dialog.isShowing();
    }

    private static Activity activityOf(Context c) {
        while (c instanceof ContextWrapper && !(c instanceof Activity)) c = ((ContextWrapper) c).getBaseContext();
        return c instanceof Activity ? (Activity) c : null;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
        View c = getChildAt(0);
        int max = getMaxHeight();
        if (c != null && max > 0 && c.getMeasuredHeight() > max)
            c.measure(MeasureSpec.makeMeasureSpec(c.getMeasuredWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(max, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        View c = getChildAt(0), at = options.atView;
        if (c == null || at == null) return;
        // Attached: below the anchor view, or above it when there is no room below.
        int[] me = new int[2], a = new int[2];
        getLocationOnScreen(me);
        at.getLocationOnScreen(a);
        int y = a[1] - me[1] + at.getHeight();
        if (y + c.getHeight() > getHeight()) y = a[1] - me[1] - c.getHeight();
        c.setX(Math.max(0, Math.min(a[0] - me[0], getWidth() - c.getWidth())));
        c.setY(Math.max(0, y));
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        View c = getChildAt(0);
        boolean outside = c == null || e.getX() < c.getX() || e.getX() > c.getX() + c.getWidth()
                || e.getY() < c.getY() || e.getY() > c.getY() + c.getHeight();
        if (e.getAction() == MotionEvent.ACTION_UP && outside && options.dismissOnTouchOutside) dismiss();
        return true;
    }
}
