/*
 * RecyclerView holder for one term row. It binds the view once through UsageItemBinding so that
 * the adapter and TermCheckListener reach cbUsage and tvUsage directly.
 */
package app.auth.signup;

import app.ui.binding.UsageItemBinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class TermViewHolder extends RecyclerView.ViewHolder {
    public final UsageItemBinding binding;

    public TermViewHolder(View view) {
        super(view);
        this.binding = UsageItemBinding.bind(view);
    }
}
