/*
 * Builds a car's remote-control key panel. The constructor inflates the binding and wires up the
 * fixed buttons. After that, each call to updateCarData redraws the panel from three inputs: the
 * car's data, a per-car remote-control status map and a low-power flag. setupBinding puts eight
 * wire buttons into two rows of four held by the base class, and hides every data-driven section
 * until the first update. updateCarData picks either the remote or the Bluetooth status area, then
 * either a paused view or the wire menu, and finally sets the auto-lock and btnBelrolix buttons
 * from the car's mode flags.
 */
package io.norsafen.view;

import app.keypad.CarLayoutClickListener;
import app.keypad.KeyButtonBaseLayout;
import app.bus.VocLogger;
import app.ui.binding.RemoteControlBinding2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import kotlin.collections.CollectionsKt;

import io.norsafen.service.MainService;
import io.norsafen.util.AnimUtils;
import io.norsafen.util.ClsUtil;
import io.norsafen.util.PreferenceStore;
import io.norsafen.util.ThemeRegistry;
import io.norsafen.util.WireConfigTheme;
import io.norsafen.vo.CarData;
import io.norsafen.vo.Node;
import io.norsafen.vo.RemoteControlStatus;
import io.norsafen.vo.WireConfig;

import java.util.HashMap;
import java.util.List;

public final class ALinkKeyButtonCarLayout extends KeyButtonBaseLayout {
   // The default key state the click listener starts from, as in the bike and battery layouts.
   public static final int defaultIndex = 0;
   /**
    * Inflated and attached to this view in the constructor; every child view this layout reads or
    * changes is reached through it.
    */
   public final RemoteControlBinding2 binding;
   /**
    * Tag for the connection-state debug log in updateCarData, fixed at construction.
    */
   public final String logTag2;

   @Override
   public void setupBinding(Context context) {
      // The order of these adds matters. updateCarData maps wire config index i to slot i of the
      // first row when i is below 4, and to slot i - 4 of the second row otherwise.
      List<ImageView> wireButtons = this.getWireBtnLineFirst();
      PressableImageView wireButton = this.binding.ivWireBtn1;
      wireButtons.add(wireButton);
      wireButtons = this.getWireBtnLineFirst();
      wireButton = this.binding.ivWireBtn2;
      wireButtons.add(wireButton);
      wireButtons = this.getWireBtnLineFirst();
      wireButton = this.binding.ivWireBtn3;
      wireButtons.add(wireButton);
      wireButtons = this.getWireBtnLineFirst();
      wireButton = this.binding.ivWireBtn4;
      wireButtons.add(wireButton);
      wireButtons = this.getWireBtnLineSecond();
      wireButton = this.binding.ivWireBtn5;
      wireButtons.add(wireButton);
      wireButtons = this.getWireBtnLineSecond();
      wireButton = this.binding.ivWireBtn6;
      wireButtons.add(wireButton);
      wireButtons = this.getWireBtnLineSecond();
      wireButton = this.binding.ivWireBtn7;
      wireButtons.add(wireButton);
      wireButtons = this.getWireBtnLineSecond();
      wireButton = this.binding.ivWireBtn8;
      wireButtons.add(wireButton);
      RemoteControlBinding2 binding = this.binding;
      // The integer passed to each listener identifies the button: 0 auto-lock, 1 btnBelrolix, 2
      // pause disable, 3 More, 4 btnAchakeyReadMore.
      binding.btnAutoLock.setOnClickListener(new CarLayoutClickListener(this, 0));
      binding.btnBelrolix.setOnClickListener(new CarLayoutClickListener(this, 1));
      binding.btnPauseDisable.setOnClickListener(new CarLayoutClickListener(this, 2));
      binding.btnMore.setOnClickListener(new CarLayoutClickListener(this, 3));
      binding.btnAchakeyReadMore.setOnClickListener(new CarLayoutClickListener(this, 4));
      // Everything starts hidden until car data arrives; More uses
      // INVISIBLE so its slot stays reserved.
      binding.clBottomWireMenuBg.setVisibility(View.GONE);
      binding.btnMore.setVisibility(View.INVISIBLE);
      binding.notFoundAchaKeyNodeLayout.setVisibility(View.GONE);
      binding.clPause.setVisibility(View.GONE);
      binding.llWire1.setVisibility(View.GONE);
      binding.llWire2.setVisibility(View.GONE);
      binding.clWireMenu.setVisibility(View.GONE);
      binding.viewBottomMenuLineEmpty.setVisibility(View.GONE);

      // All eight wire buttons share the base class's touch listener.
      for (ImageView lineButton : this.getWireBtnLineFirst()) {
         lineButton.setOnTouchListener(this.getOnTouchListener());
      }

      for (ImageView lineButton : this.getWireBtnLineSecond()) {
         lineButton.setOnTouchListener(this.getOnTouchListener());
      }

   }

   @Override
   public void updateCarData(CarData carData, HashMap<String, RemoteControlStatus> remoteControlStatus, Boolean lowPowerOn) {
      // carData is always stored and its getters are called directly, so it must not be null. The
      // map and the low-power flag are replaced only when non-null, so passing null keeps the
      // values from an earlier call.
      this.setCarData(carData);
      if (remoteControlStatus != null) {
         this.setRemoteCarList(remoteControlStatus);
      }

      if (lowPowerOn != null) {
         this.setLowPowerOn(lowPowerOn);
      }

      RemoteControlBinding2 binding = this.binding;
      binding.clBottomWireMenuBg.setVisibility(View.VISIBLE);
      boolean useBluetooth = ClsUtil.isConnectedCar(carData);
      boolean canRemoteControl = ClsUtil.canRemoteControl(carData);
      boolean isPermit = ClsUtil.isPermit(carData);
      boolean isAllowAutoMode = carData.isAllowAutoMode();
      boolean isAllowValetMode = carData.isAllowValetMode();
      boolean isAutoDoorLock = carData.isAutoDoorLock();
      boolean isValetModeSuper = carData.isValetModeSuper();
      String carKey = carData.getCarNum();
      // A remote command counts as in progress only when remote control is allowed and the passed
      // map, not the stored one, has a non-null entry under the car number. A null map therefore
      // leaves it false.
      boolean isProgressRemoteControl = false;
      if (canRemoteControl && remoteControlStatus != null && remoteControlStatus.containsKey(carKey)) {
         RemoteControlStatus remoteState = remoteControlStatus.get(carKey);
         if (remoteState != null) {
            isProgressRemoteControl = remoteState.isProgress();
         }
      }

      // The remote area shows only when remote control is possible without a Bluetooth link.
      // Otherwise the Bluetooth area shows, marked selected while connected, with one of two
      // string resources as its text.
      if (!useBluetooth && canRemoteControl) {
         binding.clRemoteStatus.setVisibility(View.VISIBLE);
         binding.llBluetoothStatus.setVisibility(View.GONE);
         binding.progressBarRemote.setVisibility(isProgressRemoteControl ? View.VISIBLE : View.GONE);
         // XOR with true negates the flag, so the remote icon and the progress bar are never
         // visible at the same time.
         binding.imgRemote.setVisibility(isProgressRemoteControl ^ true ? View.VISIBLE : View.GONE);
      } else {
         binding.clRemoteStatus.setVisibility(View.GONE);
         binding.llBluetoothStatus.setVisibility(View.VISIBLE);
         binding.imgBluetooth.setSelected(useBluetooth);
         binding.textBluetoothStatus.setSelected(useBluetooth);
         int statusResId = useBluetooth ? 2131886340 : 2131886571;
         binding.textBluetoothStatus.setText(this.getContext().getString(statusResId));
      }

      VocLogger.debug(this.logTag2, "연결 상태 확인(" + carData.getCarNumDp() + ") ==> isConnected: " + useBluetooth + ", canRemoteControl: " + canRemoteControl + ", isProgressRemoteControl: " + isProgressRemoteControl);
      // A paused car hides the wire menu, unchecks More and animates the bottom background to the
      // shorter dimension. It then skips all of the button logic below, leaving those buttons as
      // the last update set them.
      if (PreferenceStore.isPauseCar(carKey)) {
         binding.clPause.setVisibility(View.VISIBLE);
         binding.clWireMenu.setVisibility(View.GONE);
         binding.btnMore.setChecked(false);
         AnimUtils.height(binding.clBottomWireMenuBg, (int)this.getResources().getDimension(2131165758));
         binding.viewBottomMenuLineEmpty.setVisibility(View.VISIBLE);
      } else {
         binding.clPause.setVisibility(View.GONE);
         Node achakeyNode = carData.getAchakeyNode();
         // Without an Achakey node there are no wire configs to draw, so the not-found layout
         // takes the menu's place.
         if (achakeyNode == null) {
            binding.notFoundAchaKeyNodeLayout.setVisibility(View.VISIBLE);
            binding.clWireMenu.setVisibility(View.GONE);
         } else {
            binding.notFoundAchaKeyNodeLayout.setVisibility(View.GONE);
            binding.clWireMenu.setVisibility(View.VISIBLE);
            // Wire buttons are enabled over a Bluetooth link, or over remote control once the car
            // has a connection history. In both cases they stay disabled while a remote command is
            // in progress.
            boolean isWireConfigEnabled = useBluetooth && !isProgressRemoteControl;
            boolean hasConnectionHistory = carData.hasConnectionHistory();
            if (canRemoteControl && !isProgressRemoteControl && hasConnectionHistory) {
               isWireConfigEnabled = true;
            }

            List<WireConfig> wireConfigs = achakeyNode.getWireConfigs();
            // Configs fill rows of at most four. For example, 6 configs give firstLineCount 4 and
            // secondLineCount min(2, 4) = 2, while 3 configs give 3 and 0.
            int firstLineCount = Math.min(wireConfigs.size(), 4);
            int secondLineCount = Math.min(wireConfigs.size() - firstLineCount, 4);
            if (firstLineCount > 0) {
               // Setting the row's weight sum to its button count makes the visible buttons share
               // the width evenly. The same value then decides which dividers appear.
               binding.llWire1.setWeightSum((float)firstLineCount);
               setLineVisibility(CollectionsKt.listOf(new View[]{binding.viewWireLine2, binding.viewWireLine3, binding.viewWireLine4}), binding.llWire1.getWeightSum());
               binding.llWire1.setVisibility(View.VISIBLE);
               binding.llWire1.requestLayout();
            } else {
               binding.llWire1.setVisibility(View.GONE);
            }

            if (secondLineCount > 0) {
               binding.llWire2.setWeightSum((float)secondLineCount);
               setLineVisibility(CollectionsKt.listOf(new View[]{binding.viewWireLine6, binding.viewWireLine7, binding.viewWireLine8}), binding.llWire2.getWeightSum());
               binding.llWire2.setVisibility(View.VISIBLE);
               binding.llWire2.requestLayout();
               // The filler line under the menu shows only while More is unchecked.
               boolean isActive = binding.btnMore.isChecked();
               binding.viewBottomMenuLineEmpty.setVisibility(isActive ? View.GONE : View.VISIBLE);
            } else {
               binding.llWire2.setVisibility(View.GONE);
            }

            // All eight buttons are hidden first, so slots used by an earlier car with more
            // configs do not stay visible.
            for (ImageView lineButton : this.getWireBtnLineFirst()) {
               lineButton.setVisibility(View.GONE);
            }

            for (ImageView lineButton : this.getWireBtnLineSecond()) {
               lineButton.setVisibility(View.GONE);
            }

            int size = wireConfigs.size();
            for (int index = 0; index < size; index++) {
               WireConfig wireNode = wireConfigs.get(index);
               // The icon comes from the theme looked up by the config's identifier, and the
               // config itself is kept as the button's tag.
               WireConfigTheme theme = ThemeRegistry.getWireConfigTheme(wireNode.getIdentifier());
               ImageView wireBtnPressableImage = index < 4 ? this.getWireBtnLineFirst().get(index) : this.getWireBtnLineSecond().get(index - 4);
               wireBtnPressableImage.setTag(wireNode);
               wireBtnPressableImage.setVisibility(View.VISIBLE);
               wireBtnPressableImage.setImageResource(theme.getIconWhite().intValue());
               wireBtnPressableImage.setEnabled(isWireConfigEnabled);
               wireBtnPressableImage.setAlpha(isWireConfigEnabled ? 1.0F : 0.5F);
            }

            // More is offered only when a second row exists. The next line compares with 0, which
            // is View.VISIBLE.
            binding.btnMore.setVisibility(secondLineCount > 0 ? View.VISIBLE : View.INVISIBLE);
            boolean isMoreVisible = binding.btnMore.getVisibility() == 0;
            // The saved More preference expands the background to the taller dimension only when
            // More is visible. If More is visible but the preference is false, neither its check
            // nor the height is changed here.
            boolean isMoreChecked = PreferenceStore.getBoolean("TAG_MORE_BUTTON", false);
            if (isMoreVisible) {
               if (isMoreChecked) {
                  binding.btnMore.setChecked(true);
                  AnimUtils.height(binding.clBottomWireMenuBg, (int)this.getResources().getDimension(2131165759));
                  binding.viewBottomMenuLineEmpty.setVisibility(View.GONE);
               }
            } else {
               // Without a second row, More is forced unchecked and the background collapses to
               // the shorter height.
               binding.btnMore.setChecked(false);
               AnimUtils.height(binding.clBottomWireMenuBg, (int)this.getResources().getDimension(2131165758));
               binding.viewBottomMenuLineEmpty.setVisibility(View.VISIBLE);
            }

            // Visibility and alpha are reset on every call because the branches below only hide or
            // dim the button.
            binding.btnAutoLock.setVisibility(View.VISIBLE);
            binding.btnAutoLock.setAlpha(1.0F);
            boolean belroLixEnabled = true;
            // INVISIBLE rather than GONE keeps the button's slot in the layout.
            if (!isAllowAutoMode) {
               binding.btnAutoLock.setVisibility(View.INVISIBLE);
            } else {
               // With the super valet flag, the button is locked but still shows the car's
               // auto-lock setting, dimmed when that setting is on. A car that MainService reports
               // as auto-door paused is locked, shown off and dimmed.
               if (isValetModeSuper) {
                  binding.btnAutoLock.setEnabled(false);
                  binding.btnAutoLock.setSelected(isAutoDoorLock);
                  if (isAutoDoorLock) {
                     binding.btnAutoLock.setAlpha(0.5F);
                  }
               } else if (MainService.isAutoDoorPausedCar(carKey)) {
                  binding.btnAutoLock.setEnabled(false);
                  binding.btnAutoLock.setSelected(false);
                  binding.btnAutoLock.setAlpha(0.5F);
               } else {
                  binding.btnAutoLock.setEnabled(true);
                  boolean autoLockSelected = isAutoDoorLock;
                  // Low-power mode (the stored value, which a null lowPowerOn leaves unchanged)
                  // shows auto-lock as off regardless of the car's setting.
                  if (this.getLowPowerOn()) {
                     autoLockSelected = false;
                  }

                  binding.btnAutoLock.setSelected(autoLockSelected);
               }
            }

            // btnBelrolix is hidden when valet mode is not allowed. Otherwise it is enabled only
            // with a permit and no remote command in progress. It shows as selected only under the
            // super valet flag with a permit.
            binding.btnBelrolix.setVisibility(View.VISIBLE);
            if (!isAllowValetMode) {
               binding.btnBelrolix.setVisibility(View.GONE);
            } else if (isValetModeSuper) {
               binding.btnBelrolix.setSelected(isPermit);
               if (!isPermit || isProgressRemoteControl) {
                  belroLixEnabled = false;
               }

               binding.btnBelrolix.setEnabled(belroLixEnabled);
            } else {
               binding.btnBelrolix.setSelected(false);
               if (!isPermit || isProgressRemoteControl) {
                  belroLixEnabled = false;
               }

               binding.btnBelrolix.setEnabled(belroLixEnabled);
            }

            // A missing connection history overrides the branches above: a visible btnBelrolix is
            // shown unselected and disabled.
            if (binding.btnBelrolix.getVisibility() == 0 && !hasConnectionHistory) {
               binding.btnBelrolix.setSelected(false);
               binding.btnBelrolix.setEnabled(false);
            }
         }
      }
   }

   // Shows the divider lines that fit the number of buttons in one row.
   public static void setLineVisibility(List<? extends View> lineViews, float currentWeight) {
      for (View lineView : lineViews) {
         lineView.setVisibility(View.GONE);
      }

      // Weight 1 shows no divider, 2 shows the first, 3 shows the first two, and any other weight
      // shows all of them. A full row of 4 buttons therefore shows all three.
      if (currentWeight != 1.0F) {
         if (currentWeight == 2.0F) {
            lineViews.get(0).setVisibility(View.VISIBLE);
         } else if (currentWeight == 3.0F) {
            lineViews.get(0).setVisibility(View.VISIBLE);
            lineViews.get(1).setVisibility(View.VISIBLE);
         } else {
            for (View lineView : lineViews) {
               lineView.setVisibility(View.VISIBLE);
            }
         }
      }

   }

   /**
    * The shorter constructors delegate with a null attribute set where absent and defStyle 0.
    */
   public ALinkKeyButtonCarLayout(Context context) {
      this(context, null, 0);
   }

   public ALinkKeyButtonCarLayout(Context context, AttributeSet attrs) {
      this(context, attrs, 0);
   }

   public ALinkKeyButtonCarLayout(Context context, AttributeSet attrs, int defStyle) {
      super(context, attrs, defStyle);
      // Inflating with attachToParent true makes the bound views children of this layout. binding
      // must be assigned before setupBinding runs, because that method reads it.
      RemoteControlBinding2 inflated = RemoteControlBinding2.inflate(LayoutInflater.from(context), this, true);
      this.binding = inflated;
      this.logTag2 = "KeyButtonCarLayout";
      this.setupBinding(context);
   }
}
