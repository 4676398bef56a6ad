/*
 * Gson-mapped script settings: feature names read from the "useFeatures" key and a UI-mode flag
 * from the "uiMode" key.
 */
package com.privatra.autotools.core.project

import com.google.gson.annotations.SerializedName

data class ScriptConfig(@SerializedName("useFeatures") var features: List<String> = emptyList(), //定义使用到的特性
                        @SerializedName("uiMode") var uiMode: Boolean = false
) {
    companion object {
        val FEATURE_CONTINUATION = "continuation"
    }

    /**
     * An exact, case-sensitive list match that returns false when the list is empty.
     */
    fun hasFeature(feature: String): Boolean {
        return features.contains(feature)
    }
}
