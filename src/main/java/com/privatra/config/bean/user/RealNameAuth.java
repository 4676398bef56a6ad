/*
 * Public-field record of identity-verification data: text fields are Strings, status and type are
 * ints, and auth_date is a long.
 */
package com.privatra.config.bean.user;

public class RealNameAuth {
  public long auth_date;
  public int auth_status;
  public String contact_email;
  public String contact_mobile;
  public String contact_person;
  public String id_card_back;
  public String id_card_front;
  public String id_card_hand;
  public String identity;
  public String license;
  public String real_name;
  public int type;
}
