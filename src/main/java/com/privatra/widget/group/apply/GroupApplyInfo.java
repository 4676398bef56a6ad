package com.privatra.widget.group.apply;

/** A request to join a group. */
public class GroupApplyInfo {
}
