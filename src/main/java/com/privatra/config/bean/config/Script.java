package com.privatra.config.bean.config;

import java.util.List;

/**
 * A script as the config and the market list it. type picks how it runs (Scripts.runScript: 0 file,
 * 1 string, 2 URL, 3 uni-app, 4 id, 7 password, 8 task uuid, 9 remote zip); path is the file,
 * source or URL; coin is what a run costs; code is the run password, password/key unlock an
 * encrypted script; app/keys/runconfig/money/open belong to the reward-app list.
 */
public class Script {
    private String _id;
    public String name;
    public String desc;
    private String path;
    private int type;
    private int coin;
    private String password;
    private String key;
    private String code;
    private String workdir;
    public int level;
    public int download;
    public String video;
    public String author;
    private double money;
    private boolean open;
    private AppInfo app;
    private List<KeysItem> keys;
    private Runconfig runconfig;
    private List<AppPermission> permission;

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

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getCoin() {
        return coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getWorkdir() {
        return workdir;
    }

    public void setWorkdir(String workdir) {
        this.workdir = workdir;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getDownload() {
        return download;
    }

    public void setDownload(int download) {
        this.download = download;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public AppInfo getApp() {
        return app;
    }

    public void setApp(AppInfo app) {
        this.app = app;
    }

    public List<KeysItem> getKeys() {
        return keys;
    }

    public void setKeys(List<KeysItem> keys) {
        this.keys = keys;
    }

    public Runconfig getRunconfig() {
        return runconfig;
    }

    public void setRunconfig(Runconfig runconfig) {
        this.runconfig = runconfig;
    }

    public List<AppPermission> getPermission() {
        return permission;
    }

    public void setPermission(List<AppPermission> permission) {
        this.permission = permission;
    }
}
