package io.norsafen.activity;

import android.os.Bundle;

import app.base.BaseActivity;
import app.config2.ServiceConfig;
import app.ui.binding.WebViewBinding;

import io.norsafen.R;

/*
 * ZeapleProductCodeWebActivity
 *
 * 기기 관리 화면의 제품 버튼으로 여는, 제품(Zeaple) 안내 웹 페이지
 */
public class ZeapleProductCodeWebActivity extends BaseActivity {

    public WebViewBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = WebViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.customLayoutTitle.setTitleText(getString(R.string.product_name_zeaple));
        // The title's back image only closes the screen.
        binding.customLayoutTitle.onStartImgClickListener(v -> finish());
        // The page is served from the configured web site, so a setting points it elsewhere.
        binding.webview.loadUrl(ServiceConfig.getCurrentApiPaths().achaKeySite);
    }
}
