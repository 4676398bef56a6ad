package com.privatra.config.bean.config;

/**
 * An entry of the app config's actionbuttons, parsed with the rest of the config; no code reads its fields.
 */
public class Actionbuttons {
}
