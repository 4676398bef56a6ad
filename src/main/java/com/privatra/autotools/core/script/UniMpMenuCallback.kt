/*
 * Routes mini-program menu button clicks by item id. The ids close the current mini-program, exit
 * the whole host app, send a "gy" event back with a JSON payload, or navigate to the
 * "/script/usermain" route. A null or unknown id does nothing.
 */
package com.privatra.autotools.core.script

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils

import io.dcloud.feature.sdk.DCUniMPSDK

import org.json.JSONObject

@JvmField
internal val UniMpMenuCallback =
    DCUniMPSDK.IMenuButtonClickCallBack { appid, itemId ->
        if (itemId == null) return@IMenuButtonClickCallBack
        when (itemId) {
            "close" ->
                DCUniMPSDK.getInstance().closeCurrentApp()
            "exit" -> {
                DCUniMPSDK.getInstance().closeCurrentApp()
                AppUtils.exitApp()
            }
            "gy" -> {
                val json: JSONObject = JSONObject()
                try {
                    // put is declared to throw JSONException; any failure here, including in
                    // sendUniMPEvent, is only printed.
                    json.put("sj", "点击了关于")
                    DCUniMPSDK.getInstance().sendUniMPEvent("gy", json)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            "home" ->
                ARouter.getInstance().build("/script/usermain").navigation()
        }
    }
