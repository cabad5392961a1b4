/*
 * Screen for assigning identifiers to up to eight wire buttons. onCreate reads the node and
 * config, shows brand, product line and resistor text, and adds a placeholder config with
 * identifier 9999 for each lookup from 0 to 7 that finds none, giving it the first wire position
 * not yet taken. updateWireButtons then draws the configs onto the eight WireButtonLayouts in list
 * order. A pick comes back in onActivityResult, where requestCode is passed to getWireConfig and
 * the chosen identifier is set on that config. A real identifier that is already on another config
 * is reset to 9999 there first, so no two wires share one.
 */
package io.norsafen.activity.installer;

import app.ui.binding.ProductSelectBinding;

import app.bus.VocLogger;

import app.popup.DialogBuilder;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import io.norsafen.R;
import io.norsafen.vo.ButtonConfig;
import io.norsafen.vo.Node;
import io.norsafen.vo.WireConfig;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseActivity;

import app.install.callback.WireConfigClickListener;

public class InstallWireConfigActivity extends BaseActivity {
    public static final int ZERO_CODE = 0x00;

    public Node node;
    public ButtonConfig buttonConfig;

    public ProductSelectBinding binding;
    /**
     * Holds the eight button views btn1 to btn8 in order; updateWireButtons indexes it in parallel
     * with the config list.
     */
    public ArrayList wireButtons;

    public static void startActivity(BaseActivity activity, Node node, ButtonConfig buttonConfig) {
        Intent intent = new Intent(activity, InstallWireConfigActivity.class);
        intent.putExtra("TAG_NODE", node);
        intent.putExtra("TAG_BUTTON_CONFIG", buttonConfig);
        activity.startActivity(intent);
    }

    /**
     * Pairs the i-th config with the i-th button and labels it i + 1, following list order and not
     * wirePosition. For example, if the list holds configs for positions 2 and 0 in that order,
     * button 1 shows the position-2 config.
     */
    public final void updateWireButtons() {
        List<WireConfig> configList = buttonConfig.getWireConfigs();
        for (int i = 0; i < configList.size(); ++i) {
            WireConfig wireConfig = configList.get(i);
            WireButtonLayout layout = (WireButtonLayout) wireButtons.get(i);
            layout.setWireConfig(wireConfig);
            layout.setPosition(i + 1);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) return;
        if (data == null) return;
        final int identifier = data.getIntExtra("TAG_INTEGER", -1);
        // -1 is the default when "TAG_INTEGER" is absent; such results change nothing.
        if (identifier == -1) return;

        // 9999 is the placeholder value, so picking it needs no clearing on other wires.
        final boolean anotherSelection = identifier != 9999;

        if (anotherSelection) {
            // Example: wire A holds 5 and the user picks 5 for wire B; A becomes 9999, then B gets
            // 5. If B already held 5, it becomes 9999 here and is set back to 5 below.
            for (WireConfig wireConfig : buttonConfig.getWireConfigs())
                if (wireConfig.getIdentifier() == identifier)
                    wireConfig.setIdentifier(9999);
        }

        buttonConfig.getWireConfig(requestCode)
                .setIdentifier(identifier);
        // Redraws every button, since clearing may have changed wires other than the picked one.
        updateWireButtons();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ProductSelectBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.customTitleLayout.onStartImgClickListener(new WireConfigClickListener(this, 0));
        // Flags 0 and 1 are for the title's start and end controls, 2 for Next and 3 for every
        // wire button.
        binding.customTitleLayout.onEndTextClickListener(new WireConfigClickListener(this, 1));

        wireButtons = new ArrayList();
        wireButtons.add(binding.btn1.getRoot());
        wireButtons.add(binding.btn2.getRoot());
        wireButtons.add(binding.btn3.getRoot());
        wireButtons.add(binding.btn4.getRoot());
        wireButtons.add(binding.btn5.getRoot());
        wireButtons.add(binding.btn6.getRoot());
        wireButtons.add(binding.btn7.getRoot());
        wireButtons.add(binding.btn8.getRoot());

        binding.btnNext.setOnClickListener(new WireConfigClickListener(this, 2));
        for (Object wireButton : wireButtons) {
            WireButtonLayout v = (WireButtonLayout) wireButton;
            // All eight buttons share flag 3, so the listener has to tell them apart by the
            // clicked view.
            v.setOnClickListener(new WireConfigClickListener(this, 3));
        }

        /* Extract transfer data */
        node = (Node) getIntent().getSerializableExtra("TAG_NODE");
        buttonConfig = (ButtonConfig) getIntent().getSerializableExtra("TAG_BUTTON_CONFIG");

        binding.txtBrandName.setText(buttonConfig.getBrandName());
        // An empty product line name hides its text view instead of showing blank text.
        if (TextUtils.isEmpty(buttonConfig.getProductLineUpName())) {
            binding.txtProductName.setVisibility(View.GONE);
        } else {
            binding.txtProductName.setText(buttonConfig.getProductLineUpName());
        }
        binding.txtResistor.setText(buttonConfig.toResistorString());

        // One entry per wire position 0 to 7, set to true once a config claims that position.
        final Boolean filledWirePositions[] = new Boolean[] { false, false, false, false, false, false, false, false };

        // Add a placeholder config at the first free wire position for each missing one

        for (int i = 0; i < filledWirePositions.length; ++i) {
            WireConfig currentWireConfig = buttonConfig.getWireConfig(i);

            if (currentWireConfig == null) {
                Integer emptyIndex = null;
                // Finds the lowest unmarked position; if positions 0 and 3 are marked, the
                // placeholder gets position 1.
                for (int j = 0; j < filledWirePositions.length; ++j) {
                    if (!filledWirePositions[j]) {
                        emptyIndex = j;
                        break;
                    }
                }
                // All eight positions were already marked, so an error dialog is shown and the
                // index is logged.
                if (emptyIndex == null) {
                    DialogBuilder.showYes(getActivity(), R.string.voc_msg_server_not_responding_invalid_data_try_again_later);
                    VocLogger.error("ACT_InstallWireConfig", "Not found empty wire position index=" + i);
                }
                currentWireConfig = WireConfig.builder()
                        .identifier(9999)
                        .wirePosition(emptyIndex)
                        .build();
                // The placeholder is appended to the end of the list, so list order can differ
                // from position order.
                buttonConfig.getWireConfigs().add(currentWireConfig);
            }
            // Marks the position of each config, whether it was found or just built.
            filledWirePositions[currentWireConfig.getWirePosition()] = true;
        }

        // Draws the buttons once the list holds a config for every lookup index.
        updateWireButtons();
    }
}
