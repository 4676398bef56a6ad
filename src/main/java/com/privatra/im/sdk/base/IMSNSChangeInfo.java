package com.privatra.im.sdk.base;

/** A change in the user's friend relations or a friend's profile (IMFriendshipListener.onFriendProfileUpdate). */
public class IMSNSChangeInfo {
}
