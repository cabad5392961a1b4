/*
 * Runs the app's home screen, which shows the member's cars as cards in a view pager, with a
 * bottom control panel for the card on screen. On create it sets up the binding and event bus, and
 * sends members who are missing or are installers to the lobby. It then builds the pager adapter,
 * which every later index lookup reads through its car list. Each resume checks GPS and Bluetooth,
 * reloads the stored cars and rewires the header buttons. Bus events, permission results and
 * server replies redraw the cards and the panel. Per-car command progress is tracked in
 * remoteControlStatusMap and shown by the bottom layouts.
 */
package io.norsafen.activity;

import androidx.activity.result.contract.ActivityResultContracts;
import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.ContextCompat;

import app.api.AuthApi;
import app.api.InfoApi;
import app.api.MainApi;
import app.api.ServerRequests;
import app.base.BaseActivity2;
import app.ui.binding.MainHomeBinding;
import app.appcheck.ContinuationDispatcher;
import bolts.Task;
import db.CarRepository;
import app.bus.MessageEvent;
import app.bus.VocLogger;
import app.callable.StartupCallable;
import app.callback2.LocationPermissionContinuation;
import app.callback2.MainActivityCallbacks;
import app.callback2.MainActivityContinuation;
import app.callback2.MainActivityRunnable;
import app.callback2.MainAdapter;
import app.callback2.MainCarActionListener;
import app.callback2.MainClickListener;
import app.callback2.MainLongPressListener;
import app.callback2.MainPageChangeListener;
import app.callback2.MainResultHandler;
import app.callback2.ObdLogUploadCallback;
import app.callback2.PopupFetchCallback;
import callback.RemoteControlButtonContinuation;
import app.callback2.RemoteControlStatusTask;
import app.callback2.ValetModeClickListener;
import app.callback2.ValetModeOffClickListener;
import app.config2.MemberSession;
import app.settings.listeners.TaskContinuation;
import app.popup.DialogBuilder;
import app.popup.PopupHelper;

import com.google.firebase.messaging.FirebaseMessaging;

import io.norsafen.R;
import io.norsafen.service.CarTaskStep;
import io.norsafen.service.MainService;
import io.norsafen.util.AnalyticsLogger;
import io.norsafen.util.BatteryOptimizationHelper;
import io.norsafen.util.BluetoothUtil;
import io.norsafen.util.BoltsUtils;
import io.norsafen.util.ALinkUtils;
import io.norsafen.util.CarComparator;
import io.norsafen.util.ClsUtil;
import io.norsafen.util.DateHelper;
import io.norsafen.util.MultiTaskContinuation;
import io.norsafen.util.PermissionUtils;
import io.norsafen.util.PreferenceStore;
import io.norsafen.util.TextStyleUtil;
import io.norsafen.vo.CarData;
import io.norsafen.vo.Member;
import io.norsafen.vo.Node;
import io.norsafen.vo.RemoteControlStatus;
import io.norsafen.vo.WireConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Uses the numeric codes passed to MainActivityContinuation, MainClickListener and
 * MainActivityRunnable to tell callbacks which step to take next; those helpers get this activity
 * and reach back into its public fields and methods.
 */
public class MainActivity extends BaseActivity2 {
    /**
     * Passed as the last argument of TextStyleUtil.changePartialTextStyle when the
     * background-location text is highlighted.
     */
    public static final int NO_FLAG = 0;

    public MainHomeBinding binding;

    /**
     * Registered in onCreate with a StartActivityForResult contract; each result goes to a
     * MainResultHandler bound to this activity.
     */
    public ActivityResultLauncher permissionLauncher;

    /**
     * Also replaced by onNewIntent and by a String object on bus event 4098; while it is non-null,
     * each card refresh posts MainActivityRunnable code 0.
     */
    public String pendingCarNum; // 인텐트로 넘어온 car_num값
    /**
     * Keys are car number strings and values are RemoteControlStatus objects, cast on read; the
     * start and stop progress methods act only on cars that already have an entry here.
     */
    public final HashMap remoteControlStatusMap = new HashMap();

    /**
     * Comes from the TAG_REFRESH_ALL_CAR extra and defaults to true; when the permission result is
     * not a denial, true makes the activity refresh cars from the server and start MainService.
     */
    public boolean refreshAllCar = true;
    /**
     * Created once in setupCarCardPager; its car list is the list that every pager index in this
     * class points into, and card events lock on that list while it is sorted and refreshed.
     */
    public MainAdapter carCardAdapter;     // 뷰페이저 어댑터
    /**
     * advanceTipStep shows the tip matching the current value, then moves the value on; after the
     * fourth tip it goes back to 0.
     */
    public int tipStep = 0; // 0: 팁 없음, 1: 1단계 팁, 2: 2단계 팁, 3: 3단계 팁

    /**
     * Built in onCreate only after the member check passes, wrapping a MainLongPressListener bound
     * to this activity.
     */
    public GestureDetector gestureDetector;

    /**
     * Exists only while the TAG_BTN_SOUND preference is on; it is released and set to null in
     * onDestroy and whenever onCreate finds the preference off.
     */
    public SoundPool soundPool;
    /**
     * Maps the keys 100, 110, 170 and 500 to the sample IDs that SoundPool.load returns for four
     * raw sound resources.
     */
    public HashMap soundIds; // 사운드 파일 ID를 저장할 Map

    /**
     * Starts true so the first requestMessageReceive call goes through; that call clears it, and
     * bus event 4117 sets it again.
     */
    public boolean messageReceivePending = true;

    /**
     * One instance each is shared by the car, bike and demo bike bottom layouts; showBottomMenuFor
     * attaches them to the layout it shows.
     */
    public final MainCarActionListener bottomMenuListener = new MainCarActionListener(this);
    public final MainActivityCallbacks keyTouchListener = new MainActivityCallbacks(this);

    // 원격 제어 버튼 명령 전송
    public static void sendRemoteControlButton(MainActivity activity, CarData car, WireConfig config) {
        // Sends the command built from the car number, the serials of the car's achakey node and
        // connected node, and the config identifier as a string. Both nodes are dereferenced, so
        // the car must have both. On the UI thread, RemoteControlButtonContinuation gets the car,
        // the button id and the time taken before the request. BoltsUtils handles the final
        // result.
        int nodeButtonId = config.getNodeButtonId();
        // The pattern gives a 17-digit timestamp down to milliseconds, taken when the command is
        // sent rather than when the reply arrives.
        String currentTime = DateHelper.getCurrentTime("yyyyMMddHHmmssSSS");
        MainApi
                .remoteControlButton(car.getCarNum(), car.getAchakeyNode().getSerial(),
                        car.getConnectedNode().getSerial(), String.valueOf(config.getIdentifier()))
                .continueWithTask(new RemoteControlButtonContinuation(activity, car, nodeButtonId, currentTime), Task.UI_THREAD_EXECUTOR)
                .continueWith(BoltsUtils.getResultContinuation(activity.getActivity()));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = MainHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Registration happens before the member check, so it is in place on the early-return path
        // as well; onDestroy undoes it.
        EventBus.getDefault().register(this);

        Member member = MemberSession.member();
        // With no session member, or with an installer account, the activity hands off to the
        // lobby and stops here. The gesture detector, push token, launcher, sounds, tips and pager
        // adapter are then never set up.
        if(member == null || member.isInstaller()){
            moveToTopLobby();
            return;
        }

        gestureDetector = new GestureDetector(this, new MainLongPressListener(this));

        // 푸시키 발급
        FirebaseMessaging
                .getInstance()
                .getToken()
                .addOnCompleteListener(this.getActivity(), new MainResultHandler(this));

        // 런처 초기
        permissionLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new MainResultHandler(this)
        );

        // 배터리 설정 알림
        BatteryOptimizationHelper batteryOptimizationHelper = new BatteryOptimizationHelper();
        // Gives the helper this activity so it can prepare the battery optimization setting; the
        // popup list request below reports to PopupFetchCallback on the UI thread.
        batteryOptimizationHelper.initPowerManager(this.getActivity());

        // 최신 팝업 갱신
        ServerRequests.requestPopupList(
                new PopupFetchCallback(this),
                Task.UI_THREAD_EXECUTOR);

        // Both extras are read once here; refreshAllCar defaults to true, so a plain launch
        // refreshes cars from the server once the permission result arrives.
        pendingCarNum = getIntent().getStringExtra("TAG_CAR_NUM");
        refreshAllCar = getIntent().getBooleanExtra("TAG_REFRESH_ALL_CAR", true);

        checkPermissions();

        // 직전 로그인 형태 저장
        PreferenceStore.setValue(getActivity(), "TAG_LATEST_LOGIN_TYPE", member.getLoginType());

        // 메인 알림 해제
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Cancels the notification posted under id 200 as soon as the home screen opens.
        notificationManager.cancel(200);

        boolean playUsed = PreferenceStore.getBoolean("TAG_BTN_SOUND", false);

        // 사운드 재생을 위한 초기화
        if (playUsed && soundPool == null) {
            // The pool is built only when the preference is on and no pool exists yet, with room
            // for four streams. With the preference on and a pool already present, the existing
            // pool and its IDs are kept. With the preference off, any existing pool is released.
            soundPool = new SoundPool.Builder().setMaxStreams(4).build();
            soundIds = new HashMap();
            soundIds.put(100, soundPool.load(this, R.raw.z1, 1));
            soundIds.put(110, soundPool.load(this, R.raw.z2, 1));
            soundIds.put(170, soundPool.load(this, R.raw.z3, 1));
            soundIds.put(500, soundPool.load(this, R.raw.z4, 1));
        } else {
            if (!playUsed) {
                if (soundPool != null) {
                    soundPool.release();
                    soundPool = null;
                }
            }
        }

        // 팁 안내를 1초 후 표시
        boolean tipLayout = PreferenceStore.getBoolean("TAG_TOOLTIP_ONCE", true);
        // TAG_TOOLTIP_ONCE defaults to true and is set false by advanceTipStep after the last tip,
        // so the tips come back on each create until the user has stepped through them once.
        // MainActivityRunnable code 1 runs on the main looper one second later.
        if (tipLayout) {
            new Handler(Looper.getMainLooper()).postDelayed(new MainActivityRunnable(this, 1), 1000L);
        }

        // 잠금화면 사용 시 풀스크린 알림 권한 체크
        if (member.useLockScreen()) {
            // Runs only for members who use the lock screen; the pager adapter is set up after
            // this as the last step of onCreate.
            PermissionUtils.checkAndRequestFullScreenNotificationPermission(getActivity());
        }

        // 카드 뷰페이저 어댑터 설정
        setupCarCardPager();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Releasing the pool and clearing the field frees its loaded samples, and any later null
        // check sees no pool.
        if (soundPool != null) {
            soundPool.release();
            soundPool = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // A null event is logged and dropped, so the switch below can always read event.action.
        if (event == null) {
            VocLogger.error("ACT_Main", "onMessageEvent: event is null");
            return;
        }

        // Dispatches on numeric action codes; codes not listed here are ignored.
        switch (event.action) {
            case 4117:
                // Setting the flag first lets requestMessageReceive pass its guard even if an
                // earlier request already cleared it.
                messageReceivePending = true;
                requestMessageReceive();
                break;
            case 5384:
                // The event object must be a String here, since it is cast directly to become the
                // popup title.
                String title = (String) event.object;
                String msg = event.msg;
                PopupHelper.showPopup(getActivity(), title, msg);
                break;
            case 4136:
                // Here too the object must be the car number as a String.
                stopRemoteControlProgress((String) event.object);
                break;
            case 4097:
                refreshCarList();
                break;
            case 4120:
                // The settings' logout asks with TRUE; FALSE tells that a logout already runs.
                if (Boolean.TRUE.equals(event.object)) {
                    logout();
                }
                break;
            case 4098:
                // Only a String object replaces pendingCarNum; any other object keeps the earlier
                // value, and the list is reloaded either way.
                Object carNum = event.object;
                if (carNum instanceof String) {
                    pendingCarNum = (String) carNum;
                }
                loadCarList();
                break;
            case 4609:
            case 4610:
            case 5121:
            case 5122: {
                // All four codes refresh the cards and the visibility of the empty layout, holding
                // the list's lock so the sort and refresh see one consistent list. Only 4609 and
                // 4610 re-sort the list with CarComparator first.
                synchronized (carCardAdapter.getCarList()) {
                    /////////////////////////////////
                    // 선택된 카드아이템의 갱신한다//
                    /////////////////////////////////
                    if (4609 == event.action || 4610 == event.action) {
                        Collections.sort(carCardAdapter.getCarList(), new CarComparator());
                    }

                    // 카드 아이템들 모두 새로고침
                    carCardAdapter.refreshAdapter();

                    // 카드 아이템의 수가 변경되었을 수 있다
                    updateCarCardVisibility();
                    // Posting runs MainActivityRunnable code 0 on the main thread after this
                    // handler returns, so it sees the pager after the refresh; the subscriber runs
                    // on the main thread, so the plain Handler uses the main looper.
                    if (pendingCarNum != null) {
                        new Handler().post(new MainActivityRunnable(this, 0));
                    }
                    // Only code 4609 carries a MAC address String in its object.
                    if (4609 == event.action) {
                        String macAddr = (String) event.object;
                        // 자동 정렬이 켜져 있으면 해당 장치의 카드를 선택한다
                        if (ClsUtil.isCarAutoSort()) {
                            // The loop has no break, so if several cards share the MAC address,
                            // the last match stays selected.
                            for (int i = 0; i < carCardAdapter.getCarList().size(); i++) {
                                Node achakeyNode = carCardAdapter.getCarList().get(i).getAchakeyNode();
                                if (achakeyNode != null && achakeyNode.getMacAddr().equals(macAddr)) {
                                    binding.pagerCarCard.setCurrentItem(i);
                                }
                            }
                        }
                        // 신규 차량은 자동 등록
                        CarData car = CarRepository.getCarByMacAddr(macAddr);
                        // The car is looked up again by MAC address. Its progress effect is
                        // stopped, and it is registered only when it has no connection history
                        // yet.
                        if (car != null) {
                            // 차량 명령 진행 깜빡임 ON -> OFF
                            stopRemoteControlProgress(car.getCarNum());
                            // 신규 차량 자동등록
                            if (!car.hasConnectionHistory()) {
                                registerVehicle(car);
                            }
                        }
                    }
                }
                break;
            }
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The extra is read again even when absent, which sets the field to null; the onResume
        // that follows a new intent reloads the list.
        pendingCarNum = intent.getStringExtra("TAG_CAR_NUM");
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The adapter is null when onCreate sent the user to the lobby.
        if (carCardAdapter != null) {
            carCardAdapter.onPause();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Without a session member nothing else runs, so the checks, list reload and button wiring
        // are skipped.
        if(MemberSession.member() == null){
            return;
        }


        LocationManager locationManager = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);
        // Checked on every resume, so the dialog comes back each time GPS is still off;
        // MainActivityContinuation code 9 runs only if the dialog task succeeds.
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            DialogBuilder.create(getActivity())
                    .setMessage(R.string.UI_MAIN_GPS)
                    .setNegativeButton(R.string.UI_COMMON_NO)
                    .setPositiveButton(R.string.UI_COMMON_CONFIRM)
                    .show()
                    .onSuccess(new MainActivityContinuation(this, 9), Task.UI_THREAD_EXECUTOR);
        }

        // 블루투스 장치(블루투스 사용가능 디바이스)
        if (BluetoothAdapter.getDefaultAdapter() == null) {
            // Devices with no Bluetooth adapter only get a toast; otherwise a disabled adapter
            // opens a dialog whose success goes to continuation code 5.
            showToast(getString(R.string.UI_COMMON_NOT_SUPPORT_BLUETOOTH));
        } else {
            // 블루투스와 블루투스LE 활성화 여부 체크
            if (!BluetoothUtil.isBluetoothEnabled()) {
                DialogBuilder.create(getActivity())
                        .setMessage(R.string.UI_COMMON_BLUETOOTH)
                        .setNegativeButton(R.string.UI_COMMON_NO)
                        .setPositiveButton(R.string.UI_COMMON_CONFIRM)
                        .show()
                        .onSuccess(new MainActivityContinuation(this, 5), Task.UI_THREAD_EXECUTOR);
            }
        }

        // 저장된 차량 모두 불러온다
        loadCarList();

        // 타임라인의 새 메시지 갯수 표시
        MainApi
                .getTimelineNewCount()
                .onSuccess(new MainActivityContinuation(this, 4), Task.UI_THREAD_EXECUTOR);

        // 좌측 메뉴 버튼
        binding.btnMenu.setOnClickListener(new MainClickListener(this, 0));

        // 상단 타이틀 링크 버튼
        binding.btnTitleLink.setOnClickListener(new MainClickListener(this, 1));

        // 우측 상단 타임라인 버튼
        binding.btnTimeline.setOnClickListener(new MainClickListener(this, 2));

        // 차량 추가하기
        binding.btnTitlePlus.setOnClickListener(new MainClickListener(this, 3));

        // Outside Korea the buy button is disabled and dimmed to half opacity; its click listener
        // is still set below, but a disabled button does not receive clicks.
        if (!ClsUtil.isKoreaCountry()) {
            binding.layoutCarCardEmpty.btnBuyAchaKey.setEnabled(false);
            binding.layoutCarCardEmpty.btnBuyAchaKey.setAlpha(0.5f);
        }

        // 디바이스 구매하기
        binding.layoutCarCardEmpty.btnBuyAchaKey.setOnClickListener(new MainClickListener(this, 4));
        // 단계별 안내(터치하면 다음단계 호출)
        binding.tipLayout.setOnClickListener(new MainClickListener(this, 5));
    }


    @Override
    public final void onPermissionsResult(boolean isAllGranted, String[] permissions, int[] grantResults) {
        // The guide dialog is shown only when not everything was granted and the request covered
        // exactly the required permissions. If that count equals the maximum permission count, the
        // request runs again instead. Example: with a request of 3 required permissions, not all
        // granted, and a different maximum, the guide dialog opens and the method returns.
        PermissionUtils permissionUtils = new PermissionUtils();
        List<String> requiredPermissions = permissionUtils.getRequiredPermissions(getActivity());
        if (!isAllGranted && permissions.length == requiredPermissions.size()) {
            if (permissions.length != permissionUtils.getRequiredPermissionMaxCnt()) {
                ArrayList<String> permissionGuideList = new ArrayList();
                // The four titles sit at fixed positions: 0 location, 1 Bluetooth scan, 2 phone
                // state, 3 notification; the switch below reads them by these indexes.
                permissionGuideList.add(getString(R.string.UI_COMMON_PERMISION_TITLE, getString(R.string.UI_COMMON_PERMISION_LOCATION)));
                permissionGuideList.add(getString(R.string.UI_COMMON_PERMISION_TITLE, getString(R.string.UI_COMMON_PERMISION_BLUETOOTH_SCAN)));
                permissionGuideList.add(getString(R.string.UI_COMMON_PERMISION_TITLE, getString(R.string.UI_COMMON_PERMISION_PHONE_STATE)));
                permissionGuideList.add(getString(R.string.UI_COMMON_PERMISION_TITLE, getString(R.string.UI_COMMON_PERMISION_NOTIFICATION)));
                // These flags make the fine and coarse location entries share one section and keep
                // the Bluetooth section to one copy. Phone state and notification have no flag, so
                // a repeated entry would repeat its section.
                boolean isLocationAdded = false;
                boolean isBluetoothAdded = false;
                StringBuilder permissionMessage = new StringBuilder();

                // Sections are built from every requested permission name; grantResults is not
                // read here.
                for(String permission : permissions) {
                    switch (permission) {
                        case "android.permission.BLUETOOTH_SCAN":
                            if (!isBluetoothAdded) {
                                permissionMessage.append(permissionGuideList.get(1)).append("\n - ").append(this.getString(R.string.UI_COMMON_PERMISION_BLUETOOTH_SCAN_DT)).append("\n\n");
                                isBluetoothAdded = true;
                            }
                            break;
                        case "android.permission.ACCESS_FINE_LOCATION":
                        case "android.permission.ACCESS_COARSE_LOCATION":
                            if (!isLocationAdded) {
                                permissionMessage.append(permissionGuideList.get(0)).append("\n - ").append(this.getString(R.string.UI_COMMON_PERMISION_LOCATION_DT)).append("\n\n");
                                isLocationAdded = true;
                            }
                            break;
                        case "android.permission.READ_PHONE_STATE":
                            permissionMessage.append(permissionGuideList.get(2)).append("\n - ").append(this.getString(R.string.UI_COMMON_PERMISION_PHONE_STATE_DT)).append("\n\n");
                            break;
                        case "android.permission.POST_NOTIFICATIONS":
                            permissionMessage.append(permissionGuideList.get(3))
                                    .append("\n - ").append(this.getString(R.string.UI_COMMON_PERMISION_NOTIFICATION_ACHA_DT))
                                    .append("\n - ").append(this.getString(R.string.UI_REGICAR_ENGINE10))
                                    .append("\n - ").append(this.getString(R.string.UI_COMMON_PERMISION_NOTIFICATION_ENGINE_DT))
                                    .append("\n - ").append(this.getString(R.string.UI_REGICAR_ENGINE11))
                                    .append("\n - ").append(this.getString(R.string.UI_COMMON_PERMISION_NOTIFICATION_ALARM_DT))
                                    .append("\n\n");
                            break;
                        default:
                            // Unknown names are only logged and add no section.
                            VocLogger.info("ACT_Main", "Unknown permission: " + permission);
                    }
                }

                // If no known permission matched, the dialog shows the general all-denied message
                // instead.
                if (permissionMessage.toString().isEmpty()) {
                    permissionMessage.append(getString(R.string.UI_COMMON_PERMISION_ALL_DENY_MSG)).append("\n\n");
                }

                SpannableString spannedMessage = new SpannableString(permissionMessage.toString());
                // Every title is passed for colouring, including titles whose sections were not
                // added.
                for(String permissionTitle : permissionGuideList) {
                    spannedMessage = TextStyleUtil.changePartialTextStyle(spannedMessage, permissionTitle, ContextCompat.getColor(getActivity(), R.color.darkcyan_009));
                }

                // TaskContinuation code 20 gets the builder as well, and the return skips the
                // background-location check below.
                DialogBuilder.Builder builder = DialogBuilder.create(getActivity());
                builder
                        .setTitle(R.string.UI_MAIN_PERMISSION_TITLE)
                        .setMessage(spannedMessage)
                        .setPositiveButton(R.string.UI_COMMON_CONFIRM)
                        .show()
                        .onSuccess(new TaskContinuation(20, this, builder), Task.UI_THREAD_EXECUTOR);
                return;
            } else {
                // Requests the permissions again, then falls through to the background-location
                // check.
                checkPermissions();
            }
        } else {
            // Reached when everything was granted or the request size differs from the required
            // list.
            if (refreshAllCar) {
                refreshCarList();
                MainService.startMainService(this);
            }
        }

        boolean isGranted = false;
        // Background location became a separate permission in Android 10 (API 29), so earlier
        // versions count it as granted; checkSelfPermission returns 0 for a granted permission.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            isGranted = true;
        } else {
            isGranted = ContextCompat.checkSelfPermission(
                    this.getActivity(),
                    "android.permission.ACCESS_BACKGROUND_LOCATION") == 0;
        }

        if (!isGranted) {
            int highlightColor = ContextCompat.getColor(getActivity(), R.color.primaryColor_026);
            SpannableString message = TextStyleUtil.changePartialTextStyle(
                    getString(R.string.UI_COMMON_PERMISION_ALL_ALLOW_MSG),
                    getString(R.string.UI_COMMON_PERMISION_BACKGROUND_LOCATION),
                    highlightColor, NO_FLAG);

            // continueWith runs LocationPermissionContinuation whether the dialog task succeeds or
            // fails, and passes the original permission results along.
            DialogBuilder.Builder builder = DialogBuilder.create(getActivity());
            builder
                    .setTitle(R.string.UI_MAIN_ALL_PERMISSION_TITLE)
                    .setMessage(message)
                    .setPositiveButton(R.string.UI_COMMON_NEXT)
                    .show()
                    .continueWith(new LocationPermissionContinuation(this, builder, isAllGranted, permissions, grantResults), Task.UI_THREAD_EXECUTOR);
        }
    }

    // RemoteControlStatus 이펙트를 중지한다
    public final void stopRemoteControlProgress(String carNum) {
        // Cars with no status entry, or with a null entry, are left untouched.
        if (!remoteControlStatusMap.containsKey(carNum)) {
            return; // nothing to do
        }

        RemoteControlStatus remoteControlStatus = (RemoteControlStatus) remoteControlStatusMap.get(carNum);
        if (remoteControlStatus == null) return;

        // Progress is cleared even when no timer is running, but in that case the method returns
        // before the bottom menu is redrawn.
        remoteControlStatus.setProgress(false);
        if (remoteControlStatus.getTimer() == null) return;

        // 타이머 초기화
        remoteControlStatus.getTimer().cancel();
        // Cancelling stops the 60-second timer that startRemoteControlProgress scheduled, and
        // clearing the field lets a later start create a new one.
        remoteControlStatus.setTimer(null);

        if (carCardAdapter.getCarList().isEmpty() && remoteControlStatusMap.isEmpty()) {
            binding.bottomMenuCarLayout.setVisibility(View.INVISIBLE);
            binding.bottomMenuBikeLayout.setVisibility(View.INVISIBLE);
        } else {
            // The car is reloaded from the repository by number; showBottomMenuFor draws it only
            // if it is the card on screen.
            CarData car = CarRepository.getCar(carNum);
            if (car != null) {
                showBottomMenuFor(car);
            }
        }
    }

    /**
     * MARK: -  카드의 수가 바뀌었는지 확인하고 탭 가능 여부 변경
     */
    public final void updateCarCardVisibility() {
        // 어디선가 카드가 삭제되고 맨 마지막 카드가 보이지 않을 때
        if (carCardAdapter.getCarList().size() - 1 <= binding.pagerCarCard.getCurrentItem()) {
            // Moves to the last card without animation when a removal leaves the pager at or past
            // the end. Example: 3 cards with the pager at item 3 moves to item 2.
            int lastIndex = carCardAdapter.getCarList().size() - 1;
            binding.pagerCarCard.setCurrentItem(lastIndex, false);
        }
        // hasCar switches between the empty layout and the pager, and shows the title link only
        // when there are cards.
        boolean hasCar = !carCardAdapter.getCarList().isEmpty();
        // 데이터 없음 카드 VISIBLE 세팅
        binding.layoutCarCardEmpty.getRoot().setVisibility(!hasCar ? View.VISIBLE : View.GONE);
        // 등록모드 버튼(상단타이틀) VISIBLE 세팅
        binding.btnTitleLink.setVisibility(hasCar ? View.VISIBLE : View.GONE);
        // 차량카드 VISIBLE 세팅
        binding.pagerCarCard.setVisibility(!hasCar ? View.INVISIBLE : View.VISIBLE);

        // 카드아이템이 변경된 후에 동기적으로 UI 갱신작업을 한다
        if (hasCar) {
            // 모든 카드 아이템들은 살아 있어야 한다
            binding.pagerCarCard.setOffscreenPageLimit(carCardAdapter.getCarList().size());
            // 카드 뷰페이저가 선택한 아이템을 알고 있어야 한다
            carCardAdapter.onPageSelected(binding.pagerCarCard.getCurrentItem());
        }
        // 뷰의 상태가 변경된 후 150 밀리초 뒤에 UI 갱신작업을 한다
        Task
                .delay(150)
                .onSuccessTask(new MainActivityContinuation(this, 2), Task.UI_THREAD_EXECUTOR);
    }

    /**
     * MARK: -  카드 뷰페이저 어댑터 설정
     */
    public final void setupCarCardPager() {
        // Runs its body only once, so later calls neither replace the adapter nor register a
        // second page-change callback.
        if (carCardAdapter == null) {
            carCardAdapter = new MainAdapter(this.getActivity());
            binding.pagerCarCard.setAdapter(carCardAdapter);

            // 카드 이벤트 감지하기
            binding.pagerCarCard.registerOnPageChangeCallback(new MainPageChangeListener(this));
        }
    }

    // MARK: - 신규 차량을 서버에 등록
    public final void registerVehicle(CarData car) {
        // 연결된 차량이 아닌 경우는 무시함
        if (!ClsUtil.isConnectedCar(car)) return;

        // Posts the car number as a new vehicle; MainActivityContinuation code 10 runs on the UI
        // thread on success, and BoltsUtils handles the result. The valet chain below starts
        // without waiting for this request.
        InfoApi.postNewVehicle(car.getCarNum())
                .onSuccessTask(new MainActivityContinuation(this, 10), Task.UI_THREAD_EXECUTOR)
                .continueWithTask(BoltsUtils.getResultContinuation(this));

        // 발렛모드 자동등록 로직
        if (car.isValetMode() && !car.isBelroLixPower()) return;
        // Skipped only when the car is already in valet mode and isBelroLixPower is false. The
        // chain sets the valet config, runs CarTaskStep 5 and continuation code 0 on success, then
        // always runs CarTaskStep 6 before BoltsUtils handles the result.
        MainApi
                .putValetModeConfig(car.getCarNum(), true, false)
                .onSuccessTask(new CarTaskStep(car, 5))
                .onSuccess(new MainActivityContinuation(this, 0), Task.UI_THREAD_EXECUTOR)
                .continueWithTask(new CarTaskStep(car, 6))
                .continueWithTask(BoltsUtils.getResultContinuation(this.getActivity(), true));
    }

    // MARK: - 전체 차량 조회
    public final void loadCarList() {
        // Shows progress, runs StartupCallable 1 and then MultiTaskContinuation 6; continueWith
        // makes continuation code 7 run on the UI thread even when those steps fail.
        showProgress();

        Task
                .call(new StartupCallable(1))
                .onSuccess(new MultiTaskContinuation(6))
                .continueWith(new MainActivityContinuation(this, 7), Task.UI_THREAD_EXECUTOR);
    }

    // MARK: - 서버의 차량 목록으로 갱신
    /**
     * Stores the server's car list in place of the stored one (on refreshing all cars, and on event
     * 4097 after a car changes), then shows the stored cars again.
     */
    public final void refreshCarList() {
        // loadCarList runs only when the server call and ContinuationDispatcher 25 both succeed; a
        // failure at either step skips the reload and reaches BoltsUtils.
        AuthApi.requestAllCars()
                .onSuccess(new ContinuationDispatcher(25), Task.UI_THREAD_EXECUTOR)
                .onSuccess(task -> {
                    loadCarList();
                    return null;
                }, Task.UI_THREAD_EXECUTOR)
                .continueWithTask(BoltsUtils.getResultContinuation(getActivity(), true));
    }

    // MARK: -  명령 전송 진행 표시 시작
    /**
     * @param car - CarData
     */
    public final void startRemoteControlProgress(CarData car) {
        // Cars without a status entry get only a bottom menu redraw, with no progress and no
        // timer.
        if (!remoteControlStatusMap.containsKey(car.getCarNum())) {
            // 하단 메뉴 갱신
            updateBottomMenu(-1);
            return; // nothing to do
        }

        // 진행 상태 설정
        RemoteControlStatus remoteControlStatus = (RemoteControlStatus) remoteControlStatusMap.get(car.getCarNum());

        if (remoteControlStatus == null) return;

        // Any running timer is cancelled first, so a second command restarts the 60-second window
        // instead of adding a second timer.
        remoteControlStatus.setProgress(true);
        if (remoteControlStatus.getTimer() != null) {
            // 타이머가 있을 경우 초기화
            remoteControlStatus.getTimer().cancel();
            remoteControlStatus.setTimer(null);
        }

        Timer timer = new Timer();
        // java.util.Timer runs RemoteControlStatusTask on its own background thread after 60000
        // ms, that is 60 seconds, unless stopRemoteControlProgress cancels it first.
        timer.schedule(new RemoteControlStatusTask(this, remoteControlStatus), 60000L);
        remoteControlStatus.setTimer(timer);

        // 하단 메뉴 갱신
        updateBottomMenu(-1);
    }

    // MARK: -  연결 차량 요청사항 요청 시작
    public final void requestMessageReceive() {
        // Calls made while the flag is false return at once, so another request starts only after
        // event 4117 sets the flag again.
        if (!messageReceivePending) return;
        messageReceivePending = false;
        VocLogger.debug("ACT_Main", "requestMessageReceive");

        // MainActivityContinuation code 8 handles the key request result on the UI thread, and
        // BoltsUtils handles any failure.
        MainApi
                .getKeyRequest()
                .onSuccess(new MainActivityContinuation(this, 8), Task.UI_THREAD_EXECUTOR)
                .continueWithTask(BoltsUtils.getResultContinuation(this));
    }

    // MARK: -  번호를 가진 카드아이템을 찾아서 활성화
    public final void selectCarByNum(String carNum) {
        // A null or empty number, or a missing adapter, does nothing. Matching is exact and
        // case-sensitive, and the first match wins.
        if (TextUtils.isEmpty(carNum)) return;
        if (carCardAdapter == null) return;

        for (int i = 0; i < carCardAdapter.getCarList().size(); i++) {
            if (carCardAdapter.getCarList().get(i).getCarNum().equals(carNum)) {
                binding.pagerCarCard.setCurrentItem(i);
                break;
            }
        }
    }

    /**
     * MARK: -  단계별 이펙트 표시
     *
     * @param reverse - 이전 단계를 보기 위한 매개변수
     */
    public final void advanceTipStep(boolean reverse) {
        // With no cards the call does nothing and tipStep keeps its value.
        if (carCardAdapter.getCarList().isEmpty()) return;

        // 이전단계 표시일때
        if (reverse) {
            // Stepping back lowers the value before the tips are redrawn. Example: tipStep 2 with
            // reverse becomes 1, shows tip2, and ends at 2 again.
            if (tipStep > 0) tipStep -= 1;
        }

        // Shows the tip whose index equals tipStep. Example cycle: 0 shows tip1 and the layout,
        // then 1 shows tip2, 2 shows tip3 and 3 shows tip4. At 4 no tip matches, and the default
        // case hides the layout, resets to 0 and stores the completed flag.
        binding.tip1.setVisibility(tipStep == 0 ? View.VISIBLE : View.GONE);
        binding.tip2.setVisibility(tipStep == 1 ? View.VISIBLE : View.GONE);
        binding.tip3.setVisibility(tipStep == 2 ? View.VISIBLE : View.GONE);
        binding.tip4.setVisibility(tipStep == 3 ? View.VISIBLE : View.GONE);

        switch (tipStep) {
            case 0:
                binding.tipLayout.setVisibility(View.VISIBLE);
                tipStep += 1;
                break;
            case 1:
                tipStep += 1;
                break;
            case 2:
                tipStep += 1;
                break;
            case 3:
                tipStep += 1;
                break;
            default:
                tipStep = 0; // 초기 단계로 돌아감
                binding.tipLayout.setVisibility(View.GONE);
                PreferenceStore.putBoolean("TAG_TOOLTIP_ONCE", false);
                break;
        }
    }

    // MARK: -  자동 도어 잠금 전환
    public final void toggleAutoDoorLock(CarData car) {
        // Asks autoMode to set the opposite of the car's current flag; when it returns false,
        // nothing is logged, felt or redrawn.
        if (!ALinkUtils.SmartKeyUtils.autoMode(this, car, !car.isAutoDoorLock())) return;
        // Logs whatever isAutoDoorLock reads on the car object after autoMode returns, then gives
        // a 10 ms vibration.
        AnalyticsLogger.postLogEvent("switch_home_button_auto", "enable", Boolean.valueOf(car.isAutoDoorLock()));
        ((Vibrator) getSystemService(Context.VIBRATOR_SERVICE)).vibrate(10L);
        updateBottomMenu(-1);
    }

    // MARK: -  전체 BottomMenu 업데이트
    public final void updateBottomMenu(int carIndex) {
        // Both layouts are hidden only when there are no cards and no status entries.
        if (carCardAdapter.getCarList().isEmpty() && remoteControlStatusMap.isEmpty()) {
            binding.bottomMenuCarLayout.setVisibility(View.INVISIBLE);
            binding.bottomMenuBikeLayout.setVisibility(View.INVISIBLE);
        } else {
            // -1 means the card the pager is showing.
            int index = carIndex;
            if (carIndex == -1) {
                index = binding.pagerCarCard.getCurrentItem();
            }
            // 차량 리스트가 비어 있을 때 처리
            if (carCardAdapter.getCarList().isEmpty()) { return; }

            // 현재 아이템이 리스트 크기와 같으면 마지막 인덱스로 보정
            if (carCardAdapter.getCarList().size() == index) {
                // An index equal to the list size is moved to the last card; for example, 3 cards
                // with index 3 gives 2. Larger indexes are not adjusted.
                index = index - 1;
            }

            CarData currentCar = carCardAdapter.getCarList().get(index);
            showBottomMenuFor(currentCar);
        }
    }

    // MARK: -  차량 동작 패널 Update
    /**
     * @param car - Car
     */
    public final void showBottomMenuFor(CarData car) {
        // The panel is hidden only when there are no cards and no status entries; a null car or an
        // empty list leaves it as it is.
        if (carCardAdapter.getCarList().isEmpty() && remoteControlStatusMap.isEmpty()) {
            binding.bottomMenuCarLayout.setVisibility(View.INVISIBLE);
            binding.bottomMenuBikeLayout.setVisibility(View.INVISIBLE);
            return;
        }
        if (car == null) return;

        // 차량 리스트가 비어 있을 때 처리
        if (carCardAdapter.getCarList().isEmpty()) return;

        int index = binding.pagerCarCard.getCurrentItem();
        // 현재 아이템이 리스트 크기와 같으면 마지막 인덱스로 보정
        if (carCardAdapter.getCarList().size() == index) {
            // An index equal to the list size is moved to the last card, the same adjustment as in
            // updateBottomMenu.
            index = index - 1;
        }

        CarData currentCar = carCardAdapter.getCarList().get(index);
        // 보고 있는 카드아이템과 차량의 번호가 일치 하지 않으면 무시
        if (!car.getCarNum().equalsIgnoreCase(currentCar.getCarNum())) return;

        // The header link shows the car's owner type text before the layout is chosen.
        binding.btnTitleLink.setText(ClsUtil.getCarOwnerTypeString(getActivity(), car));
        boolean isBike = ClsUtil.isBikeNode(car);

        // A car whose achakey node address matches this one address, ignoring case, gets the demo
        // bike layout instead of the standard bike or car layout.
        if (car.getAchakeyNodeAddr() != null && car.getAchakeyNodeAddr().equalsIgnoreCase("74D285F51745")) {
            binding.bottomMenuBikeLayoutDemo.setOnClickUtilBtnListener(bottomMenuListener); // 버튼 동작
            binding.bottomMenuBikeLayoutDemo.setOnKeyButtonTouchListener(keyTouchListener);

            binding.bottomMenuCarLayout.setVisibility(View.GONE);
            binding.bottomMenuBikeLayout.setVisibility(View.GONE);
            binding.bottomMenuBikeLayoutDemo.setVisibility(View.VISIBLE);
            // Each branch shows exactly one of the three layouts, hides the other two, attaches
            // the shared listeners and passes the car, the status map and the low power preference
            // read just now.
            boolean isLowPowerOn = PreferenceStore.getBooleanValue(getActivity(), "TAG_LOW_POWER_ON", false);
            binding.bottomMenuBikeLayoutDemo.updateCarData(car, remoteControlStatusMap, isLowPowerOn);
        } else if (isBike) {
            binding.bottomMenuBikeLayout.setOnClickUtilBtnListener(bottomMenuListener);
            binding.bottomMenuBikeLayout.setOnKeyButtonTouchListener(keyTouchListener);

            binding.bottomMenuCarLayout.setVisibility(View.GONE);
            binding.bottomMenuBikeLayoutDemo.setVisibility(View.GONE);
            binding.bottomMenuBikeLayout.setVisibility(View.VISIBLE);
            boolean isLowPowerOn = PreferenceStore.getBooleanValue(getActivity(), "TAG_LOW_POWER_ON", false);
            binding.bottomMenuBikeLayout.updateCarData(car, remoteControlStatusMap, isLowPowerOn);
        } else {
            binding.bottomMenuCarLayout.setOnClickUtilBtnListener(bottomMenuListener);
            binding.bottomMenuCarLayout.setOnKeyButtonTouchListener(keyTouchListener);

            binding.bottomMenuCarLayout.setVisibility(View.VISIBLE);
            binding.bottomMenuBikeLayoutDemo.setVisibility(View.GONE);
            binding.bottomMenuBikeLayout.setVisibility(View.GONE);
            boolean isLowPowerOn = PreferenceStore.getBooleanValue(getActivity(), "TAG_LOW_POWER_ON", false);
            binding.bottomMenuCarLayout.updateCarData(car, remoteControlStatusMap, isLowPowerOn);
        }
    }

    // MARK: -  발렛모드 팝업 표시
    /**
     * @param car     - car
     * @param macAddr - node
     * @param isSetup - isSetup
     */
    public final void showValetModeDialog(CarData car, Node macAddr, boolean isSetup) {
        // Picks one of four dialogs. A car that is not connected but can be remote controlled gets
        // the keypower confirm. Otherwise a super car with isSetup gets the mode control dialog,
        // and a super car without isSetup gets the super description. A car that is not super gets
        // the setup or description dialog. All paths except the super description require a
        // connected car.
        boolean isSuper = car.isValetModeSuper();

        // 연결되지 않은 차량이면서 원격제어가 가능하면 별도 팝업 표시
        if (!ClsUtil.isConnectedCar(car) && ClsUtil.canRemoteControl(car)) {
            // isSuper picks the OFF text and command, and isOn is its inverse, passed to
            // ObdLogUploadCallback as 1 for on and 0 for off.
            String msg = isSuper ? getString(R.string.UI_VALET_MEGA_MPR_OFF_CONFIRM)
                    : getString(R.string.UI_VALET_MEGA_MPR_ON_CONFIRM);
            boolean isOn = !isSuper;
            String command = isSuper ? "VMODE_KEYPOWER_OFF" : "VMODE_KEYPOWER_ON";
            Node achakeyNode = car.getAchakeyNode();
            // The log text takes the connected node's MAC address, so the car needs a connected
            // node here even when it is not connected.
            String logMessage = getString(R.string.UI_VALET_WIRE1, car.getConnectedNode().getMacAddr());

            DialogBuilder.Builder builder = DialogBuilder.create(getActivity());
            builder.setTitle(R.string.UI_VALET_MODE);
            builder.setMessage(msg);
            builder.setNegativeButton(R.string.UI_COMMON_NO);
            builder.setPositiveButton(R.string.UI_COMMON_CONFIRM);
            builder.show()
                    .onSuccess(new ObdLogUploadCallback(this, car, isOn ? 1 : 0, command, achakeyNode, logMessage), Task.UI_THREAD_EXECUTOR);
            return;
        }

        // 발렛모드 on -> off
        if ((isSuper && isSetup)) {
            // 진단기 걸려 있지 않음
            if (!ClsUtil.isConnectedCar(car)) {
                PopupHelper.showPopup(getActivity(), getString(R.string.UI_COMMON_NOT_CONNECTED_MSG));
                return;
            }

            DialogBuilder.Builder dialogBuilder = DialogBuilder.create(getActivity());
            dialogBuilder.setTitle(car.getCarNumDp() + " " + this.getString(R.string.UI_MAIN_VALET_MODE_MPR_CONTROL_ON));
            dialogBuilder.setNegativeButton(R.string.UI_COMMON_NO);
            dialogBuilder.setMiddleButton(R.string.UI_COMMON_CONFIRM, new ValetModeClickListener(this, car, 0));
            if (ClsUtil.isKoreaCountry()) {
                dialogBuilder.setPositiveButton(R.string.UI_VALET_MODE_SETTINGS2, new MainClickListener(this, 6));
                // Outside Korea this settings button is not added. Inside Korea it stays open
                // after a tap and hands off to MainClickListener code 6.
                dialogBuilder.setPositiveButtonDismiss(false);
                dialogBuilder.setPositiveButtonColor(R.color.pink_68a);
            }
            dialogBuilder.show();
            return;
        }

        // 발렛모드 on&off
        if (isSuper) {
            // Runs for super cars without isSetup, with no connection check; confirming calls
            // ValetModeOffClickListener with code 0.
            DialogBuilder.Builder dialogBuilder = DialogBuilder.create(getActivity());
            dialogBuilder.setTitle(this.getString(R.string.UI_VALET_MODE_SUPER));
            dialogBuilder.setMessage(this.getString(R.string.UI_VALET_MODE_SUPER_DESC));
            dialogBuilder.setNegativeButton(R.string.UI_COMMON_NO);
            dialogBuilder.setPositiveButton(R.string.UI_COMMON_CONFIRM, new ValetModeOffClickListener(this, car, macAddr, 0));
            dialogBuilder.show();
        } else {
            if (!ClsUtil.isConnectedCar(car)) {
                PopupHelper.showPopup(getActivity(), getString(R.string.UI_COMMON_NOT_CONNECTED_MSG));
                return;
            }

            DialogBuilder.Builder dialogBuilder = DialogBuilder.create(getActivity());
            // With isSetup the dialog mirrors the super case but uses ValetModeClickListener code
            // 1 and MainClickListener code 7. Without isSetup, confirming calls
            // ValetModeOffClickListener with code 1.
            if (isSetup) {
                dialogBuilder.setTitle(car.getCarNumDp() + " " + this.getString(R.string.UI_MAIN_VALET_MODE_MPR_CONTROL_OFF));
                dialogBuilder.setMessage(null);
                dialogBuilder.setNegativeButton(R.string.UI_COMMON_NO);
                dialogBuilder.setMiddleButton(R.string.UI_COMMON_CONFIRM, new ValetModeClickListener(this, car, 1));
                if (ClsUtil.isKoreaCountry()) {
                    dialogBuilder.setPositiveButton(R.string.UI_VALET_MODE_SETTINGS2, new MainClickListener(this, 7));
                    dialogBuilder.setPositiveButtonDismiss(false);
                    dialogBuilder.setPositiveButtonColor(R.color.pink_68a);
                }
            } else {
                dialogBuilder.setTitle(this.getString(R.string.UI_MEGA12));
                dialogBuilder.setMessage(this.getString(R.string.UI_COMMON_VALET_DESC));
                dialogBuilder.setNegativeButton(R.string.UI_COMMON_NO);
                dialogBuilder.setPositiveButton(R.string.UI_COMMON_CONFIRM, new ValetModeOffClickListener(this, car, macAddr, 1));
            }
            dialogBuilder.show();
        }
    }

}
