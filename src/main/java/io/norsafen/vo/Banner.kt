/*
 * Immutable, Serializable record of one event banner and its display properties.
 */
package io.norsafen.vo

import java.io.Serializable

/**
 * Every parameter has a default, so Banner() with no arguments is valid.
 */
data class Banner(
    val eventId:Int = 0,
    val eventName:String? = null,
    val startDt:String? = null,
    val endDt:String? = null,
    val webviewTitle:String? = null,

    val url:String? = null,
    val bannerImagePath:String? = null,
    val bannerBgColor:String? = null

) : Serializable {

}
