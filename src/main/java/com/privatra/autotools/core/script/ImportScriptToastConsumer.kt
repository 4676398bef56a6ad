/*
 * Final step of an import: shows a green toast with the saved ScriptFile's path.
 */
package com.privatra.autotools.core.script

import android.graphics.Color

import com.blankj.utilcode.util.ToastUtils

@JvmField
internal val ImportScriptToastConsumer =
    io.reactivex.functions.Consumer<ScriptFile> { file ->
        ToastUtils.make().setBgColor(Color.GREEN).show(String.format("文件已保存到 %s", file.getPath()))
    }
