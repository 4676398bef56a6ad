package com.privatra.im.sdk.base;

/** The kind of group attribute a group tips message changes. */
public enum IMGroupTipsGroupInfoType {
    /** Not (yet) known. */
    Invalid(0);

    private final int type;

    IMGroupTipsGroupInfoType(int type) {
        this.type = type;
    }

    public int value() {
        return type;
    }
}
