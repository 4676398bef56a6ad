/*
 * Pairs an int action code with an AppConfig so both travel as one event object.
 */
package com.privatra.event;

import com.privatra.config.bean.config.AppConfig;

public class AppconfigEvent {
    public int action;
    public AppConfig appConfig;

    public AppconfigEvent(int action, AppConfig appConfig) {
        this.action = action;
        this.appConfig = appConfig;
    }
}
