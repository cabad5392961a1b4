/*
 * Lists the server firmware builds that fit one device of a car, so a developer can pick one to
 * install. onCreate finds the car from the launch extras and picks the device node and feature by
 * product id. It records that feature's installed version, then fetches every firmware entry and
 * keeps those matching the product or car and the feature. filterVersions splits the kept entries
 * into ones superseded by a newer build of the same device and the rest, appending both to items,
 * and each setAdapter call shows a fresh copy of items. FirmwareUpdateAdapter reads the public
 * feature and version fields to mark the installed build.
 */
package io.norsafen.activity.setting.developer;

import app.developer.FirmwareUpdateListener;

import app.ui.binding.ListScreenBinding;

import app.bus.MessageEvent;
import db.CarRepository;

import app.api.MainApi;

import bolts.Task;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import io.norsafen.alink.ALink;
import io.norsafen.alink.nodes.AlNode;
import io.norsafen.alink.nodes.AlSmartKeyNode;
import io.norsafen.util.ClsUtil;
import io.norsafen.util.BoltsUtils;
import io.norsafen.vo.CarData;
import io.norsafen.vo.FirmwareInfo;
import io.norsafen.vo.Node;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

import app.base.BaseActivity;
import app.base.DeveloperActivity;

public class DeveloperFirmwareUpdateSelectActivity extends DeveloperActivity {

    /**
     * Rows for the list, filled only by filterVersions; the adapter gets a copy, so changes here
     * show only after another setAdapter call.
     */
    public List<RecyclerViewItem> items = new ArrayList<>();

    public ListScreenBinding binding;
    public CarData carData;
    /**
     * Node that nodeListener is registered on; when set, onDestroy detaches the listener from it.
     */
    public AlNode listenedNode;
    /**
     * When set and still flagged as updating at teardown, onDestroy clears that flag.
     */
    public AlSmartKeyNode smartKeyNode;


    /**
     * Intent extra keys shared by the startActivity overloads and onCreate; every overload writes
     * the car number and device id, plus at most one of the MAC or the file type.
     */
    private static final String TAG_CAR_NUM = "TAG_CAR_NUM";
    private static final String TAG_DEVICE_ID = "TAG_DEVICE_ID";
    private static final String TAG_UPDATE_BELROLIX_MAC = "TAG_UPDATE_BELROLIX_MAC";
    private static final String TAG_FILE_TYPE = "TAG_FILE_TYPE";

    @Builder
    @Data
    // Public, because the firmware list continuation makes items outside this package.
    @AllArgsConstructor
    public static class RecyclerViewItem {
        private FirmwareInfo info;
        /**
         * 0 or 1, matching FirmwareUpdateAdapter's ITEM_TYPE_ITEM_TITLE and ITEM_TYPE_ITEM; 0
         * makes the row show its device and feature line.
         */
        private int type;
    }

    public String targetName;
    public String deviceProductId;
    public Node node;
    /**
     * Feature of the installed firmware; onCreate's filter compares it with each server entry, and
     * the adapter compares it ignoring case.
     */
    public String featureId;
    /**
     * Installed version as one number, set only when the feature's firmware version is non-zero;
     * otherwise currentVerMajor and currentVerMinor are set and this stays 0.
     */
    public int currentVersion;
    public int currentVerMajor;
    public int currentVerMinor;

    /**
     * Read only for product "04"; it stays null for other products, and the filter checks for null
     * before using it.
     */
    public ALink.ObdFileType fileType = null;
    /**
     * Zero, used as the index of the first feature, as the marker for "no single version" and as
     * the empty-list bound.
     */
    public static final int DEFAULT_FLAG = 0;

    /**
     * When true, onDestroy posts event 4097 as the screen closes.
     */
    public boolean postUpdateEvent;

    /**
     * Final so that onDestroy removes the same instance that was registered.
     */
    public final FirmwareUpdateListener nodeListener = new FirmwareUpdateListener(this);

    /**
     * Builds the screen, then resolves state in a fixed order: the car, the node and feature, the
     * installed version, and last the async fetch, whose filter needs featureId and fileType
     * already set.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ListScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.customTitleLayout.onStartImgClickListener(v -> finish());

        // Without a car nothing else can be looked up, so the screen closes before any other state
        // is set.
        carData = CarRepository.getCar(getIntent().getStringExtra(TAG_CAR_NUM));
        if (carData == null) {
            finish();
            return;
        }

        // The device id extra is turned into a product id, and that value picks which node and
        // feature this screen covers.
        deviceProductId = ClsUtil.getDeviceProductId( getIntent().getStringExtra(TAG_DEVICE_ID) );
        switch(deviceProductId) {
            case "01":
            case "02":
                node = carData.getAchakeyNode();
                // Products "01" and "02" take the first feature of the car's key node rather than
                // looking one up by id.
                Node.Feature feature = node.getFeatureList().get(DEFAULT_FLAG);

                // A firmware version of 0 means the version comes in two parts: firmwareVer 0 with
                // major 1 and minor 3 sets currentVerMajor 1 and currentVerMinor 3 and leaves
                // currentVersion at 0.
                if (feature.getFirmwareVer() == DEFAULT_FLAG) {
                    currentVerMajor = feature.getCurrentVerMajor();
                    currentVerMinor = feature.getCurrentVerMinor();
                } else
                    currentVersion = feature.getFirmwareVer();

                featureId = feature.getFeatureId();


                break;
            case "03":
                // Product "03" finds its node by the MAC from the matching startActivity overload;
                // if no node has that MAC, node and featureId stay unset.
                String mac = getIntent().getStringExtra(TAG_UPDATE_BELROLIX_MAC);
                node = carData.getNode(mac);
                if (node == null) {
                    break;
                }

                feature = node.getFeature( "01" );

                if (feature.getFirmwareVer() == DEFAULT_FLAG) {
                    currentVerMajor = feature.getCurrentVerMajor();
                    currentVerMinor = feature.getCurrentVerMinor();
                } else
                    currentVersion = feature.getFirmwareVer();

                featureId = feature.getFeatureId();

                break;
            case "04":
                node = carData.getInfoNode();

                // Product "04" takes the file type from the launch extra: FW selects feature "01",
                // BP_FW selects "02", and any other type leaves featureId unset.
                fileType = (ALink.ObdFileType) getIntent().getSerializableExtra(TAG_FILE_TYPE);
                if(fileType == null) {
                    break;
                }

                if(fileType == ALink.ObdFileType.FW) {
                    feature = node.getFeature("01");

                    if (feature.getFirmwareVer() == DEFAULT_FLAG) {
                        currentVerMajor = feature.getCurrentVerMajor();
                        currentVerMinor = feature.getCurrentVerMinor();
                    } else
                        currentVersion = feature.getFirmwareVer();

                    featureId = "01";
                } else if(fileType == ALink.ObdFileType.BP_FW) {
                    feature = node.getFeature("02");

                    if (feature.getFirmwareVer() == DEFAULT_FLAG) {
                        currentVerMajor = feature.getCurrentVerMajor();
                        currentVerMinor = feature.getCurrentVerMinor();
                    } else
                        currentVersion = feature.getFirmwareVer();

                    featureId = "02";
                }

                break;
        }

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // The progress indicator stays up until the fetch succeeds, because hideProgress is called
        // only in the success step.
        showProgress();

        List<FirmwareInfo> firmwareInfoList = new ArrayList<>();
        // onSuccess runs only when the fetch succeeded, on the UI thread because it touches views;
        // a failed fetch skips it and reaches the continuation chained after it.
        MainApi.getAllFirmwareList().onSuccess(task -> {
            hideProgress();
            // sensorCode is compared with an entry's sensor code, and eFirmware, derived from the
            // car's app code, with its car code.
            String sensorCode = ClsUtil.getDeviceProductCode(deviceProductId);
            String eFirmware = ClsUtil.getCarFirmwareEFeatureId(carData.getAppCode());
            for(FirmwareInfo info : task.getResult().getData()) {
                // Keep an entry when its sensor code matches the product and it matches the OBD
                // file type's feature or the feature being updated. Otherwise keep it only if both
                // the car code and the feature match.
                if ((!TextUtils.isEmpty(info.getSensorCode()) && sensorCode.equals(info.getSensorCode())) && ((fileType != null && fileType.getFeatureId().equals(info.getFeatureId())) || featureId.equals(info.getFeatureId()))) {
                    firmwareInfoList.add(info);
                } else if ( (!TextUtils.isEmpty(info.getCarCode()) && eFirmware.equals(info.getCarCode())) && featureId.equals(info.getFeatureId())) {
                    firmwareInfoList.add(info);
                }
            }
            // Shows the list right away, still empty here, since only filterVersions fills items.
            setAdapter( RecyclerViewItem.builder().type(0) );
            // filterVersions runs only when at least one entry passed the filter.
            if (firmwareInfoList.size() > DEFAULT_FLAG){
                filterVersions( firmwareInfoList );
            }
            return null;
        }, Task.UI_THREAD_EXECUTOR).continueWithTask( BoltsUtils.getResultContinuation(getActivity(), true) );

    }

    /**
     * Builds a new adapter over a copy of items on every call, so the list shows items as they are
     * at that moment.
     */
    private void setAdapter(RecyclerViewItem.RecyclerViewItemBuilder builder) {
        FirmwareUpdateAdapter adapter = new FirmwareUpdateAdapter(DeveloperFirmwareUpdateSelectActivity.this, new ArrayList<>(items));
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * Entry A counts as superseded when some entry B for the same device id has a major version
     * and version number no lower than A's, and a higher major or minor. Superseded entries go
     * into items as type 0 and leave the list; the rest follow as type 1.
     */
    private void filterVersions(List<FirmwareInfo> firmwareInfoList) {

        // Ascending major order, so the backward scan visits the highest majors first.
        firmwareInfoList.sort( Comparator.comparing(FirmwareInfo::getLatestVerMajor));

        // Walks from the end so that removing index i leaves the indices still to visit unchanged.
        for (int i = firmwareInfoList.size() - 1; i >= 0; i--) {
            boolean isOutdated = false;
            FirmwareInfo infoA = firmwareInfoList.get(i);

            // infoB covers the whole list, infoA included, which never counts as newer because
            // none of its parts is higher than itself.
            for (FirmwareInfo infoB : firmwareInfoList) {

                if (!infoA.getDeviceId().equals(infoB.getDeviceId())) {
                    continue;
                }

                if(infoB.getLatestVerMajor() < infoA.getLatestVerMajor()) {
                    continue;
                }

                // For example, with A = version 10, 1.2 and B = version 11, 1.3 for the same
                // device, B passes both checks and its minor 3 beats 2, so A becomes a type 0 row
                // and is removed. B, checked against A, fails the version check and stays.
                if(infoB.getVersion() < infoA.getVersion()) {
                    continue;
                }
                if (infoB.getLatestVerMajor() > infoA.getLatestVerMajor() || infoB.getLatestVerMinor() > infoA.getLatestVerMinor()) {
                    items.add(
                            RecyclerViewItem.builder()
                                    .info(infoA)
                                    .type(0)
                                    .build()
                    );
                    isOutdated = true;
                    break;
                }

            }

            // Removal waits until the inner loop, which iterates this same list, has finished.
            if (isOutdated) {
                firmwareInfoList.remove(i);
            }
        }

        // What remains are entries that no other entry superseded; they are appended after every
        // superseded one.
        for (FirmwareInfo firmwareInfo : firmwareInfoList) {
            items.add(
                    RecyclerViewItem.builder()
                            .info(firmwareInfo)
                            .type(1)
                            .build()
            );
        }

        // Refreshes the list so it shows the rows just added.
        setAdapter( RecyclerViewItem.builder().type(0) );
    }

    /**
     * Teardown order: the optional event first, then detaching the listener, then clearing the key
     * node's updating flag; each step is skipped when its field is unset.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();

        if (postUpdateEvent)
            MessageEvent.post(4097);
        if(listenedNode != null) {
            listenedNode.removeListener(nodeListener);
        }
        if (smartKeyNode != null && smartKeyNode.isBelroLixUpdating()) {
            smartKeyNode.setBelroLixUpdating(false);
        }
    }


    /**
     * Launches without a MAC or file type, which is enough for products "01" and "02", since
     * onCreate resolves them from the car alone.
     */
    public static void startActivity(BaseActivity activity, String carNum, String deviceId) {
        Intent intent = new Intent(activity, DeveloperFirmwareUpdateSelectActivity.class);
        intent.putExtra(TAG_CAR_NUM, carNum);
        intent.putExtra(TAG_DEVICE_ID, deviceId);
        activity.startActivity(intent);
    }

    /**
     * Adds the file type that product "04" reads to choose between its two features.
     */
    public static void startActivity(BaseActivity activity, String carNum, String deviceId, ALink.ObdFileType fileType) {
        Intent intent = new Intent(activity, DeveloperFirmwareUpdateSelectActivity.class);
        intent.putExtra(TAG_CAR_NUM, carNum);
        intent.putExtra(TAG_DEVICE_ID, deviceId);
        intent.putExtra(TAG_FILE_TYPE, fileType);
        activity.startActivity(intent);
    }

    /**
     * Adds the MAC that product "03" uses to find its node.
     */
    public static void startActivity(BaseActivity activity, String carNum, String deviceId, String deviceMac) {
        Intent intent = new Intent(activity, DeveloperFirmwareUpdateSelectActivity.class);
        intent.putExtra(TAG_CAR_NUM, carNum);
        intent.putExtra(TAG_DEVICE_ID, deviceId);
        intent.putExtra(TAG_UPDATE_BELROLIX_MAC, deviceMac);
        activity.startActivity(intent);
    }
}
