package com.privatra.config.bean.config;

/**
 * An entry of the config layout's buttons list, parsed with the rest of the config; no code reads its fields.
 */
public class ButtonsItem {
}
