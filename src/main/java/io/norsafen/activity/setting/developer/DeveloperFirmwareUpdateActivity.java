/*
 * Sends firmware files to a car's nodes from a developer menu. onResume loads the car, caches its
 * nodes, and disables each menu entry whose node is missing, with one shared click listener for
 * all entries. onActivityResult handles two request codes. Code 3800 returns a file path in
 * TAG_URL, which is sent to the info node as an FBP file. Code 5300 returns a content URI; the
 * file is copied into the app's files directory and sent to the OBD node as BP_FW, but only while
 * the info node is connected.
 */
package io.norsafen.activity.setting.developer;

import app.base.BaseActivity;
import app.base.DeveloperActivity;
import db.CarRepository;
import app.bus.VocLogger;
import app.developer.DeveloperFirmwareUpdateClickListener;
import app.settings.listeners.ActionClickListener;
import app.ui.binding.SettingsMenuBinding;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;

import io.norsafen.NorsafenApplication;
import io.norsafen.alink.ALink;
import io.norsafen.alink.nodes.AlObdNode;
import io.norsafen.util.ALinkUtils;
import io.norsafen.util.AppUtils;
import io.norsafen.util.ClsUtil;
import io.norsafen.vo.CarData;
import io.norsafen.vo.Node;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

public class DeveloperFirmwareUpdateActivity extends DeveloperActivity {

    public static final int NO_FLAGS = 0;

    public SettingsMenuBinding binding;

    public CarData car;
    public List<Node> bluetoothKeyNodes;
    public Node achakeyNode;
    public Node infoNode;

    public final DeveloperFirmwareUpdateClickListener clickListener = new DeveloperFirmwareUpdateClickListener(this);

    public static void startActivity(final BaseActivity activity, final String carNum) {
        AppUtils.startActivityWithExtra(activity, DeveloperFirmwareUpdateActivity.class, "TAG_CAR_NUM", carNum);
    }

    /**
     * Each call overwrites the same temp.rom in the app files directory, copying 1 KB at a time,
     * and returns its absolute path. try-with-resources closes both streams and the descriptor
     * even when a read or write throws, and the IOException reaches the caller.
     */
    public final String copyToTempFile(final Uri uri) throws IOException {
        final File file = new File(NorsafenApplication.getAppContext()
                .getFilesDir(), "temp.rom");

        try (final ParcelFileDescriptor fd = getContentResolver().openFileDescriptor(uri, "r")) {
            try (final InputStream in = new FileInputStream(fd.getFileDescriptor());
                 final OutputStream out = new FileOutputStream(file)) {
                final byte[] buffer = new byte[1024];
                int length;
                // copy the file content in bytes
                while ((length = in.read(buffer)) > 0) {
                    out.write(buffer, 0, length);
                }

                out.flush();
            }
        }
        return file.getAbsolutePath();
    }


    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results are ignored, so both branches below read data only from an
        // OK result.
        if (resultCode != RESULT_OK) return;
        if (requestCode == 3800) {
            final String path = data.getStringExtra("TAG_URL");
            ALinkUtils.ObdUtils.sendFbpFile(this, infoNode.getMacAddr(), path);
        }
        // This is a separate if rather than an else, but one request code can match only one
        // branch.
        if (requestCode == 5300) {
            try {
                // Connection is checked before copying, so no temp file is written when the node
                // is offline.
                if (!ALinkUtils.SystemUtils.isConnected(infoNode.getMacAddr())) {
                    showToast(2131887098);
                    return;
                }
                final String path = copyToTempFile(data.getData());
                if (!ClsUtil.isEmpty(path)) {
                    // The cast assumes the info node's address resolves to an AlObdNode.
                    final AlObdNode obdNode = (AlObdNode) ALinkUtils.getNode(infoNode.getMacAddr());
                    obdNode.sendFile(path, ALink.ObdFileType.BP_FW);
                }
            } catch (final IOException e) {
                // A copy failure is only logged under this tag; the user sees no toast.
                VocLogger.error("ACT_DevFirmUpdate", e);
            }
        }
    }

// *********************************************************************************************************************
// Lifecycle
// *********************************************************************************************************************

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = SettingsMenuBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.customTitleLayout.onStartImgClickListener(new ActionClickListener(this, 2));
    }

    @Override
    public final void onResume() {
        super.onResume();

        binding.menuAchakey.setOnClickListener(clickListener);
        binding.menuInfoBle.setOnClickListener(clickListener);
        binding.menuInfoBp.setOnClickListener(clickListener);
        binding.menuInfoBpFile.setOnClickListener(clickListener);
        binding.menuInfoFbp.setOnClickListener(clickListener);
        binding.menuBelrolix.setOnClickListener(clickListener);

        // The car and its nodes are reloaded on each resume, so the enabled state follows the
        // current repository data.
        car = CarRepository.getCar(getIntent().getStringExtra("TAG_CAR_NUM"));
        if (car == null) finish();
        else {
            achakeyNode = car.getAchakeyNode();
            infoNode = car.getInfoNode();
            bluetoothKeyNodes = car.getBluetoothKeyNodeList();

            // Entries are disabled rather than hidden, so the menu layout stays the same.
            if (achakeyNode == null) binding.menuAchakey.setEnabled(false);
            if (infoNode == null) {
                binding.menuInfoBle.setEnabled(false);
                binding.menuInfoBp.setEnabled(false);
                binding.menuInfoBpFile.setEnabled(false);
                binding.menuInfoFbp.setEnabled(false);
            }
            // Treats a null list and an empty list the same way.
            if (bluetoothKeyNodes == null || bluetoothKeyNodes.isEmpty()) binding.menuBelrolix.setEnabled(false);
        }
    }
}
