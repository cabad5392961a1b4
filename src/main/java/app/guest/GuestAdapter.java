/*
 * Shows a list of guests kept in the adapter's own list, which setGuests refills and setEditMode
 * redraws. Each row is bound in onBindViewHolder: the name, then the type name or the favourite
 * text, then a delete button or a row click, depending on the edit flag at bind time. deleteGuest
 * runs a Bolts chain. It shows progress, runs the delete continuation, and on success hides
 * progress and has the activity reload. The final continuation runs whatever the outcome.
 */
package app.guest;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.settings.listeners.ActionClickListener2;
import app.settings.listeners.ContinuationDispatcher;
import app.ui.binding.ListItemBinding;
import bolts.Task;
import io.norsafen.activity.setting.guest.GuestManageActivity;
import io.norsafen.util.BoltsUtils;
import io.norsafen.vo.Guest;

/**
 * Guest list of the guest management screen. A tap opens the guest's type screen; in edit mode
 * each row shows a delete button instead.
 */
public final class GuestAdapter extends RecyclerView.Adapter<GuestAdapter.GuestRowHolder> {

    /**
     * Used for progress display, the reload after a delete and the favourite text, and handed to
     * the final result continuation.
     */
    public final GuestManageActivity activity;

    /**
     * Filled only by copying in setGuests, so a caller's later changes to its own list do not show
     * until setGuests is called again.
     */
    public final List<Guest> items = new ArrayList<>();

    /**
     * Read only when a row is bound, so a change needs the full refresh that setEditMode does.
     */
    public boolean editMode;

    public GuestAdapter(GuestManageActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setGuests(List<Guest> guests) {
        items.clear();
        // A null list throws here after the clear, which leaves the adapter empty.
        items.addAll(guests);
        notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        // Every row's button visibility and click listener depend on the flag, so all rows are
        // rebound.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public GuestRowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GuestRowHolder(ListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull GuestRowHolder holder, int position) {
        Guest guest = items.get(position);
        // As the share screen's guest rows: the name tag, and the type name or else the favourite mark.
        holder.binding.txtName.setText(guest.getNameTag());
        // A null or empty type name falls back to the favourite text, built with the activity as
        // context.
        if (guest.getGuestTypeName() != null && !guest.getGuestTypeName().isEmpty()) {
            holder.binding.txtType.setText(guest.getGuestTypeName());
        } else {
            holder.binding.txtType.setText(guest.toFavoriteString(activity));
        }
        holder.binding.btnDelete.setVisibility(editMode ? View.VISIBLE : View.GONE);
        holder.binding.btnDelete.setOnClickListener(v -> deleteGuest(guest));
        // Passing null in edit mode matters because holders are reused: it removes a row click
        // left from an earlier bind outside edit mode.
        holder.itemView.setOnClickListener(editMode ? null : new ActionClickListener2(3, this, guest));
    }

    /**
     * Deletes the guest on the server, then loads the list again.
     */
    public void deleteGuest(Guest guest) {
        activity.showProgress();
        // An already finished task, so the delete continuation starts at once.
        Task.forResult(null)
                .onSuccessTask(new ContinuationDispatcher(guest, 5))
                .onSuccess(task -> {
                    activity.hideProgress();
                    activity.loadCar();
                    return null;
                }, Task.UI_THREAD_EXECUTOR)
                .continueWithTask(BoltsUtils.getResultContinuation(activity, true));
    }

    public static final class GuestRowHolder extends RecyclerView.ViewHolder {
        public final ListItemBinding binding;

        public GuestRowHolder(ListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
