/*
 * Holds two URL strings, size480Url and size550Url, set and read independently, so either may be
 * null while the other holds a value.
 */
package com.privatra.autotools.core.widget.data.appinfo;

public class SnapshotsUrlItem {

    private String size480Url;
    private String size550Url;

    public void setSize550Url(String size550Url) {
        this.size550Url = size550Url;
    }

    public String getSize550Url() {
        return size550Url;
    }

    public void setSize480Url(String size480Url) {
        this.size480Url = size480Url;
    }

    public String getSize480Url() {
        return size480Url;
    }

}
