/*
 * Continuation run when the find-account screen's tasks finish, with the constructor's action code
 * selecting how the finished task is applied to the activity. Code 1 stores a country list and
 * picks the current country, and code 2 turns an account search result into two on-screen lists.
 * Code 0 and any other code ignore the result and only toggle the code-entry controls in opposite
 * directions. Every branch writes straight into the activity's fields and binding views and
 * returns null, so nothing is passed on to a chained task.
 */
package app.auth.ui;

import bolts.Continuation;
import bolts.Task;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;


import io.norsafen.activity.auth.FindAccountActivity;
import io.norsafen.util.AnimUtils;
import io.norsafen.util.ClsUtil;
import io.norsafen.util.DateHelper;
import io.norsafen.vo.CountryCode;
import io.norsafen.vo.FindAccount;
import io.norsafen.vo.FindAllTypeAccount;

import app.base.BaseActivity;
import app.popup.DialogBuilder;
import app.popup.PopupHelper;
import androidx.core.content.ContextCompat;

import java.util.List;

public final class FindAccountResultCallback implements Continuation
{
    /**
     * Code 1 expects a task result that is a List of CountryCode and code 2 a FindAllTypeAccount.
     * The other codes never read the result.
     */
    public final int action;
    public final FindAccountActivity activity;

    public FindAccountResultCallback(FindAccountActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override
    public final Object then(Task task)
    {
        FindAccountActivity activity = this.activity;
        switch (this.action) {
            case 0:
                // Code 0 shows a toast, disables the code field and the verify button, and then
                // calls updateFindAccountButton after those changes.
                activity.showToast(2131886966);
                activity.binding.etCode.setEnabled(false);
                activity.binding.btnVerifyCode.setEnabled(false);
                activity.updateFindAccountButton();
                return null;

            case 1:
                List countryCodeList = (List) task.getResult();
                // The list is stored even when it is null or empty. In that case country and
                // localeCountry keep their previous values and the display is not refreshed.
                activity.countryList = countryCodeList;
                if (countryCodeList != null && !countryCodeList.isEmpty())
                {
                    // Cleared first so that, if no entry's alpha-2 code equals localeCountry, the
                    // loop leaves it null and the fallback below runs.
                    activity.country = null;
                    for (CountryCode countryCode : (List<CountryCode>) countryCodeList)
                    {
                        if (countryCode.getCountryCodeAlpha2().equals(activity.localeCountry))
                        {
                            activity.country = countryCode;
                            break;
                        }
                    }
                    if (activity.country == null)
                    {
                        // The fallback is the last list entry, and localeCountry is rewritten to
                        // match it. For example, with entries KR, US, JP and localeCountry "FR",
                        // JP is chosen and localeCountry becomes "JP".
                        activity.country = (CountryCode) activity.countryList.get(activity.countryList.size() - 1);
                        activity.localeCountry = activity.country.getCountryCodeAlpha2();
                    }
                    activity.updateCountryDisplay();
                    return null;
                } else {
                    return null;
                }


            case 2:
                FindAllTypeAccount result = (FindAllTypeAccount) task.getResult();
                // Both lists are handled independently. An empty list hides its own section, and
                // the search form stays visible only when both are empty.
                List<FindAccount> achakeyAccountList = result.getAchakeyAccountList();
                List<FindAccount> otherAccountList = result.getOtherAccountList();

                if (!achakeyAccountList.isEmpty())
                {
                    activity.binding.achakeyLayout.setVisibility(View.VISIBLE);
                    for (FindAccount findAccount : achakeyAccountList)
                    {
                        BaseActivity activity1 = activity.getActivity();
                        // Each achakey account becomes a selectable radio button inside rgAccount,
                        // and the confirm tap reads the checked one.
                        AppCompatRadioButton appCompatRadioButton = new AppCompatRadioButton(activity1);

                        RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(
                                RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT);

                        layoutParams.topMargin = ClsUtil.convertToPx(activity.getActivity(), 6);
                        layoutParams.bottomMargin = ClsUtil.convertToPx(activity.getActivity(), 6);
                        appCompatRadioButton.setLayoutParams(layoutParams);
                        // A generated id lets rgAccount track the check state and lets check()
                        // select the button by id.
                        appCompatRadioButton.setId(View.generateViewId());
                        // Adds 3dp of extra line spacing, converted with the display metrics, with
                        // multiplier 1 so only the fixed gap grows.
                        appCompatRadioButton.setLineSpacing(TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,3f,activity.getResources().getDisplayMetrics()),1f);
                        appCompatRadioButton.setButtonDrawable(2131231501);

                        // Widens the left padding by convertToPx(…, 12) on top of the existing
                        // padding, which moves the label away from the custom button drawable.
                        appCompatRadioButton.setPadding(
                                appCompatRadioButton.getPaddingLeft() + ClsUtil.convertToPx(activity.getActivity(), 12),
                                appCompatRadioButton.getPaddingTop(),
                                appCompatRadioButton.getPaddingRight(),
                                appCompatRadioButton.getPaddingBottom());

                        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                        SpannableString spannableString = new SpannableString(activity.getString(2131886440, String.valueOf(findAccount.getVehicleCount())));
                        spannableString.setSpan(new AbsoluteSizeSpan(ClsUtil.convertToPx(activity.getActivity(), 10)), 0, spannableString.length(), 0);
                        spannableString.setSpan(new ForegroundColorSpan(activity.getColor(2131099751)), 0, spannableString.length(), 0);
                        spannableStringBuilder.append(findAccount.getEmail()).append("\n").append(spannableString);

                        appCompatRadioButton.setText(spannableStringBuilder);
                        appCompatRadioButton.setTextColor(activity.getColor(2131100533));
                        // The tag carries the email unchanged. FindAccountClickListener's confirm
                        // case saves it as TAG_EMAIL_ID.
                        appCompatRadioButton.setTag(findAccount.getEmail());

                        activity.binding.rgAccount.addView(appCompatRadioButton);
                        activity.binding.rgAccount.invalidate();
                    }
                    RadioGroup rgAccount = activity.binding.rgAccount;
                    // Checks the group's first child, so the confirm tap finds a checked id.
                    // Buttons are appended to whatever rgAccount already holds, so on a repeated
                    // run this selects the earliest child, not one added now.
                    rgAccount.check(rgAccount.getChildAt(0).getId());
                } else
                {
                    activity.binding.achakeyLayout.setVisibility(View.GONE);
                }

                if (!otherAccountList.isEmpty())
                {
                    activity.binding.otherLayout.setVisibility(View.VISIBLE);
                    for (FindAccount findAccount : otherAccountList)
                    {
                        BaseActivity activity1 = activity.getActivity();
                        // Other accounts are shown as plain TextViews in rgAccountOther. They
                        // cannot be checked, so the confirm tap never reads them.
                        TextView textView = new TextView(activity1);

                        // RadioGroup.LayoutParams extends LinearLayout.LayoutParams, so it fits
                        // the declared type and gives the same top and bottom margins as the radio
                        // buttons.
                        LinearLayout.LayoutParams layoutParams = new RadioGroup.LayoutParams(
                                RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT);

                        layoutParams.topMargin = ClsUtil.convertToPx(activity.getActivity(), 6);
                        layoutParams.bottomMargin = ClsUtil.convertToPx(activity.getActivity(), 6);
                        textView.setLayoutParams(layoutParams);
                        textView.setId(View.generateViewId());
                        textView.setLineSpacing(TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,3f,activity.getResources().getDisplayMetrics()),1f);

                        textView.setPadding(
                                textView.getPaddingLeft() + ClsUtil.convertToPx(activity.getActivity(), 12),
                                textView.getPaddingTop(),
                                textView.getPaddingRight(),
                                textView.getPaddingBottom());

                        // A one-space string carries the login-type icon as an ImageSpan over its
                        // only character. The drawable's bounds are set to a convertToPx(…, 20)
                        // square because ImageSpan draws at those bounds.
                        SpannableString spannableString = new SpannableString(" ");
                        int drawableRes;
                        String loginType = findAccount.getLoginType();
                        // The loginType string is matched exactly: GOOGLE, APPLE_ID and KAKAO each
                        // get their own drawable, and any other value gets the default one.
                        switch (loginType) {
                            case "GOOGLE":
                            {
                                drawableRes = 2131231270;
                                break;
                            }
                            case "APPLE_ID":
                            {
                                drawableRes = 2131231269;
                                break;
                            }
                            case "KAKAO":
                            {
                                drawableRes = 2131231271;
                                break;
                            }
                            default:
                            {
                                drawableRes = 2131231268;
                            }
                        }
                        Drawable drawable = ContextCompat.getDrawable(activity.getActivity(), drawableRes);

                        drawable.setBounds(0,0, ClsUtil.convertToPx(activity.getActivity(), 20), ClsUtil.convertToPx(activity.getActivity(), 20));
                        ImageSpan imageSpan = new ImageSpan(drawable, DynamicDrawableSpan.ALIGN_BOTTOM);
                        spannableString.setSpan(imageSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                        SpannableString spannableString2 = new SpannableString(activity.getString(2131886440, String.valueOf(findAccount.getVehicleCount())));
                        spannableString2.setSpan(new AbsoluteSizeSpan(ClsUtil.convertToPx(activity.getActivity(), 12)), 0, spannableString2.length(), 0);
                        spannableString2.setSpan(new ForegroundColorSpan(activity.getColor(2131099751)), 0, spannableString2.length(), 0);
                        // The label reads icon, two spaces, email, newline, then the vehicle-count
                        // string at size 12 instead of the 10 used for radio buttons.
                        spannableStringBuilder.append(spannableString).append("  ").append(findAccount.getEmail()).append("\n").append(spannableString2);

                        textView.setText(spannableStringBuilder);
                        textView.setTextColor(activity.getColor(2131100533));
                        textView.setTag(findAccount.getEmail());

                        activity.binding.rgAccountOther.addView(textView);
                        activity.binding.rgAccountOther.invalidate();
                    }
                } else
                {
                    activity.binding.otherLayout.setVisibility(View.GONE);
                }

                // The success layout is shown if either list has entries. With none, a popup
                // appears, the success layout is hidden and the search form stays visible.
                if (achakeyAccountList.isEmpty() && otherAccountList.isEmpty())
                {
                    PopupHelper.showPopup(activity.getActivity(), activity.getString(2131886912));
                    activity.binding.layoutSuccess.setVisibility(View.GONE);
                    activity.binding.layoutFindAccount.setVisibility(View.VISIBLE);
                } else
                {
                    AnimUtils.show(activity.binding.layoutSuccess);
                    activity.binding.layoutSuccess.setVisibility(View.VISIBLE);
                    activity.binding.layoutFindAccount.setVisibility(View.GONE);
                }
                return null;
            default:
                // Any other code ignores the task result. It sets isRequestCode and stores the
                // current time as a string formatted yyyy-MM-dd HH:mm:ss.
                activity.isRequestCode = true;
                activity.reqCodeTime = DateHelper.getCurrentTime("yyyy-MM-dd HH:mm:ss");
                activity.binding.btnPhoneRequestCode.setText(activity.getString(2131887188));
                // Re-enables exactly the two controls that code 0 disables, so a later run of this
                // branch reopens code entry.
                activity.binding.btnVerifyCode.setEnabled(true);
                activity.binding.etCode.setEnabled(true);
                activity.binding.etCode.requestFocus(activity.binding.etCode.getText().length());
                ClsUtil.isError(activity.getActivity(), activity.binding.loPhone, false, -1);
                DialogBuilder.showYes(activity.getActivity(), 2131887364, 2131886998);
                return null;
        }
    }
}
