/*
 * Holds one item's settings as plain fields, each with a getter and setter and no other logic.
 * Every field is a wrapper or a String, so each starts as null until it is set.
 */
package com.privatra.config.bean.config;

public class ShortcutsItem {
    private Integer level;
    private String icon;
    private String longlabel;
    private String id;
    private String shortlabel;
    private Boolean open;
    private String script;
    private Integer order;

    public void setLevel(Integer level) {
        this.level = level;
    }

    public Integer getLevel() {
        return level;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getIcon() {
        return icon;
    }

    public void setLonglabel(String longlabel) {
        this.longlabel = longlabel;
    }

    public String getLonglabel() {
        return longlabel;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setShortlabel(String shortlabel) {
        this.shortlabel = shortlabel;
    }

    public String getShortlabel() {
        return shortlabel;
    }

    public void setOpen(Boolean open) {
        this.open = open;
    }

    /**
     * Unboxes open to a primitive, so this throws NullPointerException when open was never set.
     * There is no wrapper getter here that would return the null instead.
     */
    public boolean isOpen() {
        return open;
    }

    public void setScript(String script) {
        this.script = script;
    }

    public String getScript() {
        return script;
    }

    public void setOrder(Integer order) {
        this.order = order;
    }

    public Integer getOrder() {
        return order;
    }
}
