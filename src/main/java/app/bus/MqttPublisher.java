/*
 * Stores device records in Realm, grouped by addr, and publishes them over one MQTT connection per
 * addr. post and postShadow find or create the connection; the connection saves the record
 * asynchronously and hands a delayed callback to the scheduler. When the client reports Connected,
 * it schedules an immediate pass: prune old rows, connect if lost, fetch a location, then publish
 * the stored rows in realmId order. init must run first because it sets endpoint, gson, the
 * connection map and the credentials provider. The static methods are synchronized on the class,
 * so the map changes only under that lock.
 */
package app.bus;

import app.callback.CallbackAdapter;

import android.content.Context;
import android.location.Location;

import com.amazonaws.mobileconnectors.iot.AWSIotMqttClientStatusCallback;
import com.amazonaws.mobileconnectors.iot.AWSIotMqttManager;
import com.amazonaws.mobileconnectors.iot.AWSIotMqttMessageDeliveryCallback.MessageDeliveryStatus;
import com.amazonaws.mobileconnectors.iot.AWSIotMqttQos;
import com.amazonaws.services.cognitoidentity.model.NotAuthorizedException;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import app.config2.ServiceConfig;

import db.CarRepository;
import app.config2.MemberSession;
import app.dispatch.NodeErrorRunnable;

import io.realm.OrderedRealmCollectionSnapshot;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.Sort;
import io.norsafen.realm.InfoData;
import io.norsafen.util.DateHelper;
import io.norsafen.util.RealmRetryScheduler;
import io.norsafen.util.SyncResult;

import java.util.HashMap;

/**
 * 통신 연결을 생성 및 관리하고, 발송할 메세지를 추가한다.
 */
public class MqttPublisher {
    // 관리 중인 MQTT 토픽의 종류를 SmartKey or OBD 로 구분하기 위함
    public static final int TOPIC_TYPE_OBD = 0;
    /**
     * Chooses the record transaction in post and which publish pass onStatusChanged schedules.
     */
    public static final int TOPIC_TYPE_SMK = 1;

    /**
     * MQTT 서버의 EndPoint 주소
     */
    public static String endpoint;

    /**
     * MqttConnection 객체 관리를 위한 Map
     */
    public static HashMap<String, MqttConnection> connections;

    /**
     * IoT Core 접속을 위한 Session Credentials 획득 장치.
     */
    public static TokenCredentialsProvider credentialsProvider;

    /**
     * One serializer shared by every connection. It is built in init with an exclusion strategy
     * and is null until init runs.
     */
    public static Gson gson;

    /**
     * 주어진 addr로 MqttConnection 객체를 조회하고, 없으면 새로 생성하여 반환한다.
     *
     * @param addr 조회할 addr
     * @return addr의 MqttConnection 객체
     */
    public static synchronized MqttConnection getConnection(int topicType, String addr) {
        // Lookup uses addr only: a later call with another topicType gets the existing connection,
        // which keeps the topicType it was created with.
        MqttConnection connection = connections.get(addr);
        if (connection == null) {
            connection = new MqttConnection(addr, topicType);
            connections.put(addr, connection);
        }
        return connection;
    }

    public static void init(Context applicationContext) {
        // An unknown target throws before any other static is set, so the publisher stays
        // uninitialised.
        switch (ServiceConfig.getCurrentTarget()) {
            case "dev":
            case "devChina":
                endpoint = "dev-ats.iot.example";
                break;

            case "productionChina":
            case "production":
                endpoint = "prod-ats.iot.example";
                break;

            default:
                throw new IllegalStateException();
        }

        gson = new GsonBuilder()
                .addSerializationExclusionStrategy(new AnnotationExclusionStrategy())
                .create();

        // A second init replaces the map, so getConnection no longer finds connections created
        // earlier.
        connections = new HashMap<>();
        credentialsProvider = new TokenCredentialsProvider();
    }

    public static synchronized <T extends RealmModel> void post(T model) {
        post(model, TOPIC_TYPE_OBD);
    }

    public static synchronized <T extends RealmModel> void postShadow(T model) {
        // The model must also implement InfoData, or this cast throws ClassCastException.
        getConnection(TOPIC_TYPE_OBD, ((InfoData) model).getAddr()).postShadow(model);
    }

    /**
     * 주어진 addr로 MqttConnection 객체를 검색하고, 없으면 새로 생성한 뒤 레코드를 추가한다.
     *
     * @param model push를 요청한 데이터
     * @param <T>   모델의 타입 T
     */
    public static synchronized <T extends RealmModel> void post(T model, int topicType) {
        getConnection(topicType, ((InfoData) model).getAddr()).post(model, topicType);
    }

    /**
     * addr별로 서로 다른 MQTT 연결을 관리한다.
     */
    public static class MqttConnection implements AWSIotMqttClientStatusCallback {

        /**
         * 본 MQTT 연결이 관리 중인 addr
         */
        public final String addr;

        /**
         * MQTT 서버의 ClientId, 즉 addr와 회원 번호를 "_"로 이은 값
         */
        public final String clientId;

        /**
         * Fixed at construction; onStatusChanged uses it to pick the SmartKey or OBD pass.
         */
        public final int topicType;

        /**
         * AWS IoT SDK가 제공하는 MQTT 서버 연결 객체
         */
        public final AWSIotMqttManager mqttManager;

        /**
         * Owns this connection's delay tasks, the executor the publish steps run on, and the
         * continuation that closes each chain.
         */
        public final RealmRetryScheduler tasks = new RealmRetryScheduler();

        /**
         * 현재 MQTT 연결 상태. onStatusChanged에서 갱신된다.
         */
        public AWSIotMqttClientStatus status = AWSIotMqttClientStatus.ConnectionLost;

        public MqttConnection(String addr, int topicType) {
            this.addr = addr;
            this.topicType = topicType;
            // Example: addr "A1" and member number 7 give the client id "A1_7".
            this.clientId = new StringBuilder(addr)
                    .append("_")
                    .append(MemberSession.memberNo())
                    .toString();
            this.mqttManager = new AWSIotMqttManager(clientId, endpoint);

            // With the client's offline queue off, only the Realm rows act as the backlog; rows
            // left after a failed publish wait there for the next pass.
            this.mqttManager.setOfflinePublishQueueEnabled(false);
            this.mqttManager.setKeepAlive(0);
            this.mqttManager.setMaxAutoReconnectAttempts(1);
        }

        /**
         * OBD 데이터 전송을 예약한다.
         */
        public final void scheduleLocationFetch(long delayMs) {
            // Step 2 prunes, connects and returns a location task. Step 3 then publishes on the
            // scheduler's executor. If step 2 throws CancellationException, onSuccess skips the
            // publish and the chain goes straight to the result continuation.
            tasks.delay(delayMs)
                    .onSuccessTask(new TaskContinuation(this, 2))
                    .onSuccess(new TaskContinuation(this, 3), tasks.EXECUTOR)
                    .continueWithTask(tasks.getResultContinuation());
        }

        /**
         * SmartKey 전송을 예약한다.
         */
        public final void scheduleSmartKeyPublish(long delayMs) {
            tasks.delay(delayMs)
                    .onSuccessTask(new TaskContinuation(this, 0))
                    .onSuccess(new TaskContinuation(this, 1), tasks.EXECUTOR)
                    .continueWithTask(tasks.getResultContinuation());
        }

        /**
         * 저장된 레코드를 mqttManager에 전송(publish) 요청하고,
         * 발송이 성공하거나 예외가 발생하면 해당 레코드를 데이터베이스에서 삭제한다.
         */
        public final void publishRecords(Class clazz, String topic, Location location) {
            try (Realm realm = Realm.getDefaultInstance()) {

                // A snapshot keeps the iteration stable while rows are deleted inside the loop.
                OrderedRealmCollectionSnapshot results = realm.where(clazz)
                        .equalTo("addr", addr)
                        .findAll()
                        .sort("realmId", Sort.ASCENDING)
                        .createSnapshot();
                if (!results.isEmpty()) {
                    // The addr is added once per call, e.g. ".../ind/" plus "A1" gives
                    // ".../ind/A1".
                    topic += addr;
                    for (Object objectInfoData : results) {
                        InfoData infoData = (InfoData) objectInfoData;
                        if (infoData.getLat() == null && infoData.getLon() == null) {
                            // Runs before copyFromRealm, so any change this transaction makes to
                            // the row is part of the published copy.
                            realm.executeTransaction(new NodeErrorRunnable(16, infoData, location));
                        }

                        try {
                            // 발송이 성공한 레코드는 삭제한다.
                            RealmModel object = realm.copyFromRealm((RealmModel) objectInfoData);
                            byte[] data = gson.toJson(object).getBytes();

                            SyncResult<MessageDeliveryStatus> res = new SyncResult<>();
                            mqttManager.publishData(data, topic, AWSIotMqttQos.QOS1, new CallbackAdapter(res, 15), null);

                            MessageDeliveryStatus status;
                            try {
                                // Waits up to 10 for the delivery callback; an interrupt is
                                // treated like a failed delivery.
                                status = res.get(10L);
                            } catch (InterruptedException e) {
                                status = MessageDeliveryStatus.Fail;
                            }

                            if (status == MessageDeliveryStatus.Success) {
                                realm.executeTransaction(new RealmRecordTransaction((RealmModel) objectInfoData, 1));

                            } else {
                                // Rows from this one onward stay stored, so the next pass resumes
                                // from the oldest unsent row.
                                VocLogger.info("CLS_mqttManager", clientId + " [publish-error] topic=" + topic + " status=" + status);
                                // 발송이 실패하면 남은 레코드의 전송을 중단한다.
                                break;
                            }

                        } catch (Exception e) {
                            // 알 수 없는 예외가 발생한 경우에도 해당 레코드는 삭제한다.
                            VocLogger.error("CLS_mqttManager", String.format("error[data] delete realm data => %s\n", objectInfoData), e);
                            realm.executeTransaction(new RealmRecordTransaction((RealmModel) objectInfoData, 2));
                        }
                    }

                    VocLogger.info("CLS_mqttManager", clientId + " [publish] topic=" + topic);
                }
            }
        }

        /**
         * 미인터넷 등의 이유로 데이터를 너무 오래 전송하지 못했다면 이들을 삭제한다.
         */
        public final void deleteOldRecords(Class clazz) {
            try (Realm realm = Realm.getDefaultInstance()) {
                // 2일 이전의 데이터가 조건
                OrderedRealmCollectionSnapshot results = realm.where(clazz)
                        .equalTo("addr", addr)
                        .lessThan("timestamp", DateHelper.addDay(-2))
                        .findAll()
                        .sort("realmId", Sort.ASCENDING)
                        .createSnapshot();

                if (!results.isEmpty()) {
                    // Deletes only rows of this addr with a timestamp older than two days, in one
                    // transaction.
                    realm.executeTransaction(new DeleteAllTransaction(results, 1));
                }
            }
        }

        @Override
        public void onStatusChanged(AWSIotMqttClientStatus newStatus, final Throwable throwable) {
            // Status is stored before scheduling, so the continuation's Connected check sees the
            // new value.
            status = newStatus;

            if (newStatus == AWSIotMqttClientStatus.Connected) {
                if (topicType == TOPIC_TYPE_OBD) {
                    // A zero delay starts the OBD pass as soon as the connection is up.
                    scheduleLocationFetch(0);

                } else if (topicType == TOPIC_TYPE_SMK) {
                    scheduleSmartKeyPublish(0);
                }
            }

            if (throwable != null) {
                VocLogger.info("CLS_mqttManager", clientId + " status=" + newStatus + " error=" + throwable);

                // A rejected session is replaced, so the next connect or reconnect asks for fresh
                // credentials.
                if (throwable instanceof NotAuthorizedException){
                    credentialsProvider.refresh();
                }

            } else {
                VocLogger.info("CLS_mqttManager", clientId + " status=" + newStatus);
            }
        }

        /**
         * The parameter, not the field, picks the storage path: OBD uses transaction 0 with
         * callback 0, SmartKey uses 3 with callback 1, and any other value stores nothing.
         */
        public synchronized <T extends RealmModel> void post(T model, int topicType) {
            if (topicType == TOPIC_TYPE_OBD) {
                CarRepository.executeAsync(new RealmRecordTransaction(model, 0),
                        new DelayedSuccessCallback(this, 0));
            } else if (topicType == TOPIC_TYPE_SMK) {
                CarRepository.executeAsync(new RealmRecordTransaction(model, 3),
                        new DelayedSuccessCallback(this, 1));
            }
        }

        public synchronized <T extends RealmModel> void postShadow(T model) {
            // Shadow records always take the separate transaction 4 and callback 2 path, whatever
            // this connection's topicType.
            CarRepository.executeAsync(new RealmRecordTransaction(model, 4),
                    new DelayedSuccessCallback(this, 2));
        }

    }
}
