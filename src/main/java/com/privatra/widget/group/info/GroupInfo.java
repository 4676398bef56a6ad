package com.privatra.widget.group.info;

import com.privatra.widget.chat.base.ChatInfo;

/** A group chat. */
public class GroupInfo extends ChatInfo {
}
