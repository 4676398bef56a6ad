package com.privatra.im.sdk.base;

/** A group tips message part (a change in the group), as GroupListener.onGroupTipsEvent receives it. */
public class IMGroupTipsElem extends IMElem {
}
