/*
 * Shows a live driving dashboard for one car, chosen by the car number in the launching intent.
 * onCreate only inflates the view. onResume loads the car and its info node, finishing if either
 * is missing, keeps the screen on, and sends the OBD node a modified config with faster reporting;
 * onPause sends the node's own config again and clears the flag. While resumed, bus events arrive
 * on the main thread and write trip, temperature, rpm, gear and speed values into the binding,
 * spinning a gauge whose rotation gets faster as speed rises.
 */
package io.norsafen.activity.info;

import app.base.BaseActivity;
import app.bus.MessageEvent;
import db.CarRepository;
import app.bus.VocLogger;
import app.ui.binding.DashboardBinding;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;

import io.norsafen.alink.nodes.AlObdNode;
import io.norsafen.alink.vo.obd.AlObdLockStatusVo;
import io.norsafen.alink.vo.obd.AlObdTpmsVo;
import io.norsafen.realm.InfoDataARequestRo;
import io.norsafen.realm.InfoDataARo;
import io.norsafen.realm.InfoDataBRo;
import io.norsafen.realm.InfoDataDpfRo;
import io.norsafen.util.ALinkUtils;
import io.norsafen.util.AppUtils;
import io.norsafen.util.ClsUtil;
import io.norsafen.util.DateHelper;
import io.norsafen.vo.CarData;
import io.norsafen.vo.Node;
import io.norsafen.vo.NodeConfig;

import java.text.NumberFormat;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import listeners.GaugeAnimationListener;
import listeners.InfoDashboardClickListener;

public class InfoDashboardActivity extends BaseActivity {
    /**
     * Starts the InfoDashboardActivity for the given car.
     * @param parent the parent activity for navigation
     * @param carNum the ID of the car
     */
    public static void startActivity(BaseActivity parent, String carNum) {
        // The car number travels as the string extra TAG_CAR_NUM, which onResume reads back with
        // the same key to look up the car.
        AppUtils.startActivityWithExtra(parent,
                InfoDashboardActivity.class,
                "TAG_CAR_NUM",
                carNum);
    }

    /**
     * Used as the starting angle of the gauge animation, so each rotation runs from 0 to 360
     * degrees.
     */
    public static final int DEFAULT_VALUE = 0;

    public DashboardBinding binding;

    // obd data
    public CarData car;
    public Node infoNode;
    /**
     * Set only when ALinkUtils returns a node for the info node's MAC address; while it is null no
     * config requests are sent and connect events are ignored.
     */
    public AlObdNode obdNode;

    // gauge rotation animation and its duration in ms
    public ObjectAnimator gaugeAnimator;
    /**
     * Recomputed from each speed reading and kept at 30 ms or more before it is applied to
     * gaugeAnimator.
     */
    public int animationDuration = 1000;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DashboardBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public final void onResume() {
        super.onResume();

        // add click listeners
        binding.customTitleLayout.onStartImgClickListener(new InfoDashboardClickListener(this, 0));
        binding.btnTop.setOnClickListener(new InfoDashboardClickListener(this, 1));
        // register the receiver for alink coordinator events
        EventBus.getDefault().register(this);

        // get car data from intent;
        car = CarRepository.getCar(getIntent().getStringExtra("TAG_CAR_NUM"));
        // The bus registration already happened above, so even when the activity finishes here,
        // onPause still has a registration to undo.
        if(car == null) {
            finish();
            return;
        }

        // The speed text reads 0 until the first data B event replaces it.
        binding.itvTopSpeed.setText("0");

        // get connected car's info obd node
        // this will show error if info node could not be retrieved
        infoNode = car.getInfoNode();
        if(infoNode == null) {
            showToast(2131886909);
            finish();
            return;
        }

        // keeps screen on
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // get instance of the obd node for comparison
        obdNode = (AlObdNode) ALinkUtils.getNode(infoNode.getMacAddr());

        // The faster config is sent only with a live node instance; onPause checks the same field
        // before restoring the node's own config.
        if (obdNode != null) {
            // send a config request for data retrieval.
            NodeConfig tempConfig = ClsUtil.deepCopy(infoNode.getConfig(), NodeConfig.class);
            // The edits go to the object returned by ClsUtil.deepCopy, while onPause re-sends
            // infoNode.getConfig(). Data B gets the smallest values (period 1, interval 500), data
            // A 2 and 2000, DPF 10 and 10000.
            tempConfig.getDataA().setReportPeriod(2);
            tempConfig.getDataA().setSamplingInterval(2000);
            tempConfig.getDataB().setReportPeriod(1);
            tempConfig.getDataB().setSamplingInterval(500);
            tempConfig.getDpf().setReportPeriod(10);
            tempConfig.getDpf().setSamplingInterval(10000);
            ALinkUtils.ObdUtils.configReq(infoNode.getMacAddr(), tempConfig);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);

        // if obd node != null we send the node's own config again
        // so the obd goes back to its regular reporting
        if (obdNode != null) {
            ALinkUtils.ObdUtils.configReq(infoNode.getMacAddr(), infoNode.getConfig());
        }

        // clears the FLAG_KEEP_SCREEN_ON flag
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // ThreadMode.MAIN delivers events on the main thread, so each case may write to the
        // binding directly; the action code decides which type event.object is cast to.
        switch (event.action) {
            case 5121:
                // obd (info) connected
                final String connectedObdAddr = (String) event.object;
                // to be sure if this obd is really for this connected car
                if (!ClsUtil.isEmpty(connectedObdAddr) && obdNode != null && obdNode.getAddr().equalsIgnoreCase(connectedObdAddr)) {
                    // obd is connected
                    // set config
                    NodeConfig tempConfig = ClsUtil.deepCopy(infoNode.getConfig(), NodeConfig.class);
                    // Unlike onResume, only report periods are changed here; sampling intervals
                    // stay as they are in the node's config.
                    tempConfig.getDataA().setReportPeriod(2);
                    tempConfig.getDataB().setReportPeriod(1);
                    tempConfig.getDpf().setReportPeriod(10);
                    ALinkUtils.ObdUtils.configReq(infoNode.getMacAddr(), tempConfig);
                }
                break;
            case 5122:
                // obd (info) disconnected
                final String disconnectedObdAddr = (String) event.object;

                // to be sure if this obd is really for this connected car
                if (!ClsUtil.isEmpty(disconnectedObdAddr) && obdNode != null && obdNode.getAddr().equalsIgnoreCase(disconnectedObdAddr)) {
                }
                break;
            case 5123:
                // Data for another car, or without a car number, is dropped by the check below;
                // car numbers compare case-insensitively.
                final InfoDataARequestRo infoDataARequestRo = (InfoDataARequestRo) event.object;

                // obd a info updated
                if (infoDataARequestRo == null || ClsUtil.isEmpty(infoDataARequestRo.getCarNum()) || !infoDataARequestRo.getCarNum().equalsIgnoreCase(car.getCarNum())) {
                    break;
                }

                // Only the last entry of the data A list is shown; earlier entries in the same
                // event are skipped.
                final InfoDataARo infoDataARo = infoDataARequestRo.getDataA().last();
                if (infoDataARo == null) {
                    VocLogger.error("ACT_INFO_DASHBOARD", "infoDataARo is null");
                    // Returning ends the handler just as break would, leaving every text view with
                    // its previous value.
                    return;
                }

                // The run time is floored to a whole number before DateHelper formats it as a
                // duration.
                binding.txtRuntime.setText(DateHelper.getDurationString((int) Math.floor(infoDataARo.getRunTime())));

                // run distance: float
                double dist = Math.floor(infoDataARo.getRunDistance());
                // The floored raw value is divided by 1000 and rounded to tenths, e.g. 12345.6
                // floors to 12345, becomes 12.345, times 10 is 123.45, rounds to 123, and gives
                // 12.3.
                dist = Math.round((dist / 1000.) * 10) / 10.;
                // NumberFormat uses the default locale, so grouping and decimal separators follow
                // the device settings.
                binding.txtRunDistance.setText(NumberFormat.getNumberInstance().format(dist));

                // fuel remaining: float
                if (infoDataARo.getFuelRemaining() == null) {
                    // A null reading shows a dash, so a missing value replaces the earlier number
                    // instead of leaving it on screen.
                    binding.txtFuelReaming.setText("-");
                } else {
                    // One decimal with the default locale, e.g. 23.46 shows as 23.5 L.
                    binding.txtFuelReaming.setText(String.format(Locale.getDefault(), "%.1f L", infoDataARo.getFuelRemaining()));
                }

                // fuel efficiency: float
                if (infoDataARo.getFuelEfficiency30H() == null) {
                    binding.txtFuelEconomy.setText("-");
                } else {
                    binding.txtFuelEconomy.setText(String.format(Locale.getDefault(), "%.1f km/L", infoDataARo.getFuelEfficiency30H()));
                }

                // coolant temp
                if (infoDataARo.getCoolantTemperature() == null) {
                    binding.txtCoolantTemp.setText("-");
                } else {
                    binding.txtCoolantTemp.setText(String.format(Locale.getDefault(), "%d °C", infoDataARo.getCoolantTemperature()));
                }

                // middle left: engine oil temp
                if (infoDataARo.getEngineOilTemperature() == null) {
                    binding.txtEngOilTemp.setText("-");
                } else {
                    binding.txtEngOilTemp.setText(String.format(Locale.getDefault(), "%d °C", infoDataARo.getEngineOilTemperature()));
                }

                // middle center: mission temperature
                if (infoDataARo.getMissionTemperature() == null) {
                    binding.txtMissionTemp.setText("-");
                } else {
                    binding.txtMissionTemp.setText(String.format(Locale.getDefault(), "%d °C", infoDataARo.getMissionTemperature()));
                }

                break;
            case 5124:
                final InfoDataBRo infoDataBRo = (InfoDataBRo) event.object;

                // rpm
                final Short rpm = infoDataBRo.getR();
                if (rpm == null) {
                    binding.txtRpm.setText("-");
                } else {
                    // Formatted with locale grouping, so for example 2500 may appear as 2,500.
                    binding.txtRpm.setText(NumberFormat.getNumberInstance().format(rpm));
                }

                // gear
                final Byte gear = infoDataBRo.getG();
                if (gear == null) {
                    // A missing gear and any value outside 0 to 3 both get the same drawable, the
                    // one the default case uses.
                    binding.imgTopGear.setImageResource(2131231257);
                } else {
                    switch (gear) {
                        case 0:
                            binding.imgTopGear.setImageResource(2131231258);
                            break;
                        case 1:
                            binding.imgTopGear.setImageResource(2131231255);
                            break;
                        case 2:
                            binding.imgTopGear.setImageResource(2131231256);
                            break;
                        case 3:
                            binding.imgTopGear.setImageResource(2131231259);
                            break;
                        default:
                            binding.imgTopGear.setImageResource(2131231257);
                    }
                }

                // speed
                final Short speed = infoDataBRo.getS();
                if (speed == null) {
                    binding.itvTopSpeed.setText("");
                } else {
                    binding.itvTopSpeed.setText(String.valueOf(speed));

                    // faster speed gives a shorter rotation duration, at least 30 ms
                    animationDuration = (int) (1000.0F - ((float) speed / 120f) * 1000.0F);

                    // From speed 117 upward the result drops below 30 (117 gives 25, speeds above
                    // 120 go negative) and is raised to 30 here.
                    if (animationDuration < 30) {
                        animationDuration = 30;
                    }

                    // The animator is built once, on the first non-null speed; later readings only
                    // change its duration, and a null speed leaves it untouched.
                    if (gaugeAnimator == null) {
                        // Gauge Animation Settings
                        gaugeAnimator = ObjectAnimator.ofFloat(binding.infoDashboardGauge, "rotation", DEFAULT_VALUE, 360f);
                        gaugeAnimator.setDuration(animationDuration);
                        gaugeAnimator.setInterpolator(new LinearInterpolator());
                        // GaugeAnimationListener receives this activity, which gives it access to
                        // the public gaugeAnimator and animationDuration fields.
                        gaugeAnimator.addListener(new GaugeAnimationListener(this));
                        // start gauge animation
                        gaugeAnimator.start();
                    } else {
                        // set duration
                        gaugeAnimator.setDuration(animationDuration);
                    }
                }

                // brake
                final Byte breaks = infoDataBRo.getB();
                if (breaks != null) {
                    // Brake data is only logged; nothing in the view shows it.
                    VocLogger.debug("ACT_INFO_DASHBOARD", "setBreak: " + breaks);
                }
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
}
