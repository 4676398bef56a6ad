package com.privatra.ui.invite;

/**
 * One user the signed-in user invited, as the user server's "invitedUser" list gives it (read by fastjson).
 */
public class InviteUser {
    public String nickname;
    public String username;
    /** When the user accepted the invite, in milliseconds. */
    public long invite_time;
}
