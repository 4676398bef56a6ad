// Stand-in for Weex (com.taobao.weex), the mini-program host's engine that can't be had: its checked exception.
package com.taobao.weex.common;

public class WXException extends Exception {
    public WXException(String msg) {
        super(msg);
    }
}
