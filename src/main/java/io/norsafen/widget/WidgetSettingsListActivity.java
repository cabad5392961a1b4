/*
 * Loads the widget's WidgetRo from the id in the intent and closes at once if there is none. The
 * screen is titled from the "title" extra and lists getValues() as text rows. The number of rows
 * and the text of each row both follow requestCode through getValues, so they always agree. Each
 * row's click goes to ActionClickListener2 with code 4, the adapter and that row's holder.
 */
package io.norsafen.widget;

import android.appwidget.AppWidgetManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseActivity;
import app.settings.listeners.ActionClickListener;
import app.settings.listeners.ActionClickListener2;
import app.ui.binding.CarListBinding;
import app.ui.binding.TitleTextBinding;
import app.widget.WidgetSettingsViewHolder;

import db.CarRepository;

import io.norsafen.realm.WidgetRo;

/**
 * The values of one widget setting (lock or unlock count or duration); a tap stores the value
 * and closes the list.
 */
public class WidgetSettingsListActivity extends BaseActivity {
    /**
     * How many times a button is pressed.
     */
    public final int[] countValues = {1, 2, 3, 4, 5};
    /**
     * How long a button is held, in milliseconds.
     */
    public final int[] durationValues = {500, 1000, 1500, 2000, 2500, 3000};

    public CarListBinding binding;
    public int requestCode;
    /**
     * Holds the widget's stored WidgetRo; onCreate finishes when it is null, so later code never
     * sees it null.
     */
    public WidgetRo car;
    public WidgetSettingsAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CarListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // A missing extra gives 0, which getValues treats as a duration setting.
        requestCode = getIntent().getIntExtra("requestCode", 0);
        car = CarRepository.getWidget(getIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID));
        if (car == null) {
            finish();
            return;
        }
        binding.customTitleLayout.setTitleText(getIntent().getStringExtra("title"));
        binding.customTitleLayout.onStartImgClickListener(new ActionClickListener(this, 21));
        adapter = new WidgetSettingsAdapter(this);
        binding.rcvCarList.setLayoutManager(new LinearLayoutManager(this));
        binding.rcvCarList.setAdapter(adapter);
    }

    /**
     * Counts for the count settings (4700, 4800), durations for the others.
     */
    public int[] getValues() {
        // Example: requestCode 4700 gives five rows, "1" to "5"; 4900 or 0 gives six rows, "500"
        // to "3000".
        return requestCode == 4700 || requestCode == 4800 ? countValues : durationValues;
    }

    public static class WidgetSettingsAdapter extends RecyclerView.Adapter<WidgetSettingsViewHolder> {
        public final WidgetSettingsListActivity activity;

        public WidgetSettingsAdapter(WidgetSettingsListActivity activity) {
            this.activity = activity;
        }

        @NonNull
        @Override
        public WidgetSettingsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TitleTextBinding item = TitleTextBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            WidgetSettingsViewHolder holder = new WidgetSettingsViewHolder(item.getRoot());
            // The listener is attached once, when the holder is made, with the adapter and this
            // holder. A recycled row therefore keeps the same listener.
            item.getRoot().setOnClickListener(new ActionClickListener2(4, this, holder));
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull WidgetSettingsViewHolder holder, int position) {
            // position indexes the same array that getItemCount measured, so it stays in range as
            // long as requestCode does not change while the list shows.
            holder.binding.txtTitle.setText(String.valueOf(activity.getValues()[position]));
        }

        @Override
        public int getItemCount() {
            return activity.getValues().length;
        }
    }
}
