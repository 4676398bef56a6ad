/*
 * Fills a null mutable property with a newly provided value and returns that value.
 */
package com.privatra.ext

import kotlin.reflect.KMutableProperty0

/**
 * 如果引用类型属性为null，则将其重新赋值为[provider]创建的新对象并返回该对象，否则返回当前值
 */
inline fun <reified R, reified T : KMutableProperty0<R>> T.ifNull(provider: () -> R): R {
    // The provider runs only when get() returns null, and its result is stored before return.
    return get() ?: provider().also {
        set(it)
    }
}
