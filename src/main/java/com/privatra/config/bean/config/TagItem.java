package com.privatra.config.bean.config;

/**
 * A tab of the script market. data is the script-list URL of the tag (empty: the configured
 * "scriptsource"); source is one of ScriptProvideManager.DATA_SOURCE_*; level is the lowest user
 * level that sees the tag.
 */
public class TagItem {
    private String _id;
    public String name;
    private String data;
    private int level;
    private int source;
    private String url;
    private Ui ui;

    public static TagItem newTagItem(String name, String data, int level, int source, String url) {
        TagItem tagItem = new TagItem();
        tagItem.setName(name);
        tagItem.setData(data);
        tagItem.setLevel(level);
        tagItem.setSource(source);
        tagItem.setUrl(url);
        return tagItem;
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Ui getUi() {
        return ui;
    }

    public void setUi(Ui ui) {
        this.ui = ui;
    }
}
