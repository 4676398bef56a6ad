package com.privatra.widget.group.member;

/** A member of a group. */
public class GroupMemberInfo {
}
