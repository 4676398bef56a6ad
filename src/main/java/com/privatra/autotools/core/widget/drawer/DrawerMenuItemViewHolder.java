package com.privatra.autotools.core.widget.drawer;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.privatra.autotools.R;
import com.privatra.constant.Pref;

/**
 * A drawer menu row. The user's toggle of its switch is kept in the preferences under the item's
 * pref key, then runs the item's action; a row without a switch runs it on a click.
 */
public class DrawerMenuItemViewHolder extends RecyclerView.ViewHolder {

    private final ImageView mIcon;
    private final TextView mTitle;
    private final TextView mSummary;
    private final SwitchCompat mSwitchCompat;
    private final ProgressBar mProgressBar;
    private DrawerMenuItem mItem;

    public DrawerMenuItemViewHolder(View itemView) {
        super(itemView);
        mIcon = itemView.findViewById(R.id.icon);
        mTitle = itemView.findViewById(R.id.title);
        mSummary = itemView.findViewById(R.id.summary);
        mSwitchCompat = itemView.findViewById(R.id.sw);
        mProgressBar = itemView.findViewById(R.id.progress_bar);
        itemView.setOnClickListener(v -> {
            if (mItem.hasSwitch()) {
                mSwitchCompat.performClick();
            } else if (mItem.getAction() != null) {
                mItem.getAction().onClick(this);
            }
        });
        // The item follows the switch, also when an action sets it back; only the user's toggle
        // is kept in the preferences and runs the action.
        mSwitchCompat.setOnCheckedChangeListener((button, checked) -> mItem.setChecked(checked));
        mSwitchCompat.setOnClickListener(v -> {
            boolean checked = mSwitchCompat.isChecked();
            if (mItem.getPrefKey() != 0) {
                Pref.def().edit().putBoolean(itemView.getContext().getString(mItem.getPrefKey()), checked).apply();
            }
            if (mItem.getAction() != null) {
                mItem.getAction().onClick(this);
            }
        });
    }

    void bind(DrawerMenuItem item) {
        mItem = item;
        mIcon.setImageResource(item.getIcon());
        mTitle.setText(item.getTitle());
        mSummary.setText(item.getSummary());
        mSwitchCompat.setChecked(item.isChecked());
        mSwitchCompat.setVisibility(item.hasSwitch() && !item.isProgress() ? View.VISIBLE : View.GONE);
        mProgressBar.setVisibility(item.isProgress() ? View.VISIBLE : View.GONE);
    }

    public SwitchCompat getSwitchCompat() {
        return mSwitchCompat;
    }
}
