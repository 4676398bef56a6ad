package com.privatra.widget.chat.base;

/** A chat (with a user or a group), known by its id. */
public class ChatInfo {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
