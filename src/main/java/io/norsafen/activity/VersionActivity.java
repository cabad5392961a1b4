/*
 * Shows the app version and the firmware versions of each car's devices. onCreate registers on the
 * EventBus, sets a vertical layout on the list and calls initBindView. That method fetches the
 * version list and passes one shared VersionItem list and the stored cars to two
 * VersionLoadContinuation steps and then to the result continuation. An event with action 4098
 * reloads everything. VersionAdapter turns VersionItem entries into rows: type 0 becomes the app
 * row, and every other type becomes a car card with one row per shown device feature.
 */
package io.norsafen.activity;

import app.api.MainApi;
import app.base.BaseActivity;
import app.bus.MessageEvent;
import db.CarRepository;
import app.callback2.CarViewHolder;
import app.callback2.MultiActionClickListener2;
import app.callback2.SettingRowViewHolder;
import app.callback2.VersionConfirmClickListener;
import app.callback2.VersionConnectClickListener;
import app.callback2.VersionFirmwareClickListener;
import app.callback2.VersionItem;
import app.callback2.VersionLoadContinuation;
import app.ui.binding.FirmwareVersionBinding;
import app.ui.binding.VersionListBinding;

import bolts.Task;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.norsafen.R;
import io.norsafen.util.BoltsUtils;
import io.norsafen.util.ClsUtil;
import io.norsafen.vo.CarData;
import io.norsafen.vo.Node;
import io.norsafen.vo.VersionResponse;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 버전 정보 화면
 * - 앱 및 차량 장치 버전 정보, 업데이트 진행
 */
public class VersionActivity extends BaseActivity {

    public VersionListBinding binding;

    public static final int ZERO_VALUE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = VersionListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Paired with unregister in onDestroy, so the bus stops delivering to this activity once
        // it is destroyed.
        EventBus.getDefault().register(this);

        // Key 6 of MultiActionClickListener2 handles the title bar back button.
        binding.customTitleLayout.onStartImgClickListener(new MultiActionClickListener2(this, 6)); // 타이틀바 뒤로가기

        RecyclerView recyclerView = binding.rcvVersionList;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);

        initBindView();// 초기화 및 조회
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Each call starts from a new, empty versions list and reads the car list again, so a reload
     * reflects repository changes. Step 0 runs only when the request succeeds, and step 1 runs
     * after step 0 or after a failure, with both steps sharing the same lists.
     */
    public void initBindView() {
        showProgress(); // 진행상태표시

        //버전목록
        final List<VersionItem> versions = new ArrayList<>();
        final List<CarData> cars = CarRepository.getCarList();

        MainApi.getVersionList()
                .onSuccess(new VersionLoadContinuation(this, versions, cars, 0), Task.UI_THREAD_EXECUTOR)
                .continueWithTask(new VersionLoadContinuation(this, versions, cars, 1), Task.UI_THREAD_EXECUTOR)
                .continueWithTask(BoltsUtils.getResultContinuation(this, true));
    }

    /**
     * Delivered on the main thread; null events are ignored, and only action 4098 triggers a full
     * reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        if (messageEvent == null) return;
        if (messageEvent.action == 4098) {
            initBindView();
        }
    }

    // 앱 버전, 차량 장치 버전 리스트 어댑터
    public class VersionAdapter extends RecyclerView.Adapter {

        /**
         * Outer activity reference, passed by the bind code to the click listeners it creates.
         */
        public final VersionActivity activity = VersionActivity.this;

        /**
         * onBindViewHolder matches only ITEM_TYPE_APP, so ITEM_TYPE_VEHICLE and every other type
         * fall into the car branch.
         */
        public static final int ITEM_TYPE_APP = 0;
        public static final int ITEM_TYPE_VEHICLE = 1;

        /**
         * Raw list expected to hold VersionItem objects; getItem casts each entry and fails on any
         * other type.
         */
        public final List items;

        public VersionAdapter(List<VersionItem> list) {
            this.items = list;
        }

        public VersionItem getItem(int index) {
            return (VersionItem) items.get(index);
        }

        @Override
        public int getItemCount() {
            return this.items.size();
        }

        @Override
        public int getItemViewType(int position) {
            return getItem(position).getType();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Both item types use the same setting_row layout; bind shows or hides its parts per
            // type.
            View itemView = LayoutInflater.from(getActivity()).inflate(R.layout.setting_row, parent, false);
            return new SettingRowViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

            SettingRowViewHolder viewHolder = (SettingRowViewHolder) holder;

            switch (viewHolder.getItemViewType()) {
                default:
                    // Car rows require the item data to be a CarData with a non-null device list.
                    final CarData carData = (CarData) getItem(position).getData();
                    final List<Node> nodes = carData.getCarMacAddrList();

                    viewHolder.binding.menuCarLayout.setVisibility(View.VISIBLE);
                    viewHolder.binding.menuCarLayout.setImage(carData.getCarPhoto(), R.drawable.car_default_image); // 차량 이미지

                    String carNumberString = ClsUtil.getCarOwnerTypeWithCarNumberString(getActivity(), carData);
                    viewHolder.binding.menuCarLayout.setContent(carNumberString); // 차량번호
                    viewHolder.binding.menuCarLayout.setSubContent(carData.toInfoString()); // 차량 정보

                    // Holders are recycled, so old firmware rows are removed before new ones are
                    // added for this car.
                    viewHolder.binding.cvMainContainer.removeAllViews(); // 버전 정보 리스트

                    // i counts every node, including those skipped for a null device id, so "i ==
                    // nodes.size()" marks the last node in the list.
                    int i = 0;
                    for (Node node : nodes) {
                        i++;
                        if (node.getDeviceId() == null) continue;

                        final List<Node.Feature> features = node.getFeatureList();

                        // Nodes with product 04 or 05 yield at most one row each, for feature 01;
                        // other products get one row per feature.
                        for (Node.Feature f : features) { // 04, 05 장치는 01 기능만 표시
                            if ((node.getDeviceProductId().equals("04") && !f.getFeatureId().equals("01"))
                                    || (node.getDeviceProductId().equals("05") && !f.getFeatureId().equals("01"))) {
                                continue;
                            }
                            // Inflated with the list as layout parent only for layout params, then
                            // attached to this card's container.
                            View child = LayoutInflater.from(getActivity()).inflate(R.layout.item_firmware_version, binding.rcvVersionList, false);
                            viewHolder.binding.cvMainContainer.addView(child);
                            CarViewHolder itemViewHolder = new CarViewHolder(child);

                            FirmwareVersionBinding fwBinding = itemViewHolder.binding;

                            // Every row of the last node hides its separators. With 3 nodes, rows
                            // of the third node (i == 3) hide the bottom line, and rows of the
                            // first two show it with the spacer kept invisible.
                            if (i == nodes.size()) { // 간격 처리
                                fwBinding.menuFirmwareLayout.getBottomLine().setVisibility(View.GONE);
                                fwBinding.viewLineTemporary.setVisibility(View.GONE);
                            } else {
                                fwBinding.menuFirmwareLayout.getBottomLine().setVisibility(View.VISIBLE);
                                fwBinding.viewLineTemporary.setVisibility(View.INVISIBLE);
                            }

                            boolean hasUpdate;
                            // A product id other than 01 to 05 matches no case, so its row is
                            // added with the layout's default content.
                            switch (node.getDeviceProductId()) {
                                case "03":
                                    fwBinding.txtVersionState.setVisibility(View.GONE);
                                    fwBinding.viewLineTemporary.setVisibility(View.GONE);
                                    // One specific device id selects a different description
                                    // string from every other product-03 device.
                                    if (node.getDeviceId().equalsIgnoreCase("03020101")) {
                                        fwBinding.menuFirmwareLayout.setDescription(getString(R.string.version_hts_ssag_note_code));
                                    } else {
                                        fwBinding.menuFirmwareLayout.setDescription(getString(R.string.version_mobil_code_name));
                                    }
                                    // The version text is set only when non-empty, so otherwise
                                    // the layout's default content stays.
                                    if (f.getFirmwareDisplayVer() != null && !f.getFirmwareDisplayVer().isEmpty()) {
                                        fwBinding.menuFirmwareLayout.setContent(f.getFirmwareDisplayVer());
                                    }
                                    fwBinding.menuFirmwareLayout.getIvArrow().setVisibility(View.GONE);
                                    break;
                                case "04":
                                    fwBinding.txtVersionState.setVisibility(View.GONE);
                                    fwBinding.viewLineTemporary.setVisibility(View.GONE);
                                    fwBinding.menuFirmwareLayout.setDescription(getString(R.string.version_link));

                                    fwBinding.menuFirmwareLayout.setContent(null);
                                    fwBinding.menuFirmwareLayout.setArrowOption(getString(R.string.version_goto_store));
                                    fwBinding.menuFirmwareLayout.getIvArrow().setVisibility(View.VISIBLE);
                                    // Key 0 is for product 04 and key 1, below, is for product 05;
                                    // both get the car so the listener can act on it.
                                    itemViewHolder.itemView.setOnClickListener(new VersionFirmwareClickListener(this, carData, 0));
                                    break;

                                case "05":
                                    fwBinding.txtVersionState.setVisibility(View.GONE);
                                    fwBinding.viewLineTemporary.setVisibility(View.GONE);
                                    fwBinding.menuFirmwareLayout.setDescription(R.string.version_watch);

                                    fwBinding.menuFirmwareLayout.setContent(null);
                                    fwBinding.menuFirmwareLayout.setArrowOption(getString(R.string.version_goto_store));
                                    fwBinding.menuFirmwareLayout.getIvArrow().setVisibility(View.VISIBLE);
                                    itemViewHolder.itemView.setOnClickListener(new VersionFirmwareClickListener(this, carData, 1));
                                    break;

                                case "01":
                                case "02":
                                    // Update exists when the installed numeric version is lower
                                    // than the latest one, for example 3 < 5 gives true and 5 < 5
                                    // gives false.
                                    hasUpdate = f.getFirmwareVer() < f.getLatestFirmwareVer();

                                    // Overrides the bottom-line setting made above, so 01/02 rows
                                    // never show it.
                                    fwBinding.menuFirmwareLayout.getBottomLine().setVisibility(View.GONE);
                                    fwBinding.menuFirmwareLayout.setDescription(getString(R.string.common_tuning_ver));

                                    if (f.getFirmwareDisplayVer() != null && !f.getFirmwareDisplayVer().isEmpty()) {
                                        fwBinding.menuFirmwareLayout.setContent(f.getFirmwareDisplayVer());
                                    }

                                    fwBinding.txtVersionState.setVisibility(View.VISIBLE);
                                    itemViewHolder.itemView.setEnabled(true);
                                    fwBinding.menuFirmwareLayout.setOnClickListener(new VersionConnectClickListener(this, node, hasUpdate, f));

                                    // The update label and arrow icon appear only for the user's
                                    // own car, but the arrow's enabled state follows hasUpdate
                                    // either way.
                                    final boolean isMyCar = carData.isMyCar();
                                    fwBinding.menuFirmwareLayout.setArrowOption(isMyCar ? getString(R.string.version_update) : null);
                                    fwBinding.menuFirmwareLayout.getIvArrow().setVisibility(isMyCar ? View.VISIBLE : View.GONE);
                                    fwBinding.menuFirmwareLayout.setEnabledArrow(hasUpdate);

                                    if (hasUpdate) {
                                        fwBinding.txtVersionState.setText(getString(R.string.version_update_exsit, f.getLatestFirmwareDisplayVer()));
                                    } else {
                                        fwBinding.txtVersionState.setText(getString(R.string.version_latest));
                                    }

                                    // A VOC status of "200" marks a forced update: it adds the
                                    // forced label, disables the item view and removes the arrow,
                                    // overriding the settings made above.
                                    if (f.getVoc() != null && f.getVoc().getStatusCd().equals("200")) {
                                        fwBinding.menuFirmwareLayout.setSubContent(getString(R.string.version_forced));
                                        itemViewHolder.itemView.setEnabled(false);
                                        fwBinding.menuFirmwareLayout.setArrowOption(null);
                                        fwBinding.menuFirmwareLayout.getIvArrow().setVisibility(View.GONE);
                                    }
                                    break;
                            }
                        }
                    }
                    break;

                case ITEM_TYPE_APP:
                    // The row and its container are set up before the null check, so a null app
                    // version still shows an empty row.
                    final VersionResponse.AppVersion app = (VersionResponse.AppVersion) getItem(position).getData();

                    viewHolder.binding.menuCarLayout.setVisibility(View.GONE);

                    viewHolder.binding.txtApplicationTitle.setVisibility(View.VISIBLE);
                    viewHolder.binding.txtApplicationTitle.setText(R.string.common_application);
                    viewHolder.binding.cvMainContainer.removeAllViews();
                    final View childapp = LayoutInflater.from(getActivity()).inflate(R.layout.item_firmware_version, binding.rcvVersionList, false);
                    viewHolder.binding.cvMainContainer.addView(childapp);

                    CarViewHolder itemViewHolder = new CarViewHolder(childapp);

                    if (app == null) break;

                    FirmwareVersionBinding fwBinding = itemViewHolder.binding;

                    fwBinding.menuFirmwareLayout.setDescription(null);
                    fwBinding.menuFirmwareLayout.setArrowOption(R.string.version_update);
                    fwBinding.menuFirmwareLayout.getIvArrow().setVisibility(View.VISIBLE);
                    fwBinding.viewLineTemporary.setVisibility(View.GONE);

                    //앱버전
                    if (app.getAppVer() != null && !app.getAppVer().isEmpty()) {
                        fwBinding.menuFirmwareLayout.setContent(app.getAppVer());
                    }

                    // The return value decides the state: -1 means an update exists, 1 adds the
                    // beta label, and 0 shows the row as latest with no beta label.
                    final int compareApp = ClsUtil.versionCompare("2.2.24112902", app.getLatestVersion());
                    final boolean hasAppUpdate = compareApp == -1;

                    fwBinding.menuFirmwareLayout.setEnabledArrow(hasAppUpdate);
                    if (hasAppUpdate) {
                        fwBinding.txtVersionState.setText(getString(R.string.version_update_exsit, app.getLatestVersion()));
                    } else {
                        fwBinding.txtVersionState.setText(R.string.version_latest);
                    }
                    // The listener gets hasAppUpdate so one click handler serves both the update
                    // and latest states.
                    fwBinding.menuFirmwareLayout.setOnClickListener(new VersionConfirmClickListener(this, hasAppUpdate));

                    if (compareApp == 1) {
                        //배타버전일경우
                        fwBinding.menuFirmwareLayout.setSubContent(R.string.version_beta_string);
                    }

                    break;
            }
        }
    }

}
