/*
 * Handles the category picker's results, with mode choosing the step: mode 0 fills the current
 * step's list with the returned categories, and other modes return the result URL and the chosen
 * categories to the caller.
 */
package app.callback2;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import bolts.Continuation;
import bolts.Task;
import io.norsafen.activity.SelectFbpActivity;
import io.norsafen.vo.ApiResponse;

import java.util.List;

public final class SelectFbpContinuation implements Continuation {

    public final int mode;

    public final SelectFbpActivity activity;

    public SelectFbpContinuation(SelectFbpActivity selectFbpActivity, int i) {
        this.mode = i;
        this.activity = selectFbpActivity;
    }

    @Override
    public final Object then(Task task) {
        SelectFbpActivity selectFbpActivity = this.activity;
        switch (this.mode) {
            case 0:
                selectFbpActivity.showStep();
                // The current step's index is the number of items already chosen; for example, two
                // choices fill stepList entry 2, the third page, which must already exist or get
                // throws.
                int size = selectFbpActivity.selectedItems.size();
                ((RecyclerView) selectFbpActivity.stepList.get(size)).setAdapter(selectFbpActivity.new CategoryAdapter((List) ((ApiResponse) task.getResult()).getData()));
                return null;
            default:
                Intent intent = new Intent();
                intent.putExtra("TAG_URL", (String) task.getResult());
                intent.putExtra("TAG_CATEGORIES", selectFbpActivity.selectedItems);
                selectFbpActivity.setResult(Activity.RESULT_OK, intent);
                selectFbpActivity.finish();
                // Zero animation ids turn off the closing transition.
                selectFbpActivity.overridePendingTransition(0, 0);
                return null;
        }
    }
}
