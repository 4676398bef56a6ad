package com.privatra.autotools.core.widget.analy.layoutinfoview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;

import com.privatra.automator.accessibility.NodeInfo;
import com.privatra.autotools.core.codegeneration.CodeGenerateDialog;
import com.privatra.autotools.core.floatmenu.layoutinspector.NodeInfoView;
import com.privatra.autotools.core.widget.analy.HierarchyView;
import com.privatra.utils.DialogUtils;

/**
 * A captured layout in a dialog: the hierarchy with the chosen node selected, that node's properties,
 * and a button that generates the code to find it. Choosing another node tells the listener.
 */
public class LayoutInfoView extends Dialog {

    private final NodeInfo mRootNode;
    private NodeInfo mSelectedNode;
    private final NodeInfoView mNodeInfoView;
    private OnNodeChangedListener mOnNodeChangedListener;

    public LayoutInfoView(Context context, NodeInfo rootNode, NodeInfo selectedNode) {
        super(context);
        mRootNode = rootNode;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        HierarchyView hierarchyView = new HierarchyView(context);
        content.addView(hierarchyView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        mNodeInfoView = new NodeInfoView(context);
        content.addView(mNodeInfoView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        Button generate = new Button(context);
        generate.setText("生成代码");
        generate.setOnClickListener(v -> DialogUtils.showDialog(new CodeGenerateDialog(getContext(), mRootNode, mSelectedNode).build()));
        content.addView(generate);
        setContentView(content);

        hierarchyView.setHierarchyNode(rootNode);
        hierarchyView.setOnHierarchyNodeClickListener(new HierarchyView.OnHierarchyNodeClickListener() {
            @Override
            public void onClick(NodeInfo nodeChoose, NodeInfo parentNode) {
                select(nodeChoose);
            }

            @Override
            public void onSelectedNodeChanged(NodeInfo nodeChoose, NodeInfo parentNode) {
                select(nodeChoose);
            }
        });
        if (selectedNode != null) {
            hierarchyView.setSelectedNode(selectedNode);
        }
        mSelectedNode = selectedNode;
        mNodeInfoView.setNodeInfo(selectedNode);
    }

    private void select(NodeInfo node) {
        mSelectedNode = node;
        mNodeInfoView.setNodeInfo(node);
        if (mOnNodeChangedListener != null) {
            mOnNodeChangedListener.onChanged(mRootNode, node);
        }
    }

    public void setOnNodeChangedListener(OnNodeChangedListener listener) {
        mOnNodeChangedListener = listener;
    }

    @Override
    public void show() {
        super.show();
        int height = getContext().getResources().getDisplayMetrics().heightPixels * 4 / 5;
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height);
    }
}
