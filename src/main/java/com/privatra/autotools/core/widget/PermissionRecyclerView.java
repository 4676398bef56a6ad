package com.privatra.autotools.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privatra.autotools.R;
import com.privatra.autotools.core.permission.PermissionManage;
import com.privatra.config.bean.config.AppPermission;
import com.privatra.widget.TitleDescSwitchView;

import java.util.List;

/**
 * Vertical list with one switch row per AppPermission. Only the constructor that takes a list
 * fills permissionItemList. The context-only and XML constructors leave it null, so those show no
 * rows.
 */
public class PermissionRecyclerView extends RecyclerView {
    private List<AppPermission> permissionItemList;

    public PermissionRecyclerView(Context context, List<AppPermission> permissionItemList) {
        super(context);
        this.permissionItemList = permissionItemList;
        init();
    }
    public PermissionRecyclerView(Context context) {
        super(context);
        init();
    }
    public PermissionRecyclerView(Context context, AttributeSet attrs){
        super(context,attrs);
        init();
    }

    public void init(){
        setLayoutManager(new LinearLayoutManager(getContext(),VERTICAL,false));
        setAdapter(new PermissionAdapter());
    }

    public class PermissionViewHolder extends RecyclerView.ViewHolder{
        TitleDescSwitchView titleDescSwitchView;
        public PermissionViewHolder(View root){
            super(root);
            titleDescSwitchView = root.findViewById(R.id.root);

        }


    }

    public class PermissionAdapter extends RecyclerView.Adapter<PermissionViewHolder>{

        @Override
        public PermissionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View root = LayoutInflater.from(getContext()).inflate(R.layout.holder_permissionviewholder,parent,false);
            return new PermissionViewHolder(root);
        }

        @Override
        public void onBindViewHolder(PermissionViewHolder holder, int position) {
            final AppPermission permission = permissionItemList.get(position);
            holder.titleDescSwitchView.setTitle(permission.getName());
            holder.titleDescSwitchView.setSummary(permission.getSummary());
            // The checked state is read from PermissionManage on every bind rather than stored on
            // the item, so a recycled row always shows the current grant state.
            holder.titleDescSwitchView.setChecked(PermissionManage.isAllow(getContext(),permission.getName()));
            holder.titleDescSwitchView.setCheckedChanged(new TitleDescSwitchView.OnClickCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    // Only switching on acts: it calls allowPermission. Switching off changes
                    // nothing in PermissionManage, so the next bind will show the row as on again
                    // if the permission is still allowed.
                    if(b){
                        PermissionManage.allowPermission(getContext(),permission.getName());
                    }
                }
            });

        }

        @Override
        public int getItemCount() {
            // A null list counts as empty, which is what the context-only and XML constructors
            // produce.
            return permissionItemList==null?0:permissionItemList.size();
        }
    }
}
