/*
 * Callback set for reward videos; onReward receives an int amount, and loading, showing and
 * failure each have their own methods.
 */
package com.privatra.advice.base;

public interface RewardListener extends AdviceListener {
    void onAdType(String adType);
    void onExposure ();
    void onRewardFail (Object error);
    void onReward (int amount);
    void onComplete ();
    void onRewardClose();
    void onShow(String message);
    void onVideoCached();
    void onLoadFail(Object o);
    void onLoadSuccee(Object o);

}
