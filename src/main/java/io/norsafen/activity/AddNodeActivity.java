/*
 * Shows the add menu and wires the title's start image and the four menu entries to
 * AddNodeClickListener instances. Each listener receives this activity and its own index, 0 for
 * the start image and 1 to 4 in menu order, so the listener can tell the taps apart.
 */
package io.norsafen.activity;

import android.os.Bundle;

import app.base.BaseActivity;
import app.callback2.AddNodeClickListener;
import app.ui.binding.AddVehicleMenuBinding;

/*
 * AddNodeActivity
 *
 * 무엇을 추가할지 고르는 화면: 내 차량의 기기, 내 바이크, 내 차량, 렌터카
 */
public class AddNodeActivity extends BaseActivity {

    public AddVehicleMenuBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is inflated before setContentView, so its root becomes the content and the
        // menu views exist when the listeners are set below.
        binding = AddVehicleMenuBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.customTitleLayout.onStartImgClickListener(new AddNodeClickListener(this, 0));
        binding.menuAddMyDevice.setOnClickListener(new AddNodeClickListener(this, 1));
        binding.menuAddMyBike.setOnClickListener(new AddNodeClickListener(this, 2));
        binding.menuAddMyCar.setOnClickListener(new AddNodeClickListener(this, 3));
        binding.menuAddMyRentalCar.setOnClickListener(new AddNodeClickListener(this, 4));
    }
}
