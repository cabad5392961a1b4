/*
 * Shows the code of a company taken from a CorpVerificationResponse passed in the intent, with
 * back and delete taps sent to OriginVerificationClickListener as index 0 and 1. onCreate closes
 * the screen when the response is missing. onResume fills the code field and sets the listeners
 * each time the screen comes back to the front.
 */
package io.norsafen.activity.company;

import app.base.BaseActivity;

import app.company.OriginVerificationClickListener;

import app.ui.binding.CompanyCodeBinding2;

import android.content.Intent;
import android.os.Bundle;

import io.norsafen.vo.CorpVerificationResponse;

public class CompanyOriginVerificationActivity extends BaseActivity {

	public static final int REQUEST_CODE = 0;

	public static void startActivity(BaseActivity context, CorpVerificationResponse response) {
		Intent intent = new Intent(context, CompanyOriginVerificationActivity.class);
		intent.putExtra("TAG_OBJECT", response);
		context.startActivity(intent);
	}

	public CompanyCodeBinding2 binding;

	public CorpVerificationResponse verificationResponse;

	@Override
	public final void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		// DataBinding 초기화
		this.binding = CompanyCodeBinding2.inflate(this.getLayoutInflater());
		this.setContentView(this.binding.getRoot());

		// 값 가져오기
		this.verificationResponse = (CorpVerificationResponse) this.getIntent().getSerializableExtra("TAG_OBJECT");
		// Finishing inside onCreate means onResume is skipped, and onResume reads this field
		// without a null check.
		if (this.verificationResponse == null) {
			this.finish();
			return;
		}

		return;
	}

	@Override
	public final void onResume() {

		super.onResume();

		// 텍스트 설정
		this.binding.editCompanyCode.setText(this.verificationResponse.getCompany().getComCd());

		// 뒤로가기 버튼 설정
		this.binding.customTitleLayout.onStartImgClickListener(new OriginVerificationClickListener(this, 0));

		// 삭제 버튼 설정
		this.binding.btnDelete.setOnClickListener(new OriginVerificationClickListener(this, 1));

		return;
	}

}
