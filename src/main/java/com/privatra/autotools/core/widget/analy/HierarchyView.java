package com.privatra.autotools.core.widget.analy;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privatra.automator.accessibility.NodeInfo;
import com.privatra.autotools.core.widget.analy.layoutinfoview.ViewTreeGraphNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A captured layout as a tree, a row per node indented by depth. A tap selects the node and opens or
 * folds its children; a long press reports a click on it.
 */
public class HierarchyView extends RecyclerView {

    public interface OnHierarchyNodeClickListener {
        void onClick(NodeInfo nodeChoose, NodeInfo parentNode);

        void onSelectedNodeChanged(NodeInfo nodeChoose, NodeInfo parentNode);
    }

    private final List<ViewTreeGraphNode> mRows = new ArrayList<>();
    private final Set<ViewTreeGraphNode> mExpanded = new HashSet<>();
    private final Map<ViewTreeGraphNode, List<ViewTreeGraphNode>> mChildren = new HashMap<>();
    private ViewTreeGraphNode mRoot;
    private ViewTreeGraphNode mSelected;
    private OnHierarchyNodeClickListener mListener;

    public HierarchyView(Context context) {
        super(context);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(new Adapter<ViewHolder>() {
            @NonNull
            @Override
            public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                TextView row = new TextView(parent.getContext());
                row.setSingleLine(true);
                row.setTextColor(0xFF212121);
                row.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                return new ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
                ViewTreeGraphNode node = mRows.get(position);
                TextView row = (TextView) holder.itemView;
                float dp = row.getResources().getDisplayMetrics().density;
                row.setPadding(Math.round((8 + 16 * (node.getNode().getDepth() - mRoot.getNode().getDepth())) * dp), Math.round(6 * dp), Math.round(8 * dp), Math.round(6 * dp));
                String mark = node.getNode().getChildren().isEmpty() ? "  " : mExpanded.contains(node) ? "▾ " : "▸ ";
                row.setText(mark + node.getNode());
                row.setBackgroundColor(node.getSelected() ? 0xFFFFE082 : node.getChildSelected() ? 0xFFFFF8E1 : 0);
                row.setOnClickListener(v -> {
                    if (!mExpanded.remove(node)) {
                        mExpanded.add(node);
                    }
                    select(node);
                    if (mListener != null) {
                        mListener.onSelectedNodeChanged(node.getNode(), parentOf(node));
                    }
                });
                row.setOnLongClickListener(v -> {
                    select(node);
                    if (mListener != null) {
                        mListener.onClick(node.getNode(), parentOf(node));
                    }
                    return true;
                });
            }

            @Override
            public int getItemCount() {
                return mRows.size();
            }
        });
    }

    public void setHierarchyNode(NodeInfo root) {
        mExpanded.clear();
        mChildren.clear();
        mSelected = null;
        mRoot = root == null ? null : build(root, null);
        if (mRoot != null) {
            mExpanded.add(mRoot);
        }
        refresh();
    }

    /** Selects that node and opens the nodes above it. */
    public void setSelectedNode(NodeInfo node) {
        ViewTreeGraphNode found = find(mRoot, node);
        if (found == null) return;
        for (ViewTreeGraphNode p = found.getParent(); p != null; p = p.getParent()) {
            mExpanded.add(p);
        }
        select(found);
        scrollToPosition(mRows.indexOf(found));
    }

    public void setOnHierarchyNodeClickListener(OnHierarchyNodeClickListener listener) {
        mListener = listener;
    }

    private void select(ViewTreeGraphNode node) {
        if (mSelected != null) {
            mSelected.setSelected(false);
            if (mSelected.getParent() != null) mSelected.getParent().setChildSelected(false);
        }
        mSelected = node;
        node.setSelected(true);
        if (node.getParent() != null) node.getParent().setChildSelected(true);
        refresh();
    }

    private static NodeInfo parentOf(ViewTreeGraphNode node) {
        return node.getParent() == null ? null : node.getParent().getNode();
    }

    private ViewTreeGraphNode build(NodeInfo info, ViewTreeGraphNode parent) {
        ViewTreeGraphNode node = new ViewTreeGraphNode(info);
        node.setParent(parent);
        return node;
    }

    private ViewTreeGraphNode find(ViewTreeGraphNode node, NodeInfo target) {
        if (node == null) return null;
        if (node.getNode() == target) return node;
        for (ViewTreeGraphNode child : children(node)) {
            ViewTreeGraphNode found = find(child, target);
            if (found != null) return found;
        }
        return null;
    }

    private List<ViewTreeGraphNode> children(ViewTreeGraphNode node) {
        List<ViewTreeGraphNode> children = mChildren.get(node);
        if (children == null) {
            children = new ArrayList<>();
            for (NodeInfo child : node.getNode().getChildren()) {
                children.add(build(child, node));
            }
            mChildren.put(node, children);
        }
        return children;
    }

    private void refresh() {
        mRows.clear();
        addRows(mRoot);
        getAdapter().notifyDataSetChanged();
    }

    private void addRows(ViewTreeGraphNode node) {
        if (node == null) return;
        mRows.add(node);
        if (mExpanded.contains(node)) {
            for (ViewTreeGraphNode child : children(node)) {
                addRows(child);
            }
        }
    }
}
