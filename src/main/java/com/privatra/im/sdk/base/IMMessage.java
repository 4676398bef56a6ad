package com.privatra.im.sdk.base;

import java.util.ArrayList;
import java.util.List;

/** A local message: its elements in the order added, and the users an @ message names. */
public class IMMessage {
    private final List<IMElem> elements = new ArrayList<>();
    private List<String> groupAtUserList;

    public void addElement(IMElem elem) {
        elements.add(elem);
    }

    public List<IMElem> getElements() {
        return elements;
    }

    public void setGroupAtUserList(List<String> groupAtUserList) {
        this.groupAtUserList = groupAtUserList;
    }
}
