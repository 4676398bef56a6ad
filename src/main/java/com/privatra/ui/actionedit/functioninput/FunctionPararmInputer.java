/*
 * Contract pairing a paramType hook with an onInput callback taking any number of values.
 */
package com.privatra.ui.actionedit.functioninput;

public interface FunctionPararmInputer {
    void paramType();

    void onInput(Object... values);
}
