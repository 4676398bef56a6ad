/*
 * Room type converter that stores a List<Any> column as a JSON string and reads it back with Gson.
 */
package com.privatra.autotools.core.room.converter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class AnyConverters {
    @TypeConverter
    fun stringToObject(value: String): List<Any> {
        // The anonymous TypeToken subclass keeps the List<Any> generic type at runtime for Gson.
        val listType = object : TypeToken<List<Any>>() {

        }.type
        return Gson().fromJson(value, listType)
    }

    @TypeConverter
    fun objectToString(list: List<Any>): String {
        return Gson().toJson(list)
    }
}
