// Stand-in for EasyFloat (com.lzf.easyfloat), which no registry serves: called with the float's inflated layout.
package com.lzf.easyfloat.interfaces

import android.view.View

fun interface OnInvokeView {
    fun invoke(view: View)
}
