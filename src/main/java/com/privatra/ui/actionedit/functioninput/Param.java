/*
 * Describes one function parameter: its position, a type code, a default value, a name and whether
 * null is accepted. The type field holds one of the constants declared below.
 */
package com.privatra.ui.actionedit.functioninput;

public class Param {
    public int index;
    public int type;
    /**
     * 默认值
     * */
    public Object defualt;
    /**
     * 变量名
     * */
    public  String name;

    public boolean allownull;
    /**
     * The codes fall into groups: 0 to 2 for numbers, 10 to 12 for point, points and path, 20 for
     * string and 50 for object.
     */
    public static final int LONG=2;
    public static final int FLOAT=1;
    public static final int INT=0;
    public static final int POINT=10;
    public static final int POINTS=11;
    public static final int PATH=12;

    public static final int STRING=20;
    public static final int OBJECT=50;


}
