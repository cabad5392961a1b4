/*
 * Lists a car's device slots in two RecyclerViews and lets the user add or delete devices; the car
 * comes from the "TAG_CAR_NUM" extra. On each resume, setupDeviceLists sorts the car's nodes into
 * buckets by product id. It then turns each device config's slot count into DeviceItem rows, each
 * taking the next bucket node or, if none is left, a fixed default id with no node. Config "200"
 * rows go to the addition list, the rest to the main list. DeviceAdapter reads the activity's
 * delete-mode flag while binding, so toggling it rebinds both adapters.
 */
package io.norsafen.activity;

import app.ui.binding.DeviceListBinding;

import db.CarRepository;

import app.popup.DialogBuilder;

import bolts.Task;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.norsafen.R;
import io.norsafen.alink.nodes.AlSmartKeyNode;
import io.norsafen.util.ALinkUtils;
import io.norsafen.util.AppUtils;
import io.norsafen.util.ClsUtil;
import io.norsafen.vo.CarData;
import io.norsafen.vo.Node;

import java.util.ArrayList;
import java.util.List;

import listener.WireItemClickListener;

import app.callback2.DeviceItem;
import app.callback2.DeviceManageAlinkCallback;
import app.callback2.DeviceManageBackCallback;
import app.callback2.DeviceManageUpdateContinuation;
import app.callback2.DeviceViewHolder;
import app.callback2.MultiActionClickListener;

import app.base.BaseActivity;

public class DeviceManageActivity extends BaseActivity {

    /**
     * Slots take bucket nodes from the front, in the order that getNodeList returned them.
     */
    private static final int DEFAULT_INDEX = 0;

    public DeviceListBinding binding;
    public CarData car;
    /**
     * These buckets are cleared and refilled each time the lists are rebuilt on resume.
     */
    public final ArrayList<Node> nodes01 = new ArrayList<>();
    public final ArrayList<Node> nodes04 = new ArrayList<>();
    public final ArrayList<Node> nodes05 = new ArrayList<>();
    public final ArrayList<Node> nodes03 = new ArrayList<>();
    /**
     * The smart key node is found through ALinkUtils by the car's achakey MAC address.
     * nodeListener is added to it on each rebuild during onResume and removed in onPause, so it
     * gets callbacks while the screen is resumed.
     */
    public AlSmartKeyNode smartKeyNode;
    /**
     * Delete-mode flag: while true, rows show delete buttons instead of check or add icons.
     * refreshDeleteButton forces it back to false when the car has no deletable device.
     */
    public boolean allowDelete;
    /**
     * Title bar end text that toggles delete mode. It is fetched in setupDeviceLists, which must
     * happen before refreshDeleteButton writes to it.
     */
    public TextView endTextView;

    public final DeviceManageAlinkCallback nodeListener = new DeviceManageAlinkCallback(this);
    public DeviceAdapter deviceAdapter;
    public DeviceAdapter additionDeviceAdapter;
    public String pendingDeviceId;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DeviceListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Passing this activity as lifecycle owner ties the back callback to the activity's
        // lifecycle, so the dispatcher drops it when the activity is destroyed.
        DeviceManageBackCallback callback = new DeviceManageBackCallback(this);
        getOnBackPressedDispatcher().addCallback(this, callback);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Undoes the addListener made in setupDeviceLists during onResume.
        if(smartKeyNode != null)
            smartKeyNode.removeListener(nodeListener);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The lists are rebuilt on every resume, so the rows pick up repository changes made while
        // the screen was paused.
        setupDeviceLists();
    }

    /**
     * Disables the button first and enables it again only when ClsUtil reports that the car has a
     * deletable device. Otherwise delete mode is switched off, so the label then reads as the
     * delete action rather than cancel.
     */
    public final void refreshDeleteButton(){
        endTextView.setEnabled(false);
        if(ClsUtil.hasAllowDeleteDevice(car)){
            endTextView.setEnabled(true);
        } else {
            allowDelete = false;
        }
        endTextView.setText(allowDelete? R.string.popup_cancel : R.string.device_list_delete);
    }

    public final void setupDeviceLists(){
        // The car is reloaded from the repository on every call, so the rows use its current node
        // list and device configs.
        this.car = CarRepository.getCar(getIntent().getStringExtra("TAG_CAR_NUM"));
        if (car == null) {
            finishActivityDialog(R.string.popup_invalid_car_number);
            return;
        }

        // A car without an achakey node, or one that ALinkUtils does not find, leaves smartKeyNode
        // as it was and registers no listener.
        Node smartKey = car.getAchakeyNode();
        if(smartKey != null){
            smartKeyNode = (AlSmartKeyNode) ALinkUtils.getNode(smartKey.getMacAddr());
            if(smartKeyNode != null) {
                smartKeyNode.addListener(nodeListener);
            }
        }

        this.binding.customTitleLayout.onStartImgClickListener(view -> {
            finish();
        });

        // Toggles delete mode and rebinds both lists.
        this.binding.customTitleLayout.onEndTextClickListener(view ->{
            // The flag is flipped before refreshDeleteButton is called, and that call may still
            // force it back to false when the car has nothing deletable.
            allowDelete = !allowDelete;
            refreshDeleteButton();
            deviceAdapter.refreshAdapter();
            additionDeviceAdapter.refreshAdapter();
        });

        // Outside Korea the product button is disabled and dimmed to half alpha, though its click
        // listener is still set below.
        if(!ClsUtil.isKoreaCountry()){
            binding.btnProduct.setEnabled(false);
            binding.btnProduct.setAlpha(0.5f);
        }
        binding.btnProduct.setOnClickListener(v -> {
            AppUtils.navigateMovePage(DeviceManageActivity.this
                    , ZeapleProductCodeWebActivity.class, true);
        });

        // This must come before refreshDeleteButton, which writes to this view.
        endTextView = binding.customTitleLayout.getEndTextView();
        endTextView.setVisibility(View.VISIBLE);
        refreshDeleteButton();

        binding.carMenuView.setImage(car.getCarPhoto(), R.drawable.icon_car_image);
        binding.carMenuView.setContent(ClsUtil.getCarOwnerTypeWithCarNumberString(getActivity(), car));
        binding.carMenuView.setSubContent(car.toInfoString());
        ClsUtil.printDeviceConfig(getActivity(), car);

        final ArrayList<DeviceItem> deviceList = new ArrayList<>();
        final ArrayList<DeviceItem> additionDeviceList = new ArrayList<>();
        // The buckets are cleared so that nodes left over from an earlier resume do not fill slots
        // a second time.
        nodes01.clear();
        nodes03.clear();
        nodes04.clear();
        nodes05.clear();
        for (Node node : car.getNodeList()){
            String sdid = node.getDeviceProductId();
            // Nodes with product id "01" or "02" share nodes01. Any other product id falls into no
            // bucket, so that node never gets a row.
            switch (sdid) {
                case "02" -> {
                    nodes01.add(node);
                }
                case "01" -> {
                    nodes01.add(node);
                }
                case "03" -> {
                    nodes03.add(node);
                }
                case "04" -> {
                    nodes04.add(node);
                }
                case "05" -> {
                    nodes05.add(node);
                }
            }
        }
        if(car.getDeviceConfigList() != null) {
            for (CarData.DeviceConfig config : car.getDeviceConfigList()) {
                // A single config without a type code aborts the whole rebuild. A dialog is shown,
                // DeviceManageUpdateContinuation is chained on its task with code 1, and the
                // adapters are not replaced.
                if (config.getDeviceTypeCode() == null) {
                    DialogBuilder
                        .create(this)
                        .setMessage(R.string.alert_wrong_api)
                        .setPositiveButton(R.string.txt_confirm)
                        .show()
                        .onSuccessTask(new DeviceManageUpdateContinuation(this, 1), Task.UI_THREAD_EXECUTOR);
                    return;
                }
                String deviceId;
                Node node = null;
                switch(config.getDeviceTypeCode()){
                    case "100" -> {
                        // Each of the config's maxCount slots takes the next bucket node. With
                        // maxCount 2 and one node, the first row carries that node and its id, and
                        // the second gets "01010101" with no node. A maxCount of 0 adds no row.
                        for(int i = 0 ; i < config.getMaxCount() ; i++) {
                            if(!nodes01.isEmpty()) {
                                node = nodes01.get(DEFAULT_INDEX);
                                nodes01.remove(DEFAULT_INDEX);
                                deviceId = node.getDeviceId();
                            } else {
                                deviceId = "01010101";
                                node = null;
                            }
                            // A missing allowAdd is written back into the config on the first
                            // pass, so the later passes of this loop see the same value. For this
                            // code it defaults to 1.
                            if(config.getAllowAdd() == null) config.setAllowAdd(1);
                            addDevice(deviceList, deviceId, config, node);
                        }
                    }

                    case "300" -> {
                        for(int i = 0; i < config.getMaxCount() ; i++){
                            if(!nodes04.isEmpty()) {
                                node = nodes04.get(DEFAULT_INDEX);
                                nodes04.remove(DEFAULT_INDEX);
                                deviceId = node.getDeviceId();
                            } else {
                                deviceId = "04010101";
                                node = null;
                            }
                            // Defaults to 0 when the car has a connected node, and to 1 otherwise.
                            if(config.getAllowAdd() == null) {
                                config.setAllowAdd(car.getConnectedNode() != null? 0 : 1);
                            }
                            addDevice(deviceList, deviceId, config, node);
                        }
                    }

                    case "400" -> {
                        for(int i = 0; i < config.getMaxCount() ; i++){
                            if(!nodes05.isEmpty()) {
                                node = nodes05.get(0);
                                nodes05.remove(0);
                                deviceId = node.getDeviceId();
                            } else {
                                deviceId = "05010101";
                                node = null;
                            }
                            // This code defaults to 0, so its empty slots cannot be added to
                            // unless the config says otherwise.
                            if(config.getAllowAdd() == null){
                                config.setAllowAdd(0);
                            }
                            addDevice(deviceList, deviceId, config, node);
                        }
                    }

                    case "200" -> {
                        // Shows one more row than there are registered "03" nodes, capped by
                        // maxCount. With 2 registered and maxCount 5 there are 3 rows, the spare
                        // one empty; with 5 registered and maxCount 5 there are 5 rows and none
                        // empty.
                        int addSize = car.getRegisteredNodeCount("03");
                        final int maxAddCount = config.getMaxCount();
                        addSize = Math.min((addSize + 1), maxAddCount);
                        for(int i = 0; i < addSize ; i++){
                            // The default id depends on whether the achakey node uses ECC
                            // encryption. When a bucket node fills the slot, the node's own id
                            // replaces it.
                            deviceId = car.hasAchakeyNode() && car.getAchakeyNode().isEncTypeEcc()?
                                    "03020101" : "03010101";
                            if(!nodes03.isEmpty()) {
                                node = nodes03.get(0);
                                nodes03.remove(0);
                                deviceId = node.getDeviceId();
                            } else {
                                node = null;
                            }
                            if(config.getAllowAdd() == null) {
                                // Adding defaults to allowed only when the car already has an
                                // achakey node.
                                config.setAllowAdd(car.hasAchakeyNode() ? 1 : 0);
                            }
                            // Rows of this code go to the addition list, which the second
                            // RecyclerView shows.
                            addDevice(additionDeviceList, deviceId, config, node);
                        }
                    }
                }
            }
        }else{
            // A null config list also aborts the rebuild; here DeviceManageUpdateContinuation is
            // chained with code 0.
            DialogBuilder.create(this)
                    .setMessage(R.string.alert_wrong_api)
                    .setPositiveButton(R.string.txt_confirm)
                    .show()
                    .onSuccessTask(new DeviceManageUpdateContinuation(this, DEFAULT_INDEX), Task.UI_THREAD_EXECUTOR);
            return;
        }

        binding.recyclerViewDevice.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Each rebuild replaces both adapters. The title bar click handler reads these fields when
        // it runs, so it always refreshes the current adapters.
        deviceAdapter = new DeviceAdapter(deviceList);
        binding.recyclerViewDevice.setAdapter(deviceAdapter);

        binding.recyclerViewAdditionDevice.setLayoutManager(new LinearLayoutManager(getActivity()));
        additionDeviceAdapter = new DeviceAdapter(additionDeviceList);
        binding.recyclerViewAdditionDevice.setAdapter(additionDeviceAdapter);
    }

    /**
     * Builds one row from the slot's id, the config's allowDelete and allowAdd flags, and the
     * node, which is null for an empty slot. Every row is marked released.
     */
    public static void addDevice(ArrayList<DeviceItem> deviceList, String deviceId
            , CarData.DeviceConfig deviceConfig, Node node) {

        final DeviceItem device = DeviceItem
                .builder()
                .deviceId(deviceId)
                .allowDelete(deviceConfig.getAllowDelete())
                .allowAdd(deviceConfig.getAllowAdd())
                .node(node)
                .released(true)
                .build();
        deviceList.add(device);
    }

    /**
     * Binds DeviceItem rows. A row's look depends on the item and also on the enclosing activity's
     * allowDelete flag, so a mode change needs refreshAdapter.
     */
    public class DeviceAdapter extends RecyclerView.Adapter {

        public final DeviceManageActivity activity = DeviceManageActivity.this;

        public final ArrayList<DeviceItem> items = new ArrayList<>();

        /**
         * Copies the given rows into its own list, so later changes to the caller's list do not
         * reach the adapter.
         */
        public DeviceAdapter(List<DeviceItem> deviceList){
            this.items.clear();
            this.items.addAll(deviceList);
            refreshAdapter();
        }

        public DeviceItem getItem(int position) {
            return this.items.get(position);
        }
        @Override
        public int getItemCount() {
            return this.items.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
            DeviceViewHolder holder =  (DeviceViewHolder) viewHolder;
            DeviceItem item = getItem(i);
            final String deviceId = item.getDeviceId();
            // The flags are stored as integers, and only 1 counts as true.
            final boolean allowAdd = item.getAllowAdd() == 1;
            final boolean allowDelete = item.getAllowDelete() == 1;
            // Holders are recycled, so each view state changed below is first reset here, dropping
            // whatever the previous row left behind.
            holder.binding.btnDelete.setVisibility(View.GONE);
            holder.binding.imgCheck.setVisibility(View.GONE);
            holder.binding.imgAdd.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(null);

            holder.binding.viewLineMiddle.setVisibility(View.GONE);
            holder.binding.imgCheck.setColorFilter(holder.activity.getColor(R.color.text_main_dh));
            holder.binding.imgAdd.setColorFilter(holder.activity.getColor(R.color.text_main_dh));
            holder.binding.txtName.setTextColor(holder.activity.getColor(R.color.text_point_han));
            // The divider shows under every row except the last.
            if (getItemCount() - 1 != i) {
                holder.binding.viewLineMiddle.setVisibility(View.VISIBLE);
            }

            // 설치현황 클릭 이벤트
            MultiActionClickListener click = new MultiActionClickListener(this,deviceId, item,DEFAULT_INDEX);

            String name = getString(R.string.installing_status_not_connected);
            String statusString = getString(R.string.installing_status_not_connected);
            int requestCode = -1;
            // Picks the name, info text and request code from the product id of the row's id. Any
            // product id not listed keeps the not-connected text and request code -1.
            switch(ClsUtil.getDeviceProductId(deviceId)){
                case "01", "02"-> {
                    name = getString(R.string.product_name_power_pack);
                    statusString = getString(R.string.device_list_product_info);
                    requestCode = 2123;
                }
                case "03" -> {
                    // Within "03", the exact id "03020101" (case ignored) selects the ECC smart
                    // key texts; any other id uses the plain smart key texts.
                    if(item.deviceId.equalsIgnoreCase("03020101")){
                        name = getString(R.string.product_name_smart_key_ecc);
                        statusString = getString(R.string.device_list_product_info_sk);
                    }else{
                        name = getString(R.string.product_name_smart_key);
                        statusString = getString(R.string.device_list_product_info_ps);
                    }
                    requestCode = 2122;
                }
                case "04" -> {
                    name = getString(R.string.product_name_zeaple);
                    statusString = getString(R.string.device_list_product_info_pr);
                    requestCode = 2123;
                }
                case "05" ->{
                    name = getString(R.string.product_name_aircon);
                    statusString = getString(R.string.device_list_product_info_ac);
                    requestCode = 2123;
                }
            }
            holder.binding.txtName.setText(name);
            holder.binding.txtType.setText(statusString);

            // Delete is wired only for rows that allow deletion and hold a node, so empty slots
            // cannot be deleted. Add is wired whenever allowAdd is 1, filled slots included.
            WireItemClickListener deleteListener = (allowDelete && item.node != null) ?
                    new WireItemClickListener(this, requestCode, item, 1) : null;
            WireItemClickListener addListener = allowAdd ?
                    new WireItemClickListener(this,requestCode,deviceId,2) : null;
            holder.binding.btnDelete.setOnClickListener(deleteListener);
            holder.binding.imgAdd.setOnClickListener(addListener);
            // In delete mode the delete button is the only control that can appear, and only when
            // a delete listener exists; the check and add icons stay hidden.
            if (DeviceManageActivity.this.allowDelete) {
                if (deleteListener != null) {
                    holder.binding.btnDelete.setVisibility(View.VISIBLE);
                }
            } else {
                if (item.node != null) {
                    // Install status "100", compared ignoring case, shows the inspection
                    // suggestion and makes the whole row clickable. Any other status shows a gray
                    // check and no row click.
                    if (!ClsUtil.isEmpty(item.node.getInstallStatusCd()) && item.node.getInstallStatusCd().equalsIgnoreCase("100")) {
                        holder.binding.imgCheck.setImageResource(R.drawable.ic_btn_device_manage);
                        holder.binding.txtName.setTextColor(getColor(R.color.text_main_dh));
                        holder.binding.txtType.setTextColor(getColor(R.color.text_main_dh));
                        holder.binding.txtType.setText(R.string.installing_status_inspection_suggestion);
                        holder.itemView.setOnClickListener(click);
                    } else {
                        holder.binding.imgCheck.setImageResource(R.drawable.ic_check_dark_gray);
                        holder.binding.txtName.setTextColor(getColor(R.color.text_point_han));
                        holder.binding.txtType.setTextColor(getColor(R.color.dh_gray));
                        holder.itemView.setOnClickListener(null);
                    }
                    holder.binding.imgCheck.setVisibility(View.VISIBLE);
                } else {
                    // An empty slot shows the add icon, grayed out when adding is not allowed.
                    holder.binding.imgAdd.setVisibility(View.VISIBLE);
                    if (addListener==null) {
                        holder.binding.imgAdd.setColorFilter(getColor(R.color.text_sub_light_gray));
                        holder.binding.txtName.setTextColor(getColor(R.color.text_sub_light_gray));
                    }
                }
            }
            // Rows that allow neither action are grayed out and their add icon is made
            // unclickable, overriding the colors set above.
            if (!allowAdd && !allowDelete) {
                holder.binding.btnDelete.setVisibility(View.GONE);
                holder.binding.imgCheck.setColorFilter(getColor(R.color.text_sub_light_gray));
                holder.binding.txtName.setTextColor(getColor(R.color.text_sub_light_gray));
                holder.binding.imgAdd.setClickable(false);
                holder.binding.imgAdd.setColorFilter(getColor(R.color.text_sub_light_gray));
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            return new DeviceViewHolder(DeviceManageActivity.this
                    , LayoutInflater
                        .from(getActivity())
                        .inflate(R.layout.list_item, viewGroup, false));
        }

        /**
         * Redraws every row, since a delete-mode change can alter the controls on any row.
         */
        @SuppressLint("NotifyDataSetChanged")
        public void refreshAdapter() {
            notifyDataSetChanged();
        }
    }
}
