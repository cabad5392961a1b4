/*
 * Force-update screen for a node. Two buttons each show the same confirm dialog and then run
 * ObdUpdateContinuation, with flag 0 for the normal button and 1 for the BP button; the next
 * button opens InstallObdFBPUpdateActivity for the same node. All setup happens in onResume
 * instead of onCreate, so each return to the screen rebinds the click listeners, reads the node
 * again and re-runs ALinkUtils.init with a new SdkInitCallback. onDestroy removes nodeListener
 * only when alNode is non-null at that point.
 */
package io.norsafen.activity.installer;

import app.ui.binding.ForceUpdateBinding;

import app.popup.DialogBuilder;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import io.norsafen.R;
import io.norsafen.alink.nodes.AlNode;
import io.norsafen.util.ALinkUtils;
import io.norsafen.vo.Node;

import app.callback2.MultiActionClickListener2;

import app.base.BaseActivity;

import app.install.callback.ObdUpdateContinuation;
import app.install.callback.SdkInitCallback;
import app.install.callback.ObdUpdateListener;

public class InstallObdUpdateActivity extends BaseActivity implements View.OnClickListener {
    public static final int ZERO_CODE = 0x00;

    public ForceUpdateBinding binding;
    public AlNode alNode;
    public boolean forceUpdateDone;

    public Node node;

    public final ObdUpdateListener nodeListener = new ObdUpdateListener(this);

    /**
     * Started for a result, so the caller gets this screen's outcome back under requestCode.
     */
    public static void startActivityForResult(BaseActivity activity, Node node, int requestCode) {
        Intent intent = new Intent(activity, InstallObdUpdateActivity.class);
        intent.putExtra("TAG_NODE", node);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_forceUpdate:
                // The continuation is attached to the task that show() returns; the two cases
                // differ only in the flag 0 or 1.
                DialogBuilder.create(this)
                        .setMessage(R.string.voc_force_update_info)
                        .setPositiveButton(R.string.voc_ok)
                        .setNegativeButton(R.string.voc_cancel)
                        .show()
                        .onSuccess(new ObdUpdateContinuation(this, 0));
                break;
            case R.id.btn_bpForceUpdate:
                DialogBuilder.create(this)
                        .setMessage(R.string.voc_force_update_info)
                        .setPositiveButton(R.string.voc_ok)
                        .setNegativeButton(R.string.voc_cancel)
                        .show()
                        .onSuccess(new ObdUpdateContinuation(this, 1));
                break;
            case R.id.btn_next:
                // Hands the same Node object on, so the FBP screen talks to the same device.
                InstallObdFBPUpdateActivity.startActivity(this, node);
                break;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ForceUpdateBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Done in onResume, so a new listener object is attached on every resume.
        binding.customTitleLayout.onStartImgClickListener(new MultiActionClickListener2(this, 19));

        binding.btnForceUpdate.setOnClickListener(this);
        binding.btnBpForceUpdate.setOnClickListener(this);
        binding.btnNext.setOnClickListener(this);

        /* Extract transfer data */
        node = (Node) getIntent().getSerializableExtra("TAG_NODE");
        // Without a node the SDK init is skipped and the user goes back to the install main
        // screen.
        if (node == null) {
            moveToTopInstallMain();
            return;
        }
        // Runs on every resume, not just once.
        ALinkUtils.init(this, new SdkInitCallback(this));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (alNode != null) {
            alNode.removeListener(nodeListener);
        }
    }
}
