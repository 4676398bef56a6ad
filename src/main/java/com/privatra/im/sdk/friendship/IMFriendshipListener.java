package com.privatra.im.sdk.friendship;

import com.privatra.im.sdk.base.IMSNSChangeInfo;

import java.util.List;

/**
 * 关系链相关回调
 */
public interface IMFriendshipListener {

    /**
     * 被添加好友的情况返回，主要是用于展示让用户知道是哪些用户加了自己为好友 onAddFriends 的 userID 数组
     *
     * @param Identifiers 在您的好友列表中添加的新好友的 userID 列表
     */
    void onAddFriends(List<String> Identifiers);

    /**
     * 被删除好友的情况返回，主要是用于展示让用户知道是哪些用户删除了自己为好友
     *
     * @param identifiers 在您的好友列表中要删除的好友的 userID 列表
     */
    void onDelFriends(List<String> identifiers);

    /**
     * 好友申请信息变更，包括发出去的和收到的通知返回
     *
     * @param pendencies 好友申请信息列表
     */
    void onAddFriendReqs(List<IMFriendPendencyInfo> pendencies);

    /**
     * 关系链变更信息通知
     *
     * @param changelisty 表明自己的关系链变更信息。除了用户增加或者删除好友之外，用户的个人资料变更信息也在此通知
     */
    void onFriendProfileUpdate(List<IMSNSChangeInfo> changelisty);
}
