/*
 * Plain data holder for a custom message: a version defaulting to 0, a business ID with three
 * known values declared here, and optional user, data and content.
 */
package com.privatra.widget.message;

public class MessageCustom {

    public static final String BUSINESS_ID_AV_CALL = "av_call";

    public static final String BUSINESS_ID_GROUP_CREATE = "group_create";

    public static final String BUSINESS_ID_LIVE_GROUP = "group_live";

    public int version = 0;
    //业务ID，根据业务ID来区分特殊消息是什么消息
    public String businessID;
    //可选数据，被操作的对象
    public String opUser;
    //可选数据
    public String data;
    //可选数据，自定义内容
    public String content;

}
