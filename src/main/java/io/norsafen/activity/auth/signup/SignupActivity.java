/*
 * Runs a multi-step signup flow inside one container. onCreate finds or creates five step
 * fragments by tag, gives each a SignupClickHandler with its own index, and shows the terms step
 * on a fresh start. showFragment hides the current step and shows or adds the target, recording
 * each move on the back stack. popFragmentOrFinish uses that stack to go back until one entry
 * remains, then closes. One SignupRequest gathers input across all steps, survives recreation
 * through onSaveInstanceState, and is sent by submitSignup. Terms are loaded in the device
 * language on every onCreate.
 */
package io.norsafen.activity.auth.signup;

import app.api.AuthApi;
import app.api.TermsService2;

import app.auth.signup.CodeVerifyFragment;
import app.auth.signup.LoginFragment;
import app.auth.signup.SignupBackPressedCallback;
import app.auth.signup.SignupBackStackListener;
import app.auth.signup.SignupClickHandler;
import app.auth.signup.SignupStep1Fragment;
import app.auth.signup.SignupStep3Fragment;
import app.auth.signup.SignupTaskCallback;
import app.auth.signup.TermsFragment;

import app.base.BaseActivity;

import app.callback2.MultiActionClickListener2;

import app.ui.binding.SignupBinding;

import bolts.Task;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import io.norsafen.R;
import io.norsafen.util.BoltsUtils;
import io.norsafen.vo.SignupRequest;

public class SignupActivity extends BaseActivity {

	public static final int REQUEST_CODE = 0;

	/**
	 * Built fresh in onCreate and then swapped for the saved copy when one exists, so the object
	 * reachable through getSignupRequest can change across recreation.
	 */
	public SignupRequest signupRequest;

	public TermsFragment firstFragment;
	public SignupStep1Fragment secondFragment;
	public SignupStep3Fragment thirdFragment;
	public LoginFragment fourthFragment;
	public CodeVerifyFragment vehicleVerificationFragment;

	public SignupRequest getSignupRequest() {
		return signupRequest;
	}

	public final void popFragmentOrFinish() {
		FragmentManager manager = this.getSupportFragmentManager();
		int entryCount = manager.getBackStackEntryCount();
		// Pops only when at least two entries exist. With terms and step 1 stacked (count 2), back
		// returns to terms. With only terms (count 1), the activity finishes, because popping the
		// first add would leave the container empty.
		if (entryCount - 1 > 0) {
			manager.popBackStack();
		}
		else {
			this.finish();
		}
		return;
	}

	public final void showFragment(Fragment fragment, String tag) {

		/* 트랜잭션 생성 */
		FragmentManager manager = this.getSupportFragmentManager();
		FragmentTransaction transaction = manager.beginTransaction();

		/* 현재 보이는 프래그먼트 감추기 */
		Fragment current = manager.findFragmentById(R.id.container);
		if (current != null) {
			transaction.hide(current);
		}

		/* 이전 프래그먼트 보여주기 */
		Fragment previous = manager.findFragmentByTag(tag);
		if (previous != null) {
			transaction.show(previous);
		}
		else {
			transaction.add(R.id.container, fragment, tag);
		}

		/* 뒤로가기 설정 및 커밋 */
		transaction.addToBackStack(tag);
		transaction.commit();

		return;
	}

	public final void submitSignup() {
		this.showProgress();

		// The second callback sits on continueWithTask, so it also runs when the request or the
		// first callback failed. The first callback, on onSuccessTask, is skipped on failure.
		AuthApi
				.signUp(signupRequest)

				.onSuccessTask(new SignupTaskCallback(this, 4), Task.UI_THREAD_EXECUTOR)
				.continueWithTask(new SignupTaskCallback(this, 5), Task.UI_THREAD_EXECUTOR)

				.continueWithTask(BoltsUtils.getResultContinuation(this, true));
		return;
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Stored under the key that onCreate reads back, so a recreated activity keeps the values
		// entered so far.
		outState.putSerializable("TAG_SIGNUP_REQUEST", this.signupRequest);
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		/* DataBinding 초기화 */
		SignupBinding binding = SignupBinding.inflate(this.getLayoutInflater());
		this.setContentView(binding.getRoot());

		// 뒤로가기 버튼 핸들러 등록
		SignupBackPressedCallback backPressedCallback = new SignupBackPressedCallback(SignupActivity.this);
		// Registered with this activity as lifecycle owner, so the callback is active only while
		// the activity is started and is removed when it is destroyed.
		this.getOnBackPressedDispatcher().addCallback(this, backPressedCallback);
		binding.getRoot().setOnClickListener(new MultiActionClickListener2(this, 8));

		// 백스택 변경 리스너 추가
		FragmentManager manager = this.getSupportFragmentManager();
		manager.addOnBackStackChangedListener(new SignupBackStackListener(this, 0));

		/* 정보 초기화 */
		this.signupRequest = new SignupRequest();
		// This login type is only a default: when a saved request exists, it replaces the whole
		// object, including this value.
		this.signupRequest.setLoginType("ACHAKEY");
		// A recreated screen stays on its restored step, so it goes on with the request filled in
		// so far.
		if (savedInstanceState != null && savedInstanceState.getSerializable("TAG_SIGNUP_REQUEST") != null) {
			this.signupRequest = (SignupRequest) savedInstanceState.getSerializable("TAG_SIGNUP_REQUEST");
		}

		/* 기존 프래그먼트 찾기 */
		this.firstFragment = (TermsFragment) manager.findFragmentByTag("SignupFragment_0");
		this.secondFragment = (SignupStep1Fragment) manager.findFragmentByTag("SignupFragment_1");
		this.thirdFragment = (SignupStep3Fragment) manager.findFragmentByTag("SignupFragment_2");
		this.fourthFragment = (LoginFragment) manager.findFragmentByTag("SignupFragment_3");
		this.vehicleVerificationFragment = (CodeVerifyFragment) manager.findFragmentByTag("SignupVehicleVerificationFragment");

		/* 프래그먼트 생성 */
		if (this.firstFragment == null) {
			this.firstFragment = new TermsFragment();
		}
		if (this.secondFragment == null) {
			this.secondFragment = new SignupStep1Fragment();
		}
		if (this.thirdFragment == null) {
			this.thirdFragment = new SignupStep3Fragment();
		}
		if (this.fourthFragment == null) {
			this.fourthFragment = new LoginFragment();
		}
		if (this.vehicleVerificationFragment == null) {
			this.vehicleVerificationFragment = new CodeVerifyFragment();
		}

		/* 첫 프래그먼트 표시 */
		if (savedInstanceState == null) {
			this.showFragment(this.firstFragment, "SignupFragment_0");
		}

		/* 약관 정보 불러오기 */
		String languageCode = this.getResources().getConfiguration().locale.getLanguage();

		new TermsService2()
				.getTermsList(languageCode)

				.onSuccessTask(new SignupTaskCallback(this, 3), Task.UI_THREAD_EXECUTOR)
				.continueWithTask(BoltsUtils.getResultContinuation(this));

		/* 프래그먼트 콜백 등록 */
		this.firstFragment.setPresenter(new SignupClickHandler(this, 1));
		this.secondFragment.setPresenter(new SignupClickHandler(this, 2));
		this.thirdFragment.setPresenter(new SignupClickHandler(this, 3));
		this.fourthFragment.setPresenter(new SignupClickHandler(this, 4));
		this.vehicleVerificationFragment.setPresenter(new SignupClickHandler(this, 5));

		return;
	}

}
