// Stand-in for MultiWaveHeader (com.scwang.wave), which no registry serves: a view that fills its top down to two
// translucent sine waves, which start() sets moving.
package com.scwang.wave;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

public class MultiWaveHeader extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private float phase;
    private ValueAnimator animator;

    public MultiWaveHeader(Context context) {
        this(context, null);
    }

    public MultiWaveHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
        if (animator != null) return;
        animator = ValueAnimator.ofFloat(0f, (float) (2 * Math.PI));
        animator.setDuration(3000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> {
            phase = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) animator.cancel();
        animator = null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth(), h = getHeight();
        float amp = h / 10f;
        for (int k = 0; k < 2; k++) {
            paint.setColor(k == 0 ? 0x803F8EFC : 0x602C6FD6);
            path.reset();
            path.moveTo(0, 0);
            for (int x = 0; x <= w; x += 8) {
                double a = 2 * Math.PI * x / Math.max(w, 1) * (1.2 + 0.4 * k) + phase * (k == 0 ? 1 : -1);
                path.lineTo(x, (float) (h - amp * (1.2 + k) + amp * Math.sin(a)));
            }
            path.lineTo(w, 0);
            path.close();
            canvas.drawPath(path, paint);
        }
    }
}
