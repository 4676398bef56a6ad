package com.privatra.config.bean.config;

/**
 * An entry of the app config's rewardevent, parsed with the rest of the config; no code reads its fields.
 */
public class RewardeventItem {
}
