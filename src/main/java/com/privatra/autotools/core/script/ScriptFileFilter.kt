/*
 * File filter for listing scripts: folders always pass, and files pass only when their name ends
 * with one of nine script, data or archive extensions.
 */
package com.privatra.autotools.core.script

@JvmField
internal val ScriptFileFilter = java.io.FileFilter{ file ->
        if (file.isDirectory) return@FileFilter true
        val fileName = file.name
        // endsWith is case-sensitive, so "a.JS" is rejected while "a.js" passes.
        fileName.endsWith(".wgt")
                || fileName.endsWith(".rar")
                || fileName.endsWith(".zip")
                || fileName.endsWith(".js")
                || fileName.endsWith(".json")
                || fileName.endsWith(".ts")
                || fileName.endsWith(".es")
                || fileName.endsWith(".vue")
                || fileName.endsWith(".txt")
    }
