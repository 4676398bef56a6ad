// Stand-in for Baidu Mobads (com.baidu.mobads), an ad service that can't be had: the ad sizes the app names.
package com.baidu.mobads;

public enum AdSize {
    Banner, Square, InterstitialGame, InterstitialReader, InterstitialRefresh, InterstitialOther,
    InterstitialForVideoBeforePlay, InterstitialForVideoPausePlay, RewardVideo, PrerollVideoNative, FeedNative,
    FeedH5TemplateNative
}
