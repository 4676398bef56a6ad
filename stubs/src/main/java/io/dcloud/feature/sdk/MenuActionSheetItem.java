// Stand-in for DCloud's uni-app mini-program SDK (io.dcloud), a host program that can't be had: a capsule menu item.
package io.dcloud.feature.sdk;

public class MenuActionSheetItem {
    public final String title;
    public final String id;

    public MenuActionSheetItem(String title, String id) {
        this.title = title;
        this.id = id;
    }
}
