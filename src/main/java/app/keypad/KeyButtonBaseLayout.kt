/*
 * Base for keypad layouts whose buttons share one touch listener, built here in key mode and
 * reading this layout's carData, pressTimes and onKeyButtonTouchListener at touch time. Because of
 * that, carData and the listener can be set after construction, and subclasses supply binding and
 * car-data updates.
 */
package app.keypad

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import io.norsafen.vo.CarData
import io.norsafen.vo.RemoteControlStatus
import java.util.ArrayList
import java.util.HashMap

abstract class KeyButtonBaseLayout @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    val logTag = "KeyButtonBaseLayout"

    var iUtilBtnListener: ButtonActionListener? = null

    internal var onKeyButtonTouchListener: RemoteControlListener? = null

    var carData: CarData? = null

    var remoteCarList: HashMap<String, RemoteControlStatus> = hashMapOf()

    abstract fun setupBinding(context: Context)
    abstract fun updateCarData(
        carData: CarData?,
        remoteCarList: HashMap<String, RemoteControlStatus> = hashMapOf(),
        updateIgnition: Boolean? = false)

    var wireBtnLineFirst: List<ImageView> = ArrayList()

    var wireBtnLineSecond: List<ImageView> = ArrayList()

    // Indexed by each button's wirePosition, so positions must fall in 0..7 or the write on press
    // throws.
    val pressTimes = LongArray(8) // 버튼 누른 시간 기록 (로그 전송용)

    // Passes this layout as target and the view's context as argument, the pairing key mode casts
    // them back to.
    val onTouchListener: View.OnTouchListener = KeyButtonTouchListener(TOUCH_MODE_KEY, this, context)

    // Kept for updateCarData calls that pass no low-power flag.
    var lowPowerOn: Boolean = false


    companion object {
        const val TOUCH_MODE_KEY = 0
    }

    fun setOnClickUtilBtnListener(listener: ButtonActionListener) {
        iUtilBtnListener = listener
    }

    fun setOnKeyButtonTouchListener(listener: RemoteControlListener) {
        onKeyButtonTouchListener = listener
    }
}
