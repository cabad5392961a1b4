/*
 * Builds a company membership request for the company in a CorpVerificationResponse from the
 * intent. Department and position are chosen in CompanyInfoSelectActivity and come back through
 * onActivityResult. Name and email are typed, and confirm or retry posts the request with
 * MainApi.postCompanyMember. onResume lays out buttons and texts from the registered status and
 * the company's auth method. On the first resume with a registration, it copies the registered
 * values into the request and the fields. Cancel and delete open a confirmation dialog whose
 * result goes on through VerificationTaskCallback.
 */
package io.norsafen.activity.company;

import app.api.MainApi;

import app.base.BaseActivity;

import app.company.EmailTextWatcher;
import app.company.NameTextWatcher;
import app.company.VerificationClickListener;
import app.company.VerificationTaskCallback;

import app.config2.MemberSession;

import app.popup.DialogBuilder;

import app.ui.binding.UserEditBinding;

import bolts.Task;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import io.norsafen.R;
import io.norsafen.util.BoltsUtils;
import io.norsafen.vo.CorpVerificationRequest;
import io.norsafen.vo.CorpVerificationResponse;
import io.norsafen.vo.Member;

public class CompanyVerificationActivity extends BaseActivity implements View.OnClickListener {

	public static final int REQUEST_CODE = 0;

	public static void startActivity(BaseActivity context, CorpVerificationResponse response) {
		Intent intent = new Intent(context, CompanyVerificationActivity.class);
		intent.putExtra("TAG_OBJECT", response);
		context.startActivity(intent);
	}

	public UserEditBinding binding;

	public CorpVerificationResponse verificationResponse;
	public CorpVerificationRequest verificationRequest;

	/**
	 * Makes the registered values apply once only. Returning from the picker runs onResume again,
	 * and without this flag the department just chosen would be overwritten by the registered one.
	 */
	private boolean registeredApplied;

	public final void setDepartment(int deptId) {
		// Looks up the id in the response. An unknown id leaves the request, the field and the
		// buttons untouched. A known one stores the item's id, shows its name, then rechecks the
		// buttons.
		CorpVerificationResponse.InfoItem item = this.verificationResponse.getDepartment(deptId);
		if (item == null) {
			return;
		}

		// 값 입력
		this.verificationRequest.setComDeptId(item.getId());

		// 텍스트 반영
		this.binding.editDepartment.setText(item.getName());

		// 버튼 활성화 갱신
		this.updateConfirmState();
		return;
	}

	public final void setPosition(int positionId) {
		// Works like setDepartment for the position list: an unknown id is ignored, a known one
		// sets the request id and field text and rechecks the buttons.
		CorpVerificationResponse.InfoItem item = this.verificationResponse.getPosition(positionId);
		if (item == null) {
			return;
		}

		// 값 입력
		this.verificationRequest.setComPositionId(item.getId());

		// 텍스트 반영
		this.binding.editPosition.setText(item.getName());

		// 버튼 활성화 갱신
		this.updateConfirmState();
		return;
	}

	public final void updateConfirmState() {
		// Both buttons are disabled first, and each empty field returns early. For example, with
		// only the email empty, both stay disabled; they are enabled only when all four fields
		// have text.
		this.binding.btnConfirm.setEnabled(false);
		this.binding.btnRetry.setEnabled(false);

		if (TextUtils.isEmpty(this.binding.editDepartment.getText())) {
			return;
		}
		if (TextUtils.isEmpty(this.binding.editPosition.getText())) {
			return;
		}
		if (TextUtils.isEmpty(this.binding.editName.getText())) {
			return;
		}
		if (TextUtils.isEmpty(this.binding.editEmail.getText())) {
			return;
		}

		this.binding.btnConfirm.setEnabled(true);
		this.binding.btnRetry.setEnabled(true);
		return;
	}

	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// A cancelled or empty result changes nothing, and -1 is the default returned when
		// TAG_INTEGER is absent, so a result without a selection is ignored too.
		if (resultCode != RESULT_OK) {
			return;
		}

		if (data == null) {
			return;
		}

		// 정보 받아오기
		int selected = data.getIntExtra("TAG_INTEGER", -1);
		if (selected == -1) {
			return;
		}

		// 요청 코드에 따라 값 반영
		if (requestCode == 4400) {
			this.setDepartment(selected);
		}
		else if (requestCode == 4500) {
			this.setPosition(selected);
		}

		return;
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
			case R.id.btn_cancel:
			case R.id.btn_delete:
				{
					// Title and message depend on the pressed button. Callback 0 runs only after
					// the dialog succeeds, and callbacks 1 and 2 follow on the UI thread. A
					// failure or cancellation at any step skips the remaining onSuccess steps and
					// goes straight to the result continuation.
					Task source = DialogBuilder.create(this)
							.setTitle(v.getId() == R.id.btn_cancel ? 2131886261 : 2131886373)
							.setMessage(v.getId() == R.id.btn_cancel ? 2131886395 : 2131886424)
							.setNegativeButton(2131886260)
							.setPositiveButton(2131886369)
							.setPositiveButtonColor(2131099777)
							.show()
							.onSuccessTask(new VerificationTaskCallback(this, 0));
					source
							.onSuccessTask(new VerificationTaskCallback(this, 1), Task.UI_THREAD_EXECUTOR)
							.onSuccess(new VerificationTaskCallback(this, 2), Task.UI_THREAD_EXECUTOR)
							.continueWithTask(BoltsUtils.getResultContinuation(this, true));
				}
				break;
			case R.id.btn_confirm:
			case R.id.btn_retry:
				{

					// Confirm and retry post the same request. Progress is shown before the call,
					// and the rest is handled by callbacks 3 and 4 and the result continuation.
					this.showProgress();

					MainApi.postCompanyMember(this.verificationRequest)
							.onSuccessTask(new VerificationTaskCallback(this, 3), Task.UI_THREAD_EXECUTOR)
							.onSuccess(new VerificationTaskCallback(this, 4), Task.UI_THREAD_EXECUTOR)
							.continueWithTask(BoltsUtils.getResultContinuation(this, true));

				}
				break;
			case R.id.btn_department:
				{
					// The picker gets the response's department list, and its result comes back
					// under 4400 to setDepartment.
					CompanyInfoSelectActivity.startActivityForResult(this.getActivity(), this.getString(2131886325), this.verificationResponse.getDept(), 4400);
				}
				break;
			case R.id.btn_position:
				{
					CompanyInfoSelectActivity.startActivityForResult(this.getActivity(), this.getString(2131886326), this.verificationResponse.getPosition(), 4500);
				}
				break;
		}

		return;
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		// DataBinding 초기화
		this.binding = UserEditBinding.inflate(this.getLayoutInflater());
		this.setContentView(this.binding.getRoot());

		// 레이아웃 클릭 이벤트
		this.binding.getRoot().setOnClickListener(new VerificationClickListener(this, 1));

		// 값 가져오기
		this.verificationResponse = (CorpVerificationResponse) this.getIntent().getSerializableExtra("TAG_OBJECT");
		// Finishing inside onCreate skips onResume, which reads this response without checking for
		// null.
		if (this.verificationResponse == null) {
			this.finish();
			return;
		}

		// 요청 정보 초기화
		this.verificationRequest = new CorpVerificationRequest();

		return;
	}

	@Override
	public final void onResume() {

		super.onResume();

		// 뒤로가기 버튼 설정
		this.binding.customTitleLayout.onStartImgClickListener(new VerificationClickListener(this, 0));

		// 버튼 이벤트 설정
		this.binding.btnDepartment.setOnClickListener(this);
		this.binding.btnPosition.setOnClickListener(this);

		this.binding.btnCancel.setOnClickListener(this);
		this.binding.btnDelete.setOnClickListener(this);

		this.binding.btnConfirm.setOnClickListener(this);
		this.binding.btnRetry.setOnClickListener(this);

		// 요청 정보 설정
		this.verificationRequest.setCompanyId(this.verificationResponse.getCompany().getCompanyId());

		Member me = MemberSession.member();
		// The member number is set only while a session member exists. Otherwise the request keeps
		// any earlier value.
		if (me != null) {
			this.verificationRequest.setMemberNo(me.getMemberNo());
		}

		CorpVerificationResponse.Registered registered = this.verificationResponse.getRegistered();
		if (registered != null) {
			// Status "50" shows cancel and retry, "100" and "200" show only delete, and any other
			// status shows confirm. With no registration, the layout's own visibility stays in
			// place.
			switch (registered.getStatusCd()) {
				case "50":
					this.binding.txtNameDesc.setVisibility(View.VISIBLE);

					this.binding.btnCancel.setVisibility(View.VISIBLE);
					this.binding.btnRetry.setVisibility(View.VISIBLE);
					this.binding.btnDelete.setVisibility(View.GONE);
					this.binding.btnConfirm.setVisibility(View.GONE);
					break;
				case "100":
				case "200":
					this.binding.txtNameDesc.setVisibility(View.GONE);

					this.binding.btnCancel.setVisibility(View.GONE);
					this.binding.btnRetry.setVisibility(View.GONE);
					this.binding.btnDelete.setVisibility(View.VISIBLE);
					this.binding.btnConfirm.setVisibility(View.GONE);
					break;
				default:
					this.binding.txtNameDesc.setVisibility(View.VISIBLE);

					this.binding.btnCancel.setVisibility(View.GONE);
					this.binding.btnRetry.setVisibility(View.GONE);
					this.binding.btnDelete.setVisibility(View.GONE);
					this.binding.btnConfirm.setVisibility(View.VISIBLE);
					break;
			}

			if (!this.registeredApplied) {
				this.registeredApplied = true;

				this.verificationRequest.setName(registered.getName());
				this.verificationRequest.setEmail(registered.getEmail());

				this.binding.editName.setText(registered.getName());
				this.binding.editEmail.setText(registered.getEmail());

				// Both setters skip ids missing from the response lists and recheck the buttons,
				// so the confirm state reflects the copied values.
				this.setDepartment(registered.getComDeptId());
				this.setPosition(registered.getComPositionId());
			}
		}

		// 회사 정보
		CorpVerificationResponse.Company company = this.verificationResponse.getCompany();
		this.binding.menuCompany.setImage(company.getThumbnailURL(), 2131231037);
		if (TextUtils.isEmpty(company.getName())) {
			this.binding.menuCompany.setContent(2131886119);
		}
		else {
			this.binding.menuCompany.setContent(company.getName());
		}

		// Auth method "100" shows the company domain and "200" hides it; any other value leaves
		// these texts as the layout defines them. In both handled cases, the email hint is set
		// only when the status is not "100" or "200".
		switch (company.getAuthMethodCd()) {
			case "100":
				{
					this.binding.txtCompanyEmail.setVisibility(View.VISIBLE);
					this.binding.txtCompanyEmail.setText(company.getDomain());

					if (registered != null) {
						switch (registered.getStatusCd()) {
							case "100":
							case "200":
								this.binding.txtCompanyEmailDesc.setText(2131886412);
								break;
							default:
								this.binding.layerEmail.setHint(this.getString(2131886331));
								this.binding.txtCompanyEmailDesc.setText(2131886409);
								break;
						}
					}
					else {
						this.binding.layerEmail.setHint(this.getString(2131886331));
						this.binding.txtCompanyEmailDesc.setText(2131886409);
					}

					this.binding.btnRetry.setText(2131887199);
					this.binding.btnConfirm.setText(2131887184);

				}
				break;
			case "200":
				{
					this.binding.txtCompanyEmail.setVisibility(View.GONE);

					if (registered != null) {
						switch (registered.getStatusCd()) {
							case "100":
							case "200":
								this.binding.txtCompanyEmailDesc.setText(2131886412);
								break;
							default:
								this.binding.layerEmail.setHint(this.getString(2131886327));
								this.binding.txtCompanyEmailDesc.setText(2131886410);
								break;
						}
					}
					else {
						this.binding.layerEmail.setHint(this.getString(2131886327));
						this.binding.txtCompanyEmailDesc.setText(2131886410);
					}

					this.binding.btnRetry.setText(2131887198);
					this.binding.btnConfirm.setText(2131887183);

				}
				break;
		}

		// 입력 감지 이벤트 등록
		this.binding.editName.addTextChangedListener(new NameTextWatcher(this));
		// The email watcher also receives the company, the same object whose auth method chose the
		// email texts above.
		this.binding.editEmail.addTextChangedListener(new EmailTextWatcher(this, company));

		return;
	}

}
