/*
 * Generic RecyclerView adapter over an in-memory list. Each holder is a BindableViewHolder made by
 * a supplied ViewHolderSupplier and receives its item and position in bind. Every mutator changes
 * the list first and then sends the matching notification, so the counts RecyclerView sees stay
 * consistent.
 */
package com.privatra.autotools.core.widget.adapter;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.privatra.autotools.core.widget.BindableViewHolder;
import com.privatra.autotools.core.widget.ViewHolderSupplier;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class AutoAdapter<DT> extends RecyclerView.Adapter<BindableViewHolder<DT>> {

    /**
     * This is the only backing store. getData returns this live list, so changes made through it
     * send no notification.
     */
    private final List<DT> mData = new ArrayList<>();

    private ViewHolderSupplier<? extends BindableViewHolder<DT>> mViewHolderSupplier;

    public AutoAdapter(ViewHolderSupplier.ViewHolderCreator<? extends BindableViewHolder<DT>> creator, @LayoutRes int res) {
        mViewHolderSupplier = ViewHolderSupplier.of(creator, res);
    }

    public AutoAdapter(ViewHolderSupplier<? extends BindableViewHolder<DT>> viewHolderSupplier) {
        this.mViewHolderSupplier = viewHolderSupplier;
    }

    @Override
    public BindableViewHolder<DT> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return mViewHolderSupplier.createViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull BindableViewHolder<DT> holder, int position) {
        holder.bind(mData.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Finds the item with equals and removes the first match. If nothing matches, it does nothing.
     */
    public void remove(DT task) {
        int index = mData.indexOf(task);
        if (index < 0) {
            return;
        }
        mData.remove(index);
        notifyItemRemoved(index);
    }

    /**
     * An index outside 0..size-1 throws from ArrayList before any notification is sent.
     */
    public void remove(int index) {
        mData.remove(index);
        notifyItemRemoved(index);
    }

    public void addAll(@NonNull Collection<? extends DT> data) {
        mData.addAll(data);
        // The inserted range starts at the old size. With 3 items and 2 added, the size becomes 5
        // and the notification covers positions 3 and 4.
        notifyItemRangeInserted(mData.size() - data.size(), data.size());
    }

    public DT get(int index) {
        return mData.get(index);
    }

    /**
     * Copies the elements into the adapter's own list rather than keeping the caller's collection,
     * then redraws everything.
     */
    public void setData(@NonNull Collection<? extends DT> data) {
        mData.clear();
        mData.addAll(data);
        notifyDataSetChanged();
    }

    public void add(DT data) {
        mData.add(data);
        notifyItemInserted(mData.size() - 1);
    }

    public List<DT> getData() {
        return mData;
    }

    public void removeAll() {
        mData.clear();
        notifyDataSetChanged();
    }

    /**
     * Same as setData, but accepts only a List.
     */
    public void notifyDataSetChanged(List<DT> data) {
        mData.clear();
        mData.addAll(data);
        notifyDataSetChanged();
    }
}
