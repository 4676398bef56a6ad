/*
 * Keeps one shared group-chat manager, built on IMChatManagerKit, that tracks the group chat
 * currently open. setCurrentChatInfo stores the chat as a GroupInfo, empties the cached apply and
 * member lists, and asks the GroupInfoProvider to load that group. Incoming group events show a
 * toast with the group ID appended. Kick and dismiss events also delete the group's conversation
 * and, when the ID matches the open chat, call the registered GroupNotifyHandler. destroyChat
 * clears the current group, the handler and both caches, so a handler must be registered again for
 * the next chat.
 */
package com.privatra.im.sdk.manager;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.privatra.autotools.R;
import com.privatra.im.sdk.base.IMMessage;
import com.privatra.widget.chat.base.ChatInfo;
import com.privatra.widget.chat.base.IUIKitCallBack;
import com.privatra.widget.conversation.ConversationManagerKit;
import com.privatra.widget.group.apply.GroupApplyInfo;
import com.privatra.widget.group.info.GroupInfo;
import com.privatra.widget.group.info.GroupInfoProvider;
import com.privatra.widget.group.member.GroupMemberInfo;
import com.privatra.widget.message.LiveMessageInfo;
import com.privatra.widget.message.MessageInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 群聊管理，单例。
 * <p>
 * 1. 根据{@link #getCurrentChatInfo()} 获取当前聊天的群组信息
 * 2. 根据 {@link #getProvider()} 获取当前群组的信息数据源
 * 3. 处理加群、被踢、解散等群组通知，并通过 {@link GroupNotifyHandler} 回调界面
 */
public class GroupChatManagerKit extends IMChatManagerKit {

    private static final String TAG = GroupChatManagerKit.class.getSimpleName();
    /**
     * Shared instance, created on the first getInstance call and reused afterwards.
     */
    private static GroupChatManagerKit mKit;

    /**
     * Null before setCurrentChatInfo and after destroyChat, which is why each notify method checks
     * it before comparing IDs.
     */
    private GroupInfo mCurrentChatInfo;
    private GroupInfoProvider mGroupInfoProvider;
    /**
     * Only one UI receiver at a time: setGroupHandler replaces it and destroyChat drops it, so
     * later callbacks are silently skipped.
     */
    private GroupNotifyHandler mGroupHandler;
    /**
     * Per-chat caches, emptied whenever the current chat changes or is destroyed.
     */
    private List<GroupApplyInfo> mCurrentApplies = new ArrayList<>();
    private List<GroupMemberInfo> mCurrentGroupMembers = new ArrayList<>();

    public interface GroupNotifyHandler {
        /**
         * 群名称发生变化
         *
         * @param groupName 新的群名称
         */
        void onGroupNameChanged(String groupName);

        /**
         * 群被迫退群
         */
        void onGroupForceExit();

        /**
         * 收到申请加群的通知
         *
         * @param count 申请数量
         */
        void onApplied(int count);
    }

    /**
     * Private, so instances come only from getInstance. The constructor runs init once, which
     * builds the provider used by setCurrentChatInfo.
     */
    private GroupChatManagerKit() {
        init();
    }

    public static GroupChatManagerKit getInstance() {
        if (mKit == null) {
            mKit = new GroupChatManagerKit();
        }
        return mKit;
    }

    @Override
    protected void init() {
        // Base setup runs before the provider is created.
        super.init();
        mGroupInfoProvider = new GroupInfoProvider();
    }

    public GroupInfoProvider getProvider() {
        return mGroupInfoProvider;
    }

    @Override
    public ChatInfo getCurrentChatInfo() {
        return mCurrentChatInfo;
    }

    @Override
    public void setCurrentChatInfo(ChatInfo groupInfo) {
        super.setCurrentChatInfo(groupInfo);
        // A ChatInfo that is not a GroupInfo makes this cast throw ClassCastException after the
        // parent has already stored it.
        mCurrentChatInfo = (GroupInfo) groupInfo;
        // Caches are cleared before loading, so data from the previous group is never shown with
        // the new one.
        mCurrentApplies.clear();
        mCurrentGroupMembers.clear();
        mGroupInfoProvider.loadGroupInfo(mCurrentChatInfo);
    }

    @Override
    protected boolean isGroup() {
        return true;
    }

    @Override
    protected void assembleGroupMessage(MessageInfo msg) {
        // Every outgoing message in this manager is marked as a group message sent by the
        // logged-in user.
        msg.setGroup(true);
        msg.setFromUser(IMManager.getLoginUser());
    }

    /**
     * 加入到现有群组通知事件
     *
     * @param groupId  群组 groupId
     * @param isInvite 是否为邀请加入群组
     */
    public void notifyJoinGroup(String groupId, boolean isInvite) {
        // The toast text is the localized prefix followed by the raw ID, for example prefix +
        // "g42".
        if (isInvite) {
            ToastUtils.showLong(Utils.getApp().getString(R.string.join_group_tip) + groupId);
        } else {
            ToastUtils.showLong(Utils.getApp().getString(R.string.joined_tip) + groupId);
        }
    }

    /**
     * 群主或管理拒绝申请加群通知
     *
     * @param groupId 群组 groupId
     */
    public void notifyJoinGroupRefused(String groupId) {
        ToastUtils.showLong(Utils.getApp().getString(R.string.reject_join_tip) + groupId);
    }

    /**
     * 被踢出群组通知事件
     *
     * @param groupId 群组 groupId
     */
    public void notifyKickedFromGroup(String groupId) {
        ToastUtils.showLong(Utils.getApp().getString(R.string.kick_group) + groupId);
        ConversationManagerKit.getInstance().deleteConversation(groupId, true);
        // Only the group on screen triggers a forced exit; a kick from any other group only
        // removes its conversation. groupId must be non-null because equals is called on it.
        if (mCurrentChatInfo != null && groupId.equals(mCurrentChatInfo.getId())) {
            onGroupForceExit();
        }
    }

    /**
     * 群组解散通知事件
     *
     * @param groupId 群组 groupId
     */
    public void notifyGroupDismissed(String groupId) {
        ToastUtils.showLong(Utils.getApp().getString(R.string.dismiss_tip_before) + groupId +
                Utils.getApp().getString(R.string.dismiss_tip_after));
        // Here the UI is told to exit before the conversation is deleted, the reverse of the kick
        // order.
        if (mCurrentChatInfo != null && groupId.equals(mCurrentChatInfo.getId())) {
            onGroupForceExit();
        }
        ConversationManagerKit.getInstance().deleteConversation(groupId, true);
    }


    /**
     * 接受到 Rest 云端推送的群自定义消息回调
     *
     * @param groupId 群组 groupId
     * @param message 自定义消息
     */
    public void notifyGroupRESTCustomSystemData(String groupId, byte[] message) {
        if (mCurrentChatInfo != null && groupId.equals(mCurrentChatInfo.getId())) {
            // The payload bytes are decoded with the platform default charset and shown only if
            // the message is for the open group.
            ToastUtils.showLong(Utils.getApp().getString(R.string.get_system_notice) + new String(message));
        }
    }

    public void onGroupForceExit() {
        // Does nothing when no handler is registered, for example after destroyChat.
        if (mGroupHandler != null) {
            mGroupHandler.onGroupForceExit();
        }
    }

    public void setGroupHandler(GroupNotifyHandler handler) {
        mGroupHandler = handler;
    }

    public void onApplied(int size) {
        if (mGroupHandler != null) {
            // Forwards the pending apply count unchanged to the current handler, if any.
            mGroupHandler.onApplied(size);
        }
    }

    @Override
    protected void addGroupMessage(MessageInfo msg) {

    }

    @Override
    public void destroyChat() {
        // Base teardown runs first, then local state is reset so getCurrentChatInfo returns null.
        super.destroyChat();
        mCurrentChatInfo = null;
        mGroupHandler = null;
        mCurrentApplies.clear();
        mCurrentGroupMembers.clear();
    }

    public void sendLiveGroupMessage(String id, LiveMessageInfo liveMessageInfo,
                                     IUIKitCallBack callBack) {

    }

    public static void createGroupChat(final GroupInfo groupInfo, final IUIKitCallBack callBack) {

    }

    private static void sendTipsMessage(String message, IMMessage msg,
                                        final IUIKitCallBack callBack) {

    }
}
