package com.privatra.widget.chat.base;

import com.privatra.widget.message.MessageInfo;

import java.util.ArrayList;
import java.util.List;

/** The messages of a chat, in the order shown. */
public class ChatProvider {
    private final List<MessageInfo> dataSource = new ArrayList<>();

    public List<MessageInfo> getDataSource() {
        return dataSource;
    }

    /** Puts msg at index; the messages from index on move down by one. */
    public void addMessage(int index, MessageInfo msg) {
        dataSource.add(index, msg);
    }

    /** Replaces the message that has msg's id; returns false when there is none. */
    public boolean updateMessageInfo(MessageInfo msg) {
        for (int i = 0; i < dataSource.size(); i++) {
            if (dataSource.get(i).getId().equals(msg.getId())) {
                dataSource.set(i, msg);
                return true;
            }
        }
        return false;
    }
}
