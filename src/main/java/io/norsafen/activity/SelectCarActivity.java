/*
 * Shows the stored cars in a vertical list to pick from. The list is filled once from the car
 * repository when the screen is created. Row handling lives in the adapter, which is given this
 * activity.
 */
package io.norsafen.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.BaseActivity;
import app.callback2.SelectCarListAdapter;
import app.callback2.MultiActionClickListener2;
import app.ui.binding.CarListBinding2;

import db.CarRepository;

/*
 * SelectCarActivity
 *
 * 기기를 추가할 차량을 고르는 화면
 */
public class SelectCarActivity extends BaseActivity {

    public CarListBinding2 binding;

    public SelectCarListAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CarListBinding2.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.customTitleLayout.onStartImgClickListener(new MultiActionClickListener2(this, 2));
        adapter = new SelectCarListAdapter(this);
        binding.rcvCarList.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rcvCarList.setAdapter(adapter);
        // The cars are read only here in onCreate, and nothing in this class reloads them.
        adapter.setItems(CarRepository.getCarList());
    }
}
