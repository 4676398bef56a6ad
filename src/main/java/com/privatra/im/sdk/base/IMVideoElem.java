package com.privatra.im.sdk.base;

/** The video of a video message: the video file and its first-frame picture. */
public class IMVideoElem extends IMElem {
    private IMVideo video;
    private IMSnapshot snapshot;
    private String videoPath;
    private String snapshotPath;

    public void setVideo(IMVideo video) {
        this.video = video;
    }

    public void setSnapshot(IMSnapshot snapshot) {
        this.snapshot = snapshot;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public void setSnapshotPath(String snapshotPath) {
        this.snapshotPath = snapshotPath;
    }
}
