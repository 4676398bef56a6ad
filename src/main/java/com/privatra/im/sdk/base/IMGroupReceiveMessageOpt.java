/*
 * Pairs each group message receive option with a numeric code from 0 to 2, which getValue returns
 * as a long.
 */
package com.privatra.im.sdk.base;

/**
 * 群消息接收选项
 */
public enum IMGroupReceiveMessageOpt {
	/// 接收消息并推送通知
	ReceiveAndNotify(0),
	/// 不会接收到群消息
	NotReceive(1),
	/// 接收消息但不推送通知
	ReceiveNotNotify(2),
	;
	private long opt;
	private IMGroupReceiveMessageOpt(long opt) {
		this.opt = opt;
	}
	
	public long getValue() {
		return this.opt;
	}
}
