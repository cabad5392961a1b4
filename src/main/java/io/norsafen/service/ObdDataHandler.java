/*
 * Receives callbacks from an OBD node and turns them into published messages, bus events, usage
 * logs and notifications. Most callbacks look up the car by the node's address through
 * CarRepository and stop when none matches. Data A, B and DPF indications are converted into Realm
 * lists by a Gson round trip and held per address in pending maps. They are published through
 * MqttPublisher when a report period passes, a batch fills or a force flag is set.
 * onConfigResponse sets those flags, onDisConnected flushes whatever is still pending, and the
 * shared lastIgnition value starts and stops location tracking.
 */
package io.norsafen.service;

import app.alink.ObdNodeListener;
import app.api.AuthApi;
import app.bus.MessageEvent;
import app.bus.MqttPublisher;
import db.CarRepository;
import app.bus.UsageLogger;
import app.bus.VocLogger;

import app.appcheck.ContinuationDispatcher;

import app.event.ConnectionEventType;

import tasks.ConfigRequestTask;

import bolts.Task;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.realm.RealmList;
import io.norsafen.alink.ALink;
import io.norsafen.alink.nodes.AlObdNode;
import io.norsafen.alink.nodes.AlSystemNode;
import io.norsafen.alink.vo.obd.AlObdConfigVo;
import io.norsafen.alink.vo.obd.AlObdDataAVo;
import io.norsafen.alink.vo.obd.AlObdDataBVo;
import io.norsafen.alink.vo.obd.AlObdDataDpfVo;
import io.norsafen.alink.vo.obd.AlObdLockStatusVo;
import io.norsafen.alink.vo.obd.AlObdTpmsVo;
import io.norsafen.realm.InfoDataARequestRo;
import io.norsafen.realm.InfoDataARo;
import io.norsafen.realm.InfoDataARoDeserializer;
import io.norsafen.realm.InfoDataBRequestRo;
import io.norsafen.realm.InfoDataBRo;
import io.norsafen.realm.InfoDataBRoDeserializer;
import io.norsafen.realm.InfoDataDpfRequestRo;
import io.norsafen.realm.InfoDataDpfRo;
import io.norsafen.realm.InfoDataDpfRoDeserializer;
import io.norsafen.realm.InfoDtcEmptyShadowRequestRo;
import io.norsafen.realm.InfoDtcShadowRequestRo;
import io.norsafen.util.BoltsUtils;
import io.norsafen.util.ClsUtil;
import io.norsafen.util.DateHelper;
import io.norsafen.util.NotificationHelper;
import io.norsafen.util.ALinkUtils;
import io.norsafen.util.PreferenceStore;
import io.norsafen.vo.CarData;
import io.norsafen.vo.Node;
import io.norsafen.vo.TripCarData;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public final class ObdDataHandler extends ObdNodeListener {

  /**
   * Owning service, which supplies memberNo for every request, the Context for update
   * notifications and the string resources for DTC alerts.
   */
  public final MainService service;

  /**
   * Latest unpublished Data A request per node address. Each indication replaces the entry, so
   * only the newest batch is ever published.
   */
  public final HashMap<String, InfoDataARequestRo> pendingDataA = new HashMap<>();
  /**
   * Time of the last Data A publish per address in epoch millis. It is set to 0 on connect and
   * removed on disconnect.
   */
  public final HashMap<String, Long> lastSendTimeA = new HashMap<>();
  /**
   * Per-address flag that makes the next Data A indication publish regardless of the period.
   * onConfigResponse sets it and each publish clears it.
   */
  public final HashMap<String, Boolean> forceSendA = new HashMap<>();

  /**
   * Pending Data B request per address. Unlike Data A, later indications append their samples to
   * this entry until a publish.
   */
  public final HashMap<String, InfoDataBRequestRo> pendingDataB = new HashMap<>();
  public final HashMap<String, Long> lastSendTimeB = new HashMap<>();
  public final HashMap<String, Boolean> forceSendB = new HashMap<>();

  /**
   * Pending DPF request per address. Each indication replaces it, as with Data A.
   */
  public final HashMap<String, InfoDataDpfRequestRo> pendingDpf = new HashMap<>();
  public final HashMap<String, Long> lastSendTimeDpf = new HashMap<>();
  public final HashMap<String, Boolean> forceSendDpf = new HashMap<>();

  /**
   * File type recorded by onUpdateStarted and compared in onUpdateCompleted.
   */
  public ALink.ObdFileType obdFileType;

  /**
   * Ignition of the last Data A sample. It is one field shared by all addresses and reset to 0 on
   * each connect, so a first sample with ignition 1 starts tracking.
   */
  public Integer lastIgnition = 0;

  public ObdDataHandler(final MainService service) {
    this.service = service;
  }

  /**
   * Returns null when no car owns the address, otherwise the car's node record for it.
   */
  @Override
  public final Node findNode(final String addr) {
    final CarData car = CarRepository.getCarByMacAddr(addr);
    if (car == null) {
      return null;
    }
    return car.getNode(addr);
  }

  /**
   * Refreshes the vehicle by car number. The success result runs through ContinuationDispatcher
   * with argument 28 on the UI thread, then through BoltsUtils' result continuation.
   */
  @Override
  public final void onNotice(final String addr) {
    final CarData car = CarRepository.getCarByMacAddr(addr);
    if (car == null) {
      return;
    }
    AuthApi.getVehicle(car.getCarNum())
        .onSuccess(new ContinuationDispatcher(28), Task.UI_THREAD_EXECUTOR)
        .continueWithTask(BoltsUtils.getResultContinuation());

  }

  @Override
  public void onBpLogIndication(final AlObdNode node, final int command, final byte[] data) {
    super.onBpLogIndication(node, command, data);
    // Returns early when no car owns this address, like the other callbacks.
    final CarData car = CarRepository.getCarByMacAddr(node.getAddr());
    if (car == null) {
      return;
    }

    // The raw payload is logged as one packed uppercase hex string. Locale.ROOT keeps the case
    // mapping independent of the device locale.
    VocLogger.postBpLog(car.getCarNum(), node.getAddr(),
        ClsUtil.byteArrayToHexPacked(data).toUpperCase(java.util.Locale.ROOT));

  }

  /**
   * Once the node answers the config request, all three streams publish on their next indication
   * whatever their timing or count.
   */
  @Override
  public void onConfigResponse(final AlObdNode node, final AlObdConfigVo config) {
    super.onConfigResponse(node, config);
    final String addr = node.getAddr();

    forceSendA.put(addr, true);
    forceSendB.put(addr, true);
    forceSendDpf.put(addr, true);
  }

  @Override
  public void onConnected(final AlObdNode node) {
    final String addr = node.getAddr();
    final CarData car = CarRepository.getCarByMacAddr(addr);
    if (car == null) {
      return;
    }
    final Node nodeInfo = car.getNode(addr);
    if (nodeInfo == null) {
      return;
    }

    // A different event code is posted depending on whether BP logging is enabled for this car
    // number.
    if (PreferenceStore.isBpLogCar(car.getCarNum())) {
      MessageEvent.post(5382, addr);
    } else {
      MessageEvent.post(5383, addr);
    }

    // Clears ignition so that the first Data A sample after this connect is compared against 0.
    lastIgnition = 0;
    UsageLogger.historyConn(ConnectionEventType.CONN, addr,
        "[OBD] CONN bp : " + node.getFirmwareVersion() + " db : " + node.getDbVersion()
            + " carcode : " + node.getCarCode(), node.getSerial(), node.getDeviceId(), true);

    // Zero send times record that nothing has been published yet on this connection.
    lastSendTimeA.put(addr, 0L);
    lastSendTimeB.put(addr, 0L);
    lastSendTimeDpf.put(addr, 0L);

    // Sends the stored config to the node, then after 300 ms runs ConfigRequestTask for the same
    // address with argument 3.
    ALinkUtils.ObdUtils.configReq(addr, nodeInfo.getConfig());

    Task.delay(300L).onSuccess(new ConfigRequestTask(addr, 3));

  }

  /**
   * Builds one Data A request from the batch, stores it as the pending entry, reacts to ignition
   * changes and publishes when the report period has passed or a send is forced.
   */
  @Override
  public void onDataAIndication(final AlObdNode node, final List<AlObdDataAVo> list,
      final long ts, final short remainedCount) {

    if (list == null || list.isEmpty()) {
      return;
    }
    final String addr = node.getAddr();
    final CarData car = CarRepository.getCarByMacAddr(addr);
    if (car == null) {
      return;
    }
    final Node nodeInfo = car.getNode(addr);
    if (nodeInfo == null) {
      return;
    }

    long dataInterval = nodeInfo.getConfig().getDataA().getSamplingInterval();
    try {
      InfoDataARequestRo dataARequestRo;

      if (list.size() <= 1) {
        dataInterval = 0; // Single Packet 형태로 데이터 저장
      }

      dataARequestRo = InfoDataARequestRo.create();
      dataARequestRo.setAddr(addr);
      dataARequestRo.setCarNum(car.getCarNum());
      dataARequestRo.setOwnerMemberNo(service.memberNo);
      dataARequestRo.setTimestamp(ts);
      dataARequestRo.setDataInterval(dataInterval);

      // The deserializer is registered for RealmList<InfoDataARo>, the same generic type given to
      // fromJson, so Gson applies it to the whole list. The VOs are first turned into JSON by a
      // plain Gson.
      final Type type = new DataAVoTypeToken().getType();
      final RealmList<InfoDataARo> dataA = new GsonBuilder()
          .registerTypeAdapter(type, new InfoDataARoDeserializer())
          .create()
          .fromJson(new Gson().toJson(list), new DataAListTypeToken().getType());
      dataARequestRo.setDataA(dataA);

      // realmId 설정
      for (int i = 0; i < dataA.size(); i++) {
        final InfoDataARo d = dataA.get(i);
        // Ids are the batch timestamp plus the index, so ts 1000 with three samples gives 1000,
        // 1001 and 1002, which stay distinct within the batch.
        d.setRealmId(ts + i);
      }

      // Overwrites any earlier batch for this address that was never published.
      pendingDataA.put(addr, dataARequestRo);

      // ignition 정보 체크
      final Integer ignition = dataARequestRo.getDataA().last()
          .getIgnition();

      // Only the last sample's ignition is checked. A change to 0 stops location tracking at the
      // batch timestamp, and a change to any other value starts it.
      if (!lastIgnition.equals(ignition)) {
        if (ignition == 0) {
          MainService.stopLocationTracking(car, ts);
        } else {
          service.startLocationTracking(car);
        }
        lastIgnition = ignition;
      }

      MessageEvent.post(5123, dataARequestRo);

      // publish 주기 체크
      final long diff = Math.abs(DateHelper.diffSeconds(lastSendTimeA.get(addr)));
      final long reportPeriod = nodeInfo.getConfig().getDataA().getReportPeriod();

      // After publishing, the force flag is cleared, the send time is stamped and the pending
      // entry is removed, so onDisConnected does not send it again.
      if (diff >= reportPeriod || forceSendA.get(addr)) {
        MqttPublisher.post(pendingDataA.get(addr));
        forceSendA.put(addr, false);
        lastSendTimeA.put(addr, System.currentTimeMillis());
        pendingDataA.remove(addr);
      } else {
        return;
      }
    } catch (final Exception e) {
      e.printStackTrace();
      VocLogger.info("SVC_MainService", "error = " + e);
    }
  }

  /**
   * Collects Data B samples per address and publishes once at least 75 are pending or a send is
   * forced. Publishing depends on sample count, not elapsed time.
   */
  @Override
  public void onDataBIndication(final AlObdNode node, final List<AlObdDataBVo> obdDataB,
      final long ts, final short remainedCount) {

    if (obdDataB == null || obdDataB.isEmpty()) {
      return;
    }
    final String addr = node.getAddr();
    final CarData car = CarRepository.getCarByMacAddr(addr);
    if (car == null) {
      return;
    }
    final Node nodeInfo = car.getNode(addr);
    if (nodeInfo == null) {
      return;
    }
    final int dataInterval = nodeInfo.getConfig().getDataB().getSamplingInterval();
    try {
      final InfoDataBRequestRo dataBRequestRo = InfoDataBRequestRo.create();
      dataBRequestRo.setAddr(addr);
      dataBRequestRo.setCarNum(car.getCarNum());
      dataBRequestRo.setOwnerMemberNo(service.memberNo);
      dataBRequestRo.setTimestamp(ts);
      dataBRequestRo.setDataInterval((long) dataInterval);

      final Type type = new DataBVoTypeToken().getType();
      final RealmList<InfoDataBRo> dataB = new GsonBuilder()
          .registerTypeAdapter(type, new InfoDataBRoDeserializer())
          .create()
          .fromJson(new Gson().toJson(obdDataB), new DataBListTypeToken().getType());
      dataBRequestRo.setDataB(dataB);

      for (int i = 0; i < dataB.size(); i++) {
        final InfoDataBRo d = dataB.get(i);
        d.setRealmId(ts + i);
      }

      // When a request is already pending, only the new samples are added. The pending request
      // keeps its first batch's timestamp and interval.
      if (pendingDataB.containsKey(addr)) {
        pendingDataB.get(addr).getDataB().addAll(dataBRequestRo.getDataB());
      } else {
        pendingDataB.put(addr, dataBRequestRo);
      }

      // Only the newest sample of this batch is posted on the bus.
      MessageEvent
          .post(5124, dataBRequestRo.getDataB().last());

      // For example, 70 pending samples plus a batch of 10 make 80, which reaches 75, so all 80 go
      // out in one request.
      final int diff = pendingDataB.get(addr).getDataB().size();
      final int max = 75;

      if (diff >= max || forceSendB.get(addr)) {
        MqttPublisher.post(pendingDataB.get(addr));
        forceSendB.put(addr, false);
        lastSendTimeB.put(addr, System.currentTimeMillis());
        pendingDataB.remove(addr);
      } else {
        return;
      }
    } catch (final Exception e) {
      e.printStackTrace();
      VocLogger.info("SVC_MainService", "error = " + e);
    }
  }

  /**
   * Follows the same flow as Data A without ignition tracking. The newest batch replaces any
   * pending one.
   */
  @Override
  public void onDataDpfIndication(final AlObdNode node, final List<AlObdDataDpfVo> list,
      final long ts, final short remainedCount) {

    if (list == null || list.isEmpty()) {
      return;
    }
    final String addr = node.getAddr();
    final CarData car = CarRepository.getCarByMacAddr(addr);
    if (car == null) {
      return;
    }
    final Node nodeInfo = car.getNode(addr);
    if (nodeInfo == null) {
      return;
    }
    long dataInterval = nodeInfo.getConfig().getDpf().getSamplingInterval();
    try {
      if (list.size() <= 1) {
        dataInterval = 0; // Single Packet 형태로 데이터 저장
      }

      final InfoDataDpfRequestRo dataDpfRequestRo = InfoDataDpfRequestRo.create();
      dataDpfRequestRo.setAddr(addr);
      dataDpfRequestRo.setCarNum(car.getCarNum());
      dataDpfRequestRo.setOwnerMemberNo(service.memberNo);
      dataDpfRequestRo.setTimestamp(ts);
      dataDpfRequestRo.setDataInterval(dataInterval);

      final Type type = new DpfVoTypeToken().getType();

      final RealmList<InfoDataDpfRo> dpf = new GsonBuilder()
          .registerTypeAdapter(type, new InfoDataDpfRoDeserializer())
          .create()
          .fromJson(new Gson().toJson(list), new DpfListTypeToken().getType());

      dataDpfRequestRo.setDpf(dpf);

      for (int i = 0; i < dpf.size(); i++) {
        final InfoDataDpfRo d = dpf.get(i);
        d.setRealmId(ts + i);
      }

      pendingDpf.put(addr, dataDpfRequestRo);
      MessageEvent.post(5125, dataDpfRequestRo.getDpf().last());

      final long diff = Math.abs(DateHelper.diffSeconds(lastSendTimeDpf.get(addr)));
      final long reportPeriod = nodeInfo.getConfig().getDpf().getReportPeriod();

      // Boolean.TRUE.equals treats a missing flag as false.
      if (diff >= reportPeriod || Boolean.TRUE.equals(forceSendDpf.get(addr))) {
        MqttPublisher.post(pendingDpf.get(addr));
        forceSendDpf.put(addr, false);
        lastSendTimeDpf.put(addr, System.currentTimeMillis());
        pendingDpf.remove(addr);
      } else {
        return;
      }
    } catch (final Exception e) {
      e.printStackTrace();
      VocLogger.info("SVC_MainService", "error = " + e);
    }
  }

  @Override
  public void onDebugDataIndication(final AlSystemNode node, final ALink.NodeError error,
      final byte debugType, final byte[] data) {

    // Only debug type 0 is handled. Its payload is decoded with the platform default charset and
    // logged, and it is marked as failed when the node reports a nonzero error.
    switch (debugType) {
      case 0: {
        final String str = new String(data);
        if (error.error != 0) {
          UsageLogger.addHistoryDebugLog(node.getAddr(),
              "[OBD] error code=" + (int) error.error + ", data=" + str, node.getSerial(),
              node.getDeviceId(), false);
        } else {
          UsageLogger
              .addHistoryDebugLog(node.getAddr(), "[OBD] data=" + str, node.getSerial(),
                  node.getDeviceId(), true);
        }
      }
      break;
    }
  }

  /**
   * Logs the close reason and flushes every pending stream for the address while dropping its
   * timing state. Then, if the last ignition was 1, it ends location tracking.
   */
  @Override
  public void onDisConnected(final AlObdNode node, final ALink.CloseReason reason,
      final int errorCode) {
    final String addr = node.getAddr();

    final ConnectionEventType type = toReasonType(reason, errorCode);

    final boolean connStatus = getDisconnectStatus(reason, errorCode);

    UsageLogger.historyConn(type, addr,
        "[OBD] " + toReasonString(reason, errorCode), node.getSerial(),
        node.getDeviceId(), connStatus);

    MessageEvent.post(5122, addr);

    // kept for the trip end time below, since the pending entry is removed when flushed
    final InfoDataARequestRo lastDataA = pendingDataA.get(addr);

    // disconnect 시 마지막 data를 날린다.
    if (pendingDataA.containsKey(addr)) {
      // Dropping the entry, its send time and its force flag makes a later reconnect start fresh.
      MqttPublisher.post(pendingDataA.get(addr));
      pendingDataA.remove(addr);
      lastSendTimeA.remove(addr);
      forceSendA.remove(addr);
    }
    if (pendingDataB.containsKey(addr)) {

      // A pending Data B holding one sample gets interval 0, the same single-sample rule Data A
      // and DPF apply on arrival.
      int dataSize = pendingDataB.get(addr).getDataB().size();

      if (dataSize <= 1) { //1개 이하인 경우 Interval Clear
        pendingDataB.get(addr).setDataInterval(0L);
      }

      MqttPublisher.post(pendingDataB.get(addr));
      pendingDataB.remove(addr);
      lastSendTimeB.remove(addr);
      forceSendB.remove(addr);
    }
    if (pendingDpf.containsKey(addr)) {
      MqttPublisher.post(pendingDpf.get(addr));
      pendingDpf.remove(addr);
      lastSendTimeDpf.remove(addr);
      forceSendDpf.remove(addr);
    }
    // The car lookup comes after the flush, so pending data is sent even when no car matches the
    // address.
    final CarData car = CarRepository.getCarByMacAddr(addr);
    if (car == null) {
      return;
    }
    // An ignition of 1 means tracking was started. In fused mode the trip ends at the last pending
    // Data A timestamp, or at the current time when nothing was pending; otherwise the car is
    // removed from LocationService.
    if (lastIgnition == 1) {

      if (PreferenceStore.getBoolean("TAG_LOCATION_FUSED", true)) {
        final TripCarData tripCar = TripCarData.create(car);

        if (lastDataA != null) {
          tripCar.setEndTime(lastDataA.getTimestamp());
        } else {
          tripCar.setEndTime(System.currentTimeMillis());
        }

        FusedLocationService.removeCar(tripCar);
      } else {
        LocationService.removeCar(car);
      }
    }
  }

  /**
   * Publishes the scan result as a shadow request; an empty result uses a separate request type
   * without a code list. In AUTO mode, which is also the default, non-empty results also raise a
   * notification listing the codes comma separated, such as "P0101, P0300".
   */
  @Override
  public void onDtcResponse(final AlObdNode node, final List<String> codes) {
    final String addr = node.getAddr();

    final CarData car = CarRepository.getCarByMacAddr(addr);
    if (car == null) {
      return;
    }

    final String mode = PreferenceStore.getString("TAG_DTC_SCAN_MODE", "AUTO");

    if (codes.isEmpty()) {
      final InfoDtcEmptyShadowRequestRo dtcRequest = InfoDtcEmptyShadowRequestRo.create();
      dtcRequest.setAddr(addr);
      dtcRequest.setCarNum(car.getCarNum());
      dtcRequest.setOwnerMemberNo(service.memberNo);
      dtcRequest.setTimestamp(System.currentTimeMillis());
      dtcRequest.setScanMode(mode);
      MqttPublisher.postShadow(dtcRequest);
    } else {
      final InfoDtcShadowRequestRo dtcRequest = InfoDtcShadowRequestRo.create();
      dtcRequest.setAddr(addr);
      dtcRequest.setCarNum(car.getCarNum());
      dtcRequest.setOwnerMemberNo(service.memberNo);
      dtcRequest.setTimestamp(System.currentTimeMillis());

      // A Gson round trip copies the codes into a RealmList<String> for the Realm request object.
      final RealmList<String> dtcList = new Gson()
          .fromJson(new Gson().toJson(codes), new DtcListTypeToken().getType());
      dtcRequest.setDtc(dtcList);

      dtcRequest.setScanMode(mode);
      MqttPublisher.postShadow(dtcRequest);

      if (mode.equals("AUTO")) {
        final StringBuilder sb = new StringBuilder();
        for (final String s : codes) {
          if (sb.length() > 0) {
            sb.append(", ");
          }
          sb.append(s);
        }

        final String carNum = car.getCarNumDp();
        final String msg = service.getString(2131886431, carNum, sb);

        NotificationHelper.sendDtcNotification(service,
            addr, service.getString(2131886582), msg, true);
      }
    }
  }

  /**
   * Forwards the status unchanged on the bus under its own event code.
   */
  @Override
  public void onLockStatusResponse(final AlObdNode node, final AlObdLockStatusVo status) {
    MessageEvent.post(5126, status);
  }

  @Override
  public void onTpmsResponse(final AlObdNode node, final AlObdTpmsVo tpms) {
    MessageEvent.post(5127, tpms);
  }

  /**
   * The notification's progress value is -2 here, -1 on start and -3 on failure. A completion
   * whose file type differs from the one recorded at start is reported as a failure with error -1.
   */
  @Override
  public void onUpdateCompleted(final AlObdNode node, final ALink.ObdFileType obdFileType) {
    super.onUpdateCompleted(node, obdFileType);
    final String addr = node.getAddr();
    if (this.obdFileType.equals(obdFileType)) {
      NotificationHelper
          .sendUpdateNotification(service.context, addr, -2,
              obdFileType);
    } else {
      onUpdateFailed(node, obdFileType, -1, "Type do not match");
    }
  }

  /**
   * Unless auto update is disabled, sets the DTC scan mode to AUTO and requests codes. It then
   * offers the firmware file from findAttachment and the BP file from getAttachment, and skips
   * either one only when its feature's VOC status is "200".
   */
  @Override
  public void onUpdateConditionsReady(final AlObdNode node) {

    VocLogger.info("SVC_MainService",
        "OBD firmware [update] PreferenceUtils.TAG_FIRMWARE_AUTO_UPDATE_DISABLE=" + PreferenceStore
            .getBoolean("TAG_BELROLIX_AUTO_UPDATE_DISABLE", false));
    if (!PreferenceStore.getBoolean("TAG_BELROLIX_AUTO_UPDATE_DISABLE", false)) {
      final String addr = node.getAddr();
      PreferenceStore.putString("TAG_DTC_SCAN_MODE", "AUTO");
      node.dtcReq();

      final CarData car = CarRepository.getCarByMacAddr(addr);
      if (car == null) {
        return;
      }
      final Node nodeInfo = car.getNode(addr);
      if (nodeInfo == null) {
        return;
      }

      // Feature "01" governs the firmware file. Sending it returns at once, so the BP file is not
      // considered in the same call.
      if (!TextUtils.isEmpty(findAttachment(addr))) {

        final Node.Feature feature = nodeInfo.getFeature("01");
        if (feature.getVoc() == null) {
          ALinkUtils.ObdUtils.sendFwFile(service.context, node.getAddr(), findAttachment(addr));
          return;
        } else if (!feature.getVoc().getStatusCd().equals("200")) {
          ALinkUtils.ObdUtils.sendFwFile(service.context, node.getAddr(), findAttachment(addr));
          return;
        } else {
          VocLogger.info("SVC_MainService", "[OBD] BLE Auto Update cancel(reason : Progress Voc)");
        }
      }
      // Reached when there is no firmware file or when its VOC status was "200". Feature "02" then
      // decides whether the BP file is sent.
      if (!TextUtils.isEmpty(getAttachment(addr))) {
        final Node.Feature bpFeature = nodeInfo.getFeature("02");
        if (bpFeature.getVoc() != null) {
          if (!bpFeature.getVoc().getStatusCd().equals("200")) {
            ALinkUtils.ObdUtils.sendBpFwFile(service.context, addr, getAttachment(addr));
          } else {
            VocLogger
                .info("SVC_MainService", "[OBD] BP Auto Update cancel(reason : Progress Voc)");
          }
        } else {
          ALinkUtils.ObdUtils.sendBpFwFile(service.context, addr, getAttachment(addr));
        }
      }
    }
  }

  /**
   * Logs the error and shows a failure notification with progress value -3.
   */
  @Override
  public void onUpdateFailed(final AlObdNode node, final ALink.ObdFileType obdFileTypeFailed,
      final int error, final String message) {
    super.onUpdateFailed(node, obdFileTypeFailed, error, message);

    final String addr = node.getAddr();
    VocLogger.info("SVC_MainService", "OBD onUpdateFailed error=" + error + " message=" + message);
    NotificationHelper.sendUpdateNotification(service.context, addr, -3,
        obdFileTypeFailed);
  }

  @Override
  public void onUpdateProgress(final AlObdNode node, final ALink.ObdFileType obdFileType,
      final int progress) {
    final String addr = node.getAddr();
    NotificationHelper.sendUpdateNotification(service.context, addr, progress, obdFileType);
  }

  /**
   * Stores the file type so that onUpdateCompleted can check the finished update against it.
   */
  @Override
  public void onUpdateStarted(final AlObdNode node, final ALink.ObdFileType obdFileType) {
    final String addr = node.getAddr();
    this.obdFileType = obdFileType;
    NotificationHelper
        .sendUpdateNotification(service.context, addr, -1,
            obdFileType);
  }
}
