/*
 * Describes a named configuration key whose value is always stored as a String, along with an
 * optional summary and a type tag that says how the value is meant to be read. The static
 * factories all lead into newKeysItem, each supplying the tag "String", "int" or "boolean"; the
 * shorter forms pass a null summary.
 */
package com.privatra.config.bean.config;

public class KeysItem {
    private String summary;
    private String name;
    private String value;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    private String type;

    public static KeysItem newStringKeysItem(String name, String value) {
        return newStringKeysItem(name, value, null);
    }

    public static KeysItem newIntKeysItem(String name, String value) {
        return newIntKeysItem(name, value, null);
    }

    /**
     * The boolean is written as the text "true" or "false" so that it fits the String value field.
     */
    public static KeysItem newBolleanKeyItem(String name, boolean value) {
        return newKeysItem(name, value ? "true" : "false", null, "boolean");
    }

    /**
     * The value is stored as given; nothing here checks that it parses as an int.
     */
    public static KeysItem newIntKeysItem(String name, String value, String summary) {
        return newKeysItem(name, value, summary, "int");
    }

    public static KeysItem newStringKeysItem(String name, String value, String summary) {
        return newKeysItem(name, value, summary, "String");
    }

    public static KeysItem newKeysItem(String name, String value, String summary, String type) {
        KeysItem keysItem = new KeysItem();
        keysItem.setName(name);
        keysItem.setValue(value);
        keysItem.setSummary(summary);
        keysItem.setType(type);
        return keysItem;
    }


    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getSummary() {
        return summary;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
