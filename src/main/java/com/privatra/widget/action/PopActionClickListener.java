/*
 * Receives a clicked popup action's integer code and an accompanying argument object.
 */
package com.privatra.widget.action;

public  interface PopActionClickListener {

    void onActionClick(int action,Object pamras);
}
