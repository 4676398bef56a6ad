package com.privatra.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A vertical index strip: its entries drawn top to bottom; touching one reports its index and text,
 * and draws it larger in the highlight colour.
 */
public class SideBar extends View {

    public interface ISideBarSelectCallBack {
        void onSelectStr(int index, String selectStr);
    }

    private String[] data = new String[0];
    private int selected = -1;
    private int bigTextColor = Color.BLACK;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ISideBarSelectCallBack callBack;

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setBigTextColor(int color) {
        bigTextColor = color;
        invalidate();
    }

    public void setOnStrSelectCallBack(ISideBarSelectCallBack callBack) {
        this.callBack = callBack;
    }

    public void setDataResource(String[] data) {
        this.data = data != null ? data : new String[0];
        selected = -1;
        invalidate();
    }

    private float itemHeight() {
        return data.length == 0 ? 0 : (float) getHeight() / data.length;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = itemHeight();
        float size = Math.min(h, 12 * getResources().getDisplayMetrics().scaledDensity);
        for (int i = 0; i < data.length; i++) {
            paint.setColor(i == selected ? bigTextColor : Color.GRAY);
            paint.setTextSize(i == selected ? size * 1.5f : size);
            canvas.drawText(data[i], getWidth() / 2f, h * i + (h + size) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data.length == 0) {
            return false;
        }
        int index = Math.max(0, Math.min(data.length - 1, (int) (event.getY() / itemHeight())));
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            selected = -1;
        } else if (index != selected) {
            selected = index;
            if (callBack != null) {
                callBack.onSelectStr(index, data[index]);
            }
        }
        invalidate();
        return true;
    }
}
