package com.privatra.autotools.core.floatmenu.layoutinspector;

import android.content.Context;
import android.graphics.Rect;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privatra.automator.accessibility.NodeInfo;
import com.privatra.autotools.core.widget.analy.layoutinfoview.infopage.InfoAdapter;
import com.privatra.autotools.core.widget.analy.layoutinfoview.infopage.ItemInfo;

import java.util.ArrayList;

/**
 * The properties of one node, a row each, named as the selector methods that match them; tapping a
 * row copies it, a long press copies all of them as one selector.
 */
public class NodeInfoView extends RecyclerView {

    private final InfoAdapter mAdapter;

    public NodeInfoView(Context context) {
        super(context);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(mAdapter = new InfoAdapter(context));
    }

    public void setNodeInfo(NodeInfo node) {
        ArrayList<ItemInfo> items = new ArrayList<>();
        if (node != null) {
            Rect b = node.getBoundsInScreen();
            items.add(new ItemInfo("id", node.getId()));
            items.add(new ItemInfo("text", node.getText()));
            items.add(new ItemInfo("desc", node.getDesc()));
            items.add(new ItemInfo("className", node.getClassName()));
            items.add(new ItemInfo("packageName", node.getPackageName()));
            items.add(new ItemInfo("bounds", b.left + ", " + b.top + ", " + b.right + ", " + b.bottom));
            items.add(new ItemInfo("depth", node.getDepth()));
            items.add(new ItemInfo("drawingOrder", node.getDrawingOrder()));
            items.add(new ItemInfo("indexInParent", node.getIndexInParent()));
            items.add(new ItemInfo("clickable", node.getClickable()));
            items.add(new ItemInfo("longClickable", node.getLongClickable()));
            items.add(new ItemInfo("scrollable", node.getScrollable()));
            items.add(new ItemInfo("checked", node.getChecked()));
            items.add(new ItemInfo("selected", node.getSelected()));
            items.add(new ItemInfo("enabled", node.getEnabled()));
            items.add(new ItemInfo("editable", node.getEditable()));
        }
        mAdapter.setItems(items);
    }
}
