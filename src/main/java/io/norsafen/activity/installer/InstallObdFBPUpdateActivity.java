/*
 * Lets the user pick a file in SelectFbpActivity and sends it to the OBD node named by the passed
 * Node. onCreate reads the node from the intent, looks up the live AlObdNode by MAC address and
 * registers fbpListener on it, and onDestroy removes it again. When the picker returns OK, the
 * first pick also turns the node's BP log on, then a start line goes into fbpLog and the file at
 * the returned URL is sent. A missing node extra or live node sends the user back to the install
 * main screen.
 */
package io.norsafen.activity.installer;

import app.ui.binding.FbpStatusBinding;

import app.bus.VocLogger;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import io.norsafen.R;
import io.norsafen.activity.SelectFbpActivity;
import io.norsafen.alink.ALink;
import io.norsafen.alink.nodes.AlObdNode;
import io.norsafen.util.ALinkUtils;
import io.norsafen.vo.Node;

import app.callback2.MultiActionClickListener2;

import app.base.BaseActivity;

import app.install.callback.ObdFbpUpdateListener;

public class InstallObdFBPUpdateActivity extends BaseActivity implements View.OnClickListener {
    public static final int ERROR_FBP_OPEN_NONE = 0x13;
    public static final int ERROR_FBP_OPEN_ERROR = 0x14;

    public FbpStatusBinding binding;
    public AlObdNode obdNode;
    /**
     * Set after the first BP log request, so later picks on this screen do not send the ON request
     * again.
     */
    public boolean bpLogOn;

    public Node node;
    /**
     * Created only after both lookups in onCreate succeed; onActivityResult appends to it.
     */
    public StringBuilder fbpLog;

    /**
     * Added to obdNode in onCreate and removed in onDestroy, so the node does not keep calling
     * into a destroyed screen.
     */
    public final ObdFbpUpdateListener fbpListener = new ObdFbpUpdateListener(this);

    /**
     * The node travels as a Serializable extra under "TAG_NODE", the key onCreate reads back.
     */
    public static void startActivity(BaseActivity activity, Node node) {
        Intent intent = new Intent(activity, InstallObdFBPUpdateActivity.class);
        intent.putExtra("TAG_NODE", node);
        activity.startActivity(intent);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker sends nothing and leaves the BP log state untouched.
        if (resultCode != RESULT_OK) return;
        // Result of SelectFbpActivity
        if (requestCode == 3800) {
            // The log request is sent before the file, and only once per screen instance.
            if (!bpLogOn) {
                VocLogger.info("ACT_InstallObdFBPUpdate", "isBpLogOn");
                obdNode.bpLogReq(ALink.ObdBpLogFlag.ON);
                bpLogOn = true;
            }

            fbpLog.append("fbp update start\n");

            // The file goes to the node's MAC address, using the URL the picker put under
            // "TAG_URL".
            ALinkUtils.ObdUtils.sendFbpFile(
                    this,
                    node.getMacAddr(),
                    data.getStringExtra("TAG_URL")
            );
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_selectFbp:
                // Request code 3800 must match the check in onActivityResult, or the picked file
                // is never sent.
                startActivityForResult(
                        new Intent(this, SelectFbpActivity.class),
                        3800
                );
                break;
            case R.id.btn_done:
                moveToTopInstallMain();
                break;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FbpStatusBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.customTitleLayout.onStartImgClickListener(new MultiActionClickListener2(this, 18));

        binding.btnSelectFbp.setOnClickListener(this);
        binding.btnDone.setOnClickListener(this);

        /* Extract transfer data */
        node = (Node) getIntent().getSerializableExtra("TAG_NODE");
        if (node == null) {
            moveToTopInstallMain();
            return;
        }

        /* Check node referencing */
        obdNode = (AlObdNode) ALinkUtils.getNode(node.getMacAddr());
        // The lookup result is cast to AlObdNode, so it must be an OBD node; no listener is
        // registered on this path.
        if (obdNode == null) {
            moveToTopInstallMain();
            return;
        }

        fbpLog = new StringBuilder();
        obdNode.addListener(fbpListener);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // obdNode is null when onCreate returned early, and then there is no listener to remove.
        if (obdNode != null) {
            obdNode.removeListener(fbpListener);
        }
    }
}
