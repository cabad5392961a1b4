/*
 * Shows the settings menu for one car, which is found by the car number in the "TAG_CAR_NUM"
 * intent extra. refreshMenu does the work. It runs on every onResume and whenever an EventBus
 * MessageEvent with action 4098 arrives. It sets the click handlers again, reloads the car from
 * CarRepository, and shows, hides, enables or disables each row from the car's flags. Each row's
 * click goes to a CarSettingsClickListener with its own integer code. deleteCar, showDeleteConfirm
 * and showKeyDialog are helpers for work that starts from the menu. EventBus registration in
 * onCreate is paired with unregistration in onDestroy.
 */
package io.norsafen.activity.setting;

import app.settings.listeners.CarSettingsClickListener;
import app.settings.listeners.CarSettingsContinuation;
import app.settings.listeners.PauseToggleContinuation;
import app.settings.listeners.CarSettingsNodeListener;

import app.config2.MemberSession;

import app.ui.binding.MenuScreenBinding;

import app.bus.MessageEvent;
import db.CarRepository;

import app.api.MainApi;

import app.popup.DialogBuilder;

import app.text.StringUtils2;

import bolts.Task;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import io.norsafen.alink.nodes.AlNode;
import io.norsafen.util.PreferenceStore;
import io.norsafen.util.ClsUtil;
import io.norsafen.util.BoltsUtils;
import io.norsafen.vo.CarData;
import io.norsafen.vo.VocTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.base.BaseActivity;

public class CarSettingsActivity extends BaseActivity {

    public static final int DEFAULT_FLAG = 0;
	public MenuScreenBinding binding;
	/**
	 * Only the car number travels in the intent, and the screen reloads the CarData itself. So
	 * carData must not be null here.
	 */
	public static void startActivity(BaseActivity activity, CarData carData) {
		Intent intent = new Intent(activity, CarSettingsActivity.class);
		intent.putExtra("TAG_CAR_NUM", carData.getCarNum());
		activity.startActivity(intent);
	}

	public CarData carData;
	public AlNode alinkNode;
	public boolean enabled = true;
	public boolean active = true;
	public VocTask vocTask;
	public Handler handler;
	/**
	 * Every call builds new listener objects, which replace the ones set before. If the car lookup
	 * finds nothing, the activity finishes after the click handlers are set, and none of the menu
	 * state below is applied.
	 */
	public final void refreshMenu() {
		binding.customTitleLayout.onStartImgClickListener(new CarSettingsClickListener(this, 7));
		binding.menuCar.setOnClickListener(new CarSettingsClickListener(this, 12));
		binding.menuDtc.setOnClickListener(new CarSettingsClickListener(this, 13));
		binding.menuDtcHistory.setOnClickListener(new CarSettingsClickListener(this, 14));
		binding.menuRemoteControl.setOnClickListener(new CarSettingsClickListener(this, 1));
		binding.btnVoc.setOnClickListener(new CarSettingsClickListener(this, 2));
		binding.btnDeveloper.setOnClickListener(new CarSettingsClickListener(this, 3));
		binding.menuSafeMode.setOnClickListener(new CarSettingsClickListener(this, 4));
		binding.menuAutoDoor.setOnClickListener(new CarSettingsClickListener(this, 5));
		binding.menuAldeNex.setOnClickListener(new CarSettingsClickListener(this, 6));
		binding.menuUserManage.setOnClickListener(new CarSettingsClickListener(this, 8));
		binding.menuMonthlyReport.setOnClickListener(new CarSettingsClickListener(this, 9));
		binding.menuDeviceManage.setOnClickListener(new CarSettingsClickListener(this, 10));
		binding.menuCarDelete.setOnClickListener(new CarSettingsClickListener(this, 11));
		carData = CarRepository.getCar(getIntent().getStringExtra("TAG_CAR_NUM"));
		if (carData == null) {
			finish();
			return;
		}
		// The pause switch starts from the per-car pause flag kept in PreferenceStore. Its clicks
		// go to the single pauseListener, which has code 0.
		boolean isPauseCar = PreferenceStore.isPauseCar(carData.getCarNum());
		binding.menuPause.setChecked(isPauseCar);
		binding.menuPause.setOnClickListener(binding.menuPause.getSwitchView(), pauseListener);


		// The VOC layout is hidden before the request starts, so it stays hidden unless the
		// success continuation (code 4) changes it. That continuation runs on the UI thread, and
		// only if getVocTask succeeds.
		binding.layoutVoc.setVisibility(View.GONE);
		MainApi.getVocTask().onSuccess(new CarSettingsContinuation(this, 4), Task.UI_THREAD_EXECUTOR)
		.continueWithTask(BoltsUtils.getResultContinuation(this, true));

		binding.menuCar.setImage(carData.getCarPhoto(), 2131231037);

		binding.menuCar.setContent(ClsUtil.getCarOwnerTypeWithCarNumberString(getActivity(), carData));
		binding.menuCar.setSubContent(carData.toInfoString());
		boolean isCarManageAvailable = carData.isCarManageAvailable();
		boolean isUserManageAvailable = carData.isUserManageAvailable();
		boolean isDeviceManageAvailable = carData.isDeviceManageAvailable();
		boolean isDeleteAvailable = carData.isDeleteAvailable();
		boolean hasAchakey = carData.hasAchakeyNode();
		boolean hasInfoNode = carData.hasInfoNode();
		boolean hasConnectedNode = carData.hasConnectedNode();
		boolean isMyCar = carData.isMyCar();
		boolean isPermit = ClsUtil.isPermit(carData);
		boolean isDeveloper = MemberSession.member().isDeveloper();
		boolean isValetModeSuper = carData.isValetModeSuper();

		//공통 요소
		binding.menuCar.getIvArrow().setVisibility(isCarManageAvailable ? View.VISIBLE : View.GONE);
		binding.menuCar.setClickable(isCarManageAvailable);
		binding.menuDeviceManage.setEnabled(isDeviceManageAvailable);
		binding.btnDeveloper.setVisibility(isDeveloper ? View.VISIBLE : View.GONE);
		binding.menuCarDelete.setEnabled(isDeleteAvailable);

		// Rows that depend on the device need hasAchakey, and some need more. For example, with
		// hasAchakey true and isUserManageAvailable false, user management is disabled. Safe mode
		// is disabled whenever isValetModeSuper is true, even if hasAchakey is true.
		binding.menuUserManage.setEnabled(hasAchakey && isUserManageAvailable);
		binding.menuAldeNex.setEnabled(hasAchakey);
		binding.menuAutoDoor.setEnabled(hasAchakey);
		binding.menuSafeMode.setEnabled(hasAchakey && isValetModeSuper == false);

		//info 보유 실차만
		binding.menuDtc.setVisibility(hasInfoNode ? View.VISIBLE : View.GONE);
		binding.menuDtcHistory.setVisibility(hasInfoNode ? View.VISIBLE : View.GONE);
		binding.menuMonthlyReport.setVisibility(hasInfoNode ? View.VISIBLE : View.GONE);
		// Enabled states are set only for rows that are visible. The DTC row's state from isPermit
		// can still be turned off again below.
		if (hasInfoNode) {
			binding.menuDtc.setEnabled(isPermit);
			binding.menuDtcHistory.setEnabled(isMyCar);	// 본인만 활성화
		}

		//연결 장치 보유 실차만
		binding.menuRemoteControl.setVisibility(hasConnectedNode ? View.VISIBLE : View.GONE);

		// The builder collects the reasons the DTC row is disabled. A connected node or a paused
		// car forces the row off, whatever isPermit gave. If both apply, the two messages are
		// joined by "\n". If neither applies, the sub content is not touched.
		StringBuilder builder = new StringBuilder();
		if(hasConnectedNode) {
			binding.menuDtc.setEnabled(false);
			builder.append(getString(2131886655));
		}
		if(PreferenceStore.isPauseCar(carData.getCarNum())) {
			binding.menuDtc.setEnabled(false);
			if(builder.length() > 0 ) builder.append("\n");
			builder.append(getString(2131886928));
		}
		if(builder.length() > 0 ) {
			binding.menuDtc.setSubContent(builder.toString());
		}
	}

	/**
	 * The progress indicator is shown before the request. continueWith, unlike onSuccess, runs
	 * continuation code 2 on the UI thread whether the delete succeeded or failed.
	 */
	public final void deleteCar() {
		showProgress();
		MainApi.deleteVehicle(carData.getCarNum())
		.continueWith(new CarSettingsContinuation(this, 2), Task.UI_THREAD_EXECUTOR)
		.continueWithTask(BoltsUtils.getResultContinuation(getActivity(), true));

	}

	/**
	 * A single final instance, so that removeListener in onPause gets the same object that a node
	 * would hold.
	 */
	public final CarSettingsNodeListener nodeListener = new CarSettingsNodeListener(this);

	public final CarSettingsClickListener pauseListener = new CarSettingsClickListener(this, 0);
	/**
	 * The confirmation message is formatted with the display form of the car number. The clicked
	 * view and code 1 go to PauseToggleContinuation, which runs only when the dialog task
	 * succeeds.
	 */
	public final void showDeleteConfirm(View view) {
		DialogBuilder.create(this)
		.setMessage(getString(2131886812, carData.getCarNumDp()))
		.setNegativeButton(2131886260)
		.setPositiveButton(2131887140)
		.setPositiveButtonColor(2131099777)
		.show().onSuccess( new PauseToggleContinuation(this, view, 1));
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The binding is created here, before onResume calls refreshMenu, which needs every view
		// in it.
		binding = MenuScreenBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());


		EventBus.getDefault().register(this);
		handler = new Handler();
	}
	@Override
	public final void onDestroy() {
		super.onDestroy();
		// active is set to false once the activity is destroyed, and nothing here sets it back to
		// true.
		active = false;
		EventBus.getDefault().unregister(this);
	}
	/**
	 * Delivered on the main thread, because refreshMenu changes views. Events with any other
	 * action are ignored.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageEvent(MessageEvent e) {
		if (e == null) return;
		if( e.action == 4098){
			refreshMenu();
		}
	}

	@Override
	public final void onPause() {
		super.onPause();
		if (alinkNode != null) alinkNode.removeListener(nodeListener);
	}
	@Override
	public final void onResume() {
		super.onResume();
		refreshMenu();
	}

	/**
	 * The BelroLix check comes first. With BelroLix, the second paragraph is added only when
	 * isSetResult is true. With a Bluetooth key, both paragraphs are always shown, joined by a
	 * blank line. A car with neither returns early and shows no dialog.
	 */
	public final void showKeyDialog(boolean isSetResult) {
		String title = "";
		String message = "";
		if ( carData.hasBelroLix() ) {
			title = getString(2131886812, carData.getCarNumDp());
			message = getString(2131886415);
			if ( isSetResult) {
				message = StringUtils2.builderOf(message, "\n\n").append(getString(2131886417)).toString();
			}
		} else if ( carData.hasBluetoothKey() ) {
			title = getString(2131886812, carData.getCarNumDp());
			message = StringUtils2.builderOf(getString(2131886415), "\n\n").append(getString(2131886416)).toString();
		} else {
			return;
		}

		DialogBuilder.showYes(getActivity(), title, message);
	}
}
