/*
 * Update screen for a node that gives its five controls (title start and end, force update, verify
 * reset, next) one UpdateClickListener each, flagged 0 to 4. Like the OBD update screen, all setup
 * runs in onResume, so each resume rebinds the listeners, reads the node again and re-runs
 * ALinkUtils.init with a new UpdateSdkInitCallback. A missing node just finishes this activity
 * instead of going to the install main screen. onDestroy removes nodeListener only when alNode is
 * non-null.
 */
package io.norsafen.activity.installer;

import app.ui.binding.ForceUpdateBinding2;

import android.content.Intent;
import android.os.Bundle;

import io.norsafen.alink.nodes.AlNode;
import io.norsafen.util.ALinkUtils;
import io.norsafen.vo.Node;

import app.base.BaseActivity;

import app.install.callback.UpdateClickListener;
import app.install.callback.UpdateSdkInitCallback;
import app.install.callback.UpdateNodeListener;

public class InstallUpdateActivity extends BaseActivity {
    public static final int ZERO_CODE = 0x00;

    public ForceUpdateBinding2 binding;
    public AlNode alNode;

    public Node node;

    public final UpdateNodeListener nodeListener = new UpdateNodeListener(this);

    /**
     * Started for a result, so the caller sees this screen's outcome under requestCode.
     */
    public static void startActivityForResult(BaseActivity activity, Node node, int requestCode) {
        Intent intent = new Intent(activity, InstallUpdateActivity.class);
        intent.putExtra("TAG_NODE", node);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ForceUpdateBinding2.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public final void onResume() {
        super.onResume();

        // New listener objects are made on every resume.
        binding.customTitleLayout.onStartImgClickListener(new UpdateClickListener(this, 0));
        binding.customTitleLayout.onEndTextClickListener(new UpdateClickListener(this, 1));
        binding.btnForceUpdate.setOnClickListener(new UpdateClickListener(this, 2));
        binding.btnVerifyReset.setOnClickListener(new UpdateClickListener(this, 3));
        binding.btnNext.setOnClickListener(new UpdateClickListener(this, 4));

        /* Extract transfer data */
        node = (Node) getIntent().getSerializableExtra("TAG_NODE");
        // finish() returns to the caller, which then gets its result callback for requestCode.
        if (node == null) {
            finish();
            return;
        }

        ALinkUtils.init(this, new UpdateSdkInitCallback(this));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (alNode != null) {
            alNode.removeListener(nodeListener);
        }
    }
}
