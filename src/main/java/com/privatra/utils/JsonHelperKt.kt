/*
 * Extensions over JsonHelper: toJson returns null if serialization throws, and fromJson captures
 * the full reified type through TypeToken.
 */
@file:JvmName("JsonHelperKt")

package com.privatra.utils

import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

fun Any.toJson(): String? = try {
    JsonHelper.toJson(this)
} catch (e: Throwable) {
    null
}

inline fun <reified T> String.fromJson(): T? {
    val tpe: Type = object : TypeToken<T>() {

    }.type
    return JsonHelper.fromJson(this, tpe)
}
