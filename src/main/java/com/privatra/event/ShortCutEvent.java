/*
 * Wraps a list of shortcut items; the constructor keeps the caller's list reference, so later
 * changes to that list show through the event.
 */
package com.privatra.event;

import com.privatra.config.bean.config.ShortcutsItem;

import java.util.List;

public class ShortCutEvent {

    public List<ShortcutsItem> shortcuts;

    public ShortCutEvent(List<ShortcutsItem> shortcuts) {
        this.shortcuts = shortcuts;
    }
}
