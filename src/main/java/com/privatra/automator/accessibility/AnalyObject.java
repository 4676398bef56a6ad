package com.privatra.automator.accessibility;

import android.view.accessibility.AccessibilityWindowInfo;

import java.util.List;

/**
 * One layout capture: the node tree of the active window and the windows on screen at that time.
 */
public class AnalyObject {
    public NodeInfo nodeInfo;
    public List<AccessibilityWindowInfo> windowInfos;

    public AnalyObject(NodeInfo nodeInfo, List<AccessibilityWindowInfo> windowInfos) {
        this.nodeInfo = nodeInfo;
        this.windowInfos = windowInfos;
    }
}
