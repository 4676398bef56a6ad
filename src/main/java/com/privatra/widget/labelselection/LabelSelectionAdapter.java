package com.privatra.widget.labelselection;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.privatra.autotools.R;
import com.privatra.config.bean.config.TagItem;
import com.privatra.theme.ThemeColorManager;

import java.util.ArrayList;
import java.util.List;

import static com.privatra.widget.labelselection.LabelSelectionItem.*;

/**
 * The label editor's grid: the selected labels under their title, then the others under theirs.
 * Tapping another label adds it to the selected ones; while editing (the title's edit switch, or a
 * long press on a selected label, which also starts a drag), tapping a selected label removes it
 * and dragging reorders. Each add or removal, and leaving edit mode, reports the groups to the
 * OnEditFinishListener.
 */
public class LabelSelectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final ArrayList<LabelSelectionItem> data;
    private OnItemDragListener dragListener;
    private OnEditFinishListener editFinishListener;
    private boolean editing;

    public LabelSelectionAdapter(ArrayList<LabelSelectionItem> data) {
        this.data = data;
    }

    public List<LabelSelectionItem> getData() {
        return data;
    }

    public void setOnChannelDragListener(OnItemDragListener listener) {
        dragListener = listener;
    }

    public void setOnEditFinishListener(OnEditFinishListener listener) {
        editFinishListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        return data.get(position).type;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        float dp = parent.getResources().getDisplayMetrics().density;
        if (viewType == TYPE_SELECTED_TITLE || viewType == TYPE_UNSELECTED_TITLE) {
            LinearLayout row = new LinearLayout(parent.getContext());
            row.setPadding((int) (12 * dp), (int) (12 * dp), (int) (12 * dp), (int) (4 * dp));
            TextView title = new TextView(parent.getContext());
            title.setTypeface(Typeface.DEFAULT_BOLD);
            row.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            if (viewType == TYPE_SELECTED_TITLE) {
                TextView edit = new TextView(parent.getContext());
                edit.setTextColor(ThemeColorManager.getColorPrimary());
                row.addView(edit);
            }
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(row) {
            };
        }
        TextView label = new TextView(parent.getContext());
        label.setGravity(Gravity.CENTER);
        label.setSingleLine();
        label.setPadding(0, (int) (8 * dp), 0, (int) (8 * dp));
        GradientDrawable bg = new GradientDrawable();
        bg.setCornerRadius(4 * dp);
        bg.setColor(viewType == TYPE_UNSELECTED ? Color.WHITE : 0xFFEEEEEE);
        bg.setStroke((int) dp, viewType == TYPE_ALWAYS_SELECTED ? Color.LTGRAY : ThemeColorManager.getColorPrimary());
        label.setBackground(bg);
        RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.setMargins((int) (4 * dp), (int) (4 * dp), (int) (4 * dp), (int) (4 * dp));
        label.setLayoutParams(lp);
        return new RecyclerView.ViewHolder(label) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        LabelSelectionItem item = data.get(position);
        if (item.type == TYPE_SELECTED_TITLE || item.type == TYPE_UNSELECTED_TITLE) {
            ViewGroup row = (ViewGroup) holder.itemView;
            ((TextView) row.getChildAt(0)).setText(item.title);
            if (row.getChildCount() > 1) {
                TextView edit = (TextView) row.getChildAt(1);
                edit.setText(editing ? R.string.text_label_done : R.string.text_label_edit);
                edit.setOnClickListener(v -> setEditing(!editing));
            }
            return;
        }
        TextView label = (TextView) holder.itemView;
        label.setText(item.type == TYPE_SELECTED && editing ? item.tag.getName() + " ×" : item.tag.getName());
        label.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            if (item.type == TYPE_UNSELECTED) {
                moveTo(pos, titlePosition(TYPE_UNSELECTED_TITLE), TYPE_SELECTED);
            } else if (item.type == TYPE_SELECTED && editing) {
                moveTo(pos, titlePosition(TYPE_UNSELECTED_TITLE), TYPE_UNSELECTED);
            }
        });
        label.setOnLongClickListener(v -> {
            if (item.type != TYPE_SELECTED) {
                return false;
            }
            if (!editing) {
                setEditing(true);
            }
            if (dragListener != null) {
                dragListener.onStarDrag(holder);
            }
            return true;
        });
    }

    private int titlePosition(int type) {
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).type == type) {
                return i;
            }
        }
        return data.size();
    }

    /** Moves the label at from to the place before the "not selected" title (as selected) or just after it. */
    private void moveTo(int from, int title, int newType) {
        LabelSelectionItem item = data.remove(from);
        item.type = newType;
        int to = newType == TYPE_SELECTED ? (from < title ? title - 1 : title) : (from < title ? title : title + 1);
        data.add(to, item);
        notifyItemMoved(from, to);
        notifyItemChanged(to);
        reportEdit();
    }

    private void setEditing(boolean editing) {
        this.editing = editing;
        notifyDataSetChanged();
        if (!editing) {
            reportEdit();
        }
    }

    private void reportEdit() {
        if (editFinishListener == null) {
            return;
        }
        ArrayList<TagItem> select = new ArrayList<>(), non = new ArrayList<>(), must = new ArrayList<>();
        for (LabelSelectionItem item : data) {
            if (item.type == TYPE_SELECTED) select.add(item.tag);
            else if (item.type == TYPE_UNSELECTED) non.add(item.tag);
            else if (item.type == TYPE_ALWAYS_SELECTED) must.add(item.tag);
        }
        editFinishListener.onEditFinish(select, non, must);
    }
}
