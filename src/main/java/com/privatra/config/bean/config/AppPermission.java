package com.privatra.config.bean.config;

/**
 * A permission a script needs: name is a PermissionManage key, summary says why.
 */
public class AppPermission {
    private String name;
    private String summary;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }
}
