package com.privatra.widget.chat.base;

/** Told the result of a chat operation (creating a group chat, sending a live message). */
public interface IUIKitCallBack {
}
