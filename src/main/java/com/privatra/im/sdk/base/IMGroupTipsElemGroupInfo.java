/*
 * Holds one changed group attribute in a group tips notice: the kind of change, the attribute key
 * and its value.
 */
package com.privatra.im.sdk.base;

/**
 * 群 Tips 中的相关群信息
 */
public class IMGroupTipsElemGroupInfo {
	private IMGroupTipsGroupInfoType type;
	/// 群属性类型
	private String key;
	/// 群属性具体值
	private String content;
	
	public IMGroupTipsElemGroupInfo() {
		type = IMGroupTipsGroupInfoType.Invalid;
	}
	/// 变更类型
	public IMGroupTipsGroupInfoType getType() {
		return type;
	}
	
	/**
	 * Scans every kind for a matching code; an unmatched code keeps the current kind, which is
	 * Invalid unless set before.
	 */
	void setType(int type) {
		for (IMGroupTipsGroupInfoType item : IMGroupTipsGroupInfoType.values())
			if (item.value() == type)
				this.type = item;
	}
	
	public String getContent() {
		return content;
	}
	
	public String getKey() {
		return key;
	}
}
