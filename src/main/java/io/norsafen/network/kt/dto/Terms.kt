/*
 * Terms entry with category, name and type, plus a nullable checked flag that defaults to false.
 */
package io.norsafen.network.kt.dto

data class Terms(
    val cateId: String,
    val termsName: String,
    val termsType: String,
    var checked: Boolean? = false,
)
