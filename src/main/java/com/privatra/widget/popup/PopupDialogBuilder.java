/*
 * Keeps the given Context privately and exposes a public ViewConfig list that starts null until a
 * caller assigns it.
 */
package com.privatra.widget.popup;

import android.content.Context;

import java.util.List;

public class PopupDialogBuilder {
    private Context mContext;
    public List<ViewConfig> viewConfigList;
    public PopupDialogBuilder(Context context){
        this.mContext = context;
    }
}
