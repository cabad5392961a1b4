/*
 * Displays one car's details as option rows. The binding is attached in onFinishInflate, so
 * setCarData works only after the view has been inflated.
 */
package io.norsafen.activity.setting.app_status_check;

import app.ui.binding.CarInformationBinding;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import io.norsafen.util.ClsUtil;
import io.norsafen.vo.CarData;

public class CarInformationView extends LinearLayout {

    public CarInformationBinding binding;

    public CarInformationView(final Context context) {
        super(context);
    }

    public CarInformationView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public CarInformationView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        // Binding to this already-inflated view lets setCarData reach the child rows.
        binding = CarInformationBinding.bind(this);
    }

    public void setCarData(final CarData carData) {
        binding.movCarNumber.setContent(carData.getCarNumDp());
        binding.movCarNumber.setArrowOption(ClsUtil.isConnectedCar(carData) ? 2131886340 : 2131886571);
        binding.movCarKeyStatus.setArrowOption(ClsUtil.getCarDisplayName(getContext(), carData));
        binding.movAutoDoorMode.setArrowOption(carData.isAutoDoorLock() ? 2131887128 : 2131887126);
        // There are three cases for this row: no BelroLix gives one label; BelroLix present but
        // valet mode not allowed gives another; when allowed, the label follows isValetMode.
        if (!carData.hasBelroLix()) binding.movBelroLix.setArrowOption(2131887316);
        else {
            if (!carData.isAllowValetMode()) binding.movBelroLix.setArrowOption(2131887314);
            else binding.movBelroLix.setArrowOption(carData.isValetMode() ? 2131887128 : 2131887126);
        }

    }
}
