/*
 * Shows firmware and database version rows for a car's info node, and sends an FBP file when an
 * activity result with code 3800 comes back. refreshVersionInfo loads the car from the
 * "TAG_CAR_NUM" extra and attaches the node listener to the live node found by MAC address. It
 * then sets each of the three rows' text, arrow and enabled state from the node's features.
 * onDestroy detaches that same listener, and onActivityResult uses the infoNode that
 * refreshVersionInfo stored, so it relies on that call having run.
 */
package io.norsafen.activity;

import app.ui.binding.VersionInfoScreenBinding;

import db.CarRepository;

import app.popup.ProgressDialog;

import android.content.Intent;
import android.os.Bundle;

import io.norsafen.R;
import io.norsafen.alink.nodes.AlObdNode;
import io.norsafen.util.ALinkUtils;
import io.norsafen.util.AnalyticsLogger;
import io.norsafen.util.AppUtils;
import io.norsafen.util.ClsUtil;
import io.norsafen.vo.CarData;
import io.norsafen.vo.Node;

import app.callback2.ObdFirmwareUpdateClickListener;
import app.callback2.ObdFirmwareUpdateListener;

import app.base.BaseActivity;

public class ObdFirmwareUpdateActivity extends BaseActivity {

  public static final int DEFAULT_VALUE = 0;

  public VersionInfoScreenBinding binding;
  public ProgressDialog loader;

  public CarData car;
  public Node infoNode;
  public AlObdNode obdNode;

  /**
   * Built once in the constructor and final, so the instance handed to the buttons and to
   * addListener is the same one removed in onDestroy.
   */
  public final ObdFirmwareUpdateClickListener clickListener;
  public final ObdFirmwareUpdateListener nodeListener;

  public ObdFirmwareUpdateActivity() {
    super();

    this.clickListener = new ObdFirmwareUpdateClickListener(this, 1);
    this.nodeListener = new ObdFirmwareUpdateListener(this);
  }

  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (resultCode != RESULT_OK) {
      return;
    }

    switch (requestCode) {
      // Only a successful result with this request code sends a file. The URL comes from the
      // returned intent's "TAG_URL" extra, and the target is the info node's MAC address.
      case 3800:
        AnalyticsLogger.postLogEvent("tap_menu_version_update", "target", "info_fbp");
        ALinkUtils.ObdUtils.sendFbpFile(this, this.infoNode.getMacAddr(), data.getStringExtra("TAG_URL"));
        break;
    }
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    this.binding = VersionInfoScreenBinding.inflate(getLayoutInflater());
    setContentView(this.binding.getRoot());

    // refreshVersionInfo may call finish and return early, but onCreate still goes on to create
    // the loader.
    refreshVersionInfo();

    this.loader = new ProgressDialog(getActivity());
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();

    // obdNode stays null when no live node was found or the screen finished before the lookup, so
    // nothing is removed then.
    if (this.obdNode != null) {
      this.obdNode.removeListener(this.nodeListener);
    }
  }

  public final void refreshVersionInfo() {
    binding.customTitleLayout.onStartImgClickListener(new ObdFirmwareUpdateClickListener(this, 0));

    String carNum = getIntent().getStringExtra("TAG_CAR_NUM");
    this.car = CarRepository.getCar(carNum);
    if (this.car == null) {
      finish();
      return;
    }
    this.infoNode = this.car.getInfoNode();
    if (this.infoNode == null) {
      finish();
      return;
    }

    // The cast needs any node registered under this MAC to be an AlObdNode. A null result is
    // allowed and simply skips the listener.
    this.obdNode = (AlObdNode) ALinkUtils.getNode(this.infoNode.getMacAddr());
    if (this.obdNode != null) {
      this.obdNode.addListener(this.nodeListener);
    }

    binding.btnInfoBle.setOnClickListener(this.clickListener);
    binding.btnInfoBp.setOnClickListener(this.clickListener);
    binding.btnInfoFbp.setOnClickListener(this.clickListener);

    // Becomes true when any feature reports a VOC status code of "200". It then blocks the rows of
    // every feature, not only the one that reported it.
    boolean isVoc = false;
    for (Node.Feature feature : this.infoNode.getFeatureList()) {
      Node.Voc voc = feature.getVoc();
      if (voc == null) {
        continue;
      }
      if ("200".equals(voc.getStatusCd())) {
        isVoc = true;
        break;
      }
    }

    Node.Feature bleFeature = this.infoNode.getFeature("01");
    // Each row is first reset to enabled, with an arrow and no content, so a repeat call does not
    // keep state from the previous one.
    binding.btnInfoBle.setContent(null);
    binding.btnInfoBle.setArrowOption(getString(R.string.access_arrow));
    binding.btnInfoBle.setEnabled(true);
    if (bleFeature == null || bleFeature.getFirmwareDisplayVer() == null || bleFeature.getFirmwareDisplayVer().isEmpty()) {
      binding.btnInfoBle.setDescription(getString(R.string.v));
      binding.infoBleVersion.setText("");
      binding.btnInfoBle.setEnabled(false);
      binding.btnInfoBle.setArrowOption(null);
    } else {
      binding.btnInfoBle.setDescription(bleFeature.getFirmwareDisplayVer());
      // An update is offered only when the installed number is lower. For example, installed 3 and
      // latest 5 shows the update text with the latest display version, while 5 and 5 shows the
      // latest-version text.
      if (bleFeature.getFirmwareVer() < bleFeature.getLatestFirmwareVer()) {
        binding.infoBleVersion.setText(getString(R.string.dialog_version_update, bleFeature.getLatestFirmwareDisplayVer()));
      } else {
        binding.infoBleVersion.setText(R.string.version_latest);
      }
      // When the row's own feature has status "200", the row shows the main_cls_top content as
      // well as being disabled. A "200" on another feature only disables it.
      if (bleFeature.getVoc() != null && bleFeature.getVoc().getStatusCd().equals("200")) {
        binding.btnInfoBle.setEnabled(false);
        binding.btnInfoBle.setArrowOption(null);
        binding.btnInfoBle.setContent(null);
        binding.btnInfoBle.setContent(R.string.main_cls_top);
      } else if (isVoc) {
        binding.btnInfoBle.setEnabled(false);
        binding.btnInfoBle.setArrowOption(null);
      }

    }

    Node.Feature bpFeature = this.infoNode.getFeature("02");
    binding.btnInfoBp.setContent(null);
    binding.btnInfoBp.setArrowOption(getString(R.string.access_arrow));
    binding.btnInfoBp.setEnabled(true);
    if (bpFeature == null || bpFeature.getFirmwareDisplayVer() == null || bpFeature.getFirmwareDisplayVer().isEmpty()) {
      binding.btnInfoBp.setDescription(getString(R.string.v));
      binding.infoBpVersion.setText("");
      binding.btnInfoBp.setEnabled(false);
      binding.btnInfoBp.setArrowOption(null);
    } else {
      binding.btnInfoBp.setDescription(bpFeature.getFirmwareDisplayVer());
      if (bpFeature.getVoc() != null && bpFeature.getVoc().getStatusCd().equals("200")) {
        binding.btnInfoBp.setEnabled(false);
        binding.btnInfoBp.setArrowOption(null);
        binding.btnInfoBp.setContent(null);
        binding.btnInfoBp.setContent(R.string.main_cls_top);
      } else if (isVoc) {
        binding.btnInfoBp.setEnabled(false);
        binding.btnInfoBp.setArrowOption(null);
      }
    }

    Node.Fbp fbp = this.infoNode.getFbp();
    if (fbp == null || fbp.getDbVersion() == null || fbp.getDbVersion().isEmpty()) {
      binding.btnInfoFbp.setDescription(getString(R.string.v));
      binding.btnInfoFbp.setArrowOption(null);
      binding.btnInfoFbp.setEnabled(false);
    } else {
      binding.btnInfoFbp.setDescription(fbp.getDbVersion());
      binding.btnInfoFbp.setArrowOption(getString(R.string.access_arrow));
      binding.btnInfoFbp.setEnabled(true);
    }
    binding.btnInfoFbp.setContent(null);
    // The FBP row follows the BP feature's status, not its own, since only bpFeature is checked
    // here.
    if (bpFeature != null && bpFeature.getVoc() != null && bpFeature.getVoc().getStatusCd().equals("200")) {
      binding.btnInfoFbp.setEnabled(false);
      binding.btnInfoFbp.setArrowOption(null);
      binding.btnInfoFbp.setContent(null);
      binding.btnInfoFbp.setContent(R.string.main_cls_top);
    } else if(isVoc) {
      binding.btnInfoFbp.setEnabled(false);
      binding.btnInfoFbp.setArrowOption(null);
    }

    // Only the BLE row depends on ownership: when ClsUtil.isMyCar rejects the car, that row is
    // disabled.
    if (!ClsUtil.isMyCar(this.car)) {
      binding.btnInfoBle.setArrowOption(null);
      binding.btnInfoBle.setEnabled(false);
    }
    // Whatever the checks above decided, the BP and FBP rows end disabled with no arrow, so only
    // the BLE row can stay usable.
    binding.btnInfoBp.setArrowOption(null);
    binding.btnInfoBp.setEnabled(false);
    binding.btnInfoFbp.setArrowOption(null);
    binding.btnInfoFbp.setEnabled(false);
  }

  /**
   * Opens this screen for the given car number, which refreshVersionInfo reads back from the same
   * extra key.
   */
  public static void startActivity(BaseActivity activity, String carNum) {
    AppUtils.startActivityWithExtra(activity, ObdFirmwareUpdateActivity.class, "TAG_CAR_NUM", carNum);
  }
}
