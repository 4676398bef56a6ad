package com.privatra.im.sdk.base;

/**
 *  群角色类型
 */
public class IMGroupMemberRoleType {
    /**
     * 非群成员
     */
    public final static int ROLE_TYPE_NOT_MEMBER = 0;
    /**
     * 普通成员
     */
    public final static int ROLE_TYPE_NORMAL = 200;
    /**
     * 管理员
     */
    public final static int ROLE_TYPE_ADMIN = 300;
    /**
     * 群主
     */
    public final static int ROLE_TYPE_OWNER = 400;
}
