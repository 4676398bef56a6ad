package com.privatra.autotools.core.widget.drawer;

/**
 * A heading row of a drawer menu.
 */
public class DrawerMenuGroup extends DrawerMenuItem {

    public DrawerMenuGroup(int title) {
        super(0, 0, title, 0, null);
    }
}
