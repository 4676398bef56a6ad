/*
 * Picks strings at random by weight. getRandomType copies each "type-weight" entry into a list as
 * many times as its weight and draws one entry uniformly. getRandStrFromMap draws a number below
 * the sum from sumMapValue and walks the running totals of the keys.
 */
@file:JvmName("RandomUtils")

package com.privatra.utils

import java.util.Random

/**
 * 获取随机类型
 *
 * @param typestrs
 *  格式如 1-6|2-3|3-1（类型-权重）
 *  按权重随机抽取一个类型
 */
fun getRandomType(vararg typestrs: String): String? {
    try {
        var arrls = ArrayList<String>()
        for (typestr in typestrs) {
            typestr.split("|").toTypedArray().forEach {
                val arrstrs = it.split("-").toTypedArray()
                // Entries without exactly one dash are skipped, and a non-numeric weight makes the
                // call return null. For example, "1-6|2-3" gives six 1s and three 2s.
                if (arrstrs.size == 2) {
                    for (index in 0 until arrstrs[1].toInt()) {
                        arrls.add(arrstrs[0])
                    }
                }
            }
        }

        if (arrls.size > 0) {
            return arrls[Random().nextInt(arrls.size)]
        }
    } catch (e: Exception) {
    }
    return null
}

/**
 * 随机获取一个 Key
 */
fun getRandStrFromMap(integerMap: Map<String, Int>): String? {
    val sum = sumMapValue(integerMap)
    val keys: Set<String> = integerMap.keys
    if (keys.size > 1 && sum > 0) {
        var index = Random().nextInt(sum)
        var total = 0
        for (key in keys) {
            total += integerMap[key]!!
            // With weights a=2 and b=3 the sum is 5, so an index of 0 or 1 returns a and 2 to 4
            // returns b.
            if (index < total) return key
        }
    } else if (keys.size == 1) {
        return keys.iterator().next()
    }
    return null
}

/**
 * 求 Map 的和
 */
fun sumMapValue(map: Map<String, Int>): Int {
    var total = 0
    for (value in map.values) {
        total += value
    }
    return total
}
