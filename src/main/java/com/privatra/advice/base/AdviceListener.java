/*
 * Root callback that every listener in this package extends, receiving a type string and an ad
 * object.
 */
package com.privatra.advice.base;

public interface AdviceListener {
    void onAdType(String adType, Object ad);

}
