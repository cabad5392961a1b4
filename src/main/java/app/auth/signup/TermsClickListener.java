/*
 * Click listener for TermsFragment's title back image, next button and select-all row. Kinds 0 and
 * 1 forward the clicked view's id to the fragment's presenter and do nothing when no presenter is
 * set. Any other kind pushes the select-all row's checked state onto every term through the
 * adapter and then refreshes the fragment's check state; if no adapter is attached yet, a popup is
 * shown instead.
 */
package app.auth.signup;

import app.ui.binding.TermsBinding;

import android.view.View;

import app.alink.ItemClickListener;

import app.popup.PopupHelper;

public final class TermsClickListener implements View.OnClickListener {
    public final int kind;
    public final TermsFragment fragment;

    public TermsClickListener(TermsFragment termsFragment, int i) {
        this.kind = i;
        this.fragment = termsFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ItemClickListener itemClickListener = this.fragment.presenter;
                if (itemClickListener != null) {
                    // The forwarded id is what the presenter compares against iv_start and its
                    // other ids.
                    itemClickListener.onClick(view.getId());
                    return;
                }
                return;
            case 1:
                ItemClickListener itemClickListener2 = this.fragment.presenter;
                if (itemClickListener2 != null) {
                    itemClickListener2.onClick(view.getId());
                    return;
                }
                return;
            default:
                TermsFragment termsFragment = this.fragment;
                // The adapter is attached only by showTerms, so it is null until the term list has
                // arrived.
                TermsFragment.TermsAdapter termsAdapter = (TermsFragment.TermsAdapter) ((TermsBinding) termsFragment.binding).rvTerms.getAdapter();
                if (termsAdapter == null) {
                    PopupHelper.showPopup(termsFragment.getContext(), termsFragment.getString(2131886854));
                    return;
                } else {
                    // setAllChecked must run before updateCheckState so that the recomputed
                    // next-button state sees the new flags.
                    termsAdapter.setAllChecked(((TermsBinding) termsFragment.binding).layoutAll.isChecked());
                    termsFragment.updateCheckState();
                    return;
                }
        }
    }
}
