package io.norsafen.activity.obd_test;

import android.os.Bundle;

import app.base.BaseActivity;
import db.CarRepository;
import app.obd.ui.ObdDebugClickListener;
import app.obd.ui.ObdDebugNodeListener;
import app.ui.binding.LogBinding;

import io.norsafen.alink.nodes.AlObdNode;
import io.norsafen.util.ALinkUtils;
import io.norsafen.util.AppUtils;
import io.norsafen.vo.CarData;
import io.norsafen.vo.Node;

/**
 * Developer screen that logs the OBD node's debug indications and sets its debug flags; it closes
 * itself when the car, its OBD node or the live node object can't be found.
 */
public class ObdDebugActivity extends BaseActivity {

    public LogBinding binding;

    /** Every debug line received so far, each stamped with its time. */
    public String statusText = "";

    public CarData car;

    public Node nodeInfo;

    public AlObdNode obdNode;

    /**
     * Held as one instance, so the removeListener call in onDestroy drops the same object that
     * addListener took.
     */
    public final ObdDebugNodeListener nodeListener = new ObdDebugNodeListener(this);

    public static void startActivity(BaseActivity activity, String carNum) {
        AppUtils.startActivityWithExtra(activity, ObdDebugActivity.class, "TAG_CAR_NUM", carNum);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Both title actions share one listener class; the second argument tells them apart.
        binding.customTitleLayout.onStartImgClickListener(new ObdDebugClickListener(this, 0));
        binding.customTitleLayout.onEndTextClickListener(new ObdDebugClickListener(this, 1));

        car = CarRepository.getCar(getIntent().getStringExtra("TAG_CAR_NUM"));
        if (car == null) {
            finish();
            return;
        }
        nodeInfo = car.getInfoNode();
        if (nodeInfo == null) {
            finish();
            return;
        }
        // The node under this address is taken to be an OBD node; a node of another kind fails
        // this cast.
        obdNode = (AlObdNode) ALinkUtils.getNode(nodeInfo.getMacAddr());
        if (obdNode == null) {
            finish();
            return;
        }
        obdNode.addListener(nodeListener);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // obdNode stays null when onCreate finished early, so the listener is only removed if it
        // was added.
        if (obdNode != null) {
            obdNode.removeListener(nodeListener);
        }
    }
}
