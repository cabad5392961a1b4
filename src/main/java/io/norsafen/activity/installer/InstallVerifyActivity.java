/*
 * Verification wizard for a node's button setup. onCreate copies the ButtonConfig from the intent
 * into public fields (brand code, resistor and wire bytes, barcode, wire config string and list)
 * and takes the serial from the node. With no wire configs left after empty ones are removed, Next
 * is hidden and Done is shown at once. Otherwise a ViewPager with WireConfigPagerAdapter shows the
 * configs and VerifyPageChangeListener reacts to page changes. The five controls each get a
 * VerifyClickListener flagged 0 to 4.
 */
package io.norsafen.activity.installer;

import app.ui.binding.WizardPagerBinding;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import io.norsafen.vo.ButtonConfig;
import io.norsafen.vo.Node;

import java.util.List;

import app.base.BaseActivity;

import app.install.callback.VerifyClickListener;
import app.install.callback.WireConfigPagerAdapter;
import app.install.callback.VerifyPageChangeListener;

public class InstallVerifyActivity extends BaseActivity {
    public static final int ZERO_CODE = 0x00;

    public Node node;

    public WizardPagerBinding binding;

    public String serial;
    public String brandCode;
    public byte resistorCode;
    public byte wireCode;
    public String productBarcode;
    public String wireConfigString;
    public List wireConfigs;

    public static void startActivity(BaseActivity activity, Node node, ButtonConfig buttonConfig) {
        Intent intent = new Intent(activity, InstallVerifyActivity.class);
        intent.putExtra("TAG_NODE", node);
        intent.putExtra("TAG_BUTTON_CONFIG", buttonConfig);
        activity.startActivity(intent);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = WizardPagerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.btnPrev.setOnClickListener(new VerifyClickListener(this, 0));
        binding.btnNext.setOnClickListener(new VerifyClickListener(this, 1));
        binding.btnDone.setOnClickListener(new VerifyClickListener(this, 2));

        binding.customTitleLayout.onStartImgClickListener(new VerifyClickListener(this, 3));
        binding.customTitleLayout.onEndTextClickListener(new VerifyClickListener(this, 4));

        /* Extract transfer data */
        node = (Node) getIntent().getSerializableExtra("TAG_NODE");
        ButtonConfig buttonConfig = (ButtonConfig) getIntent().getSerializableExtra("TAG_BUTTON_CONFIG");

        brandCode = buttonConfig.getBrandCd();
        // The resistor and wire bytes are computed before empty wire configs are removed below, so
        // they come from the full list.
        resistorCode = buttonConfig.resistorToByte();
        wireCode = buttonConfig.wireToByte();
        productBarcode = buttonConfig.getProductBarcode();
        // Runs before the string and list are read, so both hold only non-empty configs.
        buttonConfig.removeEmptyWireConfigs();
        wireConfigString = buttonConfig.wireConfigsToString();

        serial = node.getSerial();
        wireConfigs = buttonConfig.getWireConfigs();

        // Empty list: there is no page to step through, so Done replaces Next.
        if (wireConfigs.isEmpty()) {
            binding.btnNext.setVisibility(View.GONE);
            binding.btnDone.setVisibility(View.VISIBLE);
        } else {
            binding.viewPager.setAdapter(new WireConfigPagerAdapter(this));
            final VerifyPageChangeListener pageChangeListener = new VerifyPageChangeListener(this);
            binding.viewPager.addOnPageChangeListener(pageChangeListener);
            // ViewPager does not call onPageSelected for the page it starts on, so page 0 is
            // reported by hand to set up the first page.
            pageChangeListener.onPageSelected(0);
        }
    }
}
