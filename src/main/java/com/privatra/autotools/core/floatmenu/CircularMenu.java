package com.privatra.autotools.core.floatmenu;

import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.drawable.GradientDrawable;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.privatra.autotools.R;
import com.privatra.autotools.core.floatmenu.gesture.DragGesture;
import com.privatra.floaty.FloatyService;
import com.privatra.floaty.FloatyWindow;

import org.greenrobot.eventbus.EventBus;

/**
 * A floating ball that can be dragged; a tap opens or folds its menu. Each state change is posted on
 * EventBus as the subclass's event.
 */
public abstract class CircularMenu extends FloatyWindow {
    public static final int STATE_CLOSED = -1;
    public static final int STATE_COLLAPSED = 0;
    public static final int STATE_EXPANDED = 1;

    protected Context mContext;
    private LinearLayout mMenu;
    private int mState = STATE_COLLAPSED;

    protected abstract String[] getItems();

    protected abstract void onItemClick(int position);

    protected abstract StateChangeEvent newStateChangeEvent(int state);

    /** Posted on each state change; each menu posts its own subclass, so subscribers tell the menus apart. */
    public static class StateChangeEvent {
        private final int mCurrentState;

        public StateChangeEvent(int currentState) {
            mCurrentState = currentState;
        }

        /** STATE_CLOSED (-1), STATE_COLLAPSED or STATE_EXPANDED. */
        public int getCurrentState() {
            return mCurrentState;
        }
    }

    @Override
    protected View onCreateView(FloatyService service) {
        mContext = new ContextThemeWrapper(service, R.style.AppTheme);
        float dp = mContext.getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        ImageView ball = new ImageView(mContext);
        ball.setImageResource(R.drawable.logo);
        ball.setContentDescription(mContext.getString(R.string.app_name));
        root.addView(ball, new LinearLayout.LayoutParams((int) (48 * dp + 0.5f), (int) (48 * dp + 0.5f)));
        mMenu = new LinearLayout(mContext);
        mMenu.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xF0FFFFFF);
        background.setCornerRadius(8 * dp);
        mMenu.setBackground(background);
        String[] items = getItems();
        for (int i = 0; i < items.length; i++) {
            TextView item = new TextView(mContext);
            item.setText(items[i]);
            item.setTextColor(0xFF212121);
            item.setPadding((int) (16 * dp + 0.5f), (int) (10 * dp + 0.5f), (int) (16 * dp + 0.5f), (int) (10 * dp + 0.5f));
            final int position = i;
            item.setOnClickListener(v -> {
                setState(STATE_COLLAPSED);
                onItemClick(position);
            });
            mMenu.addView(item);
        }
        mMenu.setVisibility(View.GONE);
        root.addView(mMenu);
        new DragGesture(this, ball);
        ball.setOnClickListener(v -> setState(mState == STATE_EXPANDED ? STATE_COLLAPSED : STATE_EXPANDED));
        return root;
    }

    @Override
    protected WindowManager.LayoutParams onCreateWindowLayoutParams() {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT, FloatyWindowManger.INSTANCE.getWindowType(),
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.TOP | Gravity.START;
        params.y = mContext.getResources().getDisplayMetrics().heightPixels / 3;
        return params;
    }

    @Override
    protected void onViewCreated(View view) {
        setState(STATE_COLLAPSED);
    }

    public int getState() {
        return mState;
    }

    private void setState(int state) {
        mState = state;
        if (mMenu != null) {
            mMenu.setVisibility(state == STATE_EXPANDED ? View.VISIBLE : View.GONE);
        }
        EventBus.getDefault().post(newStateChangeEvent(state));
    }

    @Override
    public void close() {
        super.close();
        setState(STATE_CLOSED);
    }
}
