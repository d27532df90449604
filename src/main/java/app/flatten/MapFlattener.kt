/*
 * Turns a nested map into a flat map keyed by IdentifierSpec.Generic. flatten seeds the recursion
 * with an empty prefix, flattenInto walks each level, and joinKey builds the key path.
 */
package app.flatten

import com.stripe.android.uicore.elements.IdentifierSpec

fun flatten(paramMap: Map<*, *>): Map<IdentifierSpec, String?> {
    val result = mutableMapOf<IdentifierSpec, String?>()
    flattenInto(paramMap, prefix = "", result = result)
    return result
}

// Nested maps are written under bracketed keys, e.g. "parent[child]".
fun flattenInto(params: Map<*, *>, prefix: String, result: MutableMap<IdentifierSpec, String?>) {
    for ((key, value) in params) {
        // Keys must be Strings, or the cast throws. Values other than null, String or Map are
        // dropped, and nulls are kept as null entries.
        when (value) {
            null -> result[IdentifierSpec.Generic(joinKey(prefix, key as String))] = null
            is String -> result[IdentifierSpec.Generic(joinKey(prefix, key as String))] = value.toString()
            is Map<*, *> -> flattenInto(value, prefix = joinKey(prefix, key as String), result = result)
        }
    }
}

fun joinKey(prefix: String, key: String): String =
    if (prefix.isEmpty()) key else "$prefix[$key]"
