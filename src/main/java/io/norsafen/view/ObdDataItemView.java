package io.norsafen.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * One value of the OBD dashboard (battery, temperatures, distances), shown as text.
 */
public class ObdDataItemView extends AppCompatTextView {

    /**
     * Pass-through constructors; the second is the one used when inflated from a layout.
     */
    public ObdDataItemView(Context context) {
        super(context);
    }

    public ObdDataItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObdDataItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
