// Stand-in for RxFFmpeg's player (io.microshow.rxffmpeg.player), which no registry serves: how the video fits its view.
package io.microshow.rxffmpeg.player;

public class MeasureHelper {
    /** FM_DEFAULT: the whole picture, at its aspect ratio, centred. */
    public enum FitModel { FM_DEFAULT }
}
