package com.privatra.autotools.core.widget.drawer;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.privatra.autotools.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of a drawer menu: headings (DrawerMenuGroup) and items.
 */
public class DrawerMenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_GROUP = 0;
    private static final int TYPE_ITEM = 1;

    protected List<DrawerMenuItem> mDrawerMenuItems = new ArrayList<>();

    @Override
    public int getItemViewType(int position) {
        return mDrawerMenuItems.get(position) instanceof DrawerMenuGroup ? TYPE_GROUP : TYPE_ITEM;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_GROUP) {
            return new RecyclerView.ViewHolder(inflater.inflate(R.layout.holder_drawer_menu_group, parent, false)) {
            };
        }
        return new DrawerMenuItemViewHolder(inflater.inflate(R.layout.holder_drawer_menu_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DrawerMenuItem item = mDrawerMenuItems.get(position);
        if (holder instanceof DrawerMenuItemViewHolder) {
            ((DrawerMenuItemViewHolder) holder).bind(item);
        } else {
            ((TextView) holder.itemView.findViewById(R.id.title)).setText(item.getTitle());
        }
    }

    @Override
    public int getItemCount() {
        return mDrawerMenuItems.size();
    }

    public void notifyItemChanged(DrawerMenuItem item) {
        int position = mDrawerMenuItems.indexOf(item);
        if (position >= 0) {
            notifyItemChanged(position);
        }
    }
}
