/*
 * Records a context-menu input choice by type, text and position; action is always set to
 * ACTION_SCRIPT_INPUT_CONTEXT_MENU_ACTION (1001), whatever the type.
 */
package com.privatra.event;

public class InputAction {
    public int action;
    public Object message;
    public int type;
    public int postion;

    public InputAction(int type,String message,int postion) {
        this.action=EventMessage.ACTION_SCRIPT_INPUT_CONTEXT_MENU_ACTION;
        this.message = message;
        this.type=type;
        this.postion=postion;
    }
}
