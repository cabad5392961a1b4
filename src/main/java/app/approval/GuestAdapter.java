/*
 * Shows a list of guests for one car and shares the car with the guest the user taps. The pager
 * supplies the car, the context, and the progress and navigation hooks. Rows are filled through
 * setItems, and each bound row gets a GuestItemClickListener that either opens share settings or
 * calls shareWithGuest. shareWithGuest chains the server calls with Bolts, using
 * VehicleShareContinuation for the vehicle reload, the move back to main and the failure log.
 */
package app.approval;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.api.MainApi;
import app.settings.listeners.TaskContinuation;

import bolts.Continuation;
import bolts.Task;

import io.norsafen.R;
import io.norsafen.activity.share.SelectGuestListPagerView;
import io.norsafen.util.BoltsUtils;
import io.norsafen.vo.Guest;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class GuestAdapter extends RecyclerView.Adapter {
    public final SelectGuestListPagerView pager;
    /**
     * Raw list of Guest objects owned by the adapter; setItems replaces its contents rather than
     * swapping the reference.
     */
    public final ArrayList items;

    public GuestAdapter(SelectGuestListPagerView pager) {
        this.items = new ArrayList();
        this.pager = pager;
    }

    public final void shareWithGuest(Guest guest) {
        GuestPageView pager = this.pager;
        pager.showProgress();
        // The share post runs first, and kind 0 fetches the vehicle again only if that post
        // succeeds; after any failure, every later onSuccess or onSuccessTask step is skipped.
        Task requestTask = MainApi.postVehicleShare(pager.car.getCarNum(), guest.getGuestUserId())
                .onSuccessTask(new VehicleShareContinuation(this, 0));
        Continuation shareLogTask = new TaskContinuation(7, this, guest);
        Executor uiScheduler = Task.UI_THREAD_EXECUTOR;
        // The last two steps use continueWithTask, so they run on success and on failure alike:
        // kind 2 logs a failed grant and passes the same task on to the activity's result
        // continuation.
        requestTask.onSuccessTask(shareLogTask, uiScheduler)
                .onSuccess(new VehicleShareContinuation(this, 1), uiScheduler)
                .continueWithTask(new VehicleShareContinuation(this, 2))
                .continueWithTask(BoltsUtils.getResultContinuation(pager.getActivity(), true));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        GuestViewHolder holder = (GuestViewHolder) viewHolder;
        Guest guest = (Guest) items.get(position);
        holder.binding.tvName.setText(guest.getNameTag());
        // Falls back to the favorite text when the type name is null or empty, e.g. a guest whose
        // type name is "" shows toFavoriteString instead.
        if (guest.getGuestTypeName() != null && !guest.getGuestTypeName().equalsIgnoreCase("")) {
            holder.binding.tvType.setText(guest.getGuestTypeName());
        } else {
            holder.binding.tvType.setText(guest.toFavoriteString(this.pager.getContext()));
        }
        // A fresh listener is made on each bind and captures the guest now at this position, so a
        // recycled row never acts on the guest it showed before.
        holder.itemView.setOnClickListener(new GuestItemClickListener(this, guest, 0));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(this.pager.getContext()).inflate(R.layout.name_type_item, parent, false);
        return new GuestViewHolder(v);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setItems(List<Guest> items) {
        // Clearing before copying means that passing this adapter's own items list would leave it
        // empty.
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }
}
