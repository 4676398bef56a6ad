package com.privatra.autotools.core.widget.analy;

import android.content.Context;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.privatra.automator.accessibility.NodeInfo;
import com.privatra.autotools.core.floatmenu.layoutinspector.NodeInfoView;

/**
 * The properties of the node chosen in the hierarchy, under a line naming its parent.
 */
public class HierarchyDetailView extends LinearLayout {

    private final TextView mParent;
    private final NodeInfoView mNodeInfoView;

    public HierarchyDetailView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        float dp = getResources().getDisplayMetrics().density;
        mParent = new TextView(context);
        mParent.setPadding(Math.round(8 * dp), Math.round(6 * dp), Math.round(8 * dp), Math.round(6 * dp));
        addView(mParent);
        mNodeInfoView = new NodeInfoView(context);
        addView(mNodeInfoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setNode(NodeInfo node, NodeInfo parent) {
        mParent.setText("父节点: " + (parent == null ? "无" : parent.toString()));
        mNodeInfoView.setNodeInfo(node);
    }
}
