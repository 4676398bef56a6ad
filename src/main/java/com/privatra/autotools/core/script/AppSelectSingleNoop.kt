/*
 * An empty () -> Unit lambda, exposed as a static field through @JvmField.
 */
package com.privatra.autotools.core.script

@JvmField
internal val AppSelectSingleNoop = {}
