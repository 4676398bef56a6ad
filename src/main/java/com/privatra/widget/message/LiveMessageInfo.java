package com.privatra.widget.message;

/** A live-room message sent to a group (GroupChatManagerKit.sendLiveGroupMessage). */
public class LiveMessageInfo {
}
