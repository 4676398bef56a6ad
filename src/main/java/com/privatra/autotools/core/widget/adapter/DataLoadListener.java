/*
 * Callback that reports whether a data load succeeded and how many items it produced.
 */
package com.privatra.autotools.core.widget.adapter;

public interface DataLoadListener {
    void onDataLoadResult(Boolean suessful, int total);
}
