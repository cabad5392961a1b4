/*
 * Builds bottom-sheet dialogs whose outcome arrives as a bolts Task<Integer>. A Builder records a
 * title, a message, list items or a custom view, and up to three buttons. show() applies these
 * settings to the inflated layout and returns a task. That task completes with the tapped row
 * index or a button id, or it is cancelled. The static showYes and wheel helpers are thin callers
 * of Builder. The date pickers are instance methods because they keep their NumberPickers in the
 * pickerFirst/Second/Third fields, which updateDayPicker and the listeners given this instance
 * work on, so one DialogBuilder drives one date dialog at a time.
 */
package app.popup;

import io.norsafen.R;

import app.settings.listeners.ContinuationDispatcher;

import app.ui.binding.NameItemBinding2;
import app.ui.binding.DialogBinding;
import app.ui.binding.WheelPickerBinding;
import app.ui.binding.WheelPickerBinding2;

import app.bus.VocLogger;

import bolts.Task;
import bolts.TaskCompletionSource;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.NumberPicker;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class DialogBuilder {

    /**
     * Each call makes a fresh Builder with its own layout and dialog. After cancel() or dismiss()
     * a Builder drops its binding, and a later show() on it returns a cancelled task.
     */
    public static Builder create(Context context) {
        return new Builder(context);
    }

    /**
     * One-button dialog: tapping OK completes the task with Dialog.BUTTON_POSITIVE (-1). No Cancel
     * button is added.
     */
    public static Task<Integer> showYes(Context context, String message) {
        return create(context).setMessage(message).setPositiveButton(R.string.dialog_ok).show();
    }

    public static Task<Integer> showYes(Context context, String title, String message) {
        return create(context).setTitle(title).setMessage(message).setPositiveButton(R.string.dialog_ok).show();
    }

    /**
     * Both ids go straight to getString, so they must name existing strings. The 0-to-null mapping
     * of the Builder setters does not apply here.
     */
    public static Task<Integer> showYes(Context context, int titleId, int messageId) {
        return showYes(context, context.getString(titleId), context.getString(messageId));
    }

    public static Task<Integer> showYes(Context context, int messageId) {
        return showYes(context, context.getString(messageId));
    }

    /**
     * Wheels of the current date dialog, assigned in locale-dependent column order by the
     * date-picker methods. They are null until one of those methods runs, and pickerThird is set
     * only by the day variant.
     */
    public NumberPicker pickerFirst = null;
    public NumberPicker pickerSecond = null;
    public NumberPicker pickerThird = null;

    /**
     * Mutable holder of dialog settings. Most setters only record a value for show() to apply.
     * setCancelable, setCanceledOnTouchOutside and setMessageHyperLink act on the dialog or view
     * at once.
     */
    public static class Builder {
        public final Context context;
        public final BottomSheetDialog dialog;
        public DialogBinding         binding;
        public CharSequence          title;
        public CharSequence          message;
        public CharSequence          middleText;
        public CharSequence          negativeText;
        public CharSequence          positiveText;
        public Integer               positiveColor;
        public Integer               negativeColor;
        public Integer               middleColor;

        /**
         * A new source is created by each show(). cancel() and result() dereference it, so they
         * must not be called before show().
         */
        public TaskCompletionSource  taskSource;
        public View.OnClickListener  middleListener;
        public View.OnClickListener  negativeListener;
        public View.OnClickListener  positiveListener;

        /**
         * When non-null, these rows take the body instead of customView. checkedIndex marks the
         * row drawn as already selected.
         */
        public List<String>          items;
        public List<String>          belroLixList;
        public Integer               checkedIndex;
        public View                  customView;
        /**
         * When false, the button's listener still runs, but the sheet stays open and the task
         * stays pending.
         */
        public boolean               positiveDismiss = true;
        public boolean               middleDismiss   = true;

        /**
         * Inflates the layout once per Builder and hosts it in a themed BottomSheetDialog. By
         * default the sheet cannot be cancelled by back press or an outside tap. The 0.8 dim
         * darkens the screen behind it.
         */
        public Builder(Context context) {
            this.binding = DialogBinding.inflate(LayoutInflater.from(context));
            this.context = context;
            this.dialog  = new BottomSheetDialog(context, R.style.bottomSheetDialogTheme);
            this.dialog.setContentView(this.binding.getRoot());
            this.dialog.setCancelable(false);

            Window window = this.dialog.getWindow();
            window.setDimAmount(0.8F);
        }

        /**
         * Closes the sheet and cancels the task, so onSuccess continuations are skipped;
         * trySetCancelled does nothing if the task already completed. Nulling binding stops this
         * Builder from being shown again.
         */
        public void cancel() {
            this.dialog.dismiss();
            this.taskSource.trySetCancelled();
            this.binding = null;
        }

        /**
         * Closes the sheet without completing or cancelling the task, and drops the binding as
         * cancel() does.
         */
        public void dismiss() {
            this.dialog.dismiss();
            this.binding = null;
        }

        public boolean isShowing() {
            return this.dialog.isShowing();
        }

        /**
         * Closes the sheet, then completes the task with buttonId. A later completion attempt is
         * ignored by the try* calls. Unlike cancel(), this keeps the binding.
         */
        public void result(int buttonId) {
            this.dialog.dismiss();
            this.taskSource.trySetResult(buttonId);
        }

        public Builder setCancelable(boolean cancelable) {
            this.dialog.setCancelable(cancelable);
            return this;
        }

        /**
         * Copies the array into an ArrayList, so later writes to the array do not reach the stored
         * list.
         */
        public Builder setItems(String[] items) {
            return setItems(new ArrayList<>(Arrays.asList(items)));
        }

        /**
         * No row is pre-checked.
         */
        public Builder setItems(List<String> items) {
            return setItems(items, null);
        }

        public Builder setItems(List<String> items, Integer checked) {
            this.items        = items;
            this.checkedIndex = checked;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean outside) {
            this.dialog.setCanceledOnTouchOutside(outside);
            return this;
        }

        public Builder setBelroLixList(List<String> valetKeys) {
            this.belroLixList = valetKeys;
            return this;
        }

        /**
         * An id of 0 or below becomes null, which show() treats as no message. The title and
         * button setters that take an int use the same mapping, so setTitle(0) hides the title.
         */
        public Builder setMessage(int id) {
            return setMessage((id > 0) ? this.context.getString(id) : null);
        }

        /**
         * show() detects this type with instanceof and sets it before the plain-text emptiness
         * check.
         */
        public Builder setMessage(SpannableString message) {
            this.message = message;
            return this;
        }

        public Builder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        /**
         * Lets link spans in the message react to taps. It acts on the view at once, so its order
         * relative to setMessage does not matter.
         */
        public Builder setMessageHyperLink(boolean allowAnchor) {
            if (allowAnchor) this.binding.txtMessage.setMovementMethod(LinkMovementMethod.getInstance());
            return this;
        }

        public Builder setMiddleButton(int id) {
            return setMiddleButton((id > 0) ? this.context.getString(id) : null);
        }

        /**
         * The listener runs before the dialog's own handling. The sheet closes with BUTTON_NEUTRAL
         * (-3) only while middleDismiss is true.
         */
        public Builder setMiddleButton(int id, View.OnClickListener listener) {
            return setMiddleButton((id > 0) ? this.context.getString(id) : null, listener);
        }

        public Builder setMiddleButton(CharSequence text) {
            this.middleText = text;
            return this;
        }

        public Builder setMiddleButton(CharSequence text, View.OnClickListener listener) {
            this.middleText     = text;
            this.middleListener = listener;
            return this;
        }

        /**
         * Takes a color resource id, which show() resolves with context.getColor. The other color
         * setters work the same way.
         */
        public Builder setMiddleButtonColor(int id) {
            this.middleColor = id;
            return this;
        }

        public Builder setMiddleButtonDismiss(boolean dismiss) {
            this.middleDismiss = dismiss;
            return this;
        }

        public Builder setNegativeButton(int id) {
            return setNegativeButton((id > 0) ? this.context.getString(id) : null);
        }

        /**
         * The listener runs first. The tap then always cancels the task; no dismiss flag applies
         * to this button.
         */
        public Builder setNegativeButton(int id, View.OnClickListener listener) {
            return setNegativeButton((id > 0) ? this.context.getString(id) : null, listener);
        }

        public Builder setNegativeButton(CharSequence text) {
            this.negativeText = text;
            return this;
        }

        public Builder setNegativeButton(CharSequence text, View.OnClickListener listener) {
            this.negativeText     = text;
            this.negativeListener = listener;
            return this;
        }

        public Builder setNegativeButtonColor(int id) {
            this.negativeColor = id;
            return this;
        }

        public Builder setPositiveButton(int id) {
            return setPositiveButton((id > 0) ? this.context.getString(id) : null);
        }

        public Builder setPositiveButton(int id, View.OnClickListener listener) {
            return setPositiveButton((id > 0) ? this.context.getString(id) : null, listener);
        }

        public Builder setPositiveButton(CharSequence text) {
            this.positiveText = text;
            return this;
        }

        public Builder setPositiveButton(CharSequence text, View.OnClickListener listener) {
            this.positiveText     = text;
            this.positiveListener = listener;
            return this;
        }

        public Builder setPositiveButtonColor(int id) {
            this.positiveColor = id;
            return this;
        }

        public void setPositiveButtonDismiss(boolean dismiss) {
            this.positiveDismiss = dismiss;
        }

        public Builder setTitle(int id) {
            return setTitle((id > 0) ? this.context.getString(id) : null);
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        /**
         * Used only when no items are set.
         */
        public Builder setView(View view) {
            this.customView = view;
            return this;
        }

        /**
         * Returns a cancelled task without showing anything when the Activity is finishing, when
         * the binding was dropped, or when dialog.show() throws. Otherwise the returned task
         * completes with a row index (0 or more), OK (-1) or the middle button (-3), or is
         * cancelled by the Cancel button. Row results therefore never collide with button ids.
         */
        public Task<Integer> show() {
            Context headContext;
            // With a non-Activity context the finishing check is skipped.
            if (this.context instanceof Activity) {
                headContext = this.context;
                if (((Activity)headContext).isFinishing()) {
                    VocLogger.error("CLS_BtmSheetBuilder", this.context + " ==> Activity is finishing");
                    return Task.cancelled();}
            }

            if (this.binding == null) {
                VocLogger.error("CLS_BtmSheetBuilder", this.context + " ==> binding is null");
                return Task.cancelled();
            }

            // A new source per call gives each show() its own task.
            this.taskSource = new TaskCompletionSource();
            if (TextUtils.isEmpty(this.title)) {
                this.binding.txtTitle.setVisibility(View.GONE);
            } else {
                this.binding.txtTitle.setVisibility(View.VISIBLE);
                this.binding.txtTitle.setText(this.title);
            }

            // A SpannableString is set directly and bypasses the empty check below.
            if (this.message instanceof SpannableString) {
                this.binding.txtMessage.setText((SpannableString)this.message);

            } else if (!TextUtils.isEmpty(this.message)) {
                this.binding.txtMessage.setVisibility(View.VISIBLE);
                this.binding.txtMessage.setText(this.message);

            } else
                this.binding.txtMessage.setVisibility(View.GONE);
            // Without a title the message is the main text, so it gets the black_66 color and a
            // 16dip size.
            if (TextUtils.isEmpty(this.title)) {
                this.binding.txtMessage.setTextColor(this.context.getColor(R.color.black_66));
                this.binding.txtMessage.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            }

            // Rows are removed and rebuilt, so a repeated show() does not duplicate them.
            if (this.items != null) {
                this.binding.llContainer.removeAllViews();
                this.binding.llContainer.setVisibility(View.VISIBLE);
                for (int i = 0 ; i < this.items.size() ; i++) {
                    // Each label gets a trailing space; for example, "Daily" becomes "Daily ".
                    String text = String.format("%s ", this.items.get(i));
                    // The root is passed only to resolve layout params; the row is attached to
                    // llContainer below.
                    NameItemBinding2 v = NameItemBinding2.inflate(LayoutInflater.from(this.context), this.binding.getRoot(), false);
                    v.tvName.setText(text);

                    // The checked row shows the check icon at its end and ignores taps, so it
                    // cannot complete the task. With a null or out-of-range checkedIndex, every
                    // row is tappable.
                    if (this.checkedIndex != null && i == this.checkedIndex) {
                        v.tvName.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.img_btn_check_on, 0);
                        v.getRoot().setClickable(false);

                    } else {
                        final int index = i;
                        // Completes the task with the row index (the third row gives 2) and then
                        // closes the sheet. This path bypasses result().
                        v.getRoot().setOnClickListener(view -> {
                            taskSource.trySetResult(index);
                            if (this.dialog != null) this.dialog.dismiss();
                        });
                    }
                    this.binding.llContainer.addView(v.getRoot());
                }

            } else if (this.customView != null) {
                this.binding.llContainer.setVisibility(View.VISIBLE);
                this.binding.llContainer.addView(this.customView);

            } else
                this.binding.llContainer.setVisibility(View.GONE);

            // Each button appears only with non-empty text. The caller's listener runs before the
            // built-in closing step.
            if (!TextUtils.isEmpty(this.positiveText)) {
                this.binding.btnOk.setVisibility(View.VISIBLE);
                this.binding.btnOk.setText(this.positiveText);
                this.binding.btnOk.setOnClickListener(view -> {
                    if (this.positiveListener != null) this.positiveListener.onClick(view);
                    if (this.positiveDismiss) result(Dialog.BUTTON_POSITIVE);
                });

                if (this.positiveColor != null) this.binding.btnOk.setTextColor(this.context.getColor(this.positiveColor));
            } else {
                // viewLine1 is hidden when either OK or Cancel is absent, so it shows only when
                // both are present.
                this.binding.btnOk.setVisibility(View.GONE);
                this.binding.viewLine1.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(this.negativeText)) {
                this.binding.btnCancel.setVisibility(View.VISIBLE);
                this.binding.btnCancel.setText(this.negativeText);
                this.binding.btnCancel.setOnClickListener(view -> {
                    if (this.negativeListener != null) this.negativeListener.onClick(view);
                    cancel();
                });

                if (this.negativeColor != null) this.binding.btnCancel.setTextColor(this.context.getColor(this.negativeColor));
            } else {
                this.binding.btnCancel.setVisibility(View.GONE);
                this.binding.viewLine1.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(this.middleText)) {
                this.binding.btnMiddle.setVisibility(View.VISIBLE);
                this.binding.btnMiddle.setText(this.middleText);
                this.binding.btnMiddle.setOnClickListener(view -> {
                    if (this.middleListener != null) this.middleListener.onClick(view);
                    if (this.middleDismiss) result(Dialog.BUTTON_NEUTRAL);
                });

                if (this.middleColor != null) this.binding.btnMiddle.setTextColor(this.context.getColor(this.middleColor));
            } else {
                // viewLine2 follows only the middle button.
                this.binding.btnMiddle.setVisibility(View.GONE);
                this.binding.viewLine2.setVisibility(View.GONE);
            }

            // With no button text at all the bottom bar is hidden, and no button can complete the
            // task.
            if (TextUtils.isEmpty(this.positiveText) && TextUtils.isEmpty(this.negativeText) && TextUtils.isEmpty(this.middleText)) {
                this.binding.llBottom.setVisibility(View.GONE);
            } else {
                this.binding.llBottom.setVisibility(View.VISIBLE);
            }

            // Set again on each show(), and handed this Builder.
            this.dialog.setOnDismissListener(new CancelOnDismissListener(this));
            // Any exception from showing is logged and returned as a cancelled task instead of
            // being propagated.
            try {
                this.dialog.show();
            } catch (Exception e) {
                VocLogger.error("CLS_BtmSheetBuilder", this.context + " ==> Activity is finishing");
                VocLogger.error("CLS_BtmSheetBuilder", e);
                return Task.cancelled();
            }

            return  this.taskSource.getTask();
        }
    }

    /**
     * Shows a cancelable wheel whose values are array indexes displayed as the matching strings;
     * with 3 items the wheel runs 0..2 and shows items[value]. initialIndex is such an index. The
     * continuation receives the wheel binding and is skipped when Cancel cancels the task.
     */
    public static Task<Integer> showWheelPicker(Context context, int titleId, String[] items, int initialIndex) {
        WheelPickerBinding wheel = WheelPickerBinding.inflate(LayoutInflater.from(context));
        wheel.npWheel.setMinValue(0);
        wheel.npWheel.setMaxValue(items.length - 1); // Max is 1 less since the max value is use index.
        wheel.npWheel.setValue(initialIndex);

        // Without wrapping, scrolling stops at the first and last item.
        wheel.npWheel.setWrapSelectorWheel(false);

        wheel.npWheel.setDisplayedValues(items); // Use this when setMinValue ~ setMaxValue values is index of displayed value in wheel

        return DialogBuilder.create(context)
                .setCancelable(true)
                .setTitle(titleId)
                .setView(wheel.getRoot())
                .setNegativeButton(R.string.dialog_cancel)
                .setPositiveButton(R.string.dialog_ok)
                .show()
                .onSuccess(new ContinuationDispatcher(wheel, 13));
    }
    /**
     * Sets pickerThird's range to the length of the given month and keeps the chosen day inside
     * it. month is 1-based, hence the -1 for Calendar.MONTH. A larger day is clamped; with
     * daysInMonth 30, a day of 31 selects 30. pickerThird must be assigned before this is called.
     */
    public final void updateDayPicker(int year, int month, int day) {
        Calendar tempCalendar = Calendar.getInstance();
        tempCalendar.set(Calendar.YEAR, year);
        tempCalendar.set(Calendar.MONTH, month - 1);

        int daysInMonth = tempCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);

        this.pickerThird.setMinValue(1);
        this.pickerThird.setMaxValue(daysInMonth);

        int selectedMonth = day > daysInMonth ? daysInMonth : day;
        this.pickerThird.setValue(selectedMonth);
    }

    /**
     * Year/month picker limited to the span from 90 days ago to the current month, with the third
     * wheel hidden. Cancel cancels the task, so the ResultHandler continuation runs only on a
     * successful result.
     */
    @SuppressLint({"WrongConstant", "SetTextI18n"})
    public Task<Calendar> showDatePickerYYYYMM(Context context, int titleId, Date date) {
        WheelPickerBinding2 wheel = WheelPickerBinding2.inflate(LayoutInflater.from(context));
        WheelPickerBinding2 wheel2 = wheel;
        wheel2.wheelLayout3.setVisibility(View.GONE);

        // Korean and Chinese locales put year then month in the first two columns with unit
        // labels. Other locales put month in the first column and year in the second, and clear
        // the labels.
        Locale curLocale = context.getResources().getConfiguration().locale;
        Calendar selectCal = Calendar.getInstance();
        selectCal.setTime(date);

        if (curLocale.getCountry().equals(Locale.KOREA.getCountry()) || curLocale.getCountry().equals(Locale.CHINA.getCountry())) {
            this.pickerFirst  = wheel.npWheel1;
            this.pickerSecond = wheel.npWheel2;
            wheel.tvWheelTitle1.setText(R.string.setting_year);
            wheel.tvWheelTitle2.setText(R.string.setting_month);
        } else {
            this.pickerFirst  = wheel.npWheel2;
            this.pickerSecond = wheel.npWheel1;
            wheel.tvWheelTitle1.setText(null);
            wheel.tvWheelTitle2.setText(null);
        }

        // The lower bound is the year and 1-based month of the date 90 days before now. The upper
        // bound is the current year and month.
        Calendar minDate = Calendar.getInstance();
        minDate.add(Calendar.DAY_OF_YEAR, -90);
        int minYear = minDate.get(Calendar.YEAR);
        int minMonth = minDate.get(Calendar.MONTH) + 1;

        Calendar maxDate = Calendar.getInstance();
        int maxYear = maxDate.get(Calendar.YEAR);
        int maxMonth = maxDate.get(Calendar.MONTH) + 1;

        // Year
        this.pickerFirst.setMinValue(minYear);
        this.pickerFirst.setMaxValue(maxYear);
        this.pickerFirst.setValue(selectCal.get(Calendar.YEAR));
        this.pickerFirst.setWrapSelectorWheel(false);
        wheel.tvWheelTitle1.setText(R.string.setting_year);

        // Month
        this.pickerSecond.setMinValue(this.pickerFirst.getValue() > minYear ? 1 : minMonth);
        this.pickerSecond.setMaxValue(this.pickerFirst.getValue() < maxYear ? 12 : maxMonth);
        this.pickerSecond.setWrapSelectorWheel(false);
        this.pickerSecond.setValue(selectCal.get(Calendar.MONTH) + 1);

        // Only the year wheel gets a listener here. It receives this instance and the lower
        // bounds.
        pickerFirst.setOnValueChangedListener(new MonthPickerListener(this, minYear, minMonth));

        // dialog show
        return create(context)
                .setCancelable(true)
                .setTitle(titleId)
                .setView(wheel.getRoot())
                .setNegativeButton(R.string.dialog_cancel)
                .setPositiveButton(R.string.dialog_ok)
                .show()
                .onSuccess(new ResultHandler(this, 1));
    }

    /**
     * Year/month/day picker with years limited to firstNum..secondNum. Korean and Chinese locales
     * show year, month and day from the left with labels. Other locales show day, month and year
     * from the left with the labels cleared.
     */
    @SuppressLint({"WrongConstant", "SetTextI18n"})
    public Task<Calendar> showDatePickerYYYYMMDD(Context context, int titleId, int messageId, Date date, int firstNum, int secondNum) {
        WheelPickerBinding2 wheel = WheelPickerBinding2.inflate(LayoutInflater.from(context));

        Locale curLocale = context.getResources().getConfiguration().locale;
        Calendar selectCal = Calendar.getInstance();
        selectCal.setTime(date);

        if (curLocale.getCountry().equals(Locale.KOREA.getCountry()) || curLocale.getCountry().equals(Locale.CHINA.getCountry())) {
            this.pickerFirst  = wheel.npWheel1;
            this.pickerSecond = wheel.npWheel2;
            this.pickerThird  = wheel.npWheel3;

            wheel.tvWheelTitle1.setText(R.string.setting_year);
            wheel.tvWheelTitle2.setText(R.string.setting_month);
            wheel.tvWheelTitle3.setText(R.string.dialog_date_detail);

        } else {
            this.pickerFirst  = wheel.npWheel3;
            this.pickerSecond = wheel.npWheel2;
            this.pickerThird  = wheel.npWheel1;

            wheel.tvWheelTitle1.setText(null);
            wheel.tvWheelTitle2.setText(null);
            wheel.tvWheelTitle3.setText(null);
        }

        this.pickerFirst.setMinValue(firstNum);
        this.pickerFirst.setMaxValue(secondNum);
        this.pickerFirst.setValue(selectCal.get(Calendar.YEAR));
        this.pickerFirst.setWrapSelectorWheel(false);
        wheel.tvWheelTitle1.setText(R.string.setting_year);

        // Months are 1-based on the wheel, matching updateDayPicker's expectation.
        this.pickerSecond.setMinValue(1);
        this.pickerSecond.setMaxValue(12);
        this.pickerSecond.setWrapSelectorWheel(false);
        this.pickerSecond.setValue(selectCal.get(Calendar.MONTH) + 1);
        this.pickerThird.setWrapSelectorWheel(false);

        // Runs after the year and month wheels hold their values, so the day range matches what
        // the wheels show. The start day comes from the given date.
        updateDayPicker(this.pickerFirst.getValue(), this.pickerSecond.getValue(), selectCal.get(Calendar.DAY_OF_MONTH));
        // Year and month changes use one listener class, told apart by the 0 and 1 tags, both
        // holding this instance.
        this.pickerFirst.setOnValueChangedListener(new PickerChangeListener(this, 0));
        this.pickerSecond.setOnValueChangedListener(new PickerChangeListener(this, 1));

        // messageId goes through setMessage(int), so 0 hides the message.
        return create(context)
                .setCancelable(true)
                .setTitle(titleId)
                .setMessage(messageId)
                .setView(wheel.getRoot())
                .setNegativeButton(R.string.dialog_cancel)
                .setPositiveButton(R.string.dialog_ok)
                .show()
                .onSuccess(new ResultHandler(this, 0));
    }
}
