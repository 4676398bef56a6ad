/*
 * Fluent helper that appends items to a list, either a new ArrayList or one passed in, and returns
 * that same list.
 */
package com.privatra.utils;

import java.util.ArrayList;
import java.util.List;

public class ListBuilder<T> {

    private List<T> mList;

    public ListBuilder() {
        this(new ArrayList<>());
    }

    /**
     * Wraps the given list, so add follows that list's own rules; an unmodifiable list throws on
     * add.
     */
    public ListBuilder(List<T> list) {
        this.mList = list;
    }

    public ListBuilder<T> add(T t) {
        mList.add(t);
        return this;
    }

    /**
     * Returns the live list, not a copy, so later add calls through this builder remain visible to
     * holders of the result.
     */
    public List<T> list() {
        return mList;
    }
}
