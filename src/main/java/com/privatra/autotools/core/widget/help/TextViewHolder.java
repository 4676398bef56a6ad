/*
 * Wraps one TextView that serves as the whole row.
 */
package com.privatra.autotools.core.widget.help;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class TextViewHolder  extends  RecyclerView.ViewHolder {

    public TextView textView;
    public TextViewHolder(@NonNull View itemView) {
        super(itemView);
        // The cast requires the constructor to be given a TextView itself.
        textView = (TextView)itemView;
    }
}
