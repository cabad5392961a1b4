/*
 * A compound title bar that inflates a SearchBarBinding into itself and sets its title, search
 * field, start image, end text, end image and checkable end image from XML attributes or setter
 * calls. Each setter treats null, empty or -1 as "absent" and hides that child with GONE, except
 * the start image, which falls back to a default drawable. Click-listener methods and getters give
 * callers direct access to the child views.
 */
package io.norsafen.view;

import app.callable.AttrIds;
import app.ui.binding.SearchBarBinding;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import io.norsafen.R;

public class CustomTitleLayout extends ConstraintLayout {

    /**
     * Assigned in every constructor before any setter runs, so the setters and getters can rely on
     * it being non-null.
     */
    public SearchBarBinding binding;

    /**
     * Inflates the binding without reading any XML attributes, so the views keep their layout
     * defaults.
     */
    public CustomTitleLayout(Context context) {
        super(context);
        binding = SearchBarBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public CustomTitleLayout(Context context, AttributeSet attrs) {
        // Passes defStyle 0 so that views inflated from XML still go through the attribute-reading
        // constructor.
        this(context, attrs, 0);
    }

    public CustomTitleLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        binding = SearchBarBinding.inflate(LayoutInflater.from(context), this, true);

        // Attributes are read by fixed index into the AttrIds.CustomTitleLayout array, so
        // reordering that array changes which attribute each index returns. A missing resource
        // attribute yields -1, which the setters treat as absent.
        TypedArray attr = context.obtainStyledAttributes(attrs, AttrIds.CustomTitleLayout);
        String title = attr.getString(5);
        int startImg = attr.getResourceId(3, -1);
        int endImg = attr.getResourceId(1, -1);
        String endText = attr.getString(4);
        int endCheckImg = attr.getResourceId(2, -1);
        String searchHint = attr.getString(0);

        // Apply the values through the public setters so XML and code share the same visibility
        // rules.
        setTitleText(title);
        setStartImgResource(startImg);
        setEndText(endText);
        setEndImgResource(endImg);
        setEndCheckButton(endCheckImg);
        setSearchHint(searchHint);
        // Recycled only after every read, since reading a recycled TypedArray is not allowed.
        attr.recycle();
    }

    public void setTitleText(String title) {
        // An empty title collapses the view (GONE) rather than leaving blank space.
        if (title == null || title.isEmpty()) {
            binding.tvTitle.setVisibility(GONE);
        } else {
            binding.tvTitle.setVisibility(VISIBLE);
            binding.tvTitle.setText(title);
        }
    }

    public void setSearchHint(String hint) {
        // The search field appears only when a hint is supplied, so a layout without searchHint
        // shows no search box.
        if (hint == null || hint.isEmpty()) {
            binding.editSearch.setVisibility(GONE);
        } else {
            binding.editSearch.setVisibility(VISIBLE);
            binding.editSearch.setHint(hint);
        }
    }

    public void setEndText(String endText) {
        if (endText == null || endText.isEmpty()) {
            setRightTextVisibility(View.GONE);
        } else {
            setRightTextVisibility(View.VISIBLE);
            binding.tvEnd.setText(endText);
        }
    }

    public void setStartImgResource(int resource) {
        // Unlike the end image, -1 here never hides the view and substitutes the green back icon.
        if (resource == -1) {
            binding.ivStart.setImageResource(R.drawable.ic_back_btn_green);
        } else {
            binding.ivStart.setImageResource(resource);
        }
    }

    /**
     * This overload takes a string resource ID, so an int argument selects it rather than the
     * String overload.
     */
    public void setEndText(int resource) {
        if (resource == -1) {
            setRightTextVisibility(View.GONE);
        } else {
            setRightTextVisibility(View.VISIBLE);
            binding.tvEnd.setText(resource);
        }
    }

    public void setEndImgResource(int resource) {
        if (resource == -1) {
            binding.ivEnd.setVisibility(View.GONE);
        } else {
            binding.ivEnd.setVisibility(View.VISIBLE);
            binding.ivEnd.setImageResource(resource);
        }
    }

    /**
     * Has the same effect as onEndTextEnable.
     */
    public void setRightTextEnabled(boolean enabled) {
        binding.tvEnd.setEnabled(enabled);
    }

    public void setEndCheckButton(int resource) {
        if (resource == -1)
            binding.ivCheckEnd.setVisibility(GONE);
        else {
            binding.ivCheckEnd.setVisibility(VISIBLE);
            binding.ivCheckEnd.setImageResource(resource);
        }
    }

    public TextView getTitleTextView() {
        return binding.tvTitle;
    }

    /**
     * Each listener method replaces any listener previously set on that child view.
     */
    public void onStartImgClickListener(OnClickListener listener) {
        binding.ivStart.setOnClickListener(listener);
    }

    public void onEndImageClickListener(OnClickListener listener) {
        binding.ivEnd.setOnClickListener(listener);
    }

    public void onEndTextClickListener(OnClickListener onClickListener) {
        binding.tvEnd.setOnClickListener(onClickListener);
    }

    public void onSearchEditTextClickListener(OnClickListener onClickListener) {
        binding.editSearch.setOnClickListener(onClickListener);
    }

    public void onEndCheckImageClickListener(OnClickListener onClickListener) {
        binding.ivCheckEnd.setOnClickListener(onClickListener);
    }

    public void onEndTextEnable(boolean enable) {
        binding.tvEnd.setEnabled(enable);
    }

    public TextView getEndTextView() {
        return binding.tvEnd;
    }

    public View getStartImageView() {
        return binding.ivStart;
    }

    public ImageView getEndImageView() {
        return binding.ivEnd;
    }

    public AutoUnFocusEditText getSearchEditText() {
        return binding.editSearch;
    }

    public CheckableImageView getEndCheckImageView() {
        return binding.ivCheckEnd;
    }

    /**
     * Both setEndText overloads route their visibility changes through this method.
     */
    public void setRightTextVisibility(int visibility) {
        binding.tvEnd.setVisibility(visibility);
    }
}
