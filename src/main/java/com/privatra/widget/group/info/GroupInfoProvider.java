package com.privatra.widget.group.info;

/** The info of the open group chat; groups are local, so loading keeps the info given. */
public class GroupInfoProvider {
    private GroupInfo groupInfo;

    public void loadGroupInfo(GroupInfo info) {
        groupInfo = info;
    }
}
