/*
 * Shows the feedback terms screen for an install error. Send stays disabled until the agree
 * checkbox is checked, while title-bar and button clicks go to the presenter by view id. Each time
 * the view is created, the terms request starts and ContinuationDispatcher mode 29 handles its
 * result on the UI thread. The error code appears in the header text, and the log file name and
 * path are kept for the caller.
 */
package app.install;

import app.alink.ItemClickListener;
import app.api.InfoApi;
import app.base.BaseActivity;
import app.settings.listeners.ContinuationDispatcher;
import io.norsafen.R;
import app.ui.binding.FeedbackGuideBinding;

import bolts.Task;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.webkit.WebSettingsCompat;
import androidx.webkit.WebViewFeature;

import io.norsafen.util.BoltsUtils;

public class VocTermsFragment extends BaseBindingFragment<FeedbackGuideBinding> {

	public ItemClickListener presenter;
	/**
	 * The mode 0 handler casts the clicked view to CheckBox, so it is attached only to cbAgree.
	 */
	public final ClickDispatcher agreeClickListener = new ClickDispatcher(this, 0);
	/**
	 * The mode 1 handler, shared by the title bar and both buttons, forwards view ids to the
	 * presenter.
	 */
	public final ClickDispatcher actionClickListener = new ClickDispatcher(this, 1);
	public String logFileName;
	public String logFilePath;
	/**
	 * Read in onCreateView, so it must be set before the view is created to appear on screen.
	 */
	public int errorCode;


	public String getLogFileName() {
		return logFileName;
	}

	public void setLogFileName(String logFileName) {
		this.logFileName = logFileName;
	}

	public String getLogFilePath() {
		return logFilePath;
	}

	public void setLogFilePath(String logFilePath) {
		this.logFilePath = logFilePath;
	}

	@Override
	public final ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
		return FeedbackGuideBinding.inflate(inflater, container, false);
	}

	public VocTermsFragment() {}

	public void setPresenter(ItemClickListener presenter) {
		this.presenter = presenter;
	}


	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View root = super.onCreateView(inflater, container, savedInstanceState);
		binding.customTitleLayout.onStartImgClickListener(actionClickListener);
		binding.customTitleLayout.onEndTextClickListener(actionClickListener);
		binding.btnVocSend.setOnClickListener(actionClickListener);
		binding.btnVocCancel.setOnClickListener(actionClickListener);
		binding.cbAgree.setOnClickListener(agreeClickListener);
		// Send starts disabled; only checking cbAgree enables it.
		binding.btnVocSend.setEnabled(false);
		binding.tvErrocode.setText(getString(R.string.install_log_code,errorCode));
		// Dark rendering is forced only where the WebView supports it, and the black background
		// below matches it.
		if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
			WebSettingsCompat.setForceDark(binding.wvGuide.getSettings(),
					WebSettingsCompat.FORCE_DARK_ON);
		}

		binding.wvGuide.setBackgroundColor(Color.BLACK);
		// Failures go to the shared result continuation for the hosting activity, which is cast to
		// BaseActivity.
		InfoApi.getVocTerms().onSuccess(new ContinuationDispatcher(this, 29), Task.UI_THREAD_EXECUTOR).continueWithTask(BoltsUtils.getResultContinuation((BaseActivity)getActivity(), true));

		return root;
	}

	/**
	 * Returns the stored code without changing it.
	 */
	public int setErrorCode() {
		return errorCode;
	}

	public void setErrorCode(int errorCode) {
		this.errorCode = errorCode;
	}
}
