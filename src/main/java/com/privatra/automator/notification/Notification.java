package com.privatra.automator.notification;

/**
 * A posted notification as the listeners get it: the posting app and the title and text shown.
 */
public class Notification {
    private final String packageName;
    private final String title;
    private final String text;

    public Notification(String packageName, String title, String text) {
        this.packageName = packageName;
        this.title = title;
        this.text = text;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }
}
