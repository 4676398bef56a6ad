/*
 * Shows a single floating marker through EasyFloat, tagged with Tag and placed at the shared
 * rawx/rawy coordinates, which start at the screen centre. Every touch on the marker writes its
 * raw screen position back into rawx/rawy. The next showClickActionFloat call therefore opens the
 * marker at the last touched point. A long press calls handlerevent, which does nothing here.
 */
package com.privatra.ui.actionedit.functioninput

import android.content.Context
import android.view.Gravity
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.privatra.automator.accessibility.ScreenMetrics
import com.privatra.autotools.R
import com.privatra.ui.edit.model.indices.PropertiesItem
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern

object ActionInputFloat {
    val Tag="actioninputfloat"
    var rawx: Float = (ScreenMetrics.getDeviceScreenWidth() / 2).toFloat()
    var rawy: Float = (ScreenMetrics.getDeviceScreenHeight() / 2).toFloat()
    var handlerevent: Int=0
    var action:PropertiesItem ?=null
    fun showClickActionFloat(context: Context){
        EasyFloat.with(context).setTag(Tag)
            .setShowPattern(ShowPattern.ALL_TIME)
            .setSidePattern(SidePattern.DEFAULT)
            .setGravity(Gravity.CENTER)
            .setLocation(rawx.toInt(), rawy.toInt())
            .registerCallback {
                //拖拽回调
                dragEnd { }
            }
            .setLayout(R.layout.floaty_point) {
                val im_point=it.findViewById<ImageView>(R.id.im_point)
                im_point.setImageResource(R.drawable.click01)

                im_point.setColorFilter(ContextCompat.getColor(im_point.context, R.color.red))

                im_point.setOnTouchListener { _, event ->
                    rawx = event.rawX
                    rawy = event.rawY
                    // Returning false leaves the touch unconsumed, so click and long-click
                    // detection still see it.
                    false
                }
                im_point.setOnClickListener {

                }
                im_point.setOnLongClickListener {
                    handlerevent()
                    // True consumes the long press, so no click is delivered after it.
                    true
                }
            }
            .show()
    }

     fun handlerevent() {

     }

}
