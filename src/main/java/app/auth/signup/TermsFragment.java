package app.auth.signup;

import app.ui.binding.TermsBinding;
import app.ui.binding.UsageItemBinding;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.norsafen.network.kt.dto.Terms;

import java.util.List;

import lombok.Generated;

import app.callback2.MultiActionClickListener2;

import app.fragment.BindingFragment;

import app.alink.ItemClickListener;


public class TermsFragment extends BindingFragment<TermsBinding> {
    public ItemClickListener presenter;

    public static class TermsAdapter extends RecyclerView.Adapter {
        public static TermClickListener termListener;
        public static TermsUiCallback updateCallback;
        public final List terms;

        @Override
        public int getItemCount() {
            return this.terms.size();
        }

        public List<Terms> getTermsList() {
            return this.terms;
        }

        public TermsAdapter(List<Terms> list, TermClickListener termClickListener, TermsUiCallback termsUiCallback) {
            this.terms = list;
            termListener = termClickListener;
            updateCallback = termsUiCallback;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            return new TermViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(2131493074, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
            TermViewHolder termViewHolder = (TermViewHolder) viewHolder;
            Terms term = (Terms) this.terms.get(i);
            UsageItemBinding t = termViewHolder.binding;
            t.cbUsage.setText(term.getTermsName());
            t.cbUsage.setOnCheckedChangeListener(null);
            t.cbUsage.setChecked(Boolean.TRUE.equals(term.getChecked()));
            t.cbUsage.setOnCheckedChangeListener(new TermCheckListener(termViewHolder, term));
            t.tvUsage.setOnClickListener(new MultiActionClickListener2(term, 9));
        }

        @SuppressLint({"NotifyDataSetChanged"})
        public void setAllChecked(boolean z) {
            for (Terms checked : (List<Terms>) this.terms) {
                checked.setChecked(Boolean.valueOf(z));
            }
            notifyDataSetChanged();
        }
    }

    public List<Terms> getTermsList() {
        TermsAdapter termsAdapter = (TermsAdapter) ((TermsBinding) this.binding).rvTerms.getAdapter();
        if (termsAdapter == null) {
            return null;
        }
        return termsAdapter.getTermsList();
    }

    @Override
    public final androidx.viewbinding.ViewBinding inflateBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return TermsBinding.inflate(layoutInflater, viewGroup, false);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View onCreateView = super.onCreateView(layoutInflater, viewGroup, bundle);
        ((TermsBinding) this.binding).customTitleLayout.onStartImgClickListener(new TermsClickListener(this, 0));
        ((TermsBinding) this.binding).btnNextStep1.setOnClickListener(new TermsClickListener(this, 1));
        ((TermsBinding) this.binding).layoutAll.setOnClickListener(new TermsClickListener(this, 2));
        updateCheckState();
        return onCreateView;
    }

    @Generated
    public void setPresenter(ItemClickListener itemClickListener) {
        this.presenter = itemClickListener;
    }

    public final void updateCheckState() {
        ((TermsBinding) this.binding).layoutAll.setChecked(true);
        ((TermsBinding) this.binding).btnNextStep1.setEnabled(true);
        TermsAdapter termsAdapter = (TermsAdapter) ((TermsBinding) this.binding).rvTerms.getAdapter();
        if (termsAdapter == null) {
            ((TermsBinding) this.binding).layoutAll.setChecked(false);
            ((TermsBinding) this.binding).btnNextStep1.setEnabled(false);
            return;
        }
        List<Terms> termsList = termsAdapter.getTermsList();
        if (termsList.isEmpty()) {
            ((TermsBinding) this.binding).layoutAll.setChecked(false);
            ((TermsBinding) this.binding).btnNextStep1.setEnabled(false);
            return;
        }
        for (Terms checked : termsList) {
            if (!Boolean.TRUE.equals(checked.getChecked())) {
                ((TermsBinding) this.binding).layoutAll.setChecked(false);
                ((TermsBinding) this.binding).btnNextStep1.setEnabled(false);
                return;
            }
        }
    }

    public final void showTerms(List<Terms> list, TermClickListener termClickListener) {
        ((TermsBinding) this.binding).rvTerms.setLayoutManager(new LinearLayoutManager(getContext()));
        ((TermsBinding) this.binding).rvTerms.setAdapter(new TermsAdapter(list, termClickListener, new TermsUiRefresher(this, 25)));
    }
}
