@file:JvmName("MathUtils")

package com.privatra.utils

/**
 * 获取最小值
 */
fun min(vararg ints : Int) : Int? = ints.minOrNull()
