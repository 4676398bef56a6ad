/*
 * Integer codes choosing which pending friend requests apply: received (1), sent (2), or both (3).
 */
package com.privatra.im.sdk.friendship;

public class IMPendencyType {

    /**
     * 收到未处理的申请
     */
    public static final int TIM_PENDENCY_COME_IN = 1;
    /**
     * 发出未被处理的申请
     */
    public static final int TIM_PENDENCY_SEND_OUT = 2;

    /**
     * 收到和发出的申请都获取到
     */
    public static final int TIM_PENDENCY_BOTH = 3;
}
