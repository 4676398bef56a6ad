/*
 * Builds RecyclerView view holders from a layout resource. It inflates the layout against the
 * parent and hands the resulting View to a holder constructor or a creator callback. Neither
 * factory looks at viewType.
 */
package com.privatra.autotools.core.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

public interface ViewHolderSupplier<VH extends RecyclerView.ViewHolder> {
    /**
     * Uses reflection, so the holder class needs a public constructor that takes exactly one View.
     * Any lookup or construction failure is rethrown as a RuntimeException when the holder is
     * created.
     */
    static <VH extends RecyclerView.ViewHolder> ViewHolderSupplier<VH> of(Class<VH> clazz, @LayoutRes int res) {
        return (parent, viewType) -> {
            try {
                // attachToRoot is false because RecyclerView attaches the item view itself.
                return clazz.getConstructor(View.class).newInstance(LayoutInflater.from(parent.getContext()).inflate(res, parent, false));
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        };
    }

    /**
     * Passes the inflated view to an explicit creator, which avoids the reflective constructor
     * lookup.
     */
    static <VH extends RecyclerView.ViewHolder> ViewHolderSupplier<VH> of(ViewHolderCreator<VH> creator, @LayoutRes int res) {
        return (parent, viewType) -> {
            return creator.createViewHolder(LayoutInflater.from(parent.getContext()).inflate(res, parent, false));
        };
    }

    VH createViewHolder(ViewGroup parent, int viewType);


    interface ViewHolderCreator<VH extends RecyclerView.ViewHolder> {
        VH createViewHolder(View view);
    }
}
