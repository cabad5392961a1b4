/*
 * Runs the signup flow for an external login whose type, id and access token arrive in the intent.
 * onCreate closes the screen when the type or id is empty. Otherwise it seeds a SignupRequest from
 * the intent, or restores the saved one. It finds or creates four step fragments by tag and wires
 * each to a SignupSnsClickHandler with its own index. A KAKAO login starts at the phone step and
 * gets agreements created; any other type starts at terms. Steps are switched through showFragment
 * and the back stack, and submitSignup sends the request with signUpV2.
 */
package io.norsafen.activity.auth.signup;

import app.api.MainApi;
import app.api.TermsService2;

import app.auth.signup.CodeVerifyFragment;
import app.auth.signup.LoginFragment;
import app.auth.signup.PhoneSignupFragment;
import app.auth.signup.SignupBackHandler;
import app.auth.signup.SignupBackStackListener;
import app.auth.signup.SignupSnsClickHandler;
import app.auth.signup.SignupSnsContinuation;
import app.auth.signup.TermsFragment;

import app.base.BaseActivity;

import app.callback2.MultiActionClickListener2;

import app.ui.binding.SignupBinding;

import bolts.Task;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import io.norsafen.R;
import io.norsafen.util.BoltsUtils;
import io.norsafen.vo.SignupRequest;

public class SignupSnsActivity extends BaseActivity {

	public static final int REQUEST_CODE = 0;

	public SignupRequest signupRequest;

	public TermsFragment firstFragment;
	public PhoneSignupFragment snsFragment;
	public LoginFragment fourthFragment;
	public CodeVerifyFragment vehicleVerificationFragment;

	/**
	 * Only the login type and id are checked later. An empty access token still goes into the
	 * request.
	 */
	public static void startActivity(BaseActivity context, String login, String id, String accessToken) {
		Intent intent = new Intent(context, SignupSnsActivity.class);
		intent.putExtra("TAG_LOGIN_TYPE", login);
		intent.putExtra("TAG_LOGIN_ID", id);
		intent.putExtra("TAG_LOGIN_ACCESS_TOKEN", accessToken);
		context.startActivity(intent);
	}

	public final void popFragmentOrFinish() {
		FragmentManager manager = this.getSupportFragmentManager();
		int entryCount = manager.getBackStackEntryCount();
		// Two or more entries pop back one step. A single entry closes the activity, because
		// popping the first add would empty the container.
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

		// The second continuation is attached with continueWithTask, so it runs whether or not the
		// request and the first continuation succeeded.
		MainApi
				.signUpV2(signupRequest)

				.onSuccessTask(new SignupSnsContinuation(this, 4), Task.UI_THREAD_EXECUTOR)
				.continueWithTask(new SignupSnsContinuation(this, 5), Task.UI_THREAD_EXECUTOR)
				.continueWithTask(BoltsUtils.getResultContinuation(this, true));
		return;
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Saved so the values entered so far survive recreation and are read back in onCreate
		// under the same key.
		outState.putSerializable("TAG_SIGNUP_REQUEST", this.signupRequest);
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		/* DataBinding 초기화 */
		SignupBinding binding = SignupBinding.inflate(this.getLayoutInflater());
		this.setContentView(binding.getRoot());

		// 뒤로가기 버튼 핸들러 등록
		SignupBackHandler backPressedCallback = new SignupBackHandler(this);
		this.getOnBackPressedDispatcher().addCallback(this, backPressedCallback);
		binding.getRoot().setOnClickListener(new MultiActionClickListener2(this, 10));

		/* 전달받은 정보 */
		String login = this.getIntent().getStringExtra("TAG_LOGIN_TYPE");
		String id = this.getIntent().getStringExtra("TAG_LOGIN_ID");
		String accessToken = this.getIntent().getStringExtra("TAG_LOGIN_ACCESS_TOKEN");

		// Returning right after finish skips all setup below, so the listener, request and
		// fragment fields are never set on this path.
		if (TextUtils.isEmpty(login) || TextUtils.isEmpty(id)) {
			this.finish();
			return;
		}

		// 백스택 변경 리스너 추가
		FragmentManager manager = this.getSupportFragmentManager();
		manager.addOnBackStackChangedListener(new SignupBackStackListener(this, 1));

		/* 정보 초기화 */
		this.signupRequest = new SignupRequest();
		// Seeded from the intent extras, then fully replaced below if a saved request exists.
		this.signupRequest.setLoginType(login);
		this.signupRequest.setLoginId(id);
		this.signupRequest.setAccessToken(accessToken);
		// A recreated screen stays on its restored step, so it goes on with the request filled in
		// so far.
		if (savedInstanceState != null && savedInstanceState.getSerializable("TAG_SIGNUP_REQUEST") != null) {
			this.signupRequest = (SignupRequest) savedInstanceState.getSerializable("TAG_SIGNUP_REQUEST");
		}

		/* 기존 프래그먼트 찾기 */
		this.firstFragment = (TermsFragment) manager.findFragmentByTag("SignupFragment_0");
		this.snsFragment = (PhoneSignupFragment) manager.findFragmentByTag("SignupSnsFragment_1");
		this.fourthFragment = (LoginFragment) manager.findFragmentByTag("SignupFragment_3");
		this.vehicleVerificationFragment = (CodeVerifyFragment) manager.findFragmentByTag("SignupVehicleVerificationFragment");

		/* 프래그먼트 생성 */
		if (this.firstFragment == null) {
			this.firstFragment = new TermsFragment();
		}
		if (this.snsFragment == null) {
			this.snsFragment = new PhoneSignupFragment();
		}
		if (this.fourthFragment == null) {
			this.fourthFragment = new LoginFragment();
		}
		if (this.vehicleVerificationFragment == null) {
			this.vehicleVerificationFragment = new CodeVerifyFragment();
		}

		/* 첫 프래그먼트 표시 */
		if (this.signupRequest.getLoginType().equals("KAKAO")) {
			this.signupRequest.createAgreements();
			if (savedInstanceState == null) {
				this.showFragment(this.snsFragment, "SignupSnsFragment_1");
			}
		}
		else if (savedInstanceState == null) {
			this.showFragment(this.firstFragment, "SignupFragment_0");
		}

		/* 약관 정보 불러오기 */
		String languageCode = this.getResources().getConfiguration().locale.getLanguage();

		// The terms list is requested on every onCreate, including recreation, and handled on the
		// UI thread by continuation index 3.
		new TermsService2()
				.getTermsList(languageCode)

				.onSuccessTask(new SignupSnsContinuation(this, 3), Task.UI_THREAD_EXECUTOR)
				.continueWithTask(BoltsUtils.getResultContinuation(this));

		/* 프래그먼트 콜백 등록 */
		this.firstFragment.setPresenter(new SignupSnsClickHandler(this, 0));
		this.snsFragment.setPresenter(new SignupSnsClickHandler(this, 1));
		this.fourthFragment.setPresenter(new SignupSnsClickHandler(this, 2));
		this.vehicleVerificationFragment.setPresenter(new SignupSnsClickHandler(this, 3));

		return;
	}

}
