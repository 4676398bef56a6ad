/*
 * Holds a group member's account id and mute duration for a group tips notice, filled in through
 * package-private setters.
 */
package com.privatra.im.sdk.base;

/**
 * Tips 群成员信息
 */
public class IMGroupTipsElemMemberInfo {
	/// 成员账号id
	private String identifier;
	/// 禁言时间
	private long shutupTime;
	
	public String getIdentifier() {
		return identifier;
	}
	
	void setIdentifier(String identifier) {
		this.identifier = identifier;
	}
	
	public long getShutupTime() {
		return shutupTime;
	}
	
	void setShutupTime(long shutupTime) {
		this.shutupTime = shutupTime;
	}
}
