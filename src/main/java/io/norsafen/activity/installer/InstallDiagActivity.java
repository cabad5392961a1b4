/*
 * Runs a wiring diagnosis for one Node against a ButtonConfig. onResume reads both from the intent
 * and finds the live ALink node by MAC address. It then attaches InstallDiagCallback, shows each
 * wire in a four-column grid through WireAdapter, and ORs the button bits of assigned wires into
 * wireMask. sendConfigRequest sends the resistor setting with a button id to the node, arms a
 * five-second TimeoutRunnable and shows progress. mode and buttonStateMask are read back when the
 * adapter binds the badges. If the node extra or its ALink node is missing, moveToTopInstallMain
 * is called.
 */
package io.norsafen.activity.installer;

import app.base.BaseActivity;
import app.ui.binding.IconBadgeBinding;
import app.ui.binding.InstallGuideBinding;
import app.bus.VocLogger;
import app.install.callback.DiagClickListener;
import app.install.callback.TimeoutRunnable;
import app.keypad.GridSpacingDecoration;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.norsafen.alink.nodes.AlNode;
import io.norsafen.util.ALinkUtils;
import io.norsafen.util.ThemeRegistry;
import io.norsafen.util.WireConfigTheme;
import io.norsafen.vo.ButtonConfig;
import io.norsafen.vo.Node;
import io.norsafen.vo.WireConfig;

import java.util.ArrayList;
import java.util.List;

public class InstallDiagActivity extends BaseActivity {

    public static final int DEFAULT_FLAG = 0;
    /**
     * One instance, so onDestroy removes the same listener that onResume added.
     */
    public final InstallDiagCallback nodeListener = new InstallDiagCallback(this);
    /**
     * Starts at 1. While it is 1, no badge images are set.
     */
    public int mode = 1;
    public Node node;
    public AlNode alinkNode;
    public String macAddress;
    public ButtonConfig buttonConfig;
    /**
     * One bit per node button, tested against each wire's node button id. For example, mask 0x06
     * and id 0x04 give a non-zero AND and the first badge image.
     */
    public byte buttonStateMask;
    /**
     * OR of the node button ids of assigned wires. For wires 0x01, 0x04 and one marked 9999, it
     * becomes 0x05. onResume ORs again without clearing, which yields the same bits.
     */
    public byte wireMask;
    public InstallGuideBinding binding;
    public WireAdapter wireAdapter;
    public Handler handler;

    public static void startActivity(BaseActivity act, Node node, ButtonConfig buttonConfig) {
        Intent intent = new Intent(act, InstallDiagActivity.class);
        intent.putExtra("TAG_NODE", node);
        intent.putExtra("TAG_BUTTON_CONFIG", buttonConfig);
        act.startActivity(intent);
    }

    /**
     * Needs macAddress, buttonConfig and handler, which are set only on onResume's success path.
     * The id is logged as two hex digits, so 10 prints as 0x0A.
     */
    public final void sendConfigRequest(byte reqButtonId) {
        ALinkUtils.configReq(macAddress, buttonConfig.resistorToByte(), reqButtonId);
        handler.postDelayed(new TimeoutRunnable(this, 0), 5000L);
        VocLogger.info("ACT_InstallDiag", "send SIG_SYS_CONFIG_REQ wire=" + String.format("0x%02X", reqButtonId) + " buttonConfig=" + buttonConfig.toString());
        showProgress();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = InstallGuideBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (alinkNode != null) {
            alinkNode.removeListener(nodeListener);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Listeners are set again on every resume, replacing the earlier ones.
        binding.customTitleLayout.onEndTextClickListener(new DiagClickListener(this, 0));
        binding.customTitleLayout.onStartImgClickListener(new DiagClickListener(this, 1));
        binding.btnDiag.setOnClickListener(new DiagClickListener(this, 2));
        binding.btnSave.setOnClickListener(new DiagClickListener(this, 3));
        binding.btnNext.setOnClickListener(new DiagClickListener(this, 4));
        // The intent is read on every resume, so node, buttonConfig and alinkNode are refreshed
        // each time.
        node = (Node) getIntent().getSerializableExtra("TAG_NODE");
        if (node == null) {
            moveToTopInstallMain();
        } else {
            macAddress = node.getMacAddr();
            buttonConfig = (ButtonConfig) getIntent().getSerializableExtra("TAG_BUTTON_CONFIG");
            alinkNode = ALinkUtils.getNode(macAddress);
            if (alinkNode == null) {
                moveToTopInstallMain();
            } else {
                alinkNode.addListener(nodeListener);
                // The title's end text is shown only for device product id "02".
                if ("02".equals(node.getDeviceProductId())) {
                    binding.customTitleLayout.getEndTextView().setVisibility(View.VISIBLE);
                } else {
                    binding.customTitleLayout.getEndTextView().setVisibility(View.GONE);
                }

                binding.btnDiag.setVisibility(View.VISIBLE);
                binding.btnSave.setVisibility(View.VISIBLE);
                binding.btnNext.setVisibility(View.GONE);
                // Created in onResume, so it posts to the main thread's looper.
                handler = new Handler();
                binding.rcvInstallBtn.setLayoutManager(new GridLayoutManager(getActivity(), 4));
                binding.rcvInstallBtn.addItemDecoration(new GridSpacingDecoration(4, 20, true));
                wireAdapter = new WireAdapter(buttonConfig.getWireConfigs());
                binding.rcvInstallBtn.setAdapter(wireAdapter);
                // Collect the node button bits of every wire that is actually assigned
                for (WireConfig wireConfig : buttonConfig.getWireConfigs()) {
                    // 9999 marks a wire with no assignment. It adds no bit here, and the adapter
                    // shows its placeholder text instead of an icon.
                    if (wireConfig.getIdentifier() != 9999) {
                        wireMask = (byte) (wireMask | wireConfig.getNodeButtonId());
                    }
                }

                // With resistor 1, diagnosis is hidden and save is shown and enabled, overriding
                // the defaults set above.
                if (buttonConfig.getResistor() == 1) {
                    binding.btnDiag.setVisibility(View.GONE);
                    binding.btnSave.setVisibility(View.VISIBLE);
                    binding.btnNext.setVisibility(View.GONE);
                    binding.btnSave.setEnabled(true);
                }
            }
        }
    }

    public class WireAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final ArrayList<WireConfig> wires = new ArrayList<>();

        public WireAdapter(List<WireConfig> wires) {
            this.wires.clear();
            this.wires.addAll(wires);
            refreshAdapter();
        }

        @Override
        public int getItemCount() {
            return wires.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            WireConfig wire = wires.get(position);
            InstallDiagViewHolder holder = (InstallDiagViewHolder) viewHolder;
            // The theme is looked up for every wire, but it is only used when the wire is
            // assigned.
            WireConfigTheme wireConfigTheme = ThemeRegistry.getWireConfigTheme(wire.getIdentifier());
            int identifier = wire.getIdentifier();
            IconBadgeBinding item = holder.binding;
            if (identifier == 9999) {
                item.imgIcon.setVisibility(View.GONE);
                item.ivBadge.setVisibility(View.GONE);
                item.tvNon.setVisibility(View.VISIBLE);
                item.tvNon.setEnabled(false);
            } else {
                item.imgIcon.setVisibility(View.VISIBLE);
                item.ivBadge.setVisibility(View.VISIBLE);
                item.tvNon.setVisibility(View.GONE);
                item.imgIcon.setImageResource(wireConfigTheme.getIconWhite());
            }
            // Wires with a node button id above 32 never get a badge image.
            if (wire.getNodeButtonId() <= 32) {
                InstallDiagActivity activity = holder.adapter.outerActivity();
                // Badge shows the diagnosis result once the first mode is left
                if (activity.mode != 1) {
                    // The byte mask is sign-extended before the AND. For ids up to 32, only the
                    // low bits are tested, so the result matches the byte's bits.
                    if ((activity.buttonStateMask & wire.getNodeButtonId()) != 0) {
                        item.ivBadge.setImageResource(2131231188);
                    } else {
                        item.ivBadge.setImageResource(2131231183);
                    }
                }
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated without attaching, since the RecyclerView adds the row itself.
            View view = LayoutInflater.from(InstallDiagActivity.this.getActivity()).inflate(2131493063, parent, false);
            return new InstallDiagViewHolder(this, view);
        }

        @SuppressLint("NotifyDataSetChanged")
        public void refreshAdapter() {
            notifyDataSetChanged();
        }

        private InstallDiagActivity outerActivity() {
            return InstallDiagActivity.this;
        }
    }
}
