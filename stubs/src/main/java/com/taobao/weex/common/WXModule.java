// Stand-in for Weex (com.taobao.weex), the mini-program host's engine that can't be had: base class of native modules.
package com.taobao.weex.common;

public abstract class WXModule {
}
