package com.privatra.im.sdk.group;

import com.privatra.im.sdk.base.IMGroupTipsElem;
import com.privatra.im.sdk.conversation.Msg;

import java.util.Map;

/**
 * Receives group attribute changes, group tips messages and tips events for callers that register
 * it.
 */
public interface GroupListener {


    /**
     * 群属性变更通知回调
     *
     * @param groupId         群组 id
     * @param groupAttributes key-value 信息
     */
    void onGroupAttributeChanged(String groupId, Map<String, String> groupAttributes);

    /**
     * 收到 0x38 类型的群提示消息
     *
     * @param message 群提示消息
     */
    void onRecvGroup0x38TipsMessage(Msg message);

    void onGroupTipsEvent(IMGroupTipsElem elem);

}
