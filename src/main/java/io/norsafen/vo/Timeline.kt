/*
 * Serializable timeline entry holding car number, registration timestamp, message, image and
 * reference URLs.
 */
package io.norsafen.vo

import java.io.Serializable

data class Timeline(
    val timelineId: Int = 0,
    val carNum : String? = null,
    val regTimestamp: Long = 0L,
    val message : String? = null,
    val imageUrl: String? = null,
    val refUrl: String? = null
) : Serializable
