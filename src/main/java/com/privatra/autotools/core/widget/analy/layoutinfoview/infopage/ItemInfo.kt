/*
 * Holds one title and content row for the info list, with a text color and an optional click
 * listener.
 */
package com.privatra.autotools.core.widget.analy.layoutinfoview.infopage

import android.view.View

class ItemInfo @JvmOverloads constructor(var title:String = "",var content:Any? = "", listener: View.OnClickListener? = null){
    /**
     * id is copied once from the starting title and does not follow later title changes.
     */
    var id = title
    var textColor: Int = 0x8A000000.toInt()
        private var clickListener: View.OnClickListener? = listener
    fun setOnClickListener(listener: View.OnClickListener){
        this.clickListener = listener
    }
    fun setOnClickListener(onclick: (View)->Unit){
        setOnClickListener(View.OnClickListener { onclick.invoke(it) })
    }
    fun getClickListener(): View.OnClickListener? {
        return clickListener
    }
}
