/*
 * Shows a titled list of company info items passed in by the caller, one row per item showing its
 * name. startActivityForResult packs the title and list into the intent. onCreate closes the
 * screen if either is missing, and otherwise fills a vertical RecyclerView through
 * InfoItemAdapter.
 */
package io.norsafen.activity.company;

import app.base.BaseActivity;

import app.callback2.MultiActionClickListener2;

import app.ui.binding.RecyclerLayoutBinding;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.norsafen.vo.CorpVerificationResponse;

import java.util.ArrayList;
import java.util.List;

public class CompanyInfoSelectActivity extends BaseActivity {

	public static final int REQUEST_CODE = 0;

	/**
	 * The list travels as a Serializable ArrayList and is read back with getSerializableExtra. The
	 * request code returns to the caller's onActivityResult, where CompanyVerificationActivity
	 * uses 4400 for department and 4500 for position.
	 */
	public static void startActivityForResult(BaseActivity activity, String title, ArrayList<CorpVerificationResponse.InfoItem> listItems, int requestCode) {
		Intent intent = new Intent(activity, CompanyInfoSelectActivity.class);
		intent.putExtra("TAG_STRING", title);
		intent.putExtra("TAG_LIST", listItems);
		activity.startActivityForResult(intent, requestCode);
		return;
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		// 초기화
		RecyclerLayoutBinding binding = RecyclerLayoutBinding.inflate(this.getLayoutInflater());
		this.setContentView(binding.getRoot());

		// 값 가져오기
		String title = getIntent().getStringExtra("TAG_STRING");
		// A missing or empty title closes the screen before the list is read. The return is needed
		// because finish does not stop onCreate.
		if (TextUtils.isEmpty(title)) {
			this.finish();
			return;
		}

		// 타이틀 설정
		binding.customTitleLayout.setTitleText(title);

		// 뒤로가기 설정
		binding.customTitleLayout.onStartImgClickListener(new MultiActionClickListener2(this, 12));

		// 리스트 가져오기
		ArrayList<CorpVerificationResponse.InfoItem> listItems = (ArrayList<CorpVerificationResponse.InfoItem>) getIntent().getSerializableExtra("TAG_LIST");
		if (listItems == null) {
			this.finish();
			return;
		}

		// 레이아웃 매니저
		binding.recyclerView.setLayoutManager(new LinearLayoutManager(this.getActivity()));

		// 어댑터
		InfoItemAdapter adapter = new InfoItemAdapter(listItems);
		binding.recyclerView.setAdapter(adapter);

		return;
	}

	/** 정보 항목 선택 어댑터 **/
	public class InfoItemAdapter extends RecyclerView.Adapter {

		/**
		 * Declared as a raw List, so getItem casts each element back to InfoItem.
		 */
		public final List items;

		public InfoItemAdapter(List<CorpVerificationResponse.InfoItem> items) {
			this.items = items;
		}

		public CorpVerificationResponse.InfoItem getItem(int position) {
			return (CorpVerificationResponse.InfoItem) this.items.get(position);
		}

		@Override
		public int getItemCount() {
			return this.items.size();
		}

		@Override
		public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			LayoutInflater inflater = LayoutInflater.from(CompanyInfoSelectActivity.this.getActivity());
			// The row is inflated against the parent for layout params but not attached, because
			// RecyclerView attaches its views itself.
			View view = inflater.inflate(2131493054, parent, false);
			return new CompanyInfoSelectViewHolder(this, view);
		}

		@Override
		public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
			// The cast holds because onCreateViewHolder creates only CompanyInfoSelectViewHolder,
			// and every row shows just the item's name.
			CompanyInfoSelectViewHolder hold = (CompanyInfoSelectViewHolder) holder;
			CorpVerificationResponse.InfoItem item = this.getItem(position);
			hold.binding.txtName.setText(item.getName());
			return;
		}

	}

}
