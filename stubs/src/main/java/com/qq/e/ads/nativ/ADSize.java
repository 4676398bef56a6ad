// Stand-in for the GDT ad SDK (com.qq.e), an ad service that can't be had: the size asked for a native ad.
package com.qq.e.ads.nativ;

public class ADSize {
    public final int width;
    public final int height;

    public ADSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
