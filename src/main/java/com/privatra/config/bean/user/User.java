/*
 * Public-field record of a user account that nests a RealNameAuth and a list of Role records.
 * Unlike the other fields, nickname and the two lists get initial values at construction.
 */
package com.privatra.config.bean.user;

import com.blankj.utilcode.util.DeviceUtils;

import java.util.ArrayList;
import java.util.List;

public class User {
  public String _id;
  public String avatar;
  public String code;
  public int coin;
  public String comment;
  public String email;
  public boolean email_confirmed;
  public String endtime;
  public int gender;
  public long last_login_date;
  public String last_login_ip;
  public int level;
  public String mobile;
  public boolean mobile_confirmed;
  public double money;
  public String my_invite_code;
  public RealNameAuth realname_auth;
  public long register_date;
  public String register_ip;
  public int status;
  public String token;
  public long tokenExpired;
  public String username;
  public String wx_unionid;
  /**
   * Starts as the device model string from DeviceUtils, so a new User has a nickname even before
   * one is assigned.
   */
  public String nickname = DeviceUtils.getModel();
  public List<Role> role = new ArrayList<>();
  public List<String> inviter_uid = new ArrayList<>();
}
