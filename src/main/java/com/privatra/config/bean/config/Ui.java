/*
 * Holds layout settings as public wrapper fields, built either field by field through setters or
 * in one step through newUi.
 */
package com.privatra.config.bean.config;

public class Ui {
    public Integer size;
    public Integer type;
    public Integer orientation;
    public Boolean reverselayout;
    public String back;
    /**
     * Boxes the four primitive arguments into the wrapper fields, so an object from this factory
     * never has a null type, orientation, size or reverselayout. back is not set here and stays
     * null.
     */
    public static Ui newUi(int type, int orientation, int size, boolean reverseLayout) {
        Ui ui = new Ui();
        ui.type = type;
        ui.orientation = orientation;
        ui.size = size;
        ui.reverselayout = reverseLayout;
        return ui;
    }

    public String getBack() {
        return back;
    }

    public void setBack(String back) {
        this.back = back;
    }

    public Integer getOrientation() {
        return orientation;
    }

    public void setOrientation(Integer orientation) {
        this.orientation = orientation;
    }

    public Boolean getReverselayout() {
        return reverselayout;
    }

    public void setSize(Integer size) {
        this.size = size;
    }

    public Integer getSize() {
        return size;
    }

    public void setReverselayout(Boolean reverselayout) {
        this.reverselayout = reverselayout;
    }

    /**
     * Unboxes reverselayout and throws NullPointerException when it is null. This can happen for
     * objects that were not made by newUi.
     */
    public boolean isReverselayout() {
        return reverselayout;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getType() {
        return type;
    }
}
