package io.norsafen.util;

import android.content.Intent;
import android.os.Process;

import app.bus.MessageEvent;
import app.config2.MemberSession;

import bolts.Continuation;
import bolts.Task;

import db.CarRepository;

import io.norsafen.NorsafenApplication;
import io.norsafen.activity.ObdDtcHistoryActivity;
import io.norsafen.activity.auth.LobbyActivity;
import io.norsafen.activity.driving_history.AldeNexActivity;
import io.norsafen.activity.driving_history.AldeNexAdapter;
import io.norsafen.vo.AldeNex;
import io.norsafen.vo.ApiResponse;
import io.norsafen.vo.CarData;
import io.norsafen.vo.DtcHistory;
import io.norsafen.vo.DtcHistoryResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Steps shared by several chains; the kind picks the step: 1 and 4 hand the task on, 3 ends the
 * process after a crash was reported, 6 hands the stored cars to the device SDK
 * when it has started and passes them on, 7 and 10 turn a
 * server answer into list rows, 9 ends the session after the member left and opens the lobby, 11
 * reports a failed chain.
 */
public final class MultiTaskContinuation implements Continuation {
    /**
     * Picks the branch in then; any value without a case returns the task itself.
     */
    public final int kind;

    /**
     * Kinds: 3 crash exit, 6 cars to SDK, 7 scan rows, 9 member gone, 10 trip rows, 11 report;
     * others pass through.
     */
    public MultiTaskContinuation(int kind) {
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object then(Task task) {
        switch (kind) {
            // Nothing after this case runs in a live process; the return only satisfies the
            // compiler.
            case 3:
                // The crash has been recorded; the process ends so that the system restarts it.
                Process.killProcess(Process.myPid());
                System.exit(10);
                return null;
            // Expects the task result to be the stored car list; the list is returned unchanged
            // whether or not the SDK took it.
            case 6: {
                List<CarData> cars = (List<CarData>) task.getResult();
                try {
                    ALinkUtils.setCarList(cars);
                } catch (IllegalStateException notStarted) {
                    // The SDK refuses its nodes until it has started (MainService hands it the
                    // cars then); the cars still go on to the screen.
                }
                return cars;
            }
            // A null response or a null list yields an empty row list, so the screen shows it as
            // empty.
            case 7: {
                // One row per scan of the day.
                List<ObdDtcHistoryActivity.RecyclerViewItem> rows = new ArrayList<>();
                DtcHistoryResponse response = (DtcHistoryResponse) task.getResult();
                if (response != null && response.getDtcHistoryList() != null) {
                    for (DtcHistory history : response.getDtcHistoryList()) {
                        ObdDtcHistoryActivity.RecyclerViewItem row = new ObdDtcHistoryActivity.RecyclerViewItem();
                        row.setData(history);
                        rows.add(row);
                    }
                }
                return rows;
            }
            // The SDK shuts down first, then the member and their cars, widgets and preferences
            // are cleared before anything is posted.
            case 9:
                // The member no longer exists: the member's data goes as on logout, the screens
                // are told the session has ended, and the lobby takes the place of all of them.
                ALinkUtils.shutdown();
                MemberSession.setMember(null);
                CarRepository.addAllCarList(null);
                CarRepository.deleteAllWidget();
                CarRepository.deleteAllRenlaLix();
                PreferenceStore.clearUserData(NorsafenApplication.getAppContext());
                MessageEvent.post(MessageEvent.ACTION_SESSION_EXPIRED);
                // The application context has no task of its own, so NEW_TASK is required;
                // CLEAR_TASK drops the old screens so Back cannot reach them.
                Intent lobby = new Intent(NorsafenApplication.getAppContext(), LobbyActivity.class);
                lobby.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                NorsafenApplication.getAppContext().startActivity(lobby);
                return null;
            // Expects an ApiResponse wrapping the day list; null data yields no rows.
            case 10: {
                // A day row, then a row for each trip of that day.
                List<AldeNexActivity.ItemAldeNex> rows = new ArrayList<>();
                List<AldeNex> days = ((ApiResponse<List<AldeNex>>) task.getResult()).getData();
                if (days != null) {
                    for (AldeNex day : days) {
                        rows.add(new AldeNexActivity.ItemAldeNex(day, AldeNexAdapter.TYPE_DAY));
                        // A day with no trips still gets its day row.
                        if (day.getDrivingRecord() == null) {
                            continue;
                        }
                        for (AldeNex.DrivingRecord record : day.getDrivingRecord()) {
                            // Links each trip to its day so a trip row can reach its day's data.
                            record.setParent(day);
                            rows.add(new AldeNexActivity.ItemAldeNex(record, AldeNexAdapter.TYPE_TRIP));
                        }
                    }
                }
                return rows;
            }
            // Returns null in both cases, so the chain's error stops here once it has been
            // reported.
            case 11:
                if (task.isFaulted()) {
                    BoltsUtils.reportException(task.getError());
                }
                return null;
            // Kinds 1 and 4 land here: the next step receives the task, with any error, as its
            // result.
            default:
                return task;
        }
    }
}
