package com.privatra.config.bean.config;

/**
 * A bottom-navigation page of the main screen. type 1 runs script as the page; other types pick the
 * page by name. icon is "@drawable/…", "@mipmap/…" or "@color#…".
 */
public class FragmentItem {
    private String name;
    private String title;
    private String icon;
    private int type;
    private String script;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getScript() {
        return script;
    }

    public void setScript(String script) {
        this.script = script;
    }
}
