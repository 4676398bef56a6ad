package com.privatra.widget.taskactivity;

/**
 * Plain holder with public fields and no logic; the comments give each field's meaning.
 */
public class UserActivity {
    //序号
    public int eventid;
    //描述
    public String title;
    public String summary;
    //图标
    public String icon;
    //奖励方式
    public int rewardtype;
    //奖励金额
    public float money;
    //奖励金币
    public int coin;
    //完成奖励间隔时间
    public int interval;
    //奖励按钮完成之前文字
    public String nofinishname;
    //奖励按钮完成之后文字
    public String finishname;
    //脚本动作
    public String script;
    //奖励是否激活
    public boolean open;
    //存储key
    public String key;
    //用户级别
    public int level;
    public int time;
}
