package com.privatra.im.sdk.manager;

import com.privatra.callback.CallBack;
import com.privatra.im.sdk.IMAdvancedMsgListener;
import com.privatra.im.sdk.base.IMMessage;
import com.privatra.im.sdk.base.IMMessageListGetOption;
import com.privatra.im.sdk.base.IMOfflinePushInfo;
import com.privatra.im.sdk.base.IMSendCallback;
import com.privatra.im.sdk.base.IMValueCallBack;
import com.privatra.widget.chat.base.ChatProvider;
import com.privatra.widget.message.MessageInfo;

import java.util.List;

/** Creating, sending, fetching and editing messages; IMMessageManagerImp is the local one. */
public abstract class IMMessageManager {

    public abstract void addAdvancedMsgListener(IMAdvancedMsgListener listener);

    public abstract void removeAdvancedMsgListener(IMAdvancedMsgListener listener);

    public abstract IMMessage createTextMessage(String text);

    public abstract IMMessage createTextAtMessage(String text, List<String> userList);

    public abstract IMMessage createCustomMessage(byte[] data);

    public abstract IMMessage createCustomMessage(byte[] data, String description, byte[] extension);

    public abstract IMMessage createImageMessage(String imagePath);

    public abstract IMMessage createSoundMessage(String soundPath, int duration);

    public abstract IMMessage createVideoMessage(String videoFilePath, String type, int duration, String snapshotPath);

    public abstract IMMessage createFileMessage(String filePath, String fileName);

    public abstract IMMessage createFaceMessage(int index, byte[] data);

    public abstract IMMessage createLocationMessage(String desc, double longitude, double latitude);

    public abstract void sendMessage(IMMessage msg, String receiver, String groupID, int priority, boolean onlineUserOnly,
                                     IMOfflinePushInfo offlinePushInfo, IMSendCallback<IMMessage> callback);

    public abstract void getC2CHistoryMessageList(String userID, int count, IMMessage lastMsg,
                                                  IMValueCallBack<List<IMMessage>> callback);

    public abstract void getGroupHistoryMessageList(String groupID, int count, IMMessage lastMsg,
                                                    IMValueCallBack<List<IMMessage>> callback);

    public abstract void getHistoryMessageList(IMMessageListGetOption option, IMValueCallBack<List<IMMessage>> callback);

    public abstract void deleteMessages(List<IMMessage> messages, CallBack callback);

    public abstract void markC2CMessageAsRead(String userID, CallBack callback);

    public abstract void markGroupMessageAsRead(String groupID, CallBack callback);

    public abstract void editMessage(ChatProvider chatProvider, int index, MessageInfo msg, CallBack callback);

    public abstract void revokeMessage(IMMessage msg, CallBack callback);

    public abstract String insertC2CMessageToLocalStorage(IMMessage msg, String userID, String sender,
                                                          IMValueCallBack<IMMessage> callback);

    public abstract String insertGroupMessageToLocalStorage(IMMessage msg, String groupID, String sender,
                                                            IMValueCallBack<IMMessage> callback);

    public abstract void deleteMessageFromLocalStorage(IMMessage msg, CallBack callback);

    public abstract void findMessages(List<String> messageIDList, IMValueCallBack<List<IMMessage>> callback);
}
