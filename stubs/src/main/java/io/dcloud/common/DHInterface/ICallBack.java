// Stand-in for DCloud's uni-app mini-program SDK (io.dcloud), a host program that can't be had: its result callback.
package io.dcloud.common.DHInterface;

public interface ICallBack {
    Object onCallBack(int code, Object args);
}
