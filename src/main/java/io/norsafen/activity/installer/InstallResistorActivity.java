/*
 * Screen for choosing pull-up or pull-down, which attaches four ResistorClickListener instances,
 * flagged 0 to 3, to the title's start image, the title's end text and the up and down menu items.
 * After that it reads the node and button config from the intent into public fields.
 */
package io.norsafen.activity.installer;

import app.ui.binding.PullTypeSettingBinding;

import android.content.Intent;
import android.os.Bundle;

import io.norsafen.vo.ButtonConfig;
import io.norsafen.vo.Node;

import app.base.BaseActivity;

import app.install.callback.ResistorClickListener;

public class InstallResistorActivity extends BaseActivity {
    public static final int ZERO_CODE = 0x00;

    public Node node;
    public ButtonConfig buttonConfig;

    /**
     * The config travels as a second Serializable extra under "TAG_BUTTON_CONFIG", next to the
     * node under "TAG_NODE".
     */
    public static void startActivity(BaseActivity activity, Node node, ButtonConfig buttonConfig) {
        Intent intent = new Intent(activity, InstallResistorActivity.class);
        intent.putExtra("TAG_NODE", node);
        intent.putExtra("TAG_BUTTON_CONFIG", buttonConfig);
        activity.startActivity(intent);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PullTypeSettingBinding binding = PullTypeSettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The flag tells the shared listener class which control was clicked: 0 start image, 1 end
        // text, 2 pull-up, 3 pull-down.
        binding.customTitleLayout.onStartImgClickListener(new ResistorClickListener(this, 0));
        binding.customTitleLayout.onEndTextClickListener(new ResistorClickListener(this, 1));
        binding.menuPullTypeUp.setOnClickListener(new ResistorClickListener(this, 2));
        binding.menuPullTypeDown.setOnClickListener(new ResistorClickListener(this, 3));

        /* Extract transfer data */
        node = (Node) getIntent().getSerializableExtra("TAG_NODE");
        // Read with no null check, unlike the node checks on the other install screens.
        buttonConfig = (ButtonConfig) getIntent().getSerializableExtra("TAG_BUTTON_CONFIG");
    }
}
