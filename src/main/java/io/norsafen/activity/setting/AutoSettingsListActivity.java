/*
 * Lists selectable values for one lock or unlock option of a car, chosen by the TAG_REQUEST_CODE
 * extra, and marks the value passed in TAG_INTEGER. onResume reads the count and duration tables
 * and builds SettingsItem rows: first the choice rows, then one description row. It hands these to
 * the inner ItemAdapter, which maps each row type to its own holder and layout. Only choice rows
 * get a click listener.
 */
package io.norsafen.activity.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseActivity;
import app.ui.binding.ListPageBinding;
import app.ui.binding.TitleTextBinding;
import db.CarRepository;
import app.settings.listeners.ActionClickListener;
import app.settings.listeners.ActionClickListener2;
import app.settings.listeners.ItemViewHolder;
import app.settings.listeners.ItemViewHolder2;
import app.settings.listeners.SettingsItem;

import io.norsafen.R;
import io.norsafen.vo.CarData;
import io.norsafen.vo.NodeConfig;

import java.util.ArrayList;
import java.util.List;

public class AutoSettingsListActivity extends BaseActivity {
    public static final int REQUEST_CODE = 0;

    public ListPageBinding binding;
    public CarData car;
    public NodeConfig nodeConfig;

    /**
     * Stored from the extra on each resume; it selects which list is built below.
     */
    public int requestCode;
    public int[] countValues;
    public int[] durationValues;

    /**
     * An inner class, so it holds the enclosing activity; the activity field exposes it to
     * listeners that receive the adapter.
     */
    public class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        public final AutoSettingsListActivity activity = AutoSettingsListActivity.this;
        public static final int ITEM_SETTING = 0;
        public static final int ITEM_DESC = 1;

        /**
         * A raw List, cast back to SettingsItem on each read; an element of any other type throws
         * ClassCastException during layout.
         */
        public final List items;

        public ItemAdapter(List<SettingsItem> itemList) {
            this.items = itemList;
        }


        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public int getItemViewType(int position) {
            // The view type is the item's own type value, so only 0 and 1 are expected; any value
            // other than ITEM_SETTING is handled as a description row in both create and bind.
            return ((SettingsItem) items.get(position)).getType();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            SettingsItem item = (SettingsItem) items.get(position);
            if (holder.getItemViewType()== ITEM_SETTING) {
                TitleTextBinding listBinding = ((ItemViewHolder2) holder).binding;
                listBinding.txtTitle.setText(item.getTitle());

                // Selection and the check icon are set or cleared on every bind, because recycled
                // holders keep state from earlier rows.
                listBinding.txtTitle.setSelected(item.isChecked());
                listBinding.txtTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, item.isChecked() ? R.drawable.ic_check_18dp : 0, 0);

            } else {
                ((ItemViewHolder) holder).binding.txtTitle.setText(item.getTitle());
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType==ITEM_SETTING) {
                ItemViewHolder2 holder = new ItemViewHolder2(LayoutInflater.from(getActivity()).inflate(R.layout.list_title_text, parent, false));
                // The listener is attached once per holder at creation, not on each bind, and is
                // given the adapter and the holder.
                holder.itemView.setOnClickListener(new ActionClickListener2(0, this, holder));
                return holder;
            } else {
                // Description rows get no click listener.
                return new ItemViewHolder(LayoutInflater.from(getActivity()).inflate(R.layout.list_desc, parent, false));
            }
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding  = ListPageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        car = CarRepository.getCar(getIntent().getStringExtra("TAG_CAR_NUM"));
        if (car == null) {
            finish();
            return;
        }

        nodeConfig = car.getAchakeyDeviceConfig();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Tables and rows are rebuilt on every resume, and a new adapter replaces the old one.
        countValues = getResources().getIntArray(R.array.lock_unlock_counts);
        durationValues = getResources().getIntArray(R.array.lock_unlock_durations);

        Intent intent = getIntent();
        String title = intent.getStringExtra("TAG_TITLE");
        binding.customTitleLayout.setTitleText(title);
        binding.customTitleLayout.onStartImgClickListener(new ActionClickListener(this, 0));

        requestCode = intent.getIntExtra("TAG_REQUEST_CODE", 0);
        // The default of -1 leaves every row unchecked when no current value is passed, unless a
        // table itself holds -1.
        int currentValue = intent.getIntExtra("TAG_INTEGER", -1);
        String desc;
        List<SettingsItem> settings = new ArrayList<>();
        // Codes 2200 and 2300 both list countValues, and 2400 and 2500 both list durationValues;
        // each case ends with its own description string. Any other code builds an empty list.
        switch (requestCode) {
            case 2200:
                for (int value : countValues) {
                    settings.add(new SettingsItem(ItemAdapter.ITEM_SETTING, String.valueOf(value), currentValue == value));
                }
                desc = getString(2131886388);
                settings.add(new SettingsItem(ItemAdapter.ITEM_DESC, desc, false));
                break;
            case 2400:
                for (int value : durationValues) {
                    // Durations are shown in seconds, so a value of 1500 becomes 1.5 followed by
                    // the seconds label, while the check still compares the raw value.
                    desc = (value / 1000f) + " " + getString(R.string.seconds);
                    settings.add(new SettingsItem(ItemAdapter.ITEM_SETTING, desc, currentValue == value));
                }
                desc = getString(2131886380);
                settings.add(new SettingsItem(ItemAdapter.ITEM_DESC, desc, false));
                break;
            case 2300:
                for (int value : countValues) {
                    settings.add(new SettingsItem(ItemAdapter.ITEM_SETTING, String.valueOf(value), currentValue == value));
                }
                desc = getString(2131886379);
                settings.add(new SettingsItem(ItemAdapter.ITEM_DESC, desc, false));
                break;
            case 2500:
                for (int value : durationValues) {
                    desc = (value / 1000f) + " " + getString(R.string.seconds);
                    settings.add(new SettingsItem(ItemAdapter.ITEM_SETTING, desc, currentValue == value));
                }
                desc = getString(2131886389);
                settings.add(new SettingsItem(ItemAdapter.ITEM_DESC, desc, false));
                break;
            default:
                break;
        }

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(new ItemAdapter(settings));
    }
}
