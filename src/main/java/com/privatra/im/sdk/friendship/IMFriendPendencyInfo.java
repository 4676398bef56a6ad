package com.privatra.im.sdk.friendship;

/** A friend request, sent or received (IMFriendshipListener.onAddFriendReqs). */
public class IMFriendPendencyInfo {
}
