/*
 * Keeps UI switches and branding values in two forms: public fields on an AutoSaveData bean whose
 * store name is "uiconfig", and static methods that read or write FastSPUtils preferences under
 * keys spelled like those fields, each with a fixed default. The static getters never read the
 * fields; they only see what is in preferences under that key.
 */
package com.privatra.constant;

import com.privatra.utils.FastSPUtils;

public class UiConfig extends AutoSaveData{
   public String logoimg;
   public String logotitle;
   public Boolean showuser;
   public String defaultpwd;
   public Boolean needlogo;
   public Boolean showmyscript;
   public Boolean showdocs;
   public Boolean showcommunity;
   public Boolean showbmobmarket;
   public Boolean showtargetmanager;

    public UiConfig() {

    }

    @Override
    protected String getSpName() {
        return "uiconfig";
    }

    /**
     * Static, so it reads the "logoimg" preference rather than the logoimg field, with null as the
     * default.
     */
    public static String getLogoImgUrl(){
        return FastSPUtils.getInstance().getString("logoimg",null);
    }


    /**
     * Reads the "needlogo" key with default true, so the result is true until false is stored
     * there.
     */
    public static boolean getSplashShowLogo(){
        return FastSPUtils.getInstance().getBoolean("needlogo",true);
    }
    public String getLogoimg() {
        return logoimg;
    }

    public void setLogoimg(String logoimg) {
        this.logoimg = logoimg;
    }

    public String getLogotitle() {
        return logotitle;
    }

    public String getDefaultpwd() {
        return defaultpwd;
    }

    public void setDefaultpwd(String defaultpwd) {
        this.defaultpwd = defaultpwd;
    }

    public static String getDefualPwd(){
       // Null until a password is stored; there is no built-in default.
       return FastSPUtils.getInstance().getString("defaultpwd",null);
    }
    /**
     * The "showappmanager" key has no matching field in this class, so no instance setter here
     * feeds it.
     */
    public static boolean getShowAppManager(){
        return FastSPUtils.getInstance().getBoolean("showappmanager",true);
    }
    public Boolean getShowuser() {
        return showuser;
    }

    public void setShowuser(Boolean showuser) {
        this.showuser = showuser;
    }

    /**
     * Differs from the instance getShowuser only by the case of one letter: this one reads the
     * "showuser" preference with default true, while getShowuser returns the field, which may be
     * null.
     */
    public static boolean getShowUser(){
      return FastSPUtils.getInstance().getBoolean("showuser",true);
    }
    public Boolean getNeedlogo() {
        return needlogo;
    }

    public void setNeedlogo(Boolean needlogo) {
        this.needlogo = needlogo;
    }

    public void setLogotitle(String logotitle) {
        this.logotitle = logotitle;
    }

    /**
     * Static, unlike a bean getter: returns the "showmyscript" preference with default true, never
     * the showmyscript field; getShowdocs, getShowbmobmarket and getPrefShowtargetmanager follow
     * the same pattern.
     */
    public static Boolean getShowmyscript() {
        return FastSPUtils.getInstance().getBoolean("showmyscript",true);
    }
    /**
     * Writes under the same key the getter reads; b must be non-null, since calling booleanValue()
     * on null throws NullPointerException.
     */
    public static void setPrefShowmyScript(Boolean b){
        FastSPUtils.getInstance().put("showmyscript",b.booleanValue());
    }
    public void setShowmyscript(Boolean showmyscript) {
        this.showmyscript = showmyscript;
    }

    public static Boolean getShowdocs() {
        return FastSPUtils.getInstance().getBoolean("showdocs",true);
    }

    public static void setPrefShowdocs(Boolean b){
        FastSPUtils.getInstance().put("showdocs",b.booleanValue());
    }
    public void setShowdocs(Boolean showdocs) {
        this.showdocs = showdocs;
    }

    /**
     * Defaults to false, the only static switch in this class whose default is not true.
     */
    public static Boolean getShowcommunity() {
        return FastSPUtils.getInstance().getBoolean("showcommunity",false);
    }

    public static void setPrefShowcommunity(Boolean b){
        FastSPUtils.getInstance().put("showcommunity",b.booleanValue());
    }
    public void setShowcommunity(Boolean showcommunity) {
        this.showcommunity = showcommunity;
    }

    public static Boolean getShowbmobmarket() {
        return FastSPUtils.getInstance().getBoolean("showbmobmarket",true);
    }

    public void setShowbmobmarket(Boolean showbmobmarket) {
        this.showbmobmarket = showbmobmarket;
    }

    public  static Boolean getPrefShowtargetmanager() {
        return  FastSPUtils.getInstance().getBoolean("showtargetmanager",true);
    }

    public void setShowtargetmanager(Boolean showtargetmanager) {
        this.showtargetmanager = showtargetmanager;
    }
}
