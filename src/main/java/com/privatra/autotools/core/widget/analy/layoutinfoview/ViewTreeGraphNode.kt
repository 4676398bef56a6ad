/*
 * Wraps a NodeInfo with selection flags and a parent link, so selection state can be passed up or
 * checked along the ancestor chain.
 */
package com.privatra.autotools.core.widget.analy.layoutinfoview

import com.privatra.automator.accessibility.NodeInfo

class ViewTreeGraphNode(val node: NodeInfo) {
    var selected = false
    var childSelected = false
        set(value){
            // The value moves upward only when it changes, so the climb stops at the first
            // ancestor that already holds it.
            if(field != value) {
                field = value
                parent?.childSelected = value
            }
        }
    var parent:ViewTreeGraphNode? = null
    var shortName = true
    fun isParentSelected():Boolean{
        if(parent?.selected == true){
            return true
        }
        // Recurses upward, giving true if any ancestor is selected and false once the root is
        // passed.
        return parent?.isParentSelected()?:false
    }
}
