/*
 * Shows a lock-screen panel over the keyguard for connected cars, with a pager of car cards, four
 * wire buttons, a slide-to-unlock button, a clock and an auto-lock status. onCreate exits at once
 * unless MainService is running; otherwise it collects the wire views into parallel lists,
 * attaches touch and gesture listeners, and starts the clock. refreshCarList runs on every resume
 * and on bus events. It rebuilds the pager from ClsUtil's connected list and finishes the activity
 * when that list is empty. Two token sources, clockTimer and animationTimer, own the delayed
 * UI-thread tasks, so snapUnlockButton, hideArrows and onDestroy can stop them.
 */
package io.norsafen.activity;


import app.ui.binding.KeyControlBinding;

import app.bus.MessageEvent;
import app.bus.VocLogger;

import bolts.Task;
import bolts.CancellationTokenSource;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.GestureDetector;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import io.norsafen.service.MainService;
import io.norsafen.util.AnimUtils;
import io.norsafen.util.ClsUtil;
import io.norsafen.util.DateHelper;
import io.norsafen.util.PreferenceStore;
import io.norsafen.util.ThemeRegistry;
import io.norsafen.util.WireConfigTheme;
import io.norsafen.vo.CarData;
import io.norsafen.vo.WireConfig;

import java.util.ArrayList;
import java.util.List;

import app.callback2.CarCardPagerAdapter;
import app.callback2.LockScreenAnimationCallback;
import callbacks.LockScreenBackCallback;
import app.callback2.LockScreenGestureListener;
import app.callback2.UnlockSlideGestureListener;
import app.callback2.LockScreenPageListener;
import app.callback2.LockScreenTouchListener;
import app.callback2.MultiActionClickListener2;

import org.greenrobot.eventbus.ThreadMode;

import app.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import androidx.core.content.ContextCompat;

public class LockScreenActivity extends BaseActivity {

    /**
     * Replaced as a whole, under listLock, by refreshCarList. updateWireButtonList indexes it by
     * the pager's current item, so its order must match the pager adapter's pages.
     */
    public List<CarData> connectedCars = new ArrayList<>();
    public KeyControlBinding binding;
    /**
     * The three view lists are filled in the same order in onCreate, so index i in each list
     * refers to the same wire button. updateWireButtonList relies on that alignment.
     */
    public ArrayList<FrameLayout> wireButtons; // 각 버튼의 FrameLayout 리스트
    public ArrayList<ImageView> wireIcons; // 각 버튼의 ImageView 리스트
    public ArrayList<ImageView> arrowViews; // 각 버튼의 AnimView 리스트
    public Float initialX; // 초기 X 위치
    /**
     * Read by snapUnlockButton as the translationX of the unlocked position. It is unboxed there,
     * so it must be set before the button is snapped open.
     */
    public Float unlockTargetX; // 목표 X 위치
    /**
     * Guards the swap of connectedCars and the pager rebuild, so two refreshes cannot interleave
     * the adapter and listener replacement.
     */
    public final Object listLock = new Object();

    public static final int DEFAULT = 0;

    /**
     * Built over lockGestureListener with long-press turned off, so a held finger does not produce
     * a long-press callback.
     */
    public GestureDetector tapDetector;
    /**
     * Non-null while a clock refresh is pending. Cancelling its token drops the scheduled delayed
     * task before it runs.
     */
    public CancellationTokenSource clockTimer;
    private LockScreenPageListener currentPageListener;

    public final UnlockSlideGestureListener lockGestureListener = new UnlockSlideGestureListener(this);
    /**
     * Shared by the four staggered arrow tasks of the latest startAnimations call. hideArrows
     * cancels it and sets it to null.
     */
    public CancellationTokenSource animationTimer;
    public GestureDetector gestureDetector;
    /**
     * Half of this width is the threshold snapUnlockButton uses to decide between the unlocked and
     * locked positions.
     */
    public float screenWidth;  // 해상도 폭
    public float touchOffset;

    public final long[] touchTimestamps = new long[4];

    // 와이어 버튼들이 공유하는 터치 리스너
    public final LockScreenTouchListener wireTouchListener = new LockScreenTouchListener(this, 1);

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        binding = KeyControlBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // API 27 and above use the activity's own calls. Older versions set the equivalent window
        // flags directly, so the screen shows over the keyguard and turns on either way.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true); // Android API 27(Oreo.MR1) 이상인 경우 setShowWhenLocked 사용
            setTurnScreenOn(true); // Android API 27(Oreo.MR1) 이상인 경우 setTurnScreenOn 사용
        } else {
            getWindow().addFlags(
                    WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED |
                            WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
            ); // Android API 26(Oreo) 이하인 경우 addFlags 메소드 사용
        }

        // 서비스가 실행 중이 아니면 종료
        if (!ClsUtil.isServiceRunning(this, MainService.class))
        {
            // Returns before any view list, listener or EventBus registration is set up.
            finish();
            return;
        }

        // 와이어 버튼들의 FrameLayout을 리스트로 추가
        wireButtons = new ArrayList<>();
        // Slot order 1 to 4 here must match wireIcons and arrowViews below, because the three
        // lists are read together by index.
        wireButtons.add(binding.flWireBtn1);
        wireButtons.add(binding.flWireBtn2);
        wireButtons.add(binding.flWireBtn3);
        wireButtons.add(binding.flWireBtn4);

        // 와이어 버튼들의 ImageView를 리스트로 추가
        wireIcons = new ArrayList<>();
        wireIcons.add(binding.ivWireBtn1);
        wireIcons.add(binding.ivWireBtn2);
        wireIcons.add(binding.ivWireBtn3);
        wireIcons.add(binding.ivWireBtn4);

        // 애니메이션 뷰를 ArrayList에 추가
        arrowViews = new ArrayList<>();
        arrowViews.add(binding.imgArrow1);
        arrowViews.add(binding.imgArrow2);
        arrowViews.add(binding.imgArrow3);
        arrowViews.add(binding.imgArrow4);

        // 와이어 버튼 터치 리스너 설정
        binding.ivWireBtn1.setOnTouchListener(wireTouchListener);
        binding.ivWireBtn2.setOnTouchListener(wireTouchListener);
        binding.ivWireBtn3.setOnTouchListener(wireTouchListener);
        binding.ivWireBtn4.setOnTouchListener(wireTouchListener);

        // unlock 버튼 터치 리스너 설정
        binding.btnScreenUnlockCar.setOnTouchListener(new LockScreenTouchListener(this, 0));
        // The unlock button gets its own listener instance, built with mode 0; the wire buttons
        // share the one built with mode 1.
        binding.btnAutoLock.setOnClickListener(new MultiActionClickListener2(this, 0));


        // Pairs with unregister in onDestroy. onMessageEvent only receives events while the
        // activity is registered.
        EventBus.getDefault().register(this);
        getOnBackPressedDispatcher().addCallback(this, new LockScreenBackCallback(this));
        // Cached once here for snapUnlockButton's halfway test, so the threshold does not follow
        // later size changes.
        screenWidth = ClsUtil.screenWidth(this);

        gestureDetector = new GestureDetector(this, new LockScreenGestureListener(this));
        tapDetector = new GestureDetector(this, lockGestureListener);
        tapDetector.setIsLongpressEnabled(false);
        // Duration 0 applies the 0.8 scale immediately. That matches the resting scale
        // snapUnlockButton restores when the button snaps back to the locked side.
        binding.btnScreenUnlockCar.animate().scaleX(0.8f).scaleY(0.8f).setDuration(0).start();

        // The clock shows the time at once. hideArrows hides all four arrows until refreshCarList,
        // reached through onResume, starts the arrow animations.
        startClock();
        hideArrows();
    }

    @Override
    public final void onPause()
    {
        super.onPause();
        // Leaving while the unlock controls are showing ends the activity. While the lock panel is
        // visible, the activity stays alive so it can be returned to.
        if( binding.clControllerLock.getVisibility() != View.VISIBLE )
        {
            finish();
        }
    }

    @Override
    public final void onResume()
    {
        super.onResume();
        // Refreshes on every resume, so cars connected or disconnected while the screen was hidden
        // are reflected, and an empty list closes the screen.
        refreshCarList();
    }

    @Override
    public final void onDestroy()
    {
        // The pending clock task is cancelled before teardown, so no delayed update runs against a
        // destroyed activity.
        if( clockTimer != null )
        {
            clockTimer.cancel();
            clockTimer = null;
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Delivered on the main thread because of ThreadMode.MAIN, so refreshCarList can touch
        // views directly. Actions without a case are ignored.
        switch( event.action )
        {
            // Action 4098 only triggers a refresh and writes no log line.
            case 4098:
                refreshCarList();
                break;
            case 4609:
                // 차량이 연결된 후
                refreshCarList();
                // The log line carries the action code and the event's object, labelled as the car
                // address.
                VocLogger.info("ACT_LSA","recv ACTION_CAR_CONNECTED " + event.action + " addr=" + event.object);
                break;
            case 4610:
                // 차량 연결이 끊긴 후
                refreshCarList();
                VocLogger.info("ACT_LSA","recv ACTION_CAR_DISCONNECTED " + event.action + " addr=" + event.object);
                break;
        }
    }

    // 잠금 해제 버튼을 위치에 따라 해제/잠금 상태로 이동
    public final void snapUnlockButton()
    {
        // Running show and hide animations on both panels are cancelled first, so a half-finished
        // one cannot override the state chosen below.
        binding.clControllerUnlock.animate().cancel();
        binding.clControllerLock.animate().cancel();
        // The button's current X is compared with half the screen width. For example, on a
        // 1080-px-wide screen an X of 600 snaps to unlocked and an X of 500 snaps back to locked.
        if( binding.btnScreenUnlockCar.getX() > screenWidth / 2.0f )
        {
            binding.btnScreenUnlockCar.animate().translationX(unlockTargetX).scaleX(1f).scaleY(1f)
                    .setInterpolator(new DecelerateInterpolator()).setDuration(100).start();
            AnimUtils.showIfNeed(binding.clControllerUnlock);
            AnimUtils.hideIfNeed(binding.clControllerLock);
            // The clock stops updating while the unlock controls are shown; the else branch
            // restarts it.
            if( clockTimer != null )
            {
                clockTimer.cancel();
                clockTimer = null;
            }
        }
        else
        {
            // Snapping back restores translation 0 and the 0.8 resting scale, then restarts the
            // arrow hints and the clock that the unlock branch stopped.
            binding.btnScreenUnlockCar.animate().translationX(0f).scaleX(0.8f).scaleY(0.8f)
                    .setInterpolator(new DecelerateInterpolator()).setDuration(100).start();
            AnimUtils.hideIfNeed(binding.clControllerUnlock);
            AnimUtils.showIfNeed(binding.clControllerLock);
            startAnimations();
            startClock();
        }
    }

    // 차량 목록 새로고침
    public final void refreshCarList() {
        // Everything down to startAnimations runs under listLock, including finish on an empty
        // list.
        synchronized (listLock) // 동기화 블록 시작
        {
            connectedCars = ClsUtil.getConnectedCarList();
            // No connected car means there is nothing to control, so the screen closes. The pager
            // keeps its old adapter in that case.
            if( connectedCars.isEmpty() )
            {
                finish();
                return;
            }
            // The page index is kept across the adapter swap. If a car has dropped out and the old
            // index is past the end, ViewPager clamps to the last page.
            int currentPosition = binding.viewPager.getCurrentItem();
            binding.viewPager.setAdapter(new CarCardPagerAdapter(getActivity(), connectedCars));
            binding.viewPager.setCurrentItem(currentPosition);
            binding.tabLayout.setupWithViewPager(binding.viewPager, true);

            // OnPageChangeListener 설정
            if( currentPageListener != null ) binding.viewPager.removeOnPageChangeListener( currentPageListener );
            // The previous listener is removed first, so repeated refreshes leave exactly one page
            // listener attached.
            LockScreenPageListener pageListener = new LockScreenPageListener(this);
            currentPageListener = pageListener;
            binding.viewPager.addOnPageChangeListener( pageListener );
            // Adding a listener does not fire for the page already shown, so onPageSelected is
            // called directly to apply page-0 state straight away.
            pageListener.onPageSelected(0);
            // Arrow hints restart after every rebuild.
            startAnimations();
        }
    }

    public final void startClock()
    {
        // Cancelling the previous token first keeps only one pending refresh. Without it, each
        // call would leave an extra delayed task running.
        if( clockTimer != null ) clockTimer.cancel();
        clockTimer = new CancellationTokenSource();
        // 시간 표시부

        boolean _24hrFormat = DateFormat.is24HourFormat(getActivity());
        // The device's 24-hour setting picks the pattern. The 12-hour form puts the AM/PM marker
        // first; for example, 14:05 shows as H:mm "14:05" or as "PM 2:05".
        if( _24hrFormat ) binding.tvTime.setText(DateHelper.getCurrentTime("H:mm"));
        else binding.tvTime.setText(DateHelper.getCurrentTime("a h:mm"));
        // The date uses dot-separated year, month and day, and is refreshed together with the time
        // on each call.
        binding.tvDate.setText(DateHelper.getCurrentTime("yyyy.MM.dd"));

        // 1초 후 다시 갱신
        Task.delay(1000).onSuccess( new LockScreenAnimationCallback(this, 4), Task.UI_THREAD_EXECUTOR, clockTimer.getToken());
    }

    /**
     * Auto-lock shows as on only when enable is true and the TAG_LOW_POWER_ON preference is false.
     * Every other case keeps the off values set first. For example, enable=true with low power on
     * still shows the off state.
     */
    public final void updateAutoLockState(boolean enable) {
        int btnBackgroundColor = 2131099749;
        int buttonText = 2131887126;
        boolean autoLockOn = false;

        if (enable) {
            boolean lowPowerOn = PreferenceStore.getBooleanValue(getActivity(), "TAG_LOW_POWER_ON", false);
            if (!lowPowerOn) {
                btnBackgroundColor = 2131100508;
                autoLockOn = true;
                buttonText = 2131887128;
            }
        }

        // The selected state, the status text and its colour are always applied together, so the
        // button and the label never disagree.
        binding.btnAutoLock.setSelected(autoLockOn);
        binding.tvAutoLockStatus.setText(buttonText);
        binding.tvAutoLockStatus.setTextColor(ContextCompat.getColor(getActivity(), btnBackgroundColor));
    }

    public final void startAnimations()
    {
        // A new source is made on each call. The four tasks at 0, 100, 200 and 300 ms share its
        // token, so one cancel in hideArrows stops any that have not yet run.
        animationTimer = new CancellationTokenSource();

        // Callbacks 0 to 3 run in that order, 100 ms apart, on the UI thread, giving a staggered
        // sequence across the four arrows.
        Task.delay(0).onSuccess(new LockScreenAnimationCallback(this, 0), Task.UI_THREAD_EXECUTOR, animationTimer.getToken());
        Task.delay(100).onSuccess(new LockScreenAnimationCallback(this, 1), Task.UI_THREAD_EXECUTOR, animationTimer.getToken());
        Task.delay(200).onSuccess(new LockScreenAnimationCallback(this, 2), Task.UI_THREAD_EXECUTOR, animationTimer.getToken());
        Task.delay(300).onSuccess(new LockScreenAnimationCallback(this, 3), Task.UI_THREAD_EXECUTOR, animationTimer.getToken());

    }

    public final void hideArrows() {
        // Cancelled before the views are hidden, so a still-pending step cannot make an arrow
        // visible again.
        if( animationTimer != null )
        {
            animationTimer.cancel();
            animationTimer = null;
        }

        for (ImageView imageView : arrowViews) {
            imageView.setVisibility(View.INVISIBLE);
            // Clearing the animation as well as hiding the view detaches any animation attached to
            // it.
            imageView.setAnimation(null);
        }
    }

    /**
     * Fills the four wire buttons from the wire configs of the car on the current pager page. If
     * one slot's config or theme lookup throws, only that slot is hidden. For example, a car with
     * two configs shows slots 0 and 1 and hides 2 and 3. If the car or its config list cannot be
     * read at all, the outer catch shows all four slots with fixed images, disabled, at half alpha
     * and with no tag.
     */
    public void updateWireButtonList() {

        try {
            int currentItem = binding.viewPager.getCurrentItem();
            List<WireConfig> wireConfigs = connectedCars.get(currentItem).getAchakeyNode().getWireConfigs();

            for (int i = 0; i < wireIcons.size(); i++) {
                FrameLayout parentLayout = wireButtons.get(i);
                // Each slot is made visible first, so a slot hidden by an earlier call reappears
                // when the new car has a config for it.
                parentLayout.setVisibility(View.VISIBLE);

                try {
                    WireConfig wireConfig = wireConfigs.get(i);
                    WireConfigTheme wireConfigTheme = ThemeRegistry.getWireConfigTheme(wireConfig.getIdentifier());
                    ImageView wireIconImageView = wireIcons.get(i);
                    // The WireConfig is stored as the view's tag. The fallback path clears the tag
                    // to null for every slot.
                    wireIconImageView.setTag(wireConfig);
                    wireIconImageView.setImageResource(wireConfigTheme.getIconBlack());
                    wireIconImageView.setEnabled(true);
                    wireIconImageView.setAlpha(1f);

                } catch (Exception e) {
                    parentLayout.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            // Four fixed images, one per slot in slot order.
            Integer[] wireImageIds = {2131231115, 2131231113, 2131231114, 2131231112};

            for (int i = 0; i < wireIcons.size(); i++) {
                // wireIcons 리스트의 각 ImageView에 접근합니다.
                FrameLayout parentLayout = wireButtons.get(i); // 부모 레이아웃 가져오기
                parentLayout.setVisibility(View.VISIBLE);
                ImageView wireIconImageView = wireIcons.get(i);
                wireIconImageView.setTag(null);
                // Indexing this four-entry array by i assumes wireIcons holds exactly the four
                // views added in onCreate.
                wireIconImageView.setImageResource(wireImageIds[i]);
                wireIconImageView.setEnabled(false);
                wireIconImageView.setAlpha(0.5f);
            }
        }
    }

    @Override
    public final void onUserLeaveHint() {
        super.onUserLeaveHint();

        VocLogger.info("ACT_LSA","home button");
        // 홈 화면으로 이동
        Intent a = new Intent(Intent.ACTION_MAIN);
        a.addCategory(Intent.CATEGORY_HOME);
        a.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(a);
        finish();
    }


}
