/*
 * Receives device-link callbacks for the install screen and drives its firmware update sequence
 * through the screen's shared fields. A connect with a firmware attachment starts the BLE update,
 * and a connect without one may start the BP update. A completed BP update starts the FBP update,
 * and a completed FBP update leads, after a delay, to a chain of UI-thread tasks. onUpdateStarted
 * sets bpLogOn and completion or failure clears it, so disconnects and failures are handled
 * differently during an update. While bpLogActive is set, BP log packets are appended to the
 * screen's log buffer, which failed BP and FBP updates upload.
 */
package app.install;

import app.alink.ObdNodeListener;
import app.bus.VocLogger;
import app.config2.AppConstants;
import app.developer.DeveloperTaskCallback;
import app.popup.DialogBuilder;
import app.settings.listeners.ActionClickListener2;
import io.norsafen.R;

import bolts.Task;

import android.text.TextUtils;

import io.norsafen.activity.info.install.InfoInstallScreenActivity;
import io.norsafen.alink.ALink;
import io.norsafen.alink.nodes.AlObdNode;
import io.norsafen.alink.nodes.AlSystemNode;
import io.norsafen.alink.vo.obd.AlObdVersionVo;
import io.norsafen.util.ALinkUtils;
import io.norsafen.util.BoltsUtils;
import io.norsafen.util.ClsUtil;
import io.norsafen.util.DateHelper;
import io.norsafen.vo.Node;

import java.util.Locale;

/**
 * Holds no flags of its own; all state lives on the activity, so the screen and this listener read
 * and write the same values.
 */
public final class InstallUpdateListener extends ObdNodeListener {

	public final InfoInstallScreenActivity installScreen;

	public InstallUpdateListener(InfoInstallScreenActivity activity) {
		this.installScreen = activity;
	}

	@Override
	public final Node findNode(String deviceId) {
		// Every device id resolves to the screen's single node, whatever id is passed.
		return this.installScreen.node;
	}

	@Override
	public void onBpLogIndication(AlObdNode node, int length, byte[] data) {
		// Packets that arrive while logging is off are dropped. Each kept packet becomes one line:
		// the timestamp to the second, a comma, the node address, a comma, then the whole payload
		// as uppercase hex, with the length argument ignored.
		if (this.installScreen.bpLogActive) {
			String recordTime = DateHelper.getCurrentTime("yyyyMMddHHmmss");
			String nodeId = node.getAddr();

			this.installScreen.log.append(recordTime);
			this.installScreen.log.append(",");
			this.installScreen.log.append(nodeId);
			this.installScreen.log.append(",");
			this.installScreen.log.append(ClsUtil.byteArrayToHexPacked(data).toUpperCase(Locale.ROOT) + "\n");
		}
	}

	@Override
	public void onConnected(AlObdNode node) {
		String addr = node.getAddr();
		// The local flagN is true when the address has no firmware attachment; a non-empty
		// attachment means the BLE firmware still has to be sent.
		boolean flagN = TextUtils.isEmpty(findAttachment(addr));
		if (!flagN) {
			// Update BLE
			VocLogger.info("ACT_InfoInstall", "Update BLE");
			this.installScreen.showProgress(installScreen.getString(R.string.install_progress_ble_update));
			if (this.installScreen.fragmentOne != null) {
				// Next stays disabled while the BLE firmware transfers.
				this.installScreen.fragmentOne.updateNextButton(false);
			}
			// Cleared here and set again by onUpdateCompleted for FW, so the next connect knows
			// the BLE update has finished.
			this.installScreen.flagN = false;
			ALinkUtils.ObdUtils.sendFwFile(this.installScreen.getApplicationContext(), addr, findAttachment(addr));
		} else {
			// update Finish
			VocLogger.info("ACT_InfoInstall", "Update FINISH");
			// With no BLE attachment, a non-empty BP attachment starts the BP transfer; BP logging
			// is switched on once beforehand so the transfer's packets reach the log.
			if (!TextUtils.isEmpty(getAttachment(addr))) {
				// Update BP
				VocLogger.info("ACT_InfoInstall", "Update BP");
				if (!this.installScreen.bpLogActive) {
					VocLogger.info("ACT_InfoInstall", "isBpLogOn");
					this.installScreen.obdNode.bpLogReq(ALink.ObdBpLogFlag.ON);
					this.installScreen.bpLogActive = true;
				}
				this.installScreen.log.append("bp update start\n");

				ALinkUtils.ObdUtils.sendBpFwFile(this.installScreen.getApplicationContext(), addr, getAttachment(addr));
			}
			// Progress is hidden only when flagN is set, which onUpdateCompleted does for FW.
			if (this.installScreen.flagN) {
				this.installScreen.hideProgress();
			}
			if (this.installScreen.fragmentOne != null) {
				this.installScreen.fragmentOne.updateNextButton(true);
			}
		}
	}

	@Override
	public void onDisConnected(AlObdNode node, ALink.CloseReason reason, int res) {
		VocLogger.info("ACT_InfoInstall", "onDisConnected isUpdating = " + this.installScreen.bpLogOn);
		// A disconnect while bpLogOn is set is expected during an update and ignored. Otherwise an
		// error dialog is stored in progressDialog2, and its OK button passes this listener and
		// the node to ActionClickListener2 mode 13.
		if (this.installScreen.bpLogOn) {
			return;
		}
		(installScreen.progressDialog2 = DialogBuilder.create(this.installScreen)
				.setTitle(R.string.install_nofity_title)
				.setMessage(R.string.install_error_msg_2)
				.setNegativeButton(R.string.alert_common_btn_cancel).setNegativeButtonColor(R.color.alert_btn_gray_normal)
				.setPositiveButton(R.string.alert_common_btn_ok, new ActionClickListener2(13, this, node)))
				.show();
	}

	@Override
	public void onUpdateCompleted(AlObdNode node, ALink.ObdFileType fileType) {
		super.onUpdateCompleted(node, fileType);
		VocLogger.info("ACT_InfoInstall", "onUpdateCompleted " + fileType.name());
		// Clearing bpLogOn here means a disconnect after any completed update shows the error
		// dialog.
		this.installScreen.bpLogOn = false;
		if (fileType == ALink.ObdFileType.FW) {
			// BLE
			this.installScreen.flagN = true;
		} else if (fileType == ALink.ObdFileType.BP_FW) {
			// BP
			// fbp
			this.installScreen.log.append("bp update complete\n");
			// BP completion chains straight into the FBP update.
			this.installScreen.sendFbpUpdate();
		} else if (fileType == ALink.ObdFileType.FBP) {
			// FBP
			// fbp
			Task.delay(AppConstants.LOG_COLLECTION_TIME.intValue()).onSuccessTask(new TaskDispatcher(2, this, node), Task.UI_THREAD_EXECUTOR).onSuccessTask(new InstallProgressTask(this, 0), Task.UI_THREAD_EXECUTOR).onSuccess(new InstallProgressTask(this, 1), Task.UI_THREAD_EXECUTOR).continueWithTask(BoltsUtils.getResultContinuation(this.installScreen.getActivity(), true));
		}
	}

	@Override
	public void onUpdateFailed(AlObdNode node, ALink.ObdFileType fileType, int errorCode, String info) {
		VocLogger.info("ACT_InfoInstall", "onUpdateFailed " + fileType + " e : " + errorCode + " msg : " + info);
		// Failures reported while no update is active are ignored.
		if (!this.installScreen.bpLogOn) {
			return;
		}

		this.installScreen.bpLogOn = false;
		if (fileType == ALink.ObdFileType.FW) {
			// BLE
			this.installScreen.hideProgress();
			this.installScreen.showFragment(this.installScreen.fragmentFive, false, false);
		} else if (fileType == ALink.ObdFileType.BP_FW) {
			// BP
			// S3 올려야함
			if (this.installScreen.bpLogActive) {
				VocLogger.info("ACT_InfoInstall", "isBpLogOFF");
				this.installScreen.obdNode.bpLogReq(ALink.ObdBpLogFlag.OFF);
				this.installScreen.bpLogActive = false;
			}
			// Logging is switched off before this line is appended, so no later packets follow the
			// failure line and its error code in the uploaded log.
			this.installScreen.log.append("bp update fail (" + errorCode + ")\n");

			installScreen.uploadObdInstallLogToS3(this.installScreen.car, this.installScreen.node, node, fileType, errorCode, this.installScreen.log).onSuccess(new InstallProgressTask(this, 2), Task.UI_THREAD_EXECUTOR).continueWithTask(BoltsUtils.getResultContinuation(this.installScreen, true));
		} else if (fileType == ALink.ObdFileType.FBP) {
			// FBP
			// fbp

			if (this.installScreen.bpLogActive) {
				VocLogger.info("ACT_InfoInstall", "isBpLogOFF");
				this.installScreen.obdNode.bpLogReq(ALink.ObdBpLogFlag.OFF);
				this.installScreen.bpLogActive = false;
			}
			this.installScreen.log.append("fbp update fail (" + errorCode + ")\n");

			// The first FBP failure shows fragmentSix and sets flagO. A later one uploads the log
			// and passes the error code to DeveloperTaskCallback mode 4.
			if (this.installScreen.flagO) {
				installScreen.uploadObdInstallLogToS3(this.installScreen.car, this.installScreen.node, node, fileType, errorCode, this.installScreen.log).onSuccess(new DeveloperTaskCallback(this, errorCode, 4), Task.UI_THREAD_EXECUTOR).continueWithTask(BoltsUtils.getResultContinuation(this.installScreen, true));
			} else {
				this.installScreen.hideProgress();
				this.installScreen.flagO = true;
				this.installScreen.showFragment(this.installScreen.fragmentSix, false, false);
			}

		}
	}

	@Override
	public void onUpdateProgress(AlObdNode node, ALink.ObdFileType fileType, int prog) {
		VocLogger.info("ACT_InfoInstall", "onUpdateProgress " + fileType.name() + " p : " + prog);
		// Progress text is redrawn only while the dialog is showing, and only BP_FW progress is
		// handled.
		if (!this.installScreen.isShowingProgress()) {
			return;
		}

		if (fileType == ALink.ObdFileType.BP_FW) {
			// BP
			if (prog < 100) {
				String did = node.getDeviceId();
				String product = "";
				String carNum = this.installScreen.car.getCarNum();
				String update = "BLE";

				String productId = ClsUtil.getDeviceProductId(did);
				// The product id taken from the device id picks the product name. The inner
				// fileType switch is reached only for BP_FW, so product 04 reports BP_FW, products
				// 01 to 03 keep BLE, and other ids show an empty product and update. For example,
				// 42 percent on product 03 shows the car number, the bit2 name, BLE and 42.
				switch (productId) {
					case "01":
					case "02":
						product = this.installScreen.getString(R.string.value_nano);
						break;
					case "03":
						product = this.installScreen.getString(R.string.value_bit2);
						break;
					case "04":
						product = this.installScreen.getString(R.string.value_edge3);
						switch (fileType) {
							case FW:
								update = "BLE";
								break;
							case BP_FW:
								update = "BP_FW";
								break;
							case FBP:
								update = "FBP";
								break;
						}
						break;
					default:
						update = "";
						break;
				}

				installScreen.showProgress(installScreen.getString(R.string.device_progress_update_2, carNum, product, update, String.valueOf(prog)));

			} else {
				// At 100 percent the text falls back to the generic BLE update message.
				this.installScreen.showProgress(installScreen.getString(R.string.install_progress_ble_update));
			}
		}
	}

	@Override
	public void onUpdateStarted(AlObdNode node, ALink.ObdFileType fileType) {
		// Marks an update as in progress until onUpdateCompleted or onUpdateFailed clears it.
		this.installScreen.bpLogOn = true;
		VocLogger.info("ACT_InfoInstall", "onUpdateStarted " + fileType);
	}

	@Override
	public void onVersion2Response(AlSystemNode node, String firmwareVer, byte hw, short boot) {
		super.onVersion2Response(node, firmwareVer, hw, boot);
		// Passes the hardware byte from the version reply to the node's getFeature and discards
		// the return value.
		this.installScreen.node.getFeature(hw);

	}

	@Override
	public void onVersionResponse(AlObdNode node, AlObdVersionVo verVo) {
		super.onVersionResponse(node, verVo);
	}
}
