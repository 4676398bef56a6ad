// Stand-in for the 360 Torch ad SDK (com.ak.*), an ad service that can't be had: video ad options.
package com.ak.torch.core.loader;

public class TorchVideoOption {
    private final boolean autoPlay;

    public TorchVideoOption(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }
}
