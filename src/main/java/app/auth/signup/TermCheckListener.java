/*
 * Checkbox listener for one term row. It mirrors the new state onto the row's cbUsage box, stores
 * it in the Terms object, and then calls the adapter's static updateCallback, which holds the
 * callback from the most recently built adapter, so the fragment can refresh its all-checked and
 * next-button state.
 */
package app.auth.signup;

import android.widget.CompoundButton;

import io.norsafen.network.kt.dto.Terms;

public final class TermCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final TermViewHolder holder;
    public final Terms terms;

    public TermCheckListener(TermViewHolder termViewHolder, Terms terms) {
        this.holder = termViewHolder;
        this.terms = terms;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        this.holder.binding.cbUsage.setChecked(z);
        this.terms.setChecked(Boolean.valueOf(z));
        TermsFragment.TermsAdapter.updateCallback.updateUi();
    }
}
