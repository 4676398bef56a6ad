/*
 * RxJava Int consumer with an empty body, so emitted values are discarded.
 */
package com.privatra.autotools.core.script

@JvmField
internal val DownloadScriptConsumer = io.reactivex.functions.Consumer<Int> {

}
