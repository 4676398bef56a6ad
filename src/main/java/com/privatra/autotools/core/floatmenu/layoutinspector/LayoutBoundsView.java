package com.privatra.autotools.core.floatmenu.layoutinspector;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

import com.privatra.automator.accessibility.NodeInfo;

/**
 * Draws the screen bounds of every node of a captured layout over the screen. Touching picks the
 * smallest node under the finger; the listener gets it with how long the finger was down (ms).
 */
public class LayoutBoundsView extends View {

    public interface OnNodeInfoSelectListener {
        void onNodeSelect(NodeInfo nodeInfo, long pressDuration);
    }

    private final Paint mBoundsPaint = new Paint();
    private final Paint mSelectedPaint = new Paint();
    private final int[] mLocation = new int[2];
    private NodeInfo mRootNode;
    private NodeInfo mSelectedNode;
    private OnNodeInfoSelectListener mOnNodeInfoSelectListener;

    public LayoutBoundsView(Context context) {
        super(context);
        mBoundsPaint.setStyle(Paint.Style.STROKE);
        mBoundsPaint.setColor(0xFF2196F3);
        mSelectedPaint.setStyle(Paint.Style.STROKE);
        mSelectedPaint.setColor(Color.RED);
        mSelectedPaint.setStrokeWidth(5);
        setBackgroundColor(0x22000000);
        setFocusableInTouchMode(true);
    }

    public Paint getBoundsPaint() {
        return mBoundsPaint;
    }

    public void setRootNode(NodeInfo rootNode) {
        mRootNode = rootNode;
        invalidate();
    }

    public void setSelectedNode(NodeInfo selectedNode) {
        mSelectedNode = selectedNode;
        invalidate();
    }

    public void setOnNodeInfoSelectListener(OnNodeInfoSelectListener listener) {
        mOnNodeInfoSelectListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        getLocationOnScreen(mLocation);
        canvas.save();
        canvas.translate(-mLocation[0], -mLocation[1]);
        drawBounds(canvas, mRootNode);
        if (mSelectedNode != null) {
            canvas.drawRect(mSelectedNode.getBoundsInScreen(), mSelectedPaint);
        }
        canvas.restore();
    }

    private void drawBounds(Canvas canvas, NodeInfo node) {
        if (node == null) return;
        canvas.drawRect(node.getBoundsInScreen(), mBoundsPaint);
        for (NodeInfo child : node.getChildren()) {
            drawBounds(canvas, child);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            NodeInfo node = findSmallestNodeAt(mRootNode, (int) event.getRawX(), (int) event.getRawY(), null);
            if (node != null) {
                setSelectedNode(node);
                if (mOnNodeInfoSelectListener != null) {
                    mOnNodeInfoSelectListener.onNodeSelect(node, event.getEventTime() - event.getDownTime());
                }
            }
        }
        return true;
    }

    private static NodeInfo findSmallestNodeAt(NodeInfo node, int x, int y, NodeInfo best) {
        if (node == null) return best;
        Rect bounds = node.getBoundsInScreen();
        if (bounds.contains(x, y) && (best == null || area(bounds) <= area(best.getBoundsInScreen()))) {
            best = node;
        }
        for (NodeInfo child : node.getChildren()) {
            best = findSmallestNodeAt(child, x, y, best);
        }
        return best;
    }

    private static long area(Rect rect) {
        return (long) rect.width() * rect.height();
    }
}
