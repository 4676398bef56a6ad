// Stand-in for EasyFloat (com.lzf.easyfloat), which no registry serves: app floats shown, dragged and dismissed by tag
// as WindowManager overlay windows (TYPE_APPLICATION_OVERLAY).
package com.lzf.easyfloat

import android.content.Context
import android.graphics.PixelFormat
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.WindowManager
import android.widget.FrameLayout
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern
import com.lzf.easyfloat.interfaces.FloatCallbacks
import com.lzf.easyfloat.interfaces.OnInvokeView
import kotlin.math.abs

class EasyFloat {

    class Builder(private val context: Context) {
        private var tag = "default"
        private var gravity = Gravity.TOP or Gravity.START
        private var location: IntArray? = null
        private var layoutId = 0
        private var invokeView: OnInvokeView? = null
        private var callbacks: FloatCallbacks.Builder? = null

        fun setTag(tag: String) = apply { this.tag = tag }

        /** ALL_TIME is the only pattern: the float is an overlay window. */
        fun setShowPattern(showPattern: ShowPattern) = this

        /** DEFAULT is the only pattern: a dragged float stays where it is dropped. */
        fun setSidePattern(sidePattern: SidePattern) = this

        fun setGravity(gravity: Int) = apply { this.gravity = gravity }

        /** Screen position of the float's top-left corner; it overrides the gravity. */
        fun setLocation(x: Int, y: Int) = apply { location = intArrayOf(x, y) }

        fun setLayout(layoutId: Int, invokeView: OnInvokeView?) = apply {
            this.layoutId = layoutId
            this.invokeView = invokeView
        }

        fun registerCallback(builder: FloatCallbacks.Builder.() -> Unit) = apply { callbacks = FloatCallbacks.Builder().apply(builder) }

        fun show() {
            if (floats.containsKey(tag)) return
            val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val params = WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                if (Build.VERSION.SDK_INT >= 26) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY else WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, PixelFormat.TRANSLUCENT
            )
            params.gravity = gravity
            location?.let {
                params.gravity = Gravity.TOP or Gravity.START
                params.x = it[0]
                params.y = it[1]
            }
            val root = DragFrame(context, wm, params, callbacks)
            LayoutInflater.from(context).inflate(layoutId, root, true)
            invokeView?.invoke(root)
            wm.addView(root, params)
            floats[tag] = root
        }
    }

    private class DragFrame(
        context: Context, val wm: WindowManager, val params: WindowManager.LayoutParams, val callbacks: FloatCallbacks.Builder?
    ) : FrameLayout(context) {
        private val slop = ViewConfiguration.get(context).scaledTouchSlop
        private var lastX = 0f
        private var lastY = 0f
        private var downX = 0f
        private var downY = 0f
        private var dragging = false
        var dragEnable = true

        override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
            if (e.actionMasked == MotionEvent.ACTION_DOWN) {
                downX = e.rawX; downY = e.rawY; lastX = downX; lastY = downY; dragging = false
            } else if (e.actionMasked == MotionEvent.ACTION_MOVE && dragEnable && (abs(e.rawX - downX) > slop || abs(e.rawY - downY) > slop)) {
                dragging = true
            }
            return dragging
        }

        override fun onTouchEvent(e: MotionEvent): Boolean {
            when (e.actionMasked) {
                MotionEvent.ACTION_DOWN -> onInterceptTouchEvent(e)
                MotionEvent.ACTION_MOVE -> if (dragEnable && (dragging || onInterceptTouchEvent(e))) {
                    if (params.gravity != (Gravity.TOP or Gravity.START)) {
                        val at = IntArray(2).also { getLocationOnScreen(it) }
                        params.gravity = Gravity.TOP or Gravity.START
                        params.x = at[0]; params.y = at[1]
                    }
                    params.x += (e.rawX - lastX).toInt()
                    params.y += (e.rawY - lastY).toInt()
                    lastX = e.rawX; lastY = e.rawY
                    wm.updateViewLayout(this, params)
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (dragging) {
                    dragging = false
                    callbacks?.dragEnd?.invoke(this)
                }
            }
            return true
        }
    }

    companion object {
        private val floats = HashMap<String, DragFrame>()

        @JvmStatic
        fun with(context: Context) = Builder(context)

        @JvmStatic
        fun dismissAppFloat(tag: String) {
            val view = floats.remove(tag) ?: return
            (view.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).removeView(view)
        }

        @JvmStatic
        fun appFloatIsShow(tag: String) = floats.containsKey(tag)

        @JvmStatic
        /** While false, the float under tag does not move with the finger. */
        fun appFloatDragEnable(dragEnable: Boolean, tag: String) {
            floats[tag]?.dragEnable = dragEnable
        }
    }
}
