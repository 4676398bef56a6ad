/*
 * Holds one invite configuration record that fastjson fills from JSON and writes back. Each field
 * is bound by @JSONField to a JSON key spelled the same as the field, so renaming a Java field
 * leaves its JSON key unchanged. The getters and setters only store and return values, and
 * fastjson uses them as the bean's properties.
 */
package com.privatra.config.bean.inviteconfig;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class AppInviteConfig {
    /**
     * Level is a boxed Integer, so it stays null when the JSON has no "level" key, unlike the
     * primitive fields below.
     */
    @JSONField(name = "level")
    private Integer level;
    /**
     * Primitive double: a missing "sumreward" key leaves 0.0, so absence and an explicit zero
     * can't be told apart.
     */
    @JSONField(name = "sumreward")
    private double sumreward;
    @JSONField(name = "icon")
    private String icon;
    @JSONField(name = "bindphone")
    private Boolean bindphone;
    @JSONField(name = "pkg")
    private String pkg;
    @JSONField(name = "inviteurls")
    private List<InviteurlsItem> inviteurls;
    @JSONField(name = "name")
    private String name;
    @JSONField(name = "tomoneytype")
    private String tomoneytype;
    @JSONField(name = "step")
    private String step;
    @JSONField(name = "invitetype")
    private String invitetype;
    @JSONField(name = "open")
    private Boolean open;
    @JSONField(name = "firstreward")
    private double firstreward;
    @JSONField(name = "desc")
    private String desc;
    /**
     * Primitive int, which defaults to 0 when "usetime" is absent.
     */
    @JSONField(name = "usetime")
    private int usetime;

    public int getUsetime() {
        return usetime;
    }

    public void setUsetime(int usetime) {
        this.usetime = usetime;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public Integer getLevel() {
        return level;
    }

    public void setSumreward(double sumreward) {
        this.sumreward = sumreward;
    }

    public double getSumreward() {
        return sumreward;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getIcon() {
        return icon;
    }

    public void setBindphone(Boolean bindphone) {
        this.bindphone = bindphone;
    }

    /**
     * Unboxes the Boolean field, so call this only after bindphone has been set; a null value
     * throws NullPointerException here.
     */
    public boolean isBindphone() {
        return bindphone;
    }

    public void setPkg(String pkg) {
        this.pkg = pkg;
    }

    public String getPkg() {
        return pkg;
    }

    public void setInviteurls(List<InviteurlsItem> inviteurls) {
        this.inviteurls = inviteurls;
    }

    public List<InviteurlsItem> getInviteurls() {
        return inviteurls;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setTomoneytype(String tomoneytype) {
        this.tomoneytype = tomoneytype;
    }

    public String getTomoneytype() {
        return tomoneytype;
    }

    public void setStep(String step) {
        this.step = step;
    }

    public String getStep() {
        return step;
    }

    public void setInvitetype(String invitetype) {
        this.invitetype = invitetype;
    }

    public String getInvitetype() {
        return invitetype;
    }

    public void setOpen(Boolean open) {
        this.open = open;
    }

    /**
     * Same unboxing as isBindphone: open must be non-null before this is called.
     */
    public boolean isOpen() {
        return open;
    }

    public void setFirstreward(double firstreward) {
        this.firstreward = firstreward;
    }

    public double getFirstreward() {
        return firstreward;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }

}
