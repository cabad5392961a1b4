/*
 * Builds a status report for the app and shows a spinning loader while three checks run in
 * parallel. The first is a five-second Bluetooth LE scan, skipped when Bluetooth is off. The
 * second looks up the Firebase messaging token, and the third requests all cars. Task.whenAll
 * joins the three and then runs one final continuation. The shared appCheck object is the report:
 * onCreate fills its Bluetooth section, and submit adds the typed reason before zipping the logs
 * and chaining the upload steps. The collaborator classes receive the activity itself along with a
 * numeric selector.
 */
package io.norsafen.activity.setting.app_status_check;

import app.api.AuthApi;
import app.appcheck.AppCheckCollector;
import app.appcheck.AppStatusCheckTask;
import app.appcheck.AppStatusClickListener;
import app.appcheck.ContinuationDispatcher;
import app.appcheck.ScanResultCollector;
import app.appcheck.StatusUpdateTask;
import app.base.BaseActivity;
import app.bus.LocationService;
import app.bus.VocLogger;
import app.callback.CallbackAdapter;
import app.ui.binding.PermissionGuideBinding;

import bolts.Task;
import bolts.TaskCompletionSource;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.PowerManager;
import android.text.Editable;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import com.google.firebase.messaging.FirebaseMessaging;

import io.norsafen.alink.ALink;
import io.norsafen.alink.nodes.AlNode;
import io.norsafen.util.BluetoothUtil;
import io.norsafen.util.BoltsUtils;
import io.norsafen.util.ClsUtil;
import io.norsafen.vo.AppCheck;
import io.norsafen.vo.CarData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Vector;

public class AppStatusCheckActivity extends BaseActivity {

    public static final int NO_FLAGS = 0;

    /**
     * Final, so every task and listener that reaches it through the activity writes into the same
     * report instance.
     */
    public final AppCheck appCheck = new AppCheck();
    /**
     * These three fields are snapshots taken once in onCreate, before any check starts; they are
     * boxed Booleans compared against live values further down.
     */
    public Boolean serviceEnabled = false;
    public Boolean bluetoothEnabled = false;
    public Boolean batteryOptimizationIgnored = false;

    public PermissionGuideBinding binding;

    public static void startActivity(final BaseActivity activity) {
        final Intent intent = new Intent(activity, AppStatusCheckActivity.class);

        activity.startActivity(intent);
    }

// *********************************************************************************************************************
// Lifecycle
// *********************************************************************************************************************

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = PermissionGuideBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.customTitleLayout.getEndTextView().setVisibility(View.INVISIBLE);

        // Nothing in this method makes the container visible again.
        binding.svContainer.setVisibility(View.INVISIBLE);

        // Each listener gets the activity and a numeric code; the end text view is made invisible
        // above but still gets a listener.
        binding.customTitleLayout.onStartImgClickListener(new AppStatusClickListener(this, 0));
        binding.customTitleLayout.onEndTextClickListener(new AppStatusClickListener(this, 5));

        binding.btnSend.setOnClickListener(new AppStatusClickListener(this, 6));

        {
            binding.clLoading.setVisibility(View.VISIBLE);

            // The pivot is an absolute pixel point, 100 dp converted to pixels on both axes, so
            // the circle turns about that point once every 10 seconds, repeating forever at a
            // constant speed.
            final Animation rotateAnimation = new RotateAnimation(0,
                    360,
                    ClsUtil.convertToPx(getActivity(), 100),
                    ClsUtil.convertToPx(getActivity(), 100));
            rotateAnimation.setDuration(10000);
            rotateAnimation.setInterpolator(new LinearInterpolator());
            rotateAnimation.setRepeatCount(Animation.INFINITE);
            binding.imgLoadingCircle.startAnimation(rotateAnimation);
        }

        {
            // Captured before the checks start, so the report reflects the state at screen entry.
            serviceEnabled = LocationService.getInstance().isEnabled();
            bluetoothEnabled = BluetoothUtil.isBluetoothEnabled();
            final PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
            batteryOptimizationIgnored = powerManager.isIgnoringBatteryOptimizations(getPackageName());
        }

        final List<Task<?>> taskList = new ArrayList<>();

        {
            final AppCheck.Bluetooth bt = new AppCheck.Bluetooth();
            appCheck.setBluetooth(bt);
            final AppCheck.Central central = new AppCheck.Central();
            bt.setCentral(central);
            // Maps the adapter state to a readable label, for example STATE_ON becomes "Power On";
            // any other value falls to "Unknown State".
            switch (BluetoothAdapter.getDefaultAdapter()
                    .getState()) {
                case BluetoothAdapter.STATE_OFF:
                    central.setState("Power Off");
                    break;
                case BluetoothAdapter.STATE_TURNING_ON:
                    central.setState("Turning On");
                    break;
                case BluetoothAdapter.STATE_ON:
                    central.setState("Power On");
                    break;
                case BluetoothAdapter.STATE_TURNING_OFF:
                    central.setState("Turning Off");
                    break;
                default:
                    central.setState("Unknown State");
                    break;
            }
            // Requests are keyed by list index. For example, a node at index 0 with address
            // "aa:bb" is stored as 0 → "AA:BB". Locale.ROOT keeps the uppercasing independent of
            // the device language.
            final List<AlNode> nodeList = ALink.getNodeList();
            final Map<Integer, String> requests = new HashMap<>();
            final ArrayList<AlNode> scanNodeList = new ArrayList<>();
            for (int i = 0; i < nodeList.size(); i++) {
                final AlNode alNode = nodeList.get(i);
                requests.put(i, alNode.getAddr()
                        .toUpperCase(Locale.ROOT));
            }
            central.setRequests(requests);

            Task<Void> scan;

            // With Bluetooth off, or with no LE scanner, scan is an already completed task, so
            // whenAll does not wait on it.
            if (!bluetoothEnabled) {
                scan = Task.forResult(null);
            } else {
                final BluetoothLeScanner scanner = BluetoothAdapter.getDefaultAdapter()
                        .getBluetoothLeScanner();
                if (scanner == null) scan = Task.forResult(null);
                else {
                    // The scan callback and the collector both receive this same map, so results
                    // gathered during the scan are visible to the continuation.
                    final HashMap<String, AppCheck.Peripheral> peripherals = new HashMap<>();
                    final ScanResultCollector scanResultCollector = new ScanResultCollector(peripherals);
                    // An empty filter list means every advertisement is reported. Low latency and
                    // all-matches settings maximise results within the short window.
                    final List<ScanFilter> scanFilters = new Vector<>();
                    final ScanSettings scanSettings = new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                            .setMatchMode(ScanSettings.MATCH_MODE_STICKY)
                            .setCallbackType(ScanSettings.CALLBACK_TYPE_ALL_MATCHES)
                            .build();
                    scanner.startScan(scanFilters, scanSettings, scanResultCollector);
                    // Task.delay completes after 5000 ms, and only then does AppCheckCollector run
                    // with the scanner, the gathered peripherals and the Bluetooth section.
                    scan = Task.delay(5000L)
                            .onSuccess(new AppCheckCollector(scanner, scanResultCollector, peripherals, scanNodeList,central,bt));
                }
            }
            taskList.add(scan);
        }

        {
            // The completion source turns the Play services callback into a bolts Task that can
            // join taskList.
            final TaskCompletionSource<String> tcs = new TaskCompletionSource<>();
            FirebaseMessaging.getInstance()
                    .getToken()
                    .addOnCompleteListener(getActivity(), new CallbackAdapter(tcs, 7));
            // If any step fails, the later onSuccess steps are skipped and the task ends faulted,
            // which whenAll still waits for.
            final Task<String> firebase = tcs.getTask()
                    .onSuccessTask(new AppStatusCheckTask(this, 1))
                    .onSuccess(new AppStatusCheckTask(this, 2))
                    .onSuccess(new AppStatusCheckTask(this, 3));
            taskList.add(firebase);
        }

        {
            // continueWith runs whether or not the request succeeds.
            final Task<List<CarData>> getCar = AuthApi.requestAllCars()
                    .continueWith(new AppStatusCheckTask(this, 7));
            taskList.add(getCar);
        }


        // The continuation runs after all three tasks finish, including on failure, and takes the
        // activity's cancellation token.
        Task.whenAll(taskList)
                .continueWith(new AppStatusCheckTask(this, 6), getCancellationToken());

        // Restart the screen when a checked setting differs from the recorded one
        if (binding.clLoading.getVisibility() != View.VISIBLE) {
            if (serviceEnabled != LocationService.getInstance()
                    .isEnabled()) {
                finish();
                startActivity(getActivity());
                return;
            }


            if (bluetoothEnabled != BluetoothUtil.isBluetoothEnabled()) {
                finish();
                startActivity(getActivity());
                return;
            }


            {
                final PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
                if (batteryOptimizationIgnored != powerManager.isIgnoringBatteryOptimizations(getPackageName())) {
                    finish();
                    startActivity(getActivity());
                }
            }
        }
    }

// *********************************************************************************************************************
// Button Handler
// *********************************************************************************************************************

    public final void submit() {
        {
            // requireNonNull throws a NullPointerException if the field returns null text.
            final Editable getText = binding.reasonInput.getText();
            Objects.requireNonNull(getText);
            final String reason = getText.toString();
            // An empty reason leaves any earlier reason in the report unchanged.
            if (!reason.isEmpty()) appCheck.setReason(reason);
        }
        runOnUiThread(new StatusUpdateTask(this, 1));
        // Steps: zip the logs, then dispatcher 0, then task 8, then task 0 on the UI thread. A
        // failure skips the remaining onSuccessTask steps, but the final continueWithTask always
        // runs and hands the outcome to the result continuation.
        VocLogger.toZipFile(this)
                .onSuccessTask(new ContinuationDispatcher(0))
                .onSuccessTask(new AppStatusCheckTask(this, 8))
                .onSuccessTask(new AppStatusCheckTask(this, 0), Task.UI_THREAD_EXECUTOR)
                .continueWithTask(BoltsUtils.getResultContinuation(getActivity(), true));
    }

}
