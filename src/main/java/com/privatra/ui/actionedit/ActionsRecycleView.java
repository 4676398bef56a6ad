/*
 * Vertical RecyclerView that shows a list of PropertiesItem actions, one holder_action row each.
 * The adapter is built on the very list object held in actionList, so callers edit that list and
 * then notify the adapter for the change to appear. Each ActionViewHolder looks up its row views
 * once when created, and bindData fills them for each position.
 */
package com.privatra.ui.actionedit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privatra.autotools.R;
import com.privatra.ui.edit.model.indices.PropertiesItem;

import java.util.ArrayList;
import java.util.List;

public class ActionsRecycleView extends RecyclerView
{


    private LayoutManager layoutManager;
    /**
     * The adapter keeps this exact reference, so add to or clear this list in place; assigning a
     * new list to the field would leave the adapter showing the old one.
     */
    public List<PropertiesItem> actionList=new ArrayList<>();
    ActionsAdapter actionsAdapter;
    public ActionsRecycleView(Context context) {
        super(context);
        initView(context,null);
    }
    public ActionsRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context,attrs);
    }



    private void initView(Context context, AttributeSet attrs)
    {
        // A vertical layout with reverseLayout false puts item 0 at the top.
        layoutManager=new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        setLayoutManager(layoutManager);
        // Passes actionList itself rather than a copy, which is why edits to actionList reach the
        // adapter.
        actionsAdapter=new ActionsAdapter(context,actionList);
        setAdapter(actionsAdapter);
    }

    public class ActionsAdapter extends Adapter<ActionViewHolder>{
        private List<PropertiesItem> mActionList;
        private Context mContext;

        public ActionsAdapter(Context mContext, List<PropertiesItem> mActionList) {
            this.mContext = mContext;
            this.mActionList = mActionList;
        }
        @Override
        public ActionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflating against parent with attachToRoot false gives the row the parent's layout
            // params while leaving attachment to RecyclerView.
            return new ActionViewHolder(LayoutInflater.from(mContext).inflate(R.layout.holder_action,parent,false));
        }

        @Override
        public void onBindViewHolder(ActionViewHolder holder,int position) {
           // The position ranges from 0 to getItemCount()-1, so it always indexes a valid entry of
           // the shared list.
           holder.bindData(mActionList.get(position));
        }

        @Override
        public int getItemCount() {
            // The row count is read live from the list, so a stale count is only avoided if the
            // adapter is notified after each change.
            return mActionList.size();
        }
    }


    /**
     * Caches each row's icon, swipe, more and delay images plus name, description and delay
     * labels, so binding does not search the view tree again.
     */
    private   class ActionViewHolder extends RecyclerView.ViewHolder
    {
          public ImageView im_icon,im_swep,im_more,im_delay;
          public TextView action_name,action_describe,action_delay;
        public ActionViewHolder(View itemview) {
            super(itemview);
            im_icon=itemview.findViewById(R.id.im_icon);
            im_swep=itemview.findViewById(R.id.im_swep);
            im_more=itemview.findViewById(R.id.im_more);
            im_delay=itemview.findViewById(R.id.im_delay);
            action_name=itemview.findViewById(R.id.tv_name);
            action_describe=itemview.findViewById(R.id.tv_describe);
            action_delay=itemview.findViewById(R.id.tv_delay);
        }

        public void bindData(PropertiesItem action)
        {
        }




    }
}
