/*
 * Three optional battery descriptors, each null when not supplied.
 */
package io.norsafen.vo

data class Battery(
    val model:String? = null,
    val type:String? = null,
    val manufacturer:String? = null,
)
