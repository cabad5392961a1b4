package listener;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import app.base.BaseActivity;
import app.install.callback.WireConfigSelectViewHolder;
import app.popup.DialogBuilder;
import app.settings.listeners.ActionClickListener2;
import app.callback2.DeviceItem;
import io.norsafen.R;
import io.norsafen.activity.DeviceManageActivity;
import io.norsafen.activity.QrCodeActivity;
import io.norsafen.activity.installer.InstallWireConfigSelectActivity;
import io.norsafen.activity.webview.WebViewActivity;
import io.norsafen.realm.BannerRo;
import io.norsafen.realm.TimelineRo;
import io.norsafen.util.WireConfigTheme;

/**
 * Row buttons of the device lists. Mode 1 asks to delete the row's device, mode 2 scans a new
 * device with the row's request code, 3 and 4 open the page of a home screen banner or timeline
 * card, and any other mode returns the picked wire theme's identifier ("TAG_INTEGER") to the wire
 * config screen.
 */
public final class WireItemClickListener implements View.OnClickListener {
    public final Object target;
    public final int value;
    public final Object item;
    public final int mode;

    public WireItemClickListener(Object target, int value, Object item, int mode) {
        this.target = target;
        this.value = value;
        this.item = item;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 1: {
                // In modes 1 and 2 target must be a DeviceAdapter, or this cast throws
                // ClassCastException.
                DeviceManageActivity activity = ((DeviceManageActivity.DeviceAdapter) target).activity;
                DeviceItem device = (DeviceItem) item;
                // Nothing is deleted on this click; the device's serial goes only to the positive
                // button's listener.
                DialogBuilder.create(activity.getActivity())
                        .setMessage(R.string.device_list_delete)
                        .setNegativeButton(R.string.cancel)
                        .setPositiveButton(R.string.btn_delete, new ActionClickListener2(7, activity, device.node.getSerial()))
                        .show();
                return;
            }
            case 2: {
                // value is the scan request code chosen for the row's device type.
                DeviceManageActivity activity = ((DeviceManageActivity.DeviceAdapter) target).activity;
                QrCodeActivity.startActivity(activity.getActivity(), value, activity.car.getCarNum());
                return;
            }
            case 3: {
                // A home screen banner: its page opens in the web view.
                BannerRo banner = (BannerRo) item;
                // TextUtils.isEmpty covers null as well, so a banner without a URL makes the click
                // do nothing.
                if (!TextUtils.isEmpty(banner.getUrlPath())) {
                    // The view's context must be a BaseActivity, or the cast throws.
                    WebViewActivity.startActivity((BaseActivity) view.getContext(), "", banner.getUrlPath());
                }
                return;
            }
            case 4: {
                // A home screen timeline card: the page it refers to opens in the web view.
                TimelineRo timeline = (TimelineRo) item;
                if (!TextUtils.isEmpty(timeline.getRefUrl())) {
                    WebViewActivity.startActivity((BaseActivity) view.getContext(), "", timeline.getRefUrl());
                }
                return;
            }
            default: {
                // Every mode outside 1 to 4 lands here, so target must be a
                // WireConfigSelectViewHolder and item a WireConfigTheme.
                InstallWireConfigSelectActivity activity = ((WireConfigSelectViewHolder) target).activity;
                Intent data = new Intent();
                data.putExtra("TAG_INTEGER", ((WireConfigTheme) item).getIdentifier());
                // The result is set before finish so that the calling screen receives it with
                // RESULT_OK.
                activity.setResult(Activity.RESULT_OK, data);
                activity.finish();
                return;
            }
        }
    }
}
