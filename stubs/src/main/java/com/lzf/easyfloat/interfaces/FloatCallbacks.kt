// Stand-in for EasyFloat (com.lzf.easyfloat), which no registry serves: the float's callbacks, set through a builder DSL.
package com.lzf.easyfloat.interfaces

import android.view.View

class FloatCallbacks {
    class Builder {
        internal var dragEnd: ((View) -> Unit)? = null

        fun dragEnd(action: (View) -> Unit) {
            dragEnd = action
        }
    }
}
