/*
 * Serializable brand record; brandUuid defaults to 0, other properties to null.
 */
package io.norsafen.vo

import java.io.Serializable

data class Brand (
    val brandUuid:Int = 0,
    val brandCd:String? = null,
    val brandName:String? = null,
    val brandThumbnailImage:String? = null
) : Serializable {}
