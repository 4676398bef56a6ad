/*
 * Adapts a list of PopMenuAction items for a list view, where each row from the pop_menu_adapter
 * layout shows an icon beside the action name. setDataSource replaces the list and posts
 * notifyDataSetChanged to the UI thread. getView inflates a row only when no recycled view is
 * given and caches its two child views in a ViewHolder kept as the row tag.
 */
package com.privatra.widget.action;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;
import com.privatra.autotools.R;

import java.util.ArrayList;
import java.util.List;

public class PopMenuAdapter extends BaseAdapter {

    private List<PopMenuAction> dataSource = new ArrayList<>();

    public void setDataSource(List dataSource) {
        this.dataSource = dataSource;
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getCount() {
        return dataSource.size();
    }

    @Override
    public Object getItem(int position) {
        return dataSource.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (null == convertView) {
            convertView = LayoutInflater.from(Utils.getApp())
                    .inflate(R.layout.pop_menu_adapter, parent, false);
            holder = new ViewHolder();
            holder.menu_icon = convertView.findViewById(R.id.pop_menu_icon);
            holder.menu_lable = convertView.findViewById(R.id.pop_menu_label);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        PopMenuAction action = (PopMenuAction) getItem(position);
        // Visibility is reset to VISIBLE first because a recycled row may have been hidden for an
        // earlier item that had no icon.
        holder.menu_icon.setVisibility(View.VISIBLE);
        // A bitmap icon takes priority over a resource id, and an id of zero or below counts as no
        // icon, which hides the image view.
        if (null != action.getIcon()) {
            holder.menu_icon.setImageBitmap(action.getIcon());
        } else if (action.getIconResId() > 0) {
            holder.menu_icon.setImageResource(action.getIconResId());
        } else {
            holder.menu_icon.setVisibility(View.GONE);
        }
        holder.menu_lable.setText(action.getActionName());
        return convertView;
    }

    static class ViewHolder {
        ImageView menu_icon;
        TextView menu_lable;
    }
}
