/*
 * Shows a bottom popup in which the user reorders tags and moves them between groups. onCreate
 * reads the three lists from the LabelDataProvider and flattens them, with two header rows, into
 * one adapter list laid out on a four-column grid. It also attaches an ItemTouchHelper for
 * dragging. The adapter reports drag starts and moves back through the listener methods, and when
 * editing ends it passes the regrouped lists to onEditFinish, which writes them to the provider.
 * The provider given at construction must be non-null, because onCreate calls it directly.
 */
package com.privatra.autotools.core.widget.labelselect;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.privatra.autotools.R;
import com.privatra.config.bean.config.TagItem;
import com.privatra.widget.labelselection.ItemDragHelperCallBack;
import com.privatra.widget.labelselection.LabelSelectionAdapter;
import com.privatra.widget.labelselection.LabelSelectionItem;
import com.privatra.widget.labelselection.OnEditFinishListener;
import com.privatra.widget.labelselection.OnItemDragListener;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.List;

public class LabelSelectPopup extends BottomPopupView implements OnItemDragListener, OnEditFinishListener {
    RecyclerView recyclerView;
    LabelSelectionAdapter labelSelectionAdapter;
    LabelDataProvider provider;
    /**
     * Created in onCreate, so onStarDrag relies on the popup having been created first.
     */
    private ItemTouchHelper mHelper;
    public LabelSelectPopup(@NonNull Context context,LabelDataProvider provider) {
        super(context);
        this.provider = provider;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        recyclerView = (RecyclerView) findViewById(R.id.refreshLayout);
        // Items are added in display order: a text header of type 3, always-selected tags as type
        // 5, selected tags as type 2, a second text header of type 4, then unselected tags as type
        // 1.
        ArrayList<LabelSelectionItem> datas = new ArrayList<>();
        datas.add(new LabelSelectionItem(3,"切换栏目"));
        ArrayList<TagItem> alwaysSelectLabels = provider.getAlwaysSelectLabels();
        // A null or empty list from the provider adds no rows, while the headers stay in place.
        if(alwaysSelectLabels !=null&&alwaysSelectLabels.size()>0){
            for(TagItem tag:alwaysSelectLabels){
                datas.add(new LabelSelectionItem(5,tag));
            }
        }

        ArrayList<TagItem> selectLabels = provider.getSelectLabels();
        if(selectLabels!=null&&selectLabels.size()>0){
            for(TagItem tag:selectLabels){
                datas.add(new LabelSelectionItem(2,tag));
            }
        }
        datas.add(new LabelSelectionItem(4,"点击添加更多标签"));
        ArrayList<TagItem> unSelectLabels = provider.getUnSelectLabels();
        if(unSelectLabels!=null&&unSelectLabels.size()>0){
            for(TagItem tag:unSelectLabels){
                datas.add(new LabelSelectionItem(1,tag));
            }
        }
        labelSelectionAdapter = new LabelSelectionAdapter(datas);
        GridLayoutManager manager = new GridLayoutManager(getContext(),4);
        // Example: a type 2 tag returns 1, so four tags share a row, while either header returns 4
        // and fills a row of its own.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int itemType = labelSelectionAdapter.getItemViewType(position);
                // label items take one column, titles take the whole row
                if (itemType == 2 || itemType == 1 || itemType == 5) {
                    return 1;
                }
                return 4;
            }
        });
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(labelSelectionAdapter);
        // The callback receives this popup as its OnItemDragListener.
        ItemDragHelperCallBack callBack = new ItemDragHelperCallBack(this);
        labelSelectionAdapter.setOnChannelDragListener(this);
        labelSelectionAdapter.setOnEditFinishListener(this);
        //设置拖拽的回调
        mHelper = new ItemTouchHelper(callBack);
        mHelper.attachToRecyclerView(recyclerView);
    }

    @Override
    public void onStarDrag(RecyclerView.ViewHolder viewHolder) {
        mHelper.startDrag(viewHolder);
    }

    @Override
    public void onItemMove(int starPos, int endPos) {
        // Removing and then inserting moves one item and shifts the items in between. For example,
        // moving from 2 to 5 puts the item at index 5 and pulls the items formerly at 3 to 5 down
        // by one. notifyItemMoved must follow the list change so the animation matches the data.
        List<LabelSelectionItem> items = labelSelectionAdapter.getData();
        LabelSelectionItem item = items.get(starPos);
        items.remove(starPos);
        items.add(endPos,item);
        labelSelectionAdapter.notifyItemMoved(starPos,endPos);
    }

    @Override
    public void onEditFinish(ArrayList<TagItem> selectItems, ArrayList<TagItem> nonItems, ArrayList<TagItem> mustItems) {
        // All three lists are stored before updateShowTags runs, so the refresh sees the edited
        // groups.
        provider.setAlwaysSelectedLabels(mustItems);
        provider.setSelectedLabels(selectItems);
        provider.setUnSelectedLabels(nonItems);
        provider.updateShowTags();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_label;
    }
}
