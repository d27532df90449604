package br.com.velrerix.models

/**
 * The church sub group the app belongs to, as `v2/subgroup/` returns it; the session caches it.
 */
data class SubGroup(
    val id: Long = 0L,
    val onesignalAppId: String? = null,
)
