package com.privatra.widget.conversation;

import com.blankj.utilcode.util.LogUtils;

/** The conversation list. Messages are local, so there is no server-side conversation to delete. */
public class ConversationManagerKit {
    private static final ConversationManagerKit instance = new ConversationManagerKit();

    public static ConversationManagerKit getInstance() {
        return instance;
    }

    public void deleteConversation(String id, boolean isGroup) {
        LogUtils.i("ConversationManagerKit", "deleteConversation", id, isGroup);
    }
}
