/*
 * Displays a saved list of trouble codes for one car. The car number, date, time and a list of
 * DtcData arrive as intent extras, written by startActivity under the same keys onCreate reads.
 * Each DtcData is wrapped in a RecyclerViewItem and given to DtcCodeAdapter. The header shows the
 * car's number, maker and model, the passed date and time, and the car's decor image loaded by
 * Glide, with a fallback image on error.
 */
package io.norsafen.activity;

import app.ui.binding.CarInfoBinding;

import db.CarRepository;
import app.bus.VocLogger;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;

import io.norsafen.vo.CarData;
import io.norsafen.vo.DtcData;

import java.util.ArrayList;

import lombok.Data;

import app.callback2.ObdDtcCodeViewerClickListener;

import app.base.BaseActivity;

public class ObdDtcCodeViewerActivity extends BaseActivity
{
    public static final int DEFAULT = 0;

    public CarInfoBinding binding;
    public CarData carData;
    public ArrayList dtcList;
    public DtcCodeAdapter adapter;



    public static void startActivity(BaseActivity activity, String carNum, String dateTxt, String timeTxt, ArrayList<DtcData> list )
    {
        Intent intent = new Intent(activity, ObdDtcCodeViewerActivity.class);
        intent.putExtra("TAG_CAR_NUM", carNum);
        intent.putExtra("TAG_DATE", dateTxt);
        intent.putExtra("TAG_TIME", timeTxt);
        // The list travels as a Serializable extra, so DtcData elements must be serializable.
        intent.putExtra("TAG_LIST", list);
        activity.startActivity(intent);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        binding = CarInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        String carNum = getIntent().getStringExtra("TAG_CAR_NUM");
        carData = CarRepository.getCar(carNum);
        // An unknown car number closes the screen before any view is filled.
        if( carData == null )
        {
            finish();
            return;
        }

        Object obj = getIntent().getSerializableExtra("TAG_LIST");
        // A missing or non-ArrayList extra leaves dtcList null, which produces an empty list below
        // rather than an exception.
        if( obj instanceof ArrayList )
            dtcList = (ArrayList)obj;
        if( dtcList != null )
            VocLogger.info("ACT_ObcDtcCodeViewer", dtcList.toString());

        binding.customTitleLayout.onStartImgClickListener( new ObdDtcCodeViewerClickListener(this, 0));
        binding.customTitleLayout.onEndTextClickListener( new ObdDtcCodeViewerClickListener(this, 1));
        binding.btnShare.setOnClickListener( new ObdDtcCodeViewerClickListener(this, 2));



        adapter = new DtcCodeAdapter(this);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(adapter);

        ArrayList items = new ArrayList<>();
        if( dtcList != null )
            for(DtcData dtcData : (ArrayList<DtcData>)dtcList)
                items.add( new RecyclerViewItem(dtcData) );

        adapter.setItems(items);

        binding.txtCarNumber.setText(carData.getCarNumDp());
        // The maker and the model appear on two lines, joined by a newline.
        binding.txtCarInfo.setText(carData.getManufacturer() + '\n' + carData.getModel());
        binding.txtDate.setText(getIntent().getStringExtra("TAG_DATE"));
        binding.txtTime.setText(getIntent().getStringExtra("TAG_TIME"));
        Glide.with(getActivity()).load(carData.getVehicleDecorImage()).error(2131231206).into(binding.imgImage);

    }

    @Data
    public static class RecyclerViewItem {

        public Object data;

        public RecyclerViewItem(Object data) {
            this.data = data;
        }

    }
}
