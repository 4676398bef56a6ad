/*
 * Bundles a key code with its action code and two int timings, time and interval, for one key
 * event.
 */
package com.privatra.event;

public class KeyAction {
    public int action;
    public int key;
    public int time;
    public int interval;

    public KeyAction(int action, int key, int time, int interval) {
        this.action = action;
        this.key = key;
        this.time = time;
        this.interval=interval;
    }
}
