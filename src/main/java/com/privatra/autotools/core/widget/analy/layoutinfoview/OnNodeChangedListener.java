package com.privatra.autotools.core.widget.analy.layoutinfoview;

import com.privatra.automator.accessibility.NodeInfo;

/**
 * Told when the node chosen in a layout view changes: the root of the shown tree and the chosen node.
 */
public interface OnNodeChangedListener {
    void onChanged(NodeInfo nodeInfo, NodeInfo selectedNode);
}
