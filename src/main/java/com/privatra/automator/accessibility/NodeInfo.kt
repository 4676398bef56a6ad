package com.privatra.automator.accessibility

import android.graphics.Rect
import android.view.accessibility.AccessibilityNodeInfo

/**
 * A copy of one accessibility node and, recursively, its children, taken when a window's layout is
 * captured, so it stays readable after the window has changed.
 */
class NodeInfo(node: AccessibilityNodeInfo, val depth: Int, val indexInParent: Int) {
    val boundsInScreen = Rect().also { node.getBoundsInScreen(it) }

    /** The resource name, e.g. "com.app:id/login". */
    val fullId: String? = node.viewIdResourceName

    /** The id without its package, e.g. "login". */
    val id: String? = fullId?.substringAfter(":id/")
    val text: String? = node.text?.toString()
    val desc: String? = node.contentDescription?.toString()
    val className: String? = node.className?.toString()
    val packageName: String? = node.packageName?.toString()
    val drawingOrder = node.drawingOrder
    val clickable = node.isClickable
    val longClickable = node.isLongClickable
    val scrollable = node.isScrollable
    val checked = node.isChecked
    val enabled = node.isEnabled
    val selected = node.isSelected
    val editable = node.isEditable
    val children: List<NodeInfo> = (0 until node.childCount).mapNotNull { i -> node.getChild(i)?.let { NodeInfo(it, depth + 1, i) } }

    /** The class name without its package, e.g. "Button". */
    val simpleClassName: String?
        get() = className?.substringAfterLast('.')

    override fun toString() = "$simpleClassName" + listOfNotNull(id?.let { "#$it" }, text?.let { "\"$it\"" }).joinToString(" ", " ").trimEnd() + " $boundsInScreen"
}
