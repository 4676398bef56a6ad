/*
 * Public-field record of a role, holding its list of Permission records.
 */
package com.privatra.config.bean.user;

import java.util.List;

public class Role {
  public String _id;
  public String comment;
  public String create_date;
  public List<Permission> permission;
  public String role_id;
  public String role_name;
}
