/*
 * Holds the display and reward settings of one activity entry as private fields behind plain
 * getters and setters, with no logic between them. money, coin, imgsize and open are primitives
 * read and written through boxed types, so they default to 0 or false and can never hold null. The
 * Integer and String fields start as null until they are set.
 */
package com.privatra.config.bean.config;

public class ActivityItem {

    private String summary;
    private String icon;
    private Integer level;
    private String script;
    private String finishname;
    private String nofinishname;
    /**
     * A primitive float behind Float accessors: an unset value reads as 0.0, and setMoney(null)
     * throws NullPointerException when the argument is unboxed.
     */
    private float money;
    private Integer rewardtype;
    private String title;
    private Integer id;
    private Integer interval;
    private Integer time;
    private Integer event;
    private String key;
    /**
     * A primitive int behind Integer accessors: getCoin returns 0 when the value was never set,
     * and setCoin(null) throws NullPointerException on unboxing.
     */
    private int coin;
    private boolean open;

    private String summarycolor;
    private String titlecolor;
    /**
     * Same pattern as coin: setImgsize(null) throws on unboxing, and getImgsize boxes the
     * primitive, so it never returns null.
     */
    private int imgsize;

    public Integer getImgsize() {
        return imgsize;
    }

    public void setImgsize(Integer imgsize) {
        this.imgsize = imgsize;
    }

    public String getSummarycolor() {
        return summarycolor;
    }

    public void setSummarycolor(String summarycolor) {
        this.summarycolor = summarycolor;
    }

    public String getTitlecolor() {
        return titlecolor;
    }

    public void setTitlecolor(String titlecolor) {
        this.titlecolor = titlecolor;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }


    /**
     * Reads the same field as isOpen but boxes it, so the result is never null and always agrees
     * with isOpen.
     */
    public Boolean getOpen() {
        return open;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getSummary() {
        return summary;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public Integer getLevel() {
        return level;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getIcon() {
        return icon;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setScript(String script) {
        this.script = script;
    }

    public String getScript() {
        return script;
    }

    public void setFinishname(String finishname) {
        this.finishname = finishname;
    }

    public String getFinishname() {
        return finishname;
    }

    public void setNofinishname(String nofinishname) {
        this.nofinishname = nofinishname;
    }

    public String getNofinishname() {
        return nofinishname;
    }

    public void setMoney(Float money) {
        this.money = money;
    }

    public Float getMoney() {
        return money;
    }

    public void setRewardtype(Integer rewardtype) {
        this.rewardtype = rewardtype;
    }

    public Integer getRewardtype() {
        return rewardtype;
    }

    public void setInterval(Integer interval) {
        this.interval = interval;
    }

    public Integer getInterval() {
        return interval;
    }

    public void setTime(Integer time) {
        this.time = time;
    }

    public Integer getTime() {
        return time;
    }

    public void setEvent(Integer event) {
        this.event = event;
    }

    public Integer getEvent() {
        return event;
    }

    /**
     * Unboxes the argument into the primitive field, so passing null throws NullPointerException
     * rather than clearing the flag.
     */
    public void setOpen(Boolean open) {
        this.open = open;
    }

    public boolean isOpen() {
        return open;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    public void setCoin(Integer _coin) {
        this.coin = _coin;
    }

    public Integer getCoin() {
        return this.coin;
    }


}
