/*
 * Routes a view click to one of many screens, dialogs and widgets, picked by an integer action
 * code fixed at construction. Each branch of onClick casts the stored target to the one type that
 * branch expects, so a code paired with a target of the wrong type fails with ClassCastException
 * on click. Most branches close an activity. Others forward the click to a presenter or listener,
 * toggle or clear a field, or return a result from widget setup. Any code outside 0 to 28 takes
 * the default branch.
 */
package app.settings.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import app.popup.OptionDialog;
import io.norsafen.activity.ChangeMyInfoActivity;
import io.norsafen.activity.ConnectedFirmwareVersionActivity;
import io.norsafen.activity.ErrorGuideActivity;
import io.norsafen.activity.IntroActivity;
import io.norsafen.activity.UpdateVehicleActivity;
import io.norsafen.activity.setting.AutoSettingsListActivity;
import io.norsafen.activity.setting.AutoThreshAdvancedActivity;
import io.norsafen.activity.setting.developer.DeveloperFirmwareUpdateActivity;
import io.norsafen.activity.setting.developer.DeveloperFirmwareUpdateSelectActivity;
import io.norsafen.activity.setting.developer.DeveloperKeyReorderActivity;
import io.norsafen.activity.setting.guest.GuestTypeActivity;
import io.norsafen.activity.share.SelectGuestActivity;
import io.norsafen.activity.share.SelectGuestListPagerView;
import io.norsafen.activity.voc.VocActivity;
import io.norsafen.activity.webview.EventWebViewActivity;
import io.norsafen.activity.webview.WebViewActivity;
import io.norsafen.util.ClsUtil;
import io.norsafen.view.CheckableImageView;
import io.norsafen.vo.CarData;
import io.norsafen.widget.AppWidget;
import io.norsafen.widget.CarViewHolder;
import io.norsafen.widget.WidgetConfigActivity;
import io.norsafen.widget.WidgetSettingsListActivity;
import app.alink.ItemClickListener;
import app.approval.GuestAdapter;
import app.approval.GuestPageView;
import textfield.DropdownController;
import textfield.DropdownPopupState;
import textfield.PasswordField;
import app.voc.VocConnectFragment;
import app.voc.VocDoneFragment;
import app.voc.VocErrorFragment;
import app.voc.VocInstallFragment;
import app.voc.VocRetryFragment;

/**
 * Click listener shared by many screens; {@code action} selects what is done with {@code target}.
 */
public final class ActionClickListener
        implements View.OnClickListener
{
    /**
     * Picks the branch of onClick. It is fixed for the listener's lifetime, so one instance always
     * does the same thing.
     */
    public final int action;
    /**
     * Object whose type must match the cast in the branch chosen by action, for example a
     * VocActivity for action 9.
     */
    public final Object target;

    /**
     * Takes the target first and the action code second.
     */
    public ActionClickListener(Object target, int action)
    {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view)
    {
        // Each branch ends with return, so exactly one branch runs per click.
        switch (action)
        {
            case 0:
                ((AutoSettingsListActivity) target).finish();
                return;
            case 1:
                ((AutoThreshAdvancedActivity) target).saveAndFinish();
                return;
            case 2:
                ((DeveloperFirmwareUpdateActivity) target).finish();
                return;
            case 3:
                ((DeveloperFirmwareUpdateSelectActivity) target).finish();
                return;
            case 4:
                ((DeveloperKeyReorderActivity) target).finish();
                return;
            case 5:
                ((GuestTypeActivity) target).finish();
                return;
            case 6:
                ((SelectGuestActivity) target).finish();
                return;
            case 7:
            {
                SelectGuestListPagerView pagerView = (SelectGuestListPagerView) target;
                // With no car number yet, the search box is faded in, enabled and given the soft
                // keyboard. Once a number is set, the same click clears the box instead.
                if (TextUtils.isEmpty(pagerView.carNum))
                {
                    pagerView.searchInput.animate().alpha(1F).start();
                    pagerView.searchInput.setEnabled(true);
                    ClsUtil.SoftInputUtil.controlSoftInputWindow(pagerView.getActivity(), pagerView.searchInput, true);
                }
                else
                {
                    pagerView.searchInput.setText("");
                }
                return;
            }
            case 8:
            {
                // The adapter holds the pager, and the pager holds the car whose number opens the
                // vehicle update screen.
                GuestPageView guestpageview = ((GuestAdapter) target).pager;
                UpdateVehicleActivity.startActivity(guestpageview.getActivity(), guestpageview.car.getCarNum());
                return;
            }
            case 9:
                ((VocActivity) target).handleBack();
                return;
            case 10:
            {
                // Cases 10 to 14 pass the clicked view's id to the fragment's presenter. If the
                // presenter is null, the click is dropped silently.
                ItemClickListener itemclicklistener = ((VocDoneFragment) target).presenter;
                if (itemclicklistener != null)
                {
                    itemclicklistener.onClick(view.getId());
                }
                return;
            }
            case 11:
            {
                ItemClickListener itemclicklistener1 = ((VocConnectFragment) target).presenter;
                if (itemclicklistener1 != null)
                {
                    itemclicklistener1.onClick(view.getId());
                }
                return;
            }
            case 12:
            {
                ItemClickListener itemclicklistener2 = ((VocErrorFragment) target).presenter;
                if (itemclicklistener2 != null)
                {
                    itemclicklistener2.onClick(view.getId());
                }
                return;
            }
            case 13:
            {
                ItemClickListener itemclicklistener3 = ((VocInstallFragment) target).presenter;
                if (itemclicklistener3 != null)
                {
                    itemclicklistener3.onClick(view.getId());
                }
                return;
            }
            case 14:
            {
                ItemClickListener itemclicklistener4 = ((VocRetryFragment) target).presenter;
                if (itemclicklistener4 != null)
                {
                    itemclicklistener4.onClick(view.getId());
                }
                return;
            }
            case 15:
                ((EventWebViewActivity) target).finish();
                return;
            case 16:
                ((WebViewActivity) target).finish();
                return;
            case 17:
            {
                OptionDialog optionDialog = (OptionDialog) target;
                View.OnClickListener listener = optionDialog.listener;
                if (listener != null)
                {
                    // The option's listener gets a null view, not the clicked one, so it must not
                    // read its argument. It runs before dismiss, and the dialog is dismissed
                    // whether or not a listener is set.
                    listener.onClick(null);
                }
                optionDialog.dismiss();
                return;
            }
            case 18:
            {
                CheckableImageView imageView = (CheckableImageView) target;
                // The toggle happens before the listener is notified, so the listener sees the new
                // checked state.
                imageView.toggle();
                View.OnClickListener clickListener = imageView.clickListener;
                if (clickListener != null)
                {
                    clickListener.onClick(view);
                }
                return;
            }
            case 19:
                ((WidgetConfigActivity) target).finish();
                return;
            case 20:
            {
                CarViewHolder holder = (CarViewHolder) target;
                int i = holder.getAbsoluteAdapterPosition();
                // A position of -1 means the holder is no longer tied to an adapter row. Returning
                // here keeps getItem from being called with -1.
                if (i == -1)
                {
                    return;
                }
                Intent intent = new Intent();
                WidgetConfigActivity.CarAdapter adapter = holder.adapter;
                CarData cardata1 = adapter.getItem(i);
                WidgetConfigActivity widgetconfigactivity = adapter.activity;
                // In car-select mode, the result carries only the chosen car number under
                // "selectedcar". Otherwise the widget is first pointed at the car, and the result
                // carries the widget id.
                if (widgetconfigactivity.selectCarMode)
                {
                    intent.putExtra("selectedcar", cardata1.getCarNum());
                }
                else
                {
                    AppWidget.updateAppWidgetCarNum(widgetconfigactivity.getApplicationContext(), widgetconfigactivity.appWidgetId, cardata1);
                    intent.putExtra("appWidgetId", widgetconfigactivity.appWidgetId);
                }
                // The result is set before finish so the launching screen receives it.
                widgetconfigactivity.setResult(Activity.RESULT_OK, intent);
                widgetconfigactivity.finish();
                return;
            }
            case 21:
                ((WidgetSettingsListActivity) target).finish();
                return;
            case 22:
                // The helper rethrows any reflection failure as IllegalStateException, which
                // reaches the caller of onClick.
                toggleVisibleSelector((com.google.android.material.datepicker.MaterialCalendar) target);
                return;
            case 23:
                ((Dialog) target).dismiss();
                return;
            case 24:
            {
                DropdownController controller = (DropdownController) target;
                EditText edittext = controller.editText;
                // With no attached EditText the click does nothing. When one is attached, the end
                // icon is refreshed even if the text was already null.
                if (edittext != null)
                {
                    Editable text = edittext.getText();
                    if (text != null)
                    {
                        // Clears the existing Editable in place rather than replacing the text
                        // object.
                        text.clear();
                    }
                    controller.refreshEndIcon();
                }
                return;
            }
            case 25:
                ((DropdownPopupState) target).togglePopup();
                return;
            case 26:
            {
                PasswordField passwordField = (PasswordField) target;
                EditText field = passwordField.editText;
                if (field != null)
                {
                    // The cursor end is saved before the transformation switch and restored after
                    // it. For example, a cursor at 5 in "secret1" stays at 5 whether the text is
                    // shown or masked.
                    int selectionEnd = field.getSelectionEnd();
                    EditText current = passwordField.editText;
                    // Masked text becomes visible. Visible text, or text with any other
                    // transformation, becomes masked.
                    if (current != null && current.getTransformationMethod() instanceof PasswordTransformationMethod)
                    {
                        passwordField.editText.setTransformationMethod(null);
                    }
                    else
                    {
                        passwordField.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    // getSelectionEnd returns -1 when there is no selection, and that value is not
                    // restored.
                    if (selectionEnd >= 0)
                    {
                        passwordField.editText.setSelection(selectionEnd);
                    }
                    // Updates the end icon to match the new masked or visible state.
                    passwordField.refreshEndIcon();
                }
                return;
            }
            case 27:
                ((ChangeMyInfoActivity) target).finish();
                return;
            case 28:
                ((ConnectedFirmwareVersionActivity) target).finish();
                return;
            default:
            {
                // Reached for every code not listed, including negative ones, so a target here
                // must be an ErrorGuideActivity.
                ErrorGuideActivity activity = (ErrorGuideActivity) target;
                Intent intent = new Intent(activity, IntroActivity.class);
                // setFlags replaces any flags the intent had rather than adding to them.
                intent.setFlags(0x10008000);
                activity.startActivity(intent);
                // Finishing after startActivity takes the error screen off the back stack.
                activity.finish();
                return;
            }
        }
    }

    /**
     * The calendar's month/year switch is package-private in the library, so it is called by
     * reflection.
     */
    private static void toggleVisibleSelector(com.google.android.material.datepicker.MaterialCalendar calendar) {
        try {
            // getDeclaredMethod finds non-public methods, but only those declared on
            // MaterialCalendar itself, not on its superclasses.
            java.lang.reflect.Method method = com.google.android.material.datepicker.MaterialCalendar.class.getDeclaredMethod("toggleVisibleSelector");
            // Without this call, invoke would throw IllegalAccessException for the non-public
            // method.
            method.setAccessible(true);
            method.invoke(calendar);
        } catch (ReflectiveOperationException e) {
            // InvocationTargetException is also a ReflectiveOperationException, so an exception
            // thrown inside the toggle is wrapped here too.
            throw new IllegalStateException(e);
        }
    }
}
