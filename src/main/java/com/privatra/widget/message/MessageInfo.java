package com.privatra.widget.message;

/**
 * A message as a chat shows it: its id, sender name and icon, whether it is the user's own and in a group, its type
 * (0 text, 32 picture), its content (extra), its picture or file path (dataPath), and the seconds to wait before it
 * shows (sleeptime).
 */
public class MessageInfo {
    private String id;
    private String fromUser;
    private String icon;
    private boolean self;
    private boolean group;
    private int msgType;
    private Object extra;
    private String dataPath;
    private int sleeptime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFromUser() {
        return fromUser;
    }

    public void setFromUser(String fromUser) {
        this.fromUser = fromUser;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public boolean isSelf() {
        return self;
    }

    public void setSelf(boolean self) {
        this.self = self;
    }

    public void setGroup(boolean group) {
        this.group = group;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public Object getExtra() {
        return extra;
    }

    public void setExtra(Object extra) {
        this.extra = extra;
    }

    public String getDataPath() {
        return dataPath;
    }

    public void setDataPath(String dataPath) {
        this.dataPath = dataPath;
    }

    public int getSleeptime() {
        return sleeptime;
    }

    public void setSleeptime(int sleeptime) {
        this.sleeptime = sleeptime;
    }
}
