package com.privatra.constant;

/**
 * Hardware keys and shake come first. The gesture constants that follow use the same names as
 * FloatAction, so they can be matched by name().
 */
public enum ActionEvent {
    VOLUME_DOWN,VOLUME_UP,KEY_POWER,KEY_HOME,KEY_BACK,LONG_PRESS_LEFT,LONG_PRESS_RIGHT,LONG_PRESS_UP,LONG_PRESS_DOWN, SHAKE_NOTIC,
    SINGLE_CLICK, DOUBLE_CLICK//双击
    , LONG_PRESS//长按
    , FLING_UP//上滑
    , FLING_DOWN//下滑
    , FLING_LEFT//左滑
    , FLING_RIGHT//右滑
    , MOVE//移动
}
