/*
 * Describes a button layout: a list of ButtonsItem entries plus back and fore strings, sizes, a
 * type, an orientation and a reverse flag, all as plain getter and setter pairs. The int fields
 * read as 0 when they were never set.
 */
package com.privatra.config.bean.config;

import java.util.List;

public class Layout {
    private String back;
    private List<ButtonsItem> buttons;
    private String fore;
    private int width;
    private int type;
    private Boolean reverselayout;

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public int getOrientation() {
        return orientation;
    }

    private int orientation;
    private int size;

    public void setButtons(List<ButtonsItem> buttons) {
        this.buttons = buttons;
    }

    public List<ButtonsItem> getButtons() {
        return buttons;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getSize() {
        return size;
    }

    public void setTextsize(int textsize) {
        this.textsize = textsize;
    }

    public int getTextsize() {
        return textsize;
    }

    private int textsize;

    public void setWidth(int width) {
        this.width = width;
    }

    public int getWidth() {
        return width;
    }

    public void setReverselayout(Boolean reverselayout) {
        this.reverselayout = reverselayout;
    }

    /**
     * Unboxes the Boolean reverselayout, so it throws NullPointerException until setReverselayout
     * has been given a non-null value.
     */
    public boolean isReverselayout() {
        return reverselayout;
    }

    public void setBack(String back) {
        this.back = back;
    }

    public String getBack() {
        return back;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setFore(String fore) {
        this.fore = fore;
    }

    public String getFore() {
        return fore;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    /**
     * Autoboxes the int height, so the returned Integer is never null and is 0 when height was
     * never set.
     */
    public Integer getHeight() {
        return height;
    }

    private int height;
}
