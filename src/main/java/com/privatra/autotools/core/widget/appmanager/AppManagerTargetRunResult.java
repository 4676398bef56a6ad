/*
 * Plain result holder for one run of a target: a progress percentage, a nullable Boolean success
 * flag and an int target, all public fields set by the constructor.
 */
package com.privatra.autotools.core.widget.appmanager;

class AppManagerTargetRunResult {

    public AppManagerTargetRunResult(int progress, Boolean isok, int target) {
        this.progress = progress;
        this.isok = isok;
        this.target = target;
    }

    /**
     * 当前状态 执行进度百分比
     */
    public int progress;

    /**
     * 当前状态 是否执行成功
     */
    public Boolean isok;

    /**
     * 当前状态 target
     */
    public int target;
}
