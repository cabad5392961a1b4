/*
 * Lists the cars that CarRepository.getCarListWithAchakey(true) returns, one CarViewHolder row
 * each. The widget id and the "fromwearsetting" flag from the launching intent are kept in public
 * fields. The activity is handed to an ActionClickListener for the title's start image, and the
 * adapter reaches each row holder, whose click also goes to an ActionClickListener.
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
import app.ui.binding.CarListBinding;
import app.ui.binding.ThumbNameItemBinding;

import db.CarRepository;

import io.norsafen.vo.CarData;

import java.util.ArrayList;
import java.util.List;

/**
 * Chooses the car of a home screen widget when it is placed; opened from the watch settings
 * ("fromwearsetting") it only returns the chosen car number.
 */
public class WidgetConfigActivity extends BaseActivity {
    public CarListBinding binding;
    /**
     * Stays INVALID_APPWIDGET_ID when the intent has no extras or carries no widget id extra.
     */
    public int appWidgetId = AppWidgetManager.INVALID_APPWIDGET_ID;
    public boolean selectCarMode;
    public CarAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Until a car is chosen the launcher must not place the widget.
        setResult(RESULT_CANCELED);
        binding = CarListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Bundle extras = getIntent().getExtras();
        // getExtras() is null for an intent without extras; appWidgetId then stays invalid and
        // selectCarMode stays false.
        if (extras != null) {
            appWidgetId = extras.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
            selectCarMode = extras.getBoolean("fromwearsetting", false);
        }
        binding.customTitleLayout.onStartImgClickListener(new ActionClickListener(this, 19));
        adapter = new CarAdapter(this, CarRepository.getCarListWithAchakey(true));
        binding.rcvCarList.setLayoutManager(new LinearLayoutManager(this));
        binding.rcvCarList.setAdapter(adapter);
    }

    /**
     * The cars with a smart key, one row each.
     */
    public static class CarAdapter extends RecyclerView.Adapter<CarViewHolder> {
        public final WidgetConfigActivity activity;
        public final List<CarData> cars;

        public CarAdapter(WidgetConfigActivity activity, List<CarData> cars) {
            this.activity = activity;
            // A null list becomes an empty one, so getItemCount gives 0 and the screen shows no
            // rows instead of failing.
            this.cars = cars == null ? new ArrayList<>() : cars;
        }

        public CarData getItem(int position) {
            // RecyclerView positions run from 0 to getItemCount() - 1; any other index makes
            // List.get throw IndexOutOfBoundsException.
            return cars.get(position);
        }

        @NonNull
        @Override
        public CarViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ThumbNameItemBinding item = ThumbNameItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            // The holder keeps this adapter so its click listener can reach the car list behind
            // the tapped row.
            return new CarViewHolder(this, item.getRoot());
        }

        @Override
        public void onBindViewHolder(@NonNull CarViewHolder holder, int position) {
            CarData car = cars.get(position);
            // Each row shows the display form of the car number and the car's photo.
            holder.binding.txtName.setText(car.getCarNumDp());
            holder.binding.ivThumb.setImage(car.getCarPhoto(), -1);
        }

        @Override
        public int getItemCount() {
            return cars.size();
        }
    }
}
