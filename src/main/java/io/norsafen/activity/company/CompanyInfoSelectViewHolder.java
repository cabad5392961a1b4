/*
 * Caches the name-item binding of one RecyclerView row and the owning adapter, and gives the row a
 * click listener built with action code 13 that receives this holder.
 */
package io.norsafen.activity.company;

import app.ui.binding.NameItemBinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.callback2.MultiActionClickListener2;

public final class CompanyInfoSelectViewHolder extends RecyclerView.ViewHolder {

	public final NameItemBinding binding;

	public final CompanyInfoSelectActivity.InfoItemAdapter adapter;

	public CompanyInfoSelectViewHolder(CompanyInfoSelectActivity.InfoItemAdapter adapter, View v) {
		super(v);
		this.adapter = adapter;
		binding = NameItemBinding.bind(v);
		itemView.setOnClickListener(new MultiActionClickListener2(this, 13));
	}
}
