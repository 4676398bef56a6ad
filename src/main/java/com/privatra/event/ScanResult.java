/*
 * Pairs an action code with the scanned text content.
 */
package com.privatra.event;

public class ScanResult {

    public int action;
    public String content;

    public ScanResult(int action, String content) {
        this.action = action;
        this.content = content;
    }
}
