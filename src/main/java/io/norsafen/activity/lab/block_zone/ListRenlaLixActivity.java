/*
 * Lists the stored block zones in a RecyclerView and keeps that list in step with CarRepository
 * and AddRenlaLixActivity. onResume rebuilds the adapter from the repository each time.
 * onActivityResult applies a single removal (request 6001) or addition (request 6000) by zone id
 * and posts event 5380. onMessageEvent receives that event on the main thread through EventBus,
 * which is registered in onCreate and unregistered in onDestroy, and it recounts the zones to
 * enable or disable the add button. The editMode field is shared with the adapter, which switches
 * each row between a remove icon and an on/off switch, and with RenlaLixBackCallback, which leaves
 * edit mode on back.
 */
package io.norsafen.activity.lab.block_zone;

import app.settings.listeners.SettingsSwitchClickListener;

import app.ui.binding.SettingItemBinding;
import app.ui.binding.RenlaLixBinding;

import app.bus.MessageEvent;
import db.CarRepository;
import app.bus.VocLogger;
import app.bus.LocationService;

import app.popup.DialogBuilder;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.norsafen.R;
import io.norsafen.realm.RenlaLixRo;
import io.norsafen.util.ALinkUtils;
import io.norsafen.util.AnalyticsLogger;
import io.norsafen.util.ClsUtil;
import io.norsafen.util.PreferenceStore;
import io.norsafen.vo.CarData;

import app.install.callback.TaskContinuation;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.base.BaseActivity;

import renlalix.ui.ListRenlaLixClickListener;
import renlalix.ui.RenlaLixItemClickListener;

/**
 * Lists the stored block zones. It handles the results of AddRenlaLixActivity and toggles between
 * normal and edit mode.
 */
public class ListRenlaLixActivity extends BaseActivity {

    public static final int NO_VALUE = 0;
    /**
     * Geofence list adapter class
     */
    public class RenlaLixAdapter extends RecyclerView.Adapter {

        /**
         * Reference to the outer activity. onBindViewHolder also reads editMode through the
         * implicit outer instance.
         */
        public final ListRenlaLixActivity activity = ListRenlaLixActivity.this;

        public static class RenlaLixViewHolder extends RecyclerView.ViewHolder {
            // binding zone
            public final SettingItemBinding binding;

            public RenlaLixViewHolder(final View view) {
                super(view);
                binding = SettingItemBinding.bind(view);
            }
        }

        /**
         * Raw list of RenlaLixRo rows. It holds at most one row per zone id because addItem always
         * goes through findItemIndex first.
         */
        public final ArrayList items = new ArrayList();
        public final BaseActivity context;

        public RenlaLixAdapter(final BaseActivity context) {
            this.context = context;
        }

        /**
         * Inserts or replaces by id. With ids [3, 7] stored, adding id 7 replaces index 1 and
         * adding id 9 appends at index 2. Every call redraws all rows.
         */
        public void addItem(final RenlaLixRo renlaLixRo) {
            int idx = findItemIndex(renlaLixRo.getRenlaLixId());
            if (0 > idx) {
                items.add(renlaLixRo);
            } else {
                items.set(idx, renlaLixRo);
            }
            refreshAdapter();
        }

        /**
         * Removes the row matching the given object's id and shows a dialog naming the zone only
         * when a row was found. An unknown id does nothing.
         */
        public void delItem(final RenlaLixRo renlaLixRo) {
            final int idx = findItemIndex(renlaLixRo.getRenlaLixId());
            if (-1 < idx) {
                items.remove(idx);
                refreshAdapter();
                DialogBuilder.showYes(context, context.getString(R.string.msg_geofence_delete, renlaLixRo.getName()));
            }
        }

        /**
         * Works like delItem, but only the id is known, so the name for the dialog is read from
         * the stored row before it is removed.
         */
        public void delItemById(final long renlaLixId) {
            final int idx = findItemIndex(renlaLixId);
            if (-1 < idx) {
                final String name = ((RenlaLixRo) getItem(idx)).getName();
                items.remove(idx);
                refreshAdapter();
                DialogBuilder.showYes(context, context.getString(R.string.msg_geofence_delete, name));
            }
        }

        /**
         * Scans from the front and returns the index of the first row with that id, or -1 if none
         * has it. Null rows are passed over.
         */
        public int findItemIndex(final long renlaLixId) {
            int idx;
            int max = items.size();
            RenlaLixRo renlaLixRo;
            for (idx = 0; idx < max; idx++) {
                renlaLixRo = (RenlaLixRo) items.get(idx);
                if (null != renlaLixRo
                        && renlaLixRo.getRenlaLixId() == renlaLixId) {
                    return idx;
                }
            }
            return -1;
        }

        public Object getItem(final int position) {
            return items.get(position);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
            // The row is looked up through holder.getAdapterPosition() rather than through the
            // position argument.
            final RenlaLixRo renlaLixRo = (RenlaLixRo) getItem(holder.getAdapterPosition());

            final RenlaLixViewHolder renlaLixViewHolder = (RenlaLixViewHolder) holder;
            final SettingItemBinding binding = renlaLixViewHolder.binding;
            binding.tvDescription.setVisibility(View.GONE);
            binding.ivThumb.setVisibility(View.GONE);
            binding.tvArrow.setVisibility(View.GONE);
            binding.tvContent.setText(renlaLixRo.getName());
            binding.tvSubContent.setText(
                    ClsUtil.getAddress(context, renlaLixRo.getLatitude(), renlaLixRo.getLongitude())
            );
            binding.switchView.setChecked(renlaLixRo.isOn());
            // Edit mode shows only the remove icon, and normal mode shows the switch and arrow
            // instead. These depend on editMode, so a mode change needs refreshAdapter to rebind
            // every row.
            binding.ivRemove.setVisibility(editMode ? View.VISIBLE : View.GONE);
            binding.switchView.setVisibility(editMode ? View.GONE : View.VISIBLE);
            binding.ivArrow.setVisibility(editMode ? View.GONE : View.VISIBLE);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int i) {
            // The LayoutInflater uses getActivity() from the outer activity, not the context
            // field.
            final View view = LayoutInflater.from(getActivity())
                    .inflate(R.layout.setting_item, viewGroup, false);
            final RenlaLixViewHolder renlaLixViewHolder = new RenlaLixViewHolder(view);
            // setting item click listener
            view.setOnClickListener(new RenlaLixItemClickListener(this, renlaLixViewHolder, 0));

            final SettingItemBinding binding = renlaLixViewHolder.binding;
            binding.switchView.setOnClickListener(new RenlaLixItemClickListener(this, renlaLixViewHolder, 1));
            binding.ivRemove.setOnClickListener(new RenlaLixItemClickListener(this, renlaLixViewHolder, 2));
            return renlaLixViewHolder;
        }

        @SuppressLint("NotifyDataSetChanged")
        public void refreshAdapter() {
            // notifyDataSetChanged rebinds every row, which also applies a changed editMode.
            notifyDataSetChanged();
        }

        public void reset() {
            // Empties the list so that the reload in onResume leaves no stale rows.
            items.clear();
            refreshAdapter();
        }
    }

    public static void startActivity(final BaseActivity activity) {
        // Logs the menu tap, then opens the screen with a plain startActivity, so no result comes
        // back to the caller.
        AnalyticsLogger.postLogEvent("tap_menu_lab_renlalix");
        final Intent intent = new Intent(activity, ListRenlaLixActivity.class);
        activity.startActivity(intent);
    }

    public RenlaLixBinding binding;
    public boolean editMode;
    public RenlaLixAdapter adapter;

    /**
     * Only cars whose auto door lock is off get past the check, so the value passed to autoMode is
     * always true. Event 4098 is posted once for each car where autoMode returned true, so several
     * cars can produce several events.
     */
    public final void postAutoModeToCars() {
        final List<CarData> carDataList = CarRepository.getCarList();
        if (carDataList.isEmpty())
            return;

        for (CarData car : carDataList) {
            // cars with auto door lock enabled are skipped
            if (true == car.isAutoDoorLock())
                continue;

            boolean isSuccess = ALinkUtils.SmartKeyUtils.autoMode(this, car, !car.isAutoDoorLock());
            if (isSuccess) {
                MessageEvent.post(4098, Boolean.TRUE);
            }
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // back to list screen
        if (RESULT_OK != resultCode) return;

        // A missing extra reads as -1 and stops here with a dialog, before either case runs.
        final long renlaLixId = data.getLongExtra("TAG_GEOFENCE", -1L);
        if (-1L == renlaLixId) {
            DialogBuilder.showYes(getActivity(), "renlaLixId is -1");
            return;
        }

        switch (requestCode) {
            case 6001:
                // The removal is applied from the id alone, without reading the repository.
                adapter.delItemById(renlaLixId);
                MessageEvent.post(5380, Boolean.TRUE);
                AnalyticsLogger.postLogEvent("remove_menu_lab_renlalix");
                break;
            case 6000:
                // The addition reads the zone back from CarRepository. If it is not found there,
                // it is only logged, and neither the event nor the analytics log is posted.
                final RenlaLixRo renlaLixRo = CarRepository.getRenlaLixById(renlaLixId);
                if (null == renlaLixRo) {
                    VocLogger.error("ACT_ListRenlaLix", "renlaLixRo is null");
                    return;
                }
                adapter.addItem(renlaLixRo);
                MessageEvent.post(5380, Boolean.TRUE);
                AnalyticsLogger.postLogEvent("add_menu_lab_renlalix");
                break;
            default:
                VocLogger.error("ACT_ListRenlaLix", "unknown requestCode: " + requestCode);
                break;
        }
    }

    /**
     * Start-up
     */
    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = RenlaLixBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The callback is registered with this activity as its lifecycle owner, so it is dropped
        // when the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new RenlaLixBackCallback(this));

        // This is paired with unregister in onDestroy, and onMessageEvent only receives events
        // between the two.
        EventBus.getDefault().register(this);

        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.rlRenlaLix.setLayoutManager(linearLayoutManager);
        adapter = new RenlaLixAdapter(this);
        binding.rlRenlaLix.setAdapter(adapter);

        binding.customTitleLayout.onStartImgClickListener(new ListRenlaLixClickListener(this, 0));
        binding.customTitleLayout.onEndCheckImageClickListener(new ListRenlaLixClickListener(this, 1));

        binding.btnAdd.setOnClickListener(new ListRenlaLixClickListener(this, 2));
        // The notification switch shows the stored preference, which reads as false when it was
        // never set.
        final boolean switchOnOff = PreferenceStore.getBoolean("TAG_BLOCK_ZONE_NOTIFICATION", false);
        binding.switchRenlaLix.setChecked(switchOnOff);
        binding.switchRenlaLix.getSwitchView().setOnClickListener(new SettingsSwitchClickListener(12));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(final MessageEvent event) {
        if (5380 == event.action) {
            final int count = (int) CarRepository.getRenlaLixCount();
            // The add button stays enabled while the count is 10 or less: with 10 zones stored it
            // is still enabled, and with 11 it is disabled.
            binding.btnAdd.setEnabled(count <= 10);
            LocationService.getInstance().getLocation()
                    .onSuccess(new TaskContinuation(this, 6));
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // adapter is set in onCreate, which runs before onResume, so this check passes on every
        // resume.
        if (null != adapter) {
            adapter.reset();
            final List<RenlaLixRo> list = CarRepository.getAllRenlaLix();
            for (RenlaLixRo renlaLixRo : list) {
                // drop blank entries that have neither id nor position
                if (0 == renlaLixRo.getRenlaLixId()
                        && 0 == renlaLixRo.getLatitude()
                        && 0 == renlaLixRo.getLongitude()) {
                    // The blank entry is deleted from the repository through its id of 0, not just
                    // skipped, so it does not come back on later loads.
                    CarRepository.delRenlaLix(renlaLixRo.getRenlaLixId());
                    continue;
                }
                adapter.addItem(renlaLixRo);
            }
        }

        // The same limit as in onMessageEvent, applied after the reload.
        final int count = (int) CarRepository.getRenlaLixCount();
        binding.btnAdd.setEnabled(count <= 10);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
