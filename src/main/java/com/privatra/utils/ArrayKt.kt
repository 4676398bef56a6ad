/*
 * Returns a sorted copy of the varargs and leaves the input array unchanged.
 */
@file:JvmName("ArrayKt")

package com.privatra.utils

inline fun <reified T> sortedArrayOf(vararg elements: T): Array<out T> {
    val sorted = elements.copyOf()
    sorted.sort()
    return sorted
}
