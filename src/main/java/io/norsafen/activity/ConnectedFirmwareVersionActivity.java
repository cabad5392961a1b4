/*
 * Shows the firmware state of three feature slots on the car's connected node. The car is looked
 * up by the car number passed in the launching intent. Each resume reloads the car from
 * CarRepository and fills one row for each of the feature codes "02", "01" and "03", into the ebp,
 * emp and ecp views in that order. A row reads as not connected when its feature is missing or has
 * an empty display version. Otherwise it shows the installed display version, then either an
 * update notice naming the latest display version or a latest-version message.
 */
package io.norsafen.activity;

import app.ui.binding.ConnectedModulesBinding;

import db.CarRepository;

import android.os.Bundle;

import io.norsafen.R;
import io.norsafen.util.AppUtils;
import io.norsafen.vo.CarData;
import io.norsafen.vo.Node;

import app.base.BaseActivity;

public class ConnectedFirmwareVersionActivity extends BaseActivity {

    public ConnectedModulesBinding binding;

    /**
     * Launches this screen with the car number under the "TAG_CAR_NUM" extra, which onResume reads
     * back to find the car.
     */
    public static void startActivity(BaseActivity activity, String carNumber){
        AppUtils.startActivityWithExtra(activity, ConnectedFirmwareVersionActivity.class
                        , "TAG_CAR_NUM", carNumber);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ConnectedModulesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public final void onResume() {
        // Rows are bound here rather than in onCreate, so they reflect the repository's current
        // car data each time the screen comes back to the foreground.
        super.onResume();
        binding.customTitleLayout.onStartImgClickListener(view -> {
            finish();
        });

        // An unknown or missing car number closes the screen at once, before any row is filled.
        CarData car = CarRepository.getCar(getIntent().getStringExtra("TAG_CAR_NUM"));
        if(car == null){
            //유효하지 않은 차량 일 경우.
            finish();
            return;
        }
        Node node = car.getConnectedNode();
        Node.Feature ebpFeature = node.getFeature("02");
        if(ebpFeature == null || ebpFeature.getFirmwareDisplayVer()==null ||
                ebpFeature.getFirmwareDisplayVer().isEmpty()) {
            binding.menuConnectedEbp.setContent(getString(R.string.installing_status_not_connected));
            // Clearing the state text stops a message from an earlier resume from staying under a
            // row that now reads as not connected.
            binding.txtConnectedEbpVersionState.setText("");
        } else {
            binding.menuConnectedEbp.setContent(ebpFeature.getFirmwareDisplayVer());
            // The comparison uses the numeric versions, not the display strings; installed
            // firmware that is equal to or newer than the latest falls to the latest-version
            // message.
            if(ebpFeature.getFirmwareVer() < ebpFeature.getLatestFirmwareVer()) {
                binding.txtConnectedEbpVersionState.setText(getString(R.string.connected_new_firmware_ver
                        , ebpFeature.getLatestFirmwareDisplayVer()));
            }else{
                binding.txtConnectedEbpVersionState.setText(R.string.connected_firmware_latest_ver);
            }
        }

        Node.Feature empFeature = node.getFeature("01");
        if(empFeature == null || empFeature.getFirmwareDisplayVer()==null || empFeature.getFirmwareDisplayVer().isEmpty()) {
            binding.menuConnectedEmp.setContent(getString(R.string.installing_status_not_connected));
            binding.txtConnectedEmpVersionState.setText("");
        } else {
            binding.menuConnectedEmp.setContent(empFeature.getFirmwareDisplayVer());
            if(empFeature.getFirmwareVer() < empFeature.getLatestFirmwareVer()){
                binding.txtConnectedEmpVersionState.setText(getString(R.string.connected_new_firmware_ver
                        , empFeature.getLatestFirmwareDisplayVer()));
            }else{
                binding.txtConnectedEmpVersionState.setText(R.string.connected_firmware_latest_ver);
            }
        }

        Node.Feature ecpFeature = node.getFeature("03");
        if(ecpFeature == null || ecpFeature.getFirmwareDisplayVer()==null || ecpFeature.getFirmwareDisplayVer().isEmpty()) {
            binding.menuConnectedEcp.setContent(getString(R.string.installing_status_not_connected));
            binding.txtConnectedEcpVersionState.setText("");
        } else {
            binding.menuConnectedEcp.setContent(ecpFeature.getFirmwareDisplayVer());
            if(ecpFeature.getFirmwareVer() < ecpFeature.getLatestFirmwareVer()){
                binding.txtConnectedEcpVersionState.setText(getString(R.string.connected_new_firmware_ver
                        , ecpFeature.getLatestFirmwareDisplayVer()));
            }else{
                binding.txtConnectedEcpVersionState.setText(R.string.connected_firmware_latest_ver);
            }
        }

    }

}
