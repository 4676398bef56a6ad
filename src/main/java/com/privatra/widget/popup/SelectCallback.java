/*
 * Two-button callback whose onCancel and onOk are invoked by DebugDeviceSelectPopup taps.
 */
package com.privatra.widget.popup;

public interface SelectCallback {
    public void onCancel();

    public void onOk();
}
