/*
 * Redeclares onInput from FunctionPararmInputer, while paramType is inherited unchanged.
 */
package com.privatra.ui.actionedit.functioninput;

public interface AppSelecter extends FunctionPararmInputer
{
    /**
     * Receives the entered values as a variable-length argument list.
     */
    @Override
    void onInput(Object...values);// 回调输入
}
