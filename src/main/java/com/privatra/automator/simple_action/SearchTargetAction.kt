/*
 * Each filtered node goes through searchTarget (by default the node itself), and any non-null
 * target gets performAction with the stored action code; subclasses can override either step.
 */
package com.privatra.automator.simple_action

import com.privatra.automator.UiObject

abstract class SearchTargetAction(val action: Int, filter: FilterAction.Filter) : FilterAction(filter) {

    // Acts on every node (no short-circuit); true if any action succeeded
    override fun perform(nodes: List<UiObject>) = nodes.count {
        searchTarget(it)?.let(this::performAction) == true
    } > 0

    protected open fun performAction(node: UiObject) = node.performAction(action)

    /**
     * Returning null skips the node, which then counts as not acted on.
     */
    open fun searchTarget(node: UiObject) = node as UiObject?

    override fun toString() = "SearchTargetAction{mAction=$action, ${super.toString()}}"
}
