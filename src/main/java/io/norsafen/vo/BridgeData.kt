/*
 * Flat record of an action with untyped data and optional extras.
 */
package io.norsafen.vo

/**
 * Every property is nullable and defaults to null.
 */
data class BridgeData(
    val action: String? = null,
    val data: Any? = null,

    val url: String? = null,
    val title: String? = null,
    val showNavigationBar: String? = null,
    val backgroundColor: String? = null,

    val event: String? = null,
    val month_interval: Int? = null,
    val search_word: String? = null,
)
