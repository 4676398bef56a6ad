/*
 * Gesture kinds, each carrying a Chinese display label that getName returns.
 */
package com.privatra.constant;

public enum FloatAction {
    SINGLE_CLICK("单击")

    , DOUBLE_CLICK("双击")//双击

    , LONG_PRESS("长按")//长按

    , FLING_UP("上滑")//上滑

    , FLING_DOWN("下滑")//下滑

    , FLING_LEFT("左滑")//左滑

    , FLING_RIGHT("右滑")//右滑

    , MOVE("移动");//移动

    /**
     * Set once per constant by the constructor and never changed afterwards.
     */
    private String name;

    FloatAction(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
