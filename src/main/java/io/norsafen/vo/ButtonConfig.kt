/*
 * Serializable button settings for brand, product line-up, resistor, wire and wire configs, with
 * helpers that read or filter the wire list, narrow values to bytes, write JSON and label the
 * resistor.
 */
package io.norsafen.vo

import com.google.gson.Gson
import io.norsafen.R
import io.norsafen.NorsafenApplication
import java.io.Serializable

data class ButtonConfig(
    val brandUuid: Int = 0,
    var brandName: String? = null,
    var brandCd: String? = null,
    var productBarcode : String? = null,
    val productLineUpName: String? = null,
    val productLineUpUuid: Int = 0,
    var resistor: Int = 0,
    var wire: Int = 0,
    var wireConfigs: List<WireConfig>? = null
):Serializable {

    /**
     * Null when wireConfigs is null or index is out of range, because both exceptions are caught.
     */
    fun getWireConfig(index: Int) : WireConfig? = try {                     wireConfigs!![index] } catch(e: Exception) {null}
    /**
     * Throws when wireConfigs is null, and assigns a new filtered list.
     */
    fun removeEmptyWireConfigs() {
        val newList = ArrayList<WireConfig>()
        // identifier 9999 marks an empty wire config
        wireConfigs!!.forEach {
            if (it.identifier != 9999)
                newList.add(it)
        }

        wireConfigs = newList
    }

    /**
     * Keeps only the low 8 bits, so 300 becomes 44.
     */
    fun resistorToByte() = resistor.toByte()
    fun wireToByte() = wire.toByte()
    fun wireConfigsToString(): String = Gson().toJson(wireConfigs)
    fun toResistorString() =
            if(resistor == 0)
                NorsafenApplication.appContext.getString(R.string.not_use)
            else
                NorsafenApplication.appContext.getString(R.string.cord_aux)
}
