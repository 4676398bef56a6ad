/*
 * Runs JSON conversion through one shared Gson unless a caller passes its own. Each fromJson
 * overload returns null for null input, and turns any Throwable from parsing into null. Gson maps
 * a JsonElement input directly and parses any other object from its toString text.
 */
package com.privatra.utils

import com.google.gson.Gson
import com.google.gson.JsonElement
import java.lang.reflect.Type

/**
 * Json 生成转换帮助类
 */
object JsonHelper {
    val gson = Gson()

    fun toJson(o: Any) = toJson(gson, o)

    /**
     * A null object serializes to an empty string, not the text "null".
     */
    fun toJson(gson: Gson, o: Any?) : String = if (o == null) "" else gson.toJson(o)

    fun fromJson(json: Any): JsonElement? {
        return fromJson(json, JsonElement::class.java)
    }

    fun <T> fromJson(json: Any, tClass: Class<T>): T? = fromJson(gson, json, tClass)

    /**
     * Takes a Type rather than a Class, so generic targets built with TypeToken keep their type
     * arguments.
     */
    fun <T> fromJson(json: Any?, tClass: Type): T? = when {
        json == null -> null
        else -> {
            try {
                if (json is JsonElement)
                    gson.fromJson(json, tClass)
                else
                    gson.fromJson(json.toString(), tClass)
            } catch (e: Throwable) {
                null
            }
        }
    }

    fun <T> fromJson(gson: Gson, json: Any?, tClass: Class<T>): T?{
        if (json == null) {
            return null
        } else {
            return try {
                if (json is JsonElement)
                    gson.fromJson(json, tClass)
                else
                    gson.fromJson(json.toString(), tClass)
            } catch (e: Throwable) {
                null
            }
        }
    }
}
