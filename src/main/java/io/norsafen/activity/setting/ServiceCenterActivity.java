/*
 * Builds the service-center menu. It shows or hides the chat-channel buttons by the country from
 * ClsUtil, sends back presses to ServiceCenterBackCallback, and sends each button's click to a
 * ServiceCenterClickListener with codes 0 to 9.
 */
package io.norsafen.activity.setting;

import app.settings.listeners.ServiceCenterClickListener;
import app.settings.listeners.ServiceCenterBackCallback;

import app.ui.binding.MoreMenuBinding;

import android.os.Bundle;
import android.view.View;

import androidx.activity.OnBackPressedCallback;

import io.norsafen.util.ClsUtil;

import app.base.BaseActivity;

public class ServiceCenterActivity extends BaseActivity {

    public static final int DEFAULT_FLAG = 0;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MoreMenuBinding b = MoreMenuBinding.inflate(getLayoutInflater());
		setContentView(b.getRoot());

		OnBackPressedCallback callback = new ServiceCenterBackCallback(this);
		// Registered with this activity as owner, so the dispatcher drops the callback when the
		// activity's lifecycle is destroyed.
		getOnBackPressedDispatcher().addCallback(this, callback);

		// The first two buttons share one visibility and appear only for Korea. The third is
		// hidden first and turned on only for Thailand, so on any other country all three stay
		// hidden.
		int visibility = ClsUtil.isKoreaCountry() ? View.VISIBLE : View.GONE;
		b.btnKakaoPlusAchakey.setVisibility(visibility);
		b.btnKakaoPlusKgm.setVisibility(visibility);
		b.btnKakaoPlusThForHmt.setVisibility(View.GONE);
		if (ClsUtil.isThaiCountry()) b.btnKakaoPlusThForHmt.setVisibility(View.VISIBLE);

		b.customTitleLayout.onStartImgClickListener(new ServiceCenterClickListener(this, 0));
		b.btnNotice.setOnClickListener(new ServiceCenterClickListener(this, 1));
		b.btnFaq.setOnClickListener(new ServiceCenterClickListener(this, 2));
		b.btnKakaoPlusAchakey.setOnClickListener(new ServiceCenterClickListener(this, 3));
		b.btnKakaoPlusKgm.setOnClickListener(new ServiceCenterClickListener(this, 4));
		b.btnKakaoPlusThForHmt.setOnClickListener(new ServiceCenterClickListener(this, 5));
		b.btnTerms.setOnClickListener(new ServiceCenterClickListener(this, 6));
		b.btnBlog.setOnClickListener(new ServiceCenterClickListener(this, 7));
		b.btnOpenSourceLicense.setOnClickListener(new ServiceCenterClickListener(this, 8));
		b.btnCompanyInfo.setOnClickListener(new ServiceCenterClickListener(this, 9));



	}

}
