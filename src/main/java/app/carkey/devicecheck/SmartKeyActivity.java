/*
 * Base screen for device-check steps: onCreate resolves the car from the intent's car number, then
 * its node, then the smart key node for that node's MAC address, and registers a listener before
 * handing over to the subclass's initContent. Node callbacks reach the onConnected and
 * onStatusResponse hooks through SmartKeyListener, and a static counter tracks how many screens
 * got through setup.
 */
package app.carkey.devicecheck;

import android.os.Bundle;

import app.base.BaseActivity;
import db.CarRepository;

import io.norsafen.alink.nodes.AlSmartKeyNode;
import io.norsafen.alink.vo.smk.AlSmartKeyStatusVo;
import io.norsafen.util.ALinkUtils;
import io.norsafen.vo.CarData;
import io.norsafen.vo.Node;

public abstract class SmartKeyActivity
        extends BaseActivity {

    // Number of device-check screens currently alive.
    public static int activeCount = 0;

    /**
     * True while at least one screen has finished onCreate setup and not yet been destroyed; two
     * open steps give a count of 2, and once both are destroyed it is false again.
     */
    public static boolean isDeviceCheckMode() {
        return activeCount > 0;
    }

    public final SmartKeyListener listener = new SmartKeyListener(this);
    public CarData car;
    public Node carNode;
    public AlSmartKeyNode smartKeyNode;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing car, node or smart key node finishes the screen early, before the listener is
        // added, initContent runs or the counter rises.
        this.car = CarRepository.getCar(getIntent().getStringExtra("TAG_CAR_NUM"));
        if (this.car == null) {
            finish();
            return;
        }

        this.carNode = this.car.getAchakeyNode();
        if (this.carNode == null) {
            finish();
            return;
        }

        // The cast assumes the node found for this MAC address is a smart key node; any other
        // non-null type throws ClassCastException.
        this.smartKeyNode = (AlSmartKeyNode) ALinkUtils.getNode(this.carNode.getMacAddr());
        if (this.smartKeyNode == null) {
            finish();
            return;
        }

        this.smartKeyNode.addListener(this.listener);
        initContent();
        activeCount++;
    }

    public abstract void initContent();

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // This null check mirrors onCreate, so only screens that got far enough to add the
        // listener and raise the counter undo both here.
        if (this.smartKeyNode != null) {
            this.smartKeyNode.removeListener(this.listener);
            activeCount--;
        }
    }

    /**
     * Empty by default so subclasses override only the callbacks they need.
     */
    public void onConnected(AlSmartKeyNode node) {
    }

    public void onStatusResponse(AlSmartKeyNode node, AlSmartKeyStatusVo vo) {
    }
}
