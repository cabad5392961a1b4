package io.norsafen.network.kt.dto

/**
 * A snapped point's position, in degrees, as the roads service returns it.
 */
data class Location(
    val latitude: Double,
    val longitude: Double
)
