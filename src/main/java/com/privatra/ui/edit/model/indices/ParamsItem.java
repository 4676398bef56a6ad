package com.privatra.ui.edit.model.indices;

/**
 * A parameter of an editor function; purpose picks its input ("img", "file", "appname", …).
 */
public class ParamsItem {
    private String purpose;

    public String getPurpose() {
        return purpose;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }
}
