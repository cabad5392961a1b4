/*
 * One snapped point holding its location, place ID and an optional original index.
 */
package io.norsafen.network.kt.dto

data class SnappedPoint (
    val location: Location,
    val placeId: String,
    val originalIndex: Int? = null
)
