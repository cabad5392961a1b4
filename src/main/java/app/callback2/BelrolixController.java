package app.callback2;

import java.util.List;

import app.alink.SmartKeyNodeListener;
import app.api.InfoApi;
import app.bus.VocLogger;

import bolts.Task;
import bolts.TaskCompletionSource;

import io.norsafen.activity.BelrolixActivity;
import io.norsafen.alink.ALink;
import io.norsafen.alink.nodes.AlSmartKeyNode;
import io.norsafen.exception.KnownRuntimeException;
import io.norsafen.util.ALinkUtils;
import io.norsafen.util.BoltsUtils;
import io.norsafen.vo.Node;

/**
 * Registers the scanned valet key (BelroLix) with the car: the car's smart key is asked to add the
 * key, and once it has, the key is added to the car on the server; BelrolixTask then reports the
 * outcome and shows the refreshed car.
 */
public final class BelrolixController extends SmartKeyNodeListener {

    public final BelrolixActivity activity;
    /**
     * Settled once, by the add response or by start when no key is connected; a later trySet call
     * is ignored.
     */
    public final TaskCompletionSource<Void> keyAdded = new TaskCompletionSource<>();

    public BelrolixController(BelrolixActivity activity) {
        this.activity = activity;
    }

    /**
     * Starts the registration; without a connected smart key it fails at once, which shows the
     * failure dialog.
     */
    public void start() {
        BelrolixActivity a = activity;
        String keyAddr = a.carData.getAchakeyNodeAddr();
        // A null address skips the lookup and counts as no smart key.
        AlSmartKeyNode smartKey = keyAddr == null ? null : ALinkUtils.getNode(keyAddr);
        if (smartKey == null || !ALinkUtils.SystemUtils.isConnected(keyAddr)) {
            keyAdded.trySetError(new KnownRuntimeException("smart key is not connected"));
        } else {
            // The listener is in place before the request goes out, so the response reaches it;
            // onBelrolixAddResponse removes it again.
            smartKey.addListener(this);
            a.showProgress();
            ALinkUtils.SmartKeyUtils.belroLixAddReq(keyAddr, a.node.getMacAddr());
        }
        // The chain is built in both branches: BelrolixTask 0 runs on success or failure,
        // BelrolixTask 1 only after success.
        keyAdded.getTask()
                .onSuccessTask(task -> InfoApi.postDevice(a.carData.getCarNum(), a.node.getSerial()), Task.UI_THREAD_EXECUTOR)
                .continueWithTask(new BelrolixTask(this, 0), Task.UI_THREAD_EXECUTOR)
                .onSuccess(new BelrolixTask(this, 1), Task.UI_THREAD_EXECUTOR)
                .continueWithTask(BoltsUtils.getResultContinuation(a.getActivity(), true));
    }

    @Override
    public Node findNode(String addr) {
        return activity.carData.getNode(addr);
    }

    @Override
    public void onBelrolixAddResponse(AlSmartKeyNode node, ALink.NodeError result, int count, List<String> belrolix) {
        super.onBelrolixAddResponse(node, result, count, belrolix);
        node.removeListener(this);
        activity.hideProgress();
        // Error 0 means the smart key added the valet key.
        if (result.error == 0) {
            keyAdded.trySetResult(null);
        } else {
            VocLogger.info("ACT_Belrolix", "onBelrolixAddResponse error=" + result);
            keyAdded.trySetError(new KnownRuntimeException(String.valueOf(result.error)));
        }
    }
}
