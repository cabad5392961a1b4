/*
 * A keypad view that inflates a RemoteStatusBinding into itself, wires up its controls once, and
 * redraws the whole panel on each updateCarData call. setupBinding adds the two wire buttons to
 * the base class's first-line list and gives them its shared touch listener. updateCarData stores
 * the car, remote map and low-power flag on the base class, then picks the remote or Bluetooth
 * status view. It then stops early for a paused car or a missing node, or else fills the two wire
 * buttons from the node's first two wire configs and sets up the auto-lock button.
 */
package io.norsafen.view;

import app.ui.binding.RemoteStatusBinding;

import app.keypad.KeyButtonBaseLayout;
import app.keypad.BatteryLayoutClickListener;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import io.norsafen.service.MainService;
import io.norsafen.util.PreferenceStore;
import io.norsafen.util.WireConfigTheme;
import io.norsafen.util.ThemeRegistry;
import io.norsafen.util.ClsUtil;
import io.norsafen.vo.CarData;
import io.norsafen.vo.Node;
import io.norsafen.vo.RemoteControlStatus;
import io.norsafen.vo.WireConfig;

import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ALinkKeyButtonBatteryLayout extends KeyButtonBaseLayout {

    public static final int DEFAULT_STATE = 0;
    public final RemoteStatusBinding binding;

    // Constructor for programmatic initialization
    public ALinkKeyButtonBatteryLayout(@NotNull Context context) {
        // Mask 6 sets bits 2 and 4, so the masked constructor passes null attrs and defStyleAttr
        // 0.
        this(context, null, 0, 6, null);
    }

    // Constructor for XML inflation
    public ALinkKeyButtonBatteryLayout(@NotNull Context context, @Nullable AttributeSet attrs) {
        // Mask 4 sets only bit 4, so attrs are kept and defStyleAttr becomes 0.
        this(context, attrs, 0, 4, null);
    }

    public ALinkKeyButtonBatteryLayout(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // Bit 2 replaces attrs with null and bit 4 replaces defStyleAttr with 0; the marker
        // argument is ignored.
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr );
    }

    // Base constructor where actual logic is implemented
    public ALinkKeyButtonBatteryLayout(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // With attachToRoot true, the inflated views become children of this layout.
        RemoteStatusBinding binding = RemoteStatusBinding.inflate(LayoutInflater.from(context), this, true);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        this.binding = binding;

        // This has to run after binding is assigned, because setupBinding reads its views.
        setupBinding(context);
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void setupBinding(@NotNull Context context) {
        List<ImageView> wireBtnLineFirst = getWireBtnLineFirst();
        PressableImageView ivWireBtn1 = binding.ivWireBtn1;
        Intrinsics.checkNotNullExpressionValue(ivWireBtn1, "ivWireBtn1");
        // The list is appended to without being cleared, so the order here fixes indices 0 and 1,
        // which updateCarData uses. A second call would add the same two views again.
        wireBtnLineFirst.add(ivWireBtn1);

        PressableImageView ivWireBtn2 = binding.ivWireBtn2;
        Intrinsics.checkNotNullExpressionValue(ivWireBtn2, "ivWireBtn2");
        wireBtnLineFirst.add(ivWireBtn2);

        // Set touch listeners for each wire button
        for (ImageView wireBtn : getWireBtnLineFirst()) {
            wireBtn.setOnTouchListener(getOnTouchListener());
        }

        // Set click listeners
        binding.btnAutoLock.setOnClickListener(new BatteryLayoutClickListener(this, 0));
        // Each control gets its own second argument: 0 for auto-lock, 1 for pause-disable and 2
        // for read-more.
        binding.btnPauseDisable.setOnClickListener(new BatteryLayoutClickListener(this, 1));
        binding.btnAchakeyReadMore.setOnClickListener(new BatteryLayoutClickListener(this, 2));

        // Hide some views initially (can be shown later based on data)
        binding.clBottomWireMenuBg.setVisibility(View.GONE);
        binding.notFoundAchaKeyNodeLayout.setVisibility(View.GONE);
        binding.clPause.setVisibility(View.GONE);
        binding.clWireMenu.setVisibility(View.GONE);
    }

    /**
     * Each call sets the state of every view it reaches, so a redraw does not depend on earlier
     * calls, except for the views left alone by the early returns.
     */
    @Override
    public void updateCarData(@NotNull CarData carData, @Nullable HashMap<String, RemoteControlStatus> remoteMap, @Nullable Boolean lowPowerOn) {
        // 차량 데이터 업데이트
        this.setCarData(carData);
        // A null remoteMap or lowPowerOn keeps the value stored by an earlier call.
        if (remoteMap != null) {
            this.setRemoteCarList(remoteMap);
        }
        if (lowPowerOn != null) {
            this.setLowPowerOn(lowPowerOn);
        }
        // 배경 표시
        binding.clBottomWireMenuBg.setVisibility(View.VISIBLE);

        // 차량 상태 정보 추출
        boolean isBluetoothConnected = ClsUtil.isConnectedCar(carData);
        boolean canRemoteControl = ClsUtil.canRemoteControl(carData);
        boolean allowAutoMode = carData.isAllowAutoMode();
        boolean isAutoDoorLock = carData.isAutoDoorLock();
        boolean isValetModeForced = carData.isValetModeSuper();

        String carId = carData.getCarNum();
        boolean isRemoteInProgress = false;

        // 원격 제어 상태 확인
        if (canRemoteControl && remoteMap != null && remoteMap.containsKey(carId)) {
            RemoteControlStatus remoteStatus = remoteMap.get(carId);
            if (remoteStatus != null) {
                isRemoteInProgress = remoteStatus.isProgress();
            }
        }

        // 블루투스 vs 원격 상태 UI 전환
        if (!isBluetoothConnected && canRemoteControl) {
            binding.clRemoteStatus.setVisibility(View.VISIBLE);
            binding.llBluetoothStatus.setVisibility(View.GONE);
            binding.progressBarRemote.setVisibility(isRemoteInProgress ? View.VISIBLE : View.GONE);
            binding.imgRemote.setVisibility(isRemoteInProgress ? View.GONE : View.VISIBLE);
        } else {
            binding.clRemoteStatus.setVisibility(View.GONE);
            binding.llBluetoothStatus.setVisibility(View.VISIBLE);
            binding.imgBluetooth.setSelected(isBluetoothConnected);
            binding.textBluetoothStatus.setSelected(isBluetoothConnected);
            String constring;
            // A connected car shows a fixed literal, and a disconnected one shows a string
            // resource.
            if (isBluetoothConnected) {
                constring = "Swappable";
            } else {
                constring = getContext().getString(2131886571);
                Intrinsics.checkNotNullExpressionValue(constring, "getString(...)");
            }
            binding.textBluetoothStatus.setText(constring);
                }

        // 일시정지 상태 처리
        if (PreferenceStore.isPauseCar(carId)) {
            binding.clPause.setVisibility(View.VISIBLE);
            binding.clWireMenu.setVisibility(View.GONE);
            return;
        }
        binding.clPause.setVisibility(View.GONE);

        // 노드 여부 확인
        Node achaKeyNode = carData.getAchakeyNode();
        // When there is no node, the notice replaces the wire menu and the method returns before
        // the buttons or auto-lock are touched.
        if (achaKeyNode == null) {
            binding.notFoundAchaKeyNodeLayout.setVisibility(View.VISIBLE);
            binding.clWireMenu.setVisibility(View.GONE);
            return;
        } else {
            binding.notFoundAchaKeyNodeLayout.setVisibility(View.GONE);
            binding.clWireMenu.setVisibility(View.VISIBLE);
        }

        // 버튼 활성화 상태
        boolean isButtonActive = (isBluetoothConnected && !isRemoteInProgress);
        if (canRemoteControl && !isRemoteInProgress && carData.hasConnectionHistory()) {
            isButtonActive = true;
        }

        // 와이어 버튼 처리
        List<WireConfig> wireConfigs = achaKeyNode.getWireConfigs().subList(0, 2);

        for (int i = 0; i < 2; i++) {
            WireConfig wireConfig = wireConfigs.get(i);
            WireConfigTheme theme = ThemeRegistry.getWireConfigTheme(wireConfig.getIdentifier());

            ImageView wireButton;
            if (i < 4) {
                wireButton = getWireBtnLineFirst().get(i);
            } else {
                wireButton = getWireBtnLineSecond().get(i - 4);
            }

            // The tag keeps the WireConfig on the view so it can be read back from the button.
            wireButton.setTag(wireConfig);
            wireButton.setVisibility(View.VISIBLE);
            wireButton.setImageResource(theme.getIconWhite().intValue());
            wireButton.setEnabled(isButtonActive);
            // Inactive buttons are disabled and shown at half opacity.
            wireButton.setAlpha(isButtonActive ? 1f : 0.5f);
        }

        // 자동 잠금 버튼 처리
        binding.btnAutoLock.setVisibility(View.VISIBLE);
        binding.btnAutoLock.setAlpha(1.0f);

        // INVISIBLE hides the button but keeps its space in the layout, unlike GONE.
        if (!allowAutoMode) {
            binding.btnAutoLock.setVisibility(View.INVISIBLE);
        } else {
            // Forced valet mode locks the button. It shows the stored auto-lock state and is
            // dimmed only while that state is on.
            if (isValetModeForced) {
                binding.btnAutoLock.setEnabled(false);
                binding.btnAutoLock.setSelected(isAutoDoorLock);
                if (isAutoDoorLock) {
                    binding.btnAutoLock.setAlpha(0.5f);
                }
            } else if (MainService.isAutoDoorPausedCar(carId)) {
                binding.btnAutoLock.setEnabled(false);
                binding.btnAutoLock.setSelected(false);
                binding.btnAutoLock.setAlpha(0.5f);
            } else {
                // Here the auto-lock button follows the same active rule as the wire buttons.
                binding.btnAutoLock.setEnabled(isButtonActive);
                // Reads the stored low-power value, which a null lowPowerOn leaves unchanged.
                boolean isSelected = (!this.getLowPowerOn() && isAutoDoorLock);
                binding.btnAutoLock.setSelected(isSelected);
            }
        }
    }
}
