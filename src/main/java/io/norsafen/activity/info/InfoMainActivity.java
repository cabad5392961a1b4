/*
 * Shows a status screen for one car, chosen by the car number in the launching intent, with
 * odometer, range, fuel and battery values plus the OBD connection state. onResume loads the car
 * and its info node, finishing if either is missing, shows the connected look when the node
 * reports a connection, and requests the latest stored info data from InfoApi when there is no
 * node instance, no connection or no ignition. Bus events received while resumed update the
 * connection cue and pass data A readings to updateDataA, which sets the notice and status texts
 * before filling the value fields.
 */
package io.norsafen.activity.info;

import app.api.InfoApi;
import app.base.BaseActivity;
import app.bus.MessageEvent;
import db.CarRepository;
import app.bus.VocLogger;
import app.settings.listeners.ContinuationDispatcher;
import app.ui.binding.VehicleStatusBinding;

import bolts.Task;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import io.norsafen.alink.nodes.AlObdNode;
import io.norsafen.alink.vo.obd.AlObdLockStatusVo;
import io.norsafen.alink.vo.obd.AlObdTpmsVo;
import io.norsafen.realm.InfoDataARequestRo;
import io.norsafen.realm.InfoDataARo;
import io.norsafen.realm.InfoDataBRo;
import io.norsafen.realm.InfoDataDpfRo;
import io.norsafen.util.ALinkUtils;
import io.norsafen.util.AppUtils;
import io.norsafen.util.BoltsUtils;
import io.norsafen.util.ClsUtil;
import io.norsafen.util.DateHelper;
import io.norsafen.vo.CarData;
import io.norsafen.vo.Node;

import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import listeners.InfoMainClickListener;

public class InfoMainActivity extends BaseActivity {

    public static final int DEFAULT_VALUE = 0;

    public VehicleStatusBinding binding;

    // obd data
    public CarData car;
    public Node infoNode;
    /**
     * Looked up through ALinkUtils by the info node's MAC address; connect and disconnect events
     * count only when their address matches this node's, compared case-insensitively.
     */
    public AlObdNode obdNode;

    /**
     * Starts the InfoMainActivity for the given car.
     * @param parent the parent activity for navigation
     * @param carNum the id of the car
     */
    public static void startActivity(BaseActivity parent, String carNum) {
        // Passes the car number under TAG_CAR_NUM, the key onResume reads to find the car.
        AppUtils.startActivityWithExtra(parent, InfoMainActivity.class, "TAG_CAR_NUM", carNum);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = VehicleStatusBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Registered before the early exits below, so onPause has a registration to undo even when
        // the activity finishes right away.
        EventBus.getDefault().register(this);

        // get car data from intent;
        Intent intent = getIntent();
        String carNum = intent.getStringExtra("TAG_CAR_NUM");

        car = CarRepository.getCar(carNum);
        if (car == null) {
            finish();
            return;
        }

        // get connected car's info obd node
        // this will show error if info node could not be retrieved
        infoNode = car.getInfoNode();
        if (infoNode == null) {
            showToast(2131886909);
            finish();
            return;
        }

        // get instance of the obd node for comparison
        obdNode = (AlObdNode) ALinkUtils.getNode(infoNode.getMacAddr());

        // initialize binding
        binding.customTitleLayout.setTitleText(getString(2131886359));
        binding.customTitleLayout.onStartImgClickListener(new InfoMainClickListener(this, 0));

        // setup
        binding.txtCarNumber.setText(car.getCarNumDp());

        // hide txt notify by default
        binding.txtNotify.setVisibility(View.GONE);

        // When connected, the node's own config is sent and the view gets its connected look: a
        // selected status image and a fully opaque dashboard button.
        if (ALinkUtils.ObdUtils.isConnected(infoNode.getMacAddr())) {
            ALinkUtils.ObdUtils.configReq(infoNode.getMacAddr(), infoNode.getConfig());

            // set the view to normal
            binding.imgInfoStatus.setSelected(true);
            binding.btnDashboard.setAlpha(1.0f);
            binding.tvConnectStatus.setText(2131886340);
        }

        // without live data from the obd node, show the latest stored data
        if (obdNode == null || !obdNode.isConnected() || !obdNode.isIgnitionOn()) {
            // The result goes to ContinuationDispatcher on the UI thread and then through
            // BoltsUtils' result continuation. This check can run alongside the connected branch
            // above, because it also tests ignition and obdNode's own connection flag.
            InfoApi.getLatestInfoData(car.getCarNum())
                    .onSuccess(new ContinuationDispatcher(this, 28),
                            Task.UI_THREAD_EXECUTOR)
                    .continueWithTask(BoltsUtils.getResultContinuation(this, true));
        }

        // Button Settings
        binding.btnSafetyScore.setOnClickListener(new InfoMainClickListener(this, 1));
        binding.btnDashboard.setOnClickListener(new InfoMainClickListener(this, 2));
    }

    @Override
    public final void onPause() {
        super.onPause();

        // Pairs with the registration in onResume, so events stop reaching the view while it is
        // paused.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        switch (event.action) {
            case 5121:

                // obd (info) connected
                String connectedObdAddr = (String) event.object;

                // to be sure if this obd is really for this connected car
                if (!ClsUtil.isEmpty(connectedObdAddr) && obdNode != null && obdNode.getAddr().equalsIgnoreCase(connectedObdAddr)) {
                    // obd is connected

                    // output visual cue
                    binding.imgInfoStatus.setSelected(true);
                    binding.btnDashboard.setAlpha(1.0f);
                    // notify user that the obd is connected again
                    binding.tvConnectStatus.setText(2131886340);
                }
                break;
            case 5122:

                // obd (info) disconnected
                String disconnectedObdAddr = (String) event.object;

                // to be sure if this obd is really for this connected car
                if (!ClsUtil.isEmpty(disconnectedObdAddr) && obdNode != null && obdNode.getAddr().equalsIgnoreCase(disconnectedObdAddr)) {
                    // obd is disconnected

                    // output visual cue
                    binding.imgInfoStatus.setSelected(false);
                    // The dashboard button is dimmed to half opacity, and stored data is requested
                    // the same way as in onResume to replace the live values.
                    binding.btnDashboard.setAlpha(0.5f);

                    // show the latest stored data
                    InfoApi.getLatestInfoData(car.getCarNum())
                            .onSuccess(new ContinuationDispatcher(this, 28),
                                    Task.UI_THREAD_EXECUTOR)
                            .continueWithTask(BoltsUtils.getResultContinuation(this, true));
                }
                break;

            case 5123:
                // Data for another car, or without a car number, is ignored; car numbers compare
                // case-insensitively.
                final InfoDataARequestRo infoDataARequestRo = (InfoDataARequestRo) event.object;

                // obd a info updated
                if (car == null || infoDataARequestRo == null || ClsUtil.isEmpty(infoDataARequestRo.getCarNum()) || !infoDataARequestRo.getCarNum().equalsIgnoreCase(car.getCarNum())) {
                    break;
                }

                // Bus data is passed as not realtime, with the current time as its update time, so
                // updateDataA never takes its early return for it and, unless the ignition is
                // reported on, shows the current time as the last data date.
                updateDataA(infoDataARequestRo.getDataA().last(), false, System.currentTimeMillis());
                break;
            case 5124:
                final InfoDataBRo infoDataBRo = (InfoDataBRo) event.object;
                break;
            case 5125:
                final InfoDataDpfRo infoDataDpfRo = (InfoDataDpfRo) event.object;
                break;

            case 5126:
                // obd lock status
                final AlObdLockStatusVo alObdLockStatusVo = (AlObdLockStatusVo) event.object;
                break;
            case 5127:
                // obd tire pressure
                final AlObdTpmsVo alObdTpmsVo = (AlObdTpmsVo) event.object;
                break;

            default:
                // unhandled
                break;
        }
    }

    /**
     * With isRealtime true, a connected node and ignition on, it returns before any view change.
     * Otherwise the notice, date and status texts are set from ignition state and lastUpadte, then
     * the value fields are filled when infoDataAro is not null. Needs infoNode to have been set in
     * onResume.
     */
    public final void updateDataA(InfoDataARo infoDataAro, boolean isRealtime, long lastUpadte){
        // Stays false without a node instance, which keeps such calls out of the ignition-on
        // branch.
        boolean nodeIgnitionOn = false;

        if(obdNode != null){
            nodeIgnitionOn = obdNode.isIgnitionOn();
        }

        VocLogger.info("ACT_InfoMain", "onDataAUpdate : " + isRealtime + " nodeIgnitionOn : " + nodeIgnitionOn);
        // realtime data from a connected obd with ignition on leaves the view as it is
        if(isRealtime && ALinkUtils.ObdUtils.isConnected(infoNode.getMacAddr()) && nodeIgnitionOn){
            return;
        }else {
            VocLogger.info("ACT_InfoMain", "isIgnitionOn : " + nodeIgnitionOn);
            // Non-realtime data while the ignition is on hides the notice and date lines and shows
            // the connected status text.
            if(!isRealtime && nodeIgnitionOn){
                binding.txtNotify.setVisibility(View.GONE);
                binding.tvLastDataDate.setVisibility(View.GONE);
                binding.tvConnectStatus.setText(2131886340);

            }else if(lastUpadte > 0){
                // A positive update time shows the notice and the formatted time of that update;
                // the status and notice texts then depend on whether the node is connected.
                binding.txtNotify.setVisibility(View.VISIBLE);
                binding.tvLastDataDate.setVisibility(View.VISIBLE);
                // Korean locales get a Korean month-day pattern, others MMM dd hh:mm a; both use
                // 12-hour time with an AM/PM marker.
                String lastDate = DateHelper.getDateString(ClsUtil.isKoreaCountry() ? "M월 dd일 a h:mm" : "MMM dd hh:mm a", new Date(lastUpadte));
                binding.tvLastDataDate.setText(lastDate);
                if (!ALinkUtils.ObdUtils.isConnected(infoNode.getMacAddr())) {
                    binding.tvConnectStatus.setText(2131886571);
                    binding.txtNotify.setText(2131886649);
                }else {
                    binding.tvConnectStatus.setText(2131886340);
                    binding.txtNotify.setText(2131886650);
                }

            }else {
                // A zero or negative update time hides both lines and leaves only the connection
                // status.
                binding.txtNotify.setVisibility(View.GONE);
                binding.tvLastDataDate.setVisibility(View.GONE);

                if(!ALinkUtils.ObdUtils.isConnected(infoNode.getMacAddr())){
                    binding.tvConnectStatus.setText(2131886571);
                }else {
                    binding.tvConnectStatus.setText(2131886340);
                }
            }
        }

        if (infoDataAro != null) {
            // total distance
            if (infoDataAro.getTotalDistance() == null) {
                binding.valueToOdo.setText("-");
            } else {
                // Distances are floored to whole numbers, e.g. 12345.9 shows as 12345 km.
                binding.valueToOdo.setText((int) Math.floor(infoDataAro.getTotalDistance()) + " km");
            }

            // distance to empty
            if (infoDataAro.getDistanceToEmpty() == null) {
                binding.valueToEmpty.setText("-");
            } else {
                binding.valueToEmpty.setText((int) Math.floor(infoDataAro.getDistanceToEmpty()) + " km");
            }

            // fuel remaining
            if (infoDataAro.getFuelRemaining() == null) {
                binding.valueToFuel.setText("-");
            } else {
                // String.format without a locale uses the default locale, so the decimal separator
                // follows the device; 45.26 gives 45.3 L.
                binding.valueToFuel.setText(String.format("%.1f L", infoDataAro.getFuelRemaining()));
            }

            // battery voltage
            if (infoDataAro.getBattVoltage() == null) {
                binding.valueToBatteryVoltage.setText("-");
            } else {
                binding.valueToBatteryVoltage.setText(String.format("%.1f V", infoDataAro.getBattVoltage()));
            }

            // battery charge rate
            if (infoDataAro.getBattChargeRate() == null) {
                binding.valueToBatteryPercentage.setText("-");
            } else {
                // Charge rate and battery life are appended as they are, followed by a percent
                // sign, with no rounding.
                binding.valueToBatteryPercentage.setText(infoDataAro.getBattChargeRate() + "%");
            }

            // battery life remaining
            if (infoDataAro.getBattLifeRemaining() == null) {
                binding.valueToBatteryLife.setText("-");
            } else {
                binding.valueToBatteryLife.setText(infoDataAro.getBattLifeRemaining() + "%");
            }

        }
    }
}
