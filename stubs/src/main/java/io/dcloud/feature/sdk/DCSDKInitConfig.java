// Stand-in for DCloud's uni-app mini-program SDK (io.dcloud), a host program that can't be had: the host settings.
package io.dcloud.feature.sdk;

import java.util.ArrayList;
import java.util.List;

public class DCSDKInitConfig {
    public final boolean capsule;
    public final String menuFontSize;
    public final String menuFontColor;
    public final String menuFontWeight;
    public final List<MenuActionSheetItem> menuItems;
    public final boolean enableBackground;

    private DCSDKInitConfig(Builder b) {
        capsule = b.capsule;
        menuFontSize = b.menuFontSize;
        menuFontColor = b.menuFontColor;
        menuFontWeight = b.menuFontWeight;
        menuItems = b.menuItems;
        enableBackground = b.enableBackground;
    }

    public static class Builder {
        private boolean capsule;
        private String menuFontSize;
        private String menuFontColor;
        private String menuFontWeight;
        private List<MenuActionSheetItem> menuItems = new ArrayList<>();
        private boolean enableBackground;

        public Builder setCapsule(boolean capsule) {
            this.capsule = capsule;
            return this;
        }

        public Builder setMenuDefFontSize(String size) {
            menuFontSize = size;
            return this;
        }

        public Builder setMenuDefFontColor(String color) {
            menuFontColor = color;
            return this;
        }

        public Builder setMenuDefFontWeight(String weight) {
            menuFontWeight = weight;
            return this;
        }

        public Builder setMenuActionSheetItems(List<MenuActionSheetItem> items) {
            menuItems = items;
            return this;
        }

        public Builder setEnableBackground(boolean enable) {
            enableBackground = enable;
            return this;
        }

        public DCSDKInitConfig build() {
            return new DCSDKInitConfig(this);
        }
    }
}
