/*
 * Shows a RecyclerView list of title and value pairs. One key_value_item row is inflated per
 * entry, and each row's two text views are bound from the backing list. Rows can be appended one
 * at a time with an insert notification, or the whole list can be replaced with a full refresh.
 * The owning fragment only supplies the context used for inflation.
 */
package app.install;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import io.norsafen.R;

import java.util.ArrayList;
import java.util.List;

public final class CategoryAdapter extends RecyclerView.Adapter {

    public final InfoInstallScreen3Fragment fragment;
    public final ArrayList<InfoInstallScreen3Fragment.CategoryItem> items;

    public CategoryAdapter(InfoInstallScreen3Fragment fragment) {
        this.items = new ArrayList<>();
        this.fragment = fragment;
    }

    public void addItem(InfoInstallScreen3Fragment.CategoryItem item) {
        items.add(item);

        // This runs after the add, so getItemCount() - 1 is the new last index: appending to a
        // list of one item notifies position 1.
        notifyItemInserted(getItemCount() -1);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only CategoryViewHolder instances.
        CategoryViewHolder item = (CategoryViewHolder) holder;

        InfoInstallScreen3Fragment.CategoryItem category = items.get(position);
        item.binding.tvTitle.setText(category.getTitle());
        item.binding.tvValue.setText(category.getValue());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated against parent without attaching it, because RecyclerView attaches
        // rows itself. The fragment must be attached so that getContext() returns a context.
        View view = LayoutInflater
                .from(fragment.getContext())
                .inflate(R.layout.key_value_item, parent, false);

        return new CategoryViewHolder(view);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setItems(List<InfoInstallScreen3Fragment.CategoryItem> list) {
        items.clear();
        items.addAll(list);
        // Any number of rows may change, so the whole list is redrawn rather than notifying
        // specific positions.
        notifyDataSetChanged();
    }
}
