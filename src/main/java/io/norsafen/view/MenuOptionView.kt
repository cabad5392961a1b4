/*
 * A settings row, built as a ConstraintLayout, that inflates SettingItemBinding into itself and
 * then sets up the inflated children from styled XML attributes. The constructor reads each
 * attribute from AttrIds.MenuOptionView by position and passes text and image values through the
 * same public setters callers use later. XML and code therefore share one visibility rule: missing
 * or empty text hides its TextView, and a missing image resource hides the thumbnail. Integer
 * style flags for each text go through applyTextStyle, which looks up sizes and colors in
 * resources. The binding must be inflated before any setter or child accessor runs, since every
 * accessor reads it.
 */
package io.norsafen.view

import android.content.Context
import android.graphics.BitmapFactory
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.callable.AttrIds
import app.ui.binding.SettingItemBinding

class MenuOptionView : ConstraintLayout {
    companion object {
        /**
         * Null or empty text hides the view with GONE so the row collapses that space; any other
         * text makes the view visible and sets that text on it.
         */
        private fun bindText(view: TextView, text: String?, resourceId: Int) {
            if (text == null || text.isEmpty()) {
                view.visibility = View.GONE
            } else {
                view.visibility = View.VISIBLE
                if (TextUtils.isEmpty(text)) {
                    view.setText(resourceId)
                } else {
                    view.text = text
                }
            }
        }
    }

    /**
     * Alpha pair used by setEnabled and setEnabledArrow: full opacity when enabled, 0.4 when
     * disabled.
     */
    private val enabledAlpha: Float = 1.0f
    private val disabledAlpha: Float = 0.4f

    /**
     * Assigned first in the three-argument constructor; every child accessor below reads it, so
     * none may run before inflation.
     */
    lateinit var binding: SettingItemBinding

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // Inflating with attachToRoot true puts the layout's views under this ConstraintLayout; it
        // must precede the attribute reads because the setters called below write into the
        // binding.
        binding = SettingItemBinding.inflate(LayoutInflater.from(context), this, true)


        // Attributes are read by index in the styleable array, and the -1 or 0 defaults stand for
        // an attribute left out of XML.
        val typedArray = context.obtainStyledAttributes(attrs, AttrIds.MenuOptionView)
        // A missing image attribute yields -1, which setImage(Int) treats as hide.
        setImage(typedArray.getResourceId(8, -1))
        val arrowOption: String? = typedArray.getString(0)

        val titleText = typedArray.getString(12)
        val contentText = typedArray.getString(10)
        val subContentText = typedArray.getString(14)

        // Each of these goes through bindText, so a title, content, sub-content or arrow text left
        // out of XML leaves that TextView GONE.
        setDescription(titleText)
        setContent(contentText)
        setSubContent(subContentText)
        setArrowOption(arrowOption)

        // A style default of 0 sets no flag, so applyTextStyle changes nothing for that view
        // except resetting its typeface to normal.
        val titleStyle = typedArray.getInt(13, 0)
        val contentStyle = typedArray.getInt(11, 0)
        val subContentStyle = typedArray.getInt(15, 0)

        applyTextStyle(tvDescription, titleStyle)
        applyTextStyle(tvContent, contentStyle)
        applyTextStyle(tvSubContent, subContentStyle)


        val showSwitch = typedArray.getBoolean(9, false)
        // The switch stays GONE unless the attribute is true.
        switchView.visibility = if (showSwitch) VISIBLE else GONE

        // A color id of -1 means the attribute was absent, and then no color filter is applied.
        val iv_next_arrow_color = typedArray.getResourceId(3, -1)
        if (iv_next_arrow_color != -1) {
            val color = ContextCompat.getColor(context, iv_next_arrow_color)
            ivArrow.setColorFilter(color)
        }

        // The raw int is assigned as a visibility, so XML must give a View constant (0 VISIBLE, 4
        // INVISIBLE, 8 GONE); the default 0 shows the arrow.
        val iv_next_arrow_visibility = typedArray.getInt(4, 0)
        ivArrow.visibility = iv_next_arrow_visibility

        // This runs after setArrowOption, so the boolean overrides the visibility bindText chose:
        // the text arrow is GONE unless the attribute is true, even when arrow text was given.
        val tv_next_arrow_visibility = typedArray.getBoolean(2, false)
        if (tv_next_arrow_visibility) {
            tvArrow.visibility = VISIBLE
        } else {
            tvArrow.visibility = GONE
        }

        val tv_next_arrow_color = typedArray.getResourceId(1, -1)
        if (tv_next_arrow_color != -1) {
            val color = ContextCompat.getColor(context, tv_next_arrow_color)
            tvArrow.setTextColor(color)
        }

        // The same raw-visibility rule as the image arrow; the line shows by default.
        val bottom_line_visibility = typedArray.getInt(6, 0)
        bottomLine.visibility = bottom_line_visibility
        val bottom_line_color = typedArray.getResourceId(5, -1)

        if (bottom_line_color != -1) {
            val color = ContextCompat.getColor(context, bottom_line_color)
            bottomLine.setBackgroundColor(color)
        }


        // The default 8 equals View.GONE, so the remove icon stays hidden unless the attribute
        // sets it.
        val iv_remove_visibility = typedArray.getInt(7, 8)
        ivRemove.visibility = iv_remove_visibility


        // Recycling returns the TypedArray to the framework, so it must come after the last read.
        typedArray.recycle()
    }

    // Style flags: bits 0x1-0x20 pick a text size, 0x40-0x1000 a text color, 0x2000 bold.
    private fun applyTextStyle(textView: TextView?, styleBit: Int) {
        if (textView == null) return

        // Size bits are tested from lowest to highest and only the first set bit applies; 0x1 and
        // 0x2 also add left padding. For example, 0x2041 gets the 0x1 size and padding, the 0x40
        // color, and bold.
        if ((styleBit and 0x0001) != 0) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, getDimensionSp(2131165337))
            textView.setPadding(getDimensionSp(2131165770).toInt(), 0, 0, 0)
        } else if ((styleBit and 0x0002) != 0) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, getDimensionSp(2131165339))
            textView.setPadding(getDimensionSp(2131165770).toInt(), 0, 0, 0)
        } else if ((styleBit and 0x0004) != 0) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, getDimensionSp(2131165341))
        } else if ((styleBit and 0x0008) != 0) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, getDimensionSp(2131165343))
        } else if ((styleBit and 0x0010) != 0) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, getDimensionSp(2131165345))
        } else if ((styleBit and 0x0020) != 0) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, getDimensionSp(2131165347))
        }


        if ((styleBit and 0x0040) != 0) {
            textView.setTextColor(ContextCompat.getColor(context, 2131099772))
        } else if ((styleBit and 0x0080) != 0) {
            textView.setTextColor(ContextCompat.getColor(context, 2131099778))
        } else if ((styleBit and 0x0100) != 0) {
            textView.setTextColor(ContextCompat.getColor(context, 2131099773))
        } else if ((styleBit and 0x0200) != 0) {
            textView.setTextColor(ContextCompat.getColor(context, 2131099770))
        } else if ((styleBit and 0x0400) != 0) {
            textView.setTextColor(ContextCompat.getColor(context, 2131099776))
        } else if ((styleBit and 0x0800) != 0) {
            textView.setTextColor(ContextCompat.getColor(context, 2131099777))
        } else if ((styleBit and 0x1000) != 0) {
            textView.setTextColor(ContextCompat.getColor(context, 2131099775))
        }


        // The typeface is always rewritten, so a style without 0x2000 clears any bold the layout
        // set.
        if ((styleBit and 0x2000) != 0) {
            textView.setTypeface(null, android.graphics.Typeface.BOLD)
        } else {
            textView.setTypeface(null, android.graphics.Typeface.NORMAL)
        }
    }


    /**
     * Turns a dimension into an sp value for setTextSize with COMPLEX_UNIT_SP. getDimension
     * returns pixels, and dividing by scaledDensity undoes the scaling, so 32 px at scaledDensity
     * 2.0 gives 16.
     */
    private fun getDimensionSp(resId: Int): Float {
        val resources = resources
        val px = resources.getDimension(resId)
        val density: Float = resources.displayMetrics.scaledDensity
        return px / density
    }
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // 只对可见的子元素生效
        val clearView = binding.root as ViewGroup
        // Children not VISIBLE at call time keep their earlier enabled flag and alpha, so a child
        // shown later does not pick up this state until setEnabled runs again.
        var i = 0
        val j: Int = clearView.childCount
        while (i < j) {
            if (clearView.getChildAt(i).visibility == VISIBLE) {
                clearView.getChildAt(i).isEnabled = enabled
                clearView.getChildAt(i).alpha = if (enabled) enabledAlpha else disabledAlpha
            }
            i++
        }
    }

    /**
     * Touches only the arrow pair: the image arrow's clickability and the text arrow's alpha;
     * neither view's enabled flag nor its visibility changes.
     */
    fun setEnabledArrow(enabled: Boolean) {
        ivArrow.isClickable = enabled
        tvArrow.alpha = if (enabled) enabledAlpha else disabledAlpha
    }

    /**
     * Reads and writes the switch state directly, whether or not the switch is visible.
     */
    var isChecked: Boolean
        get() = binding.switchView.isChecked
        set(checked) {
            binding.switchView.isChecked = checked
        }
    /**
     * Attaches the listener to the given view v rather than to this row, so callers can target one
     * child; a null listener clears it.
     */
    fun setOnClickListener(v: View, listener: OnClickListener?) {
        v.setOnClickListener(listener)
    }

    @JvmOverloads
    fun setImage(path: String?, defaultResId: Int = -1) {
        // A null or empty path hides the thumbnail; otherwise loading is handed to the
        // MaskImageView along with defaultResId, and the view is shown.
        if (path == null || path.isEmpty()) {
            binding.ivThumb.visibility = GONE
        } else {
            binding.ivThumb.setImage(path, defaultResId)

            binding.ivThumb.visibility = VISIBLE

        }
    }

    /**
     * -1 is the absent-resource value the constructor passes; any other id is decoded to a Bitmap
     * on the calling thread before being set.
     */
    fun setImage(id: Int) {
        if (id == -1) {
            binding.ivThumb.visibility = GONE

        } else {
            val drawable = BitmapFactory.decodeResource(resources, id)
            binding.ivThumb.setSrcBitmap(drawable)
            binding.ivThumb.visibility = VISIBLE

        }
    }

    @JvmOverloads
    fun setText(text: String?, defaultId: Int = -1) {
        // Writes the same TextView as setContent.
        bindText(binding.tvContent, text, defaultId)
    }

    @JvmOverloads
    fun setDescription(text: String?, defaultId: Int = -1) {
        bindText(binding.tvDescription, text, defaultId)
    }

    fun setDescription(description: Int) {
        // The string is resolved first, so an empty string resource also hides the description;
        // the other Int overloads below behave the same way.
        bindText(binding.tvDescription, context.getString(description), -1)
    }

    val tvDescription: TextView
        get() = binding.tvDescription

    @JvmOverloads
    fun setContent(text: String?, defaultId: Int = -1) {
        bindText(binding.tvContent, text, defaultId)
    }

    fun setContent(content: Int) {
        bindText(binding.tvContent, context.getString(content), -1)
    }

    val tvContent: TextView
        get() = binding.tvContent

    fun setSubContent(text: String?) {
        bindText(binding.tvSubContent, text, -1)
    }

    fun setSubContent(subContent: Int) {
        bindText(binding.tvSubContent, context.getString(subContent), -1)
    }

    val tvSubContent: TextView
        get() = binding.tvSubContent

    val tvArrow: TextView
        get() = binding.tvArrow

    fun setArrowOption(text: String?) {
        // Called after construction, this applies the bindText rule again and can show tvArrow
        // even if the constructor attribute hid it.
        bindText(binding.tvArrow, text, -1)
    }

    fun setArrowOption(textId: Int) {
        bindText(binding.tvArrow, context.getString(textId), -1)
    }

    val ivArrow: ImageView
        get() = binding.ivArrow

    val ivThumb: MaskImageView
        get() = binding.ivThumb

    val switchView: NonSwipeAbleSwitch
        get() = binding.switchView

    val bottomLine: View
        get() = binding.bottomLine

    val ivRemove: ImageView
        get() = binding.ivRemove
}
