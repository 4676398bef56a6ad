/*
 * Lists the kinds of group system notice, each tied to a fixed numeric code that getValue returns
 * as a long. INVALID holds 0, the specific notice kinds run without gaps from 1 to 14, and custom
 * info sits apart at 255.
 */
package com.privatra.im.sdk.base;

public enum IMGroupSystemElemType {
	INVALID(0),
	TIM_GROUP_SYSTEM_ADD_GROUP_REQUEST_TYPE (1),    ///< 申请加群请求（只有管理员会收到）
	TIM_GROUP_SYSTEM_ADD_GROUP_ACCEPT_TYPE (2),     ///< 申请加群被同意（只有申请人能够收到）
	TIM_GROUP_SYSTEM_ADD_GROUP_REFUSE_TYPE (3),     ///< 申请加群被拒绝（只有申请人能够收到）
	TIM_GROUP_SYSTEM_KICK_OFF_FROM_GROUP_TYPE (4),  ///< 被管理员踢出群（只有被踢的人会收到）
	TIM_GROUP_SYSTEM_DELETE_GROUP_TYPE (5),         ///< 群被解散（全员能收到）
	TIM_GROUP_SYSTEM_CREATE_GROUP_TYPE (6),         ///< 创建群（创建者收到）
	TIM_GROUP_SYSTEM_INVITED_TO_GROUP_TYPE (7),     ///< 邀请加群（被邀请者收到）
	TIM_GROUP_SYSTEM_QUIT_GROUP_TYPE (8),           ///< 主动退群（主动退出者收到）
	TIM_GROUP_SYSTEM_GRANT_ADMIN_TYPE (9),          ///< 设置管理员（被设置者收到）
	TIM_GROUP_SYSTEM_CANCEL_ADMIN_TYPE (10),         ///< 取消管理员（被取消者收到）
	TIM_GROUP_SYSTEM_REVOKE_GROUP_TYPE (11),         ///< 群已被回收（全员能收到）
	TIM_GROUP_SYSTEM_INVITE_TO_GROUP_REQUEST_TYPE (12),  ///< 邀请加群的请求（被邀请的群成员会收到）
	TIM_GROUP_SYSTEM_INVITATION_ACCEPTED_TYPE  (13),     ///< 有用户同意加群邀请或群管理同意用户进群申请（群成员会收到）
	TIM_GROUP_SYSTEM_INVITATION_REFUSED_TYPE  (14),      ///< 有用户拒绝加群邀请或群管理员拒绝用户进群申请（群成员会收到）

	/**
	 * Codes 15 to 254 have no constant, so a code in that range matches nothing in this enum.
	 */
	TIM_GROUP_SYSTEM_CUSTOM_INFO (255),
	;
	private long type;
	private IMGroupSystemElemType(long type) {
		this.type = type;
	}
	
	public long getValue() {
		return this.type;
	}
}
