/*
 * Sets up the company-code entry screen. It inflates the binding, watches the code field with
 * CompanyTextWatcher, and sends root, back-button and confirm taps to AddCompanyClickListener,
 * which tells them apart by index 0, 1 and 2. The binding stays in a public field, where code
 * holding the activity can reach its views.
 */
package io.norsafen.activity.company;

import app.base.BaseActivity;

import app.company.AddCompanyClickListener;
import app.company.CompanyTextWatcher;

import app.ui.binding.CompanyCodeBinding;

import android.os.Bundle;

public class AddCompanyActivity extends BaseActivity {

	public static final int REQUEST_CODE = 0;

	public CompanyCodeBinding binding;

	@Override
	public final void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		// DataBinding 초기화
		this.binding = CompanyCodeBinding.inflate(this.getLayoutInflater());
		this.setContentView(this.binding.getRoot());

		this.binding.getRoot().setOnClickListener(new AddCompanyClickListener(this, 0));

		// 입력 감지 이벤트 등록
		this.binding.editCompanyCode.addTextChangedListener(new CompanyTextWatcher(this));

		// 뒤로가기 버튼 설정
		this.binding.customTitleLayout.onStartImgClickListener(new AddCompanyClickListener(this, 1));

		// 확인 버튼 설정
		this.binding.btnConfirm.setOnClickListener(new AddCompanyClickListener(this, 2));


		return;
	}

}
