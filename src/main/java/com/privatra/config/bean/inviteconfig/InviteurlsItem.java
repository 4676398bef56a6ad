package com.privatra.config.bean.inviteconfig;

/**
 * An invite code of an app's invite settings.
 */
public class InviteurlsItem {
    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
