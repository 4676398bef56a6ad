package com.privatra.autotools

import com.privatra.autotools.core.script.Scripts
import com.taobao.weex.annotation.JSMethod
import com.taobao.weex.common.WXModule

/**
 * The Weex module "autojs" (registered in Scripts.initUniMpsdk): lets a uni-app mini program run a script in the
 * app's script engine.
 */
class RhinaJs : WXModule() {
    @JSMethod(uiThread = false)
    fun runScript(script: String) {
        Scripts.runstring(script, null, null)
    }
}
