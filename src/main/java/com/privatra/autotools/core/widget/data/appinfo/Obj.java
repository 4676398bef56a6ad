/*
 * Holds the payload under AppSearchInfo.getObj(): two lists, appDetails of AppDetailsItem and
 * items of ItemsItem, plus Integer and String fields, all stored and returned unchanged.
 */
package com.privatra.autotools.core.widget.data.appinfo;

import java.util.List;

public class Obj {

    private Integer ret;
    private String pageNumberStack;
    private Integer searchId;
    /**
     * The two lists are independent, since nothing here links an AppDetailsItem to an ItemsItem,
     * and either list is null until its setter is called.
     */
    private List<AppDetailsItem> appDetails;
    /**
     * This is an Integer rather than a boolean, so a caller looping over pages must handle null
     * and compare the number itself.
     */
    private Integer hasNext;
    private Integer correctIndex;
    /**
     * Typed Object, so its contents need a runtime type check before any cast.
     */
    private Object correctList;
    private List<ItemsItem> items;


    public void setRet(Integer ret) {
        this.ret = ret;
    }

    public Integer getRet() {
        return ret;
    }

    public void setPageNumberStack(String pageNumberStack) {
        this.pageNumberStack = pageNumberStack;
    }

    public String getPageNumberStack() {
        return pageNumberStack;
    }

    public void setSearchId(Integer searchId) {
        this.searchId = searchId;
    }

    public Integer getSearchId() {
        return searchId;
    }

    public void setAppDetails(List<AppDetailsItem> appDetails) {
        this.appDetails = appDetails;
    }

    public List<AppDetailsItem> getAppDetails() {
        return appDetails;
    }

    public void setHasNext(Integer hasNext) {
        this.hasNext = hasNext;
    }

    public Integer getHasNext() {
        return hasNext;
    }

    public void setCorrectIndex(Integer correctIndex) {
        this.correctIndex = correctIndex;
    }

    public Integer getCorrectIndex() {
        return correctIndex;
    }

    public void setCorrectList(Object correctList) {
        this.correctList = correctList;
    }

    public Object getCorrectList() {
        return correctList;
    }

    public void setItems(List<ItemsItem> items) {
        this.items = items;
    }

    public List<ItemsItem> getItems() {
        return items;
    }

}
