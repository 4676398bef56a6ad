/*
 * Plain holder of two public string fields, type and classname, with no logic.
 */
package com.privatra.widget.popup;

public class ViewConfig {
    public String type;
    public String classname;

}
