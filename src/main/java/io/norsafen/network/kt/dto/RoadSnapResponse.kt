/*
 * Road-snap reply with snapped points, an empty list by default, and an optional warning.
 */
package io.norsafen.network.kt.dto

data class RoadSnapResponse(
    val snappedPoints: List<SnappedPoint>? = listOf(),
    var warningMessage: String? = null
)
