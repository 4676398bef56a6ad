/*
 * RxJava mapping step that wraps each imported File in a ScriptFile.
 */
package com.privatra.autotools.core.script

import io.reactivex.functions.Function

import java.io.File

@JvmField
internal val ImportScriptFileMapper = Function<File, ScriptFile> { file -> ScriptFile(file) }
