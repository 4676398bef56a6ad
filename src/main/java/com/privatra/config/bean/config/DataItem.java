/*
 * Holds one configurable entry as a plain bean of Integer, Boolean and String fields, each read
 * and written through its own getter and setter with no checks or conversion. The boxed types let
 * any field stay null when it is never set, and the plain getters return that null as is.
 */
package com.privatra.config.bean.config;

public class DataItem {
    private Integer level;
    private String icontint;

    private String name;
    private String icon;
    private String back;

    public Integer getIndex() {
        return index;
    }

    public void setIndex(Integer index) {
        this.index = index;
    }

    private Integer index;

    public Boolean getOpen() {
        return open;
    }



    private Boolean open;

    public void setLevel(Integer level){
        this.level = level;
    }

    public Integer getLevel(){
        return level;
    }

    public void setIcontint(String icontint){
        this.icontint = icontint;
    }

    public String getIcontint(){
        return icontint;
    }

    public void setName(String name){
        this.name = name;
    }

    public String getName(){
        return name;
    }

    public void setIcon(String icon){
        this.icon = icon;
    }

    public String getIcon(){
        return icon;
    }

    public void setBack(String back){
        this.back = back;
    }

    public String getBack(){
        return back;
    }

    public void setUipath(String uipath){
        this.uipath = uipath;
    }

    public String getUipath(){
        return uipath;
    }

    public void setEvent(Integer event){
        this.event = event;
    }

    public Integer getEvent(){
        return event;
    }

    public void setOpen(Boolean open){
        this.open = open;
    }

    /**
     * Unboxes open, so it throws NullPointerException while open is null. getOpen returns the
     * boxed value and can yield null, so a caller that must cope with an unset flag should use
     * getOpen.
     */
    public boolean isOpen(){
        return open;
    }

    public void setScript(String script){
        this.script = script;
    }

    public String getScript(){
        return script;
    }

    private String uipath;
    private Integer event;
    private String script;
}
