/*
 * Hosts the RSSI graph screen for one car's key node. The node is found from the car number extra:
 * first the car, then its key node, then the live AlSmartKeyNode by MAC address, finishing on any
 * null. RssiCallback stays registered on the node for the activity's life. pollTimer and the
 * polling flag track a timer that stopRssiTimer cancels.
 */
package io.norsafen.activity.setting;

import android.os.Bundle;

import app.base.BaseActivity;
import app.ui.binding.RssiGraphBinding;
import db.CarRepository;
import app.settings.listeners.RssiCallback;
import app.settings.listeners.RssiToggleListener;

import io.norsafen.alink.nodes.AlSmartKeyNode;
import io.norsafen.util.ALinkUtils;
import io.norsafen.util.AppUtils;
import io.norsafen.util.RssiFilter;
import io.norsafen.vo.CarData;
import io.norsafen.vo.Node;

import java.util.Timer;

public class AchakeyRssiActivity extends BaseActivity {

    public static final int DEFAULT_CODE = 0;
    public static final int REQUEST_CODE = 0;
    public RssiGraphBinding binding;
    public Node achakeyNode;
    public AlSmartKeyNode smartKeyNode;
    public final RssiCallback nodeListener = new RssiCallback(this);
    /**
     * One filter per screen, created with the activity and kept until it is destroyed.
     */
    public final RssiFilter rssiFilter = new RssiFilter(0.0001, 0.5);
    public Timer pollTimer;
    public boolean polling = false;

    public static void startActivity(BaseActivity activity, String carNum) {
        AppUtils.startActivityWithExtra(activity, AchakeyRssiActivity.class, "TAG_CAR_NUM", carNum);
    }

    /**
     * Can run more than once: the null check skips cancel when no timer exists, and the title text
     * is reset to Start each time.
     */
    public final void stopRssiTimer() {
        polling = false;
        binding.customTitleLayout.setEndText("Start");
        if (pollTimer!=null) {
            // Clearing the field lets a later start create a fresh Timer, since a cancelled
            // java.util.Timer cannot be scheduled again.
            pollTimer.cancel();
            pollTimer = null;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding is assigned before any early finish, so stopRssiTimer in onDestroy can still
        // reach the title layout.
        binding = RssiGraphBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.customTitleLayout.onStartImgClickListener(new RssiToggleListener(this, 0));
        binding.customTitleLayout.onEndTextClickListener(new RssiToggleListener(this, 1));

        CarData car = CarRepository.getCar(getIntent().getStringExtra("TAG_CAR_NUM"));
        if (car == null) {
            finish();
            return;
        }
        achakeyNode = car.getAchakeyNode();
        if (achakeyNode==null) {
            finish();
            return;
        }

        smartKeyNode = (AlSmartKeyNode) ALinkUtils.getNode(achakeyNode.getMacAddr());
        if (smartKeyNode==null) {
            finish();
            return;
        }

        smartKeyNode.addListener(nodeListener);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Stops the timer first so its thread ends with the screen, then detaches the listener
        // only if one was attached.
        stopRssiTimer();
        if (smartKeyNode!=null)
            smartKeyNode.removeListener(nodeListener);
    }

}
