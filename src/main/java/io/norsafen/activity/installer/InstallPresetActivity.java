/*
 * Loads the button presets for the node's serial and the member's company code from MainApi and
 * shows them in a RecyclerView through PresetListAdapter. onCreate reads the node, finds the live
 * AlNode by MAC address and registers nodeListener before the member session is checked, so
 * onDestroy still removes it when that check closes the screen. The server result is handled by
 * TaskContinuation with flag 4 on the UI thread, bound to the activity's cancellation token, and
 * is then passed through BoltsUtils's result continuation. state is set back to 1 on every resume.
 */
package io.norsafen.activity.installer;

import app.config2.MemberSession;

import app.ui.binding.ModelListBinding;

import app.api.MainApi;

import bolts.Task;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.norsafen.R;
import io.norsafen.alink.nodes.AlNode;
import io.norsafen.util.ALinkUtils;
import io.norsafen.util.BoltsUtils;
import io.norsafen.vo.ButtonConfig;
import io.norsafen.vo.ButtonPreset;
import io.norsafen.vo.Member;
import io.norsafen.vo.Node;

import java.util.ArrayList;
import java.util.List;

import app.callback2.MultiActionClickListener2;

import app.base.BaseActivity;

import app.install.callback.PresetNodeListener;
import app.install.callback.TaskContinuation;

public class InstallPresetActivity extends BaseActivity {
    public static final int ZERO_CODE = 0x00;

    public ModelListBinding binding;
    public AlNode alNode;
    public Handler handler;

    public Node node;
    /**
     * A new, empty config for each screen instance, not one read from the intent.
     */
    public final ButtonConfig buttonConfig = new ButtonConfig();
    public String macAddr;
    /**
     * Starts at 1, and onResume puts it back to 1 each time the screen comes to the front.
     */
    public int state = 1;
    public byte pendingRequest;

    public final PresetNodeListener nodeListener = new PresetNodeListener(this);

    public static void startActivity(BaseActivity activity, Node node) {
        Intent intent = new Intent(activity, InstallPresetActivity.class);
        intent.putExtra("TAG_NODE", node);
        activity.startActivity(intent);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ModelListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.customTitleLayout.onStartImgClickListener(new MultiActionClickListener2(this, 20));

        /* Extract transfer data */
        node = (Node) getIntent().getSerializableExtra("TAG_NODE");
        if (node == null) {
            moveToTopInstallMain();
            return;
        }
        // Read here but checked only after the node lookup and listener registration below.
        Member member = MemberSession.member();

        // Kept in a field; it is the key for the node lookup.
        macAddr = node.getMacAddr();

        handler = new Handler();
        alNode = ALinkUtils.getNode(macAddr);
        if (alNode == null) {
            moveToTopInstallMain();
            return;
        }
        // Registered before the member check, so an early close still passes through the removal
        // in onDestroy.
        alNode.addListener(nodeListener);

        if (member == null) {
            // Closes the screen through a dialog with a fixed string resource when no member is
            // signed in.
            finishActivityDialog(2131886956);
            return;
        }

        binding.rcvModelList.setLayoutManager(new LinearLayoutManager(getActivity()));

        /* Request button preset */
        showProgress();
        // showProgress comes first; the request uses the company code and the node serial, and the
        // success step runs on the UI thread only while the cancellation token is not cancelled.
        MainApi.getButtonPreset(member.getComCd(), node.getSerial())
                .onSuccess(
                        new TaskContinuation(this, 4),
                        Task.UI_THREAD_EXECUTOR,
                        getCancellationToken()
                )
                .continueWithTask(BoltsUtils.getResultContinuation(getActivity(), true));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // alNode is null when onCreate left before the lookup, and then nothing was registered.
        if (alNode != null) {
            alNode.removeListener(nodeListener);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        state = 1;
    }

    /**
     * Each row shows one ButtonPreset by name.
     */
    public class PresetListAdapter extends RecyclerView.Adapter {

        public final ArrayList items;

        public PresetListAdapter(List<ButtonPreset> presetList) {
            // Copies the list, so later changes to the caller's list do not change the rows; items
            // is a raw list, so onBindViewHolder casts each entry back to ButtonPreset.
            items = new ArrayList<>(presetList);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View listItem = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.install_preset_list_item, parent, false);
            // The holder gets both this adapter and the inflated row view.
            return new InstallPresetViewHolder(this, listItem);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ButtonPreset buttonPreset = (ButtonPreset) items.get(position);
            InstallPresetViewHolder presetHolder = (InstallPresetViewHolder) holder;
            // Only the preset name is bound; other preset fields are not shown in the row.
            presetHolder.binding.menuOptionView.setContent(buttonPreset.getPresetName());
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
