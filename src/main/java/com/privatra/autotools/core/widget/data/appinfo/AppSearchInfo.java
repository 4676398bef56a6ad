/*
 * Sits at the top of the result tree: a success flag and five Object-typed fields are held here.
 * The app data hangs under getObj(), which leads to Obj, its two item lists and their nested
 * AppDetail records.
 */
package com.privatra.autotools.core.widget.data.appinfo;

public class AppSearchInfo {

    /**
     * The Object type keeps whatever value was set, so a caller wanting a number or text must
     * check with instanceof before casting.
     */
    private Object msg;
    private Object pageContext;
    private Object total;
    /**
     * Null until set, so check it before calling getObj().getItems(), or the chain throws
     * NullPointerException.
     */
    private Obj obj;
    private Boolean success;
    private Object count;
    private Object pageSize;

    public void setMsg(Object msg) {
        this.msg = msg;
    }

    public Object getMsg() {
        return msg;
    }

    public void setPageContext(Object pageContext) {
        this.pageContext = pageContext;
    }

    public Object getPageContext() {
        return pageContext;
    }

    public void setTotal(Object total) {
        this.total = total;
    }

    public Object getTotal() {
        return total;
    }

    public void setObj(Obj obj) {
        this.obj = obj;
    }

    public Obj getObj() {
        return obj;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    /**
     * This reads the Boolean field and returns false when success was never set.
     */
    public boolean isSuccess() {
        return Boolean.TRUE.equals(success);
    }

    public void setCount(Object count) {
        this.count = count;
    }

    public Object getCount() {
        return count;
    }

    public void setPageSize(Object pageSize) {
        this.pageSize = pageSize;
    }

    public Object getPageSize() {
        return pageSize;
    }

}
