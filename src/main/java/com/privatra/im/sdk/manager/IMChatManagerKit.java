package com.privatra.im.sdk.manager;

import com.privatra.widget.chat.base.ChatInfo;
import com.privatra.widget.message.MessageInfo;

/** A chat's manager: the chat that is open; subclasses say whether it is a group and how group messages are built. */
public abstract class IMChatManagerKit {
    private ChatInfo currentChatInfo;

    /** Messages are local: there is no server session to set up. */
    protected void init() {
        currentChatInfo = null;
    }

    public ChatInfo getCurrentChatInfo() {
        return currentChatInfo;
    }

    public void setCurrentChatInfo(ChatInfo chatInfo) {
        currentChatInfo = chatInfo;
    }

    protected abstract boolean isGroup();

    protected abstract void assembleGroupMessage(MessageInfo msg);

    protected abstract void addGroupMessage(MessageInfo msg);

    /** The chat is closed. */
    public void destroyChat() {
        currentChatInfo = null;
    }
}
