/*
 * Names the three image variants, original, thumbnail and large, each with an integer code from 0
 * to 2 returned by value().
 */
package com.privatra.im.sdk.base;

/**
 * 图片类型
 */
public enum IMImageType {
    /**
     * 原图
     */
    Original(0x00),
    /**
     * 缩略图
     */
    Thumb(0x01),
    /**
     * 大图
     */
    Large(0x02);

    private int type = 0;
    private IMImageType(int type) {
        this.type = type;
    }

    public int value() {
        return this.type;
    }
}
