/*
 * Shows a captured accessibility node tree as a full-size hierarchy view, with a detail view
 * stacked above it that stays hidden until a node is picked. setRootNode stores the root and may
 * narrow it to a covering child. It then shows the hierarchy and wires its listener. Clicking a
 * node fills the detail view and opens a LayoutInfoView dialog, whose changes come back through
 * onChanged to refresh the detail view. Back key-ups close the detail view first, then the
 * hierarchy view.
 */
package com.privatra.autotools.core.widget.analy.layoutinfoview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.privatra.automator.accessibility.NodeInfo;
import com.privatra.autotools.core.widget.analy.HierarchyDetailView;
import com.privatra.autotools.core.widget.analy.HierarchyView;
import com.privatra.utils.DialogUtils;

public class UIAnalyView extends FrameLayout implements OnNodeChangedListener
{
    /**
     * Root shown by the hierarchy view; checkNodeList may replace it with one of its children, and
     * the click listener reads it when opening the dialog.
     */
    private NodeInfo nodes;

    private HierarchyView hierarchyView;
    private LayoutInfoView layoutInfoView;
    private HierarchyDetailView hierarchyDetailView;

    private boolean showHierachyView=false;

    public  UIAnalyView(Context context)
    {
        super(context);
        initView();
    }

    public UIAnalyView(Context context, AttributeSet attrs)
    {
        super(context,attrs);
        initView();
    }

    public void setRootNode(NodeInfo nodeInfo)
    {
        this.nodes=nodeInfo;
        // Runs before showHierachyView so that the hierarchy is built from the narrowed root.
        checkNodeList();
        showHierachyView();
    }

    private void initView()
    {
        hierarchyView=new HierarchyView(getContext());
        hierarchyView.setLayoutParams(new ViewGroup.LayoutParams(-1,-1));
        addView(hierarchyView);

        // Added after the hierarchy view, so it draws on top of it in this FrameLayout.
        hierarchyDetailView=new HierarchyDetailView(getContext());
        hierarchyDetailView.setLayoutParams(new ViewGroup.LayoutParams(-1,-1));
        hierarchyDetailView.setVisibility(GONE);
        addView(hierarchyDetailView);
    }

    public void checkNodeList(){
        if (nodes == null) return;
        // With zero or one child the root is kept as is.
        if(nodes.getChildren().size() <= 1) return;
        NodeInfo temp = nodes;
        for (int i = 0; i < nodes.getChildren().size(); i++) {

            if (temp == null) {
                temp = nodes.getChildren().get(i);
            }else{
                // A child replaces the candidate when its screen bounds contain the candidate's
                // bounds. For example, with root 0,0-1080,1920 and children A 0,0-1080,1920 and B
                // 0,0-500,500, A contains the root and is picked. B does not contain A, so A
                // becomes the new root. If no child contains the root, the root stays.
                if (nodes.getChildren().get(i).getBoundsInScreen().contains(temp.getBoundsInScreen())) {
                    temp = nodes.getChildren().get(i);
                }
            }
        }
        if (temp != null) {
            nodes = temp;
        }
    }

    public void showHierachyView()
    {
        showHierachyView=true;
        hierarchyView.setVisibility(VISIBLE);
        hierarchyView.setHierarchyNode(nodes);
        hierarchyView.setOnHierarchyNodeClickListener(new HierarchyView.OnHierarchyNodeClickListener()
            {
                @Override
                public void onClick(NodeInfo nodeChoose, NodeInfo parentNode)
                {
                    hierarchyDetailView.setVisibility(VISIBLE);
                    hierarchyDetailView.setNode(nodeChoose,parentNode);
                    showLayoutInfoView(nodes,nodeChoose);
                }

                @Override
                public void onSelectedNodeChanged(NodeInfo nodeChoose, NodeInfo parentNode)
                {
                    hierarchyDetailView.setVisibility(VISIBLE);
                    hierarchyDetailView.setNode(nodeChoose,parentNode);

                }
            });
    }

    private void showLayoutInfoView(NodeInfo rootNode,NodeInfo selectedNode){
        LayoutInfoView infoView = new LayoutInfoView(getContext(),rootNode,selectedNode);
        infoView.setOnNodeChangedListener(this);
        DialogUtils.showDialog(infoView);
    }

    /**
     * 对选中节点信息发生改变的回调,主要是刷新
     * @param nodeInfo
     * @param selectedNode
     */
    @Override
    public void onChanged(NodeInfo nodeInfo, NodeInfo selectedNode)
    {
        hierarchyDetailView.setNode(nodeInfo,selectedNode);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event)
    {
        if(keyCode==KeyEvent.KEYCODE_BACK)
        {
            // Consuming back here closes the detail view without leaving the hierarchy.
            if(hierarchyDetailView.getVisibility()==VISIBLE)
            {
                hierarchyDetailView.setVisibility(GONE);
                return true;
            }
            else if(showHierachyView)
            {
                showHierachyView=false;
                hierarchyView.setVisibility(GONE);
                return true;
            }
        }
        return super.onKeyUp(keyCode, event);
    }
}
