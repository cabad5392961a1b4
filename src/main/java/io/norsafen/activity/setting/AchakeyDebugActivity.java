/*
 * Shows a scrolling debug log for one car's key node, picked by the car number in the launch
 * extra. onCreate resolves the car, then its key node, then the live AlSmartKeyNode by MAC
 * address, and closes the screen if any step yields null. Only after all three succeed does it
 * register nodeListener. addDebugLog appends text to the on-screen log, and onDestroy unregisters
 * the listener.
 */
package io.norsafen.activity.setting;

import android.os.Bundle;
import android.view.View;

import app.base.BaseActivity;
import app.ui.binding.LogBinding;
import db.CarRepository;
import app.settings.listeners.DebugClickListener;
import app.settings.listeners.DebugNodeCallback;

import io.norsafen.alink.nodes.AlSmartKeyNode;
import io.norsafen.util.ALinkUtils;
import io.norsafen.util.AppUtils;
import io.norsafen.vo.CarData;
import io.norsafen.vo.Node;

public class AchakeyDebugActivity extends BaseActivity {

    public static final int DEFAULT_CODE = 0;
    public static final int REQUEST_CODE=0;

    public LogBinding binding;
    public String logText="";
    public int logLineCount=0;
    public int unusedCounter=0;
    public CarData car;
    public Node achakeyNode;
    public AlSmartKeyNode smartKeyNode;
    /**
     * Built with this activity so it can reach it. The same instance goes to addListener and
     * removeListener, so removal matches what was added.
     */
    public final DebugNodeCallback nodeListener = new DebugNodeCallback(this);

    /**
     * Callers pass the car number, and onCreate reads it back under the same TAG_CAR_NUM key.
     */
    public static void startActivity(BaseActivity activity, String carNum) {
        AppUtils.startActivityWithExtra(activity, AchakeyDebugActivity.class, "TAG_CAR_NUM", carNum);
    }

    /**
     * The count rises before the check, so the 100th call clears the buffer; the view then shows
     * only that call's text, and the count is back at 0. Text is appended as given with no
     * separator, so callers supply their own line breaks.
     */
    public void addDebugLog(String s) {
        logLineCount++;
        if (logLineCount>=100) {
            logText = "";
            logLineCount = 0;
        }
        logText = logText+s;
        binding.txtLog.setText(logText);
        // Posted so the scroll runs after the new text is laid out; scrolling at once could stop
        // short of the last line.
        binding.scrollView.post(() -> binding.scrollView.fullScroll(View.FOCUS_DOWN));
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding  = LogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.customTitleLayout.onStartImgClickListener(new DebugClickListener(this, 0));
        binding.customTitleLayout.onEndTextClickListener(new DebugClickListener(this, 1));

        // Each lookup below ends the screen on null, so the listener is added only once all three
        // are resolved.
        car = CarRepository.getCar(getIntent().getStringExtra("TAG_CAR_NUM"));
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
        // smartKeyNode stays null when onCreate quit before it, and addListener follows right
        // after it is set, so this only removes a listener that was registered.
        if (smartKeyNode!=null)
            smartKeyNode.removeListener(nodeListener);
    }

}
