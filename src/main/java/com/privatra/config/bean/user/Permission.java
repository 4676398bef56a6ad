/*
 * Public-field record of one permission; every field, including the date, is a String.
 */
package com.privatra.config.bean.user;

public class Permission {
  public String _id;
  public String comment;
  public String create_date;
  public String permission_id;
  public String permission_name;
}
