package com.privatra.autotools.core.shizuku;

import moe.shizuku.api.ShizukuService;

/**
 * Whether the Shizuku service answered when the app looked for it: the shells use Shizuku only then.
 */
public class ShizukuProvider {
    public static volatile boolean shizukuactive = ShizukuService.pingBinder();
}
