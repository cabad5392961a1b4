/*
 * One continuation class serves both MQTT publish chains, and type picks the step. Types 0 and 2
 * prune old rows, connect if needed and return a location task. Types 1 and default publish stored
 * rows with that location. The preparing steps throw CancellationException when the connection is
 * not Connected, so Bolts skips the following onSuccess step.
 */
package app.bus;

import bolts.Continuation;
import bolts.Task;

import android.location.Location;

import com.amazonaws.mobileconnectors.iot.AWSIotMqttClientStatusCallback;

import app.bus.MqttPublisher.MqttConnection;

import io.norsafen.realm.InfoDataARequestRo;
import io.norsafen.realm.InfoDataBRequestRo;
import io.norsafen.realm.InfoDataDpfRequestRo;
import io.norsafen.realm.InfoDtcEmptyShadowRequestRo;
import io.norsafen.realm.InfoDtcShadowRequestRo;

import java.util.concurrent.CancellationException;

public final class TaskContinuation implements Continuation {
    public final int type;

    public final MqttConnection connection;

    public TaskContinuation(MqttConnection connection, int type) {
        this.type = type;
        this.connection = connection;
    }

    @Override
    public final Object then(Task task) {
        // 0 and 1 are the SmartKey pair and 2 and 3 the OBD pair; default also catches any other
        // value.
        switch (type) {
            case 0: {
                // 전송 전에 오래된 레코드를 삭제한다.
                connection.deleteOldRecords(InfoDataARequestRo.class);

                // Connect is started only from ConnectionLost; a connection that is already
                // connecting is left alone.
                if (connection.status == AWSIotMqttClientStatusCallback.AWSIotMqttClientStatus.ConnectionLost) {
                    connection.mqttManager.connect(MqttPublisher.credentialsProvider, connection);
                }

                if (connection.status != AWSIotMqttClientStatusCallback.AWSIotMqttClientStatus.Connected) {
                    // A pass cancelled while connecting is not lost: onStatusChanged schedules a
                    // new pass once the status becomes Connected.
                    throw new CancellationException();
                }

                // onSuccessTask waits for this task, and its Location becomes the result read by
                // step 1.
                return LocationService.getInstance().getLocation();
            }
            case 1: {
                // 위치를 얻지 못하면 (0, 0)을 사용한다.
                Location location = (Location) task.getResult();
                if (location == null) {
                    location = new Location("");
                    // The provider name is empty, so only the zero coordinates tell this fallback
                    // apart.
                    location.setLatitude(0);
                    location.setLongitude(0);
                }

                // publishRecords appends the addr to this prefix.
                connection.publishRecords(InfoDataARequestRo.class, "$aws/rules/smartKey_data_a_v2/ind/", location);

                return null;
            }
            case 2: {
                // 전송 전에 오래된 레코드를 삭제한다.
                connection.deleteOldRecords(InfoDataARequestRo.class);
                connection.deleteOldRecords(InfoDataBRequestRo.class);
                // Only these three classes are pruned by age; the two DTC shadow classes published
                // below are not.
                connection.deleteOldRecords(InfoDataDpfRequestRo.class);

                if (connection.status == AWSIotMqttClientStatusCallback.AWSIotMqttClientStatus.ConnectionLost) {
                    connection.mqttManager.connect(MqttPublisher.credentialsProvider, connection);
                }

                if (connection.status != AWSIotMqttClientStatusCallback.AWSIotMqttClientStatus.Connected) {
                    throw new CancellationException();
                }

                return LocationService.getInstance().getLocation();
            }
            default: {
                // 위치를 얻지 못하면 (0, 0)을 사용한다.
                Location location = (Location) task.getResult();
                if (location == null) {
                    location = new Location("");
                    location.setLatitude(0);
                    location.setLongitude(0);
                }

                // Each class is published separately, so a failed delivery stops only that class's
                // remaining rows and the next class still runs.
                connection.publishRecords(InfoDataARequestRo.class, "$aws/rules/obd_data_a_v2/ind/", location);
                connection.publishRecords(InfoDataBRequestRo.class, "$aws/rules/obd_data_b_v2/ind/", location);
                connection.publishRecords(InfoDataDpfRequestRo.class, "$aws/rules/obd_dpf_v2/ind/", location);
                // Both DTC classes share one topic and are sent one class after the other.
                connection.publishRecords(InfoDtcEmptyShadowRequestRo.class, "$aws/rules/obd_dtc_v2/rsp/", location);
                connection.publishRecords(InfoDtcShadowRequestRo.class, "$aws/rules/obd_dtc_v2/rsp/", location);

                return null;
            }
        }
    }
}
