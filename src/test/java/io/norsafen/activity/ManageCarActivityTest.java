package io.norsafen.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.callback2.CarViewHolder2;
import app.config2.MemberSession;
import db.CarRepository;
import io.norsafen.R;
import io.norsafen.TestServer;
import io.norsafen.UiWait;
import io.norsafen.vo.CarData;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Car management: the member's stored cars are listed; in edit mode the member removes a shared
 * car, confirms, and the car is deleted on the app's server, from the store and from the list. The
 * search field starts closed, so one back leaves the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ManageCarActivityTest {

    @After
    public void signOut() {
        // The store, the session and the server outlive the test in the shared sandbox.
        CarRepository.addAllCarList(null);
        MemberSession.setMember(null);
        TestServer.reset();
    }

    @Test
    public void removesASharedCarOnTheServerAndFromTheList() throws Exception {
        UiWait.signIn("token-7");
        // CAR-2, with host user 9, is the shared car; it is second in the store, so its row is
        // position 1 below.
        CarRepository.addAllCarList(Arrays.asList(car("CAR-1", "12가3456", 7), car("CAR-2", "34나7890", 9)));
        // Set before the confirmation, so the first delete request gets SUCCESS.
        TestServer.reply("DELETE /api/vehicle/v1/CAR-2", "{\"result\":\"SUCCESS\"}");

        ManageCarActivity manage = Robolectric.buildActivity(ManageCarActivity.class).setup().get();
        RecyclerView list = allCarsList(manage);
        assertEquals(2, list.getAdapter().getItemCount());

        // The title's check icon turns on edit mode; the shared car's row shows its remove icon.
        manage.binding.customTitleLayout.getEndCheckImageView().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View remove = row(list, 1).binding.menuOptionView.getIvRemove();
        assertEquals(View.VISIBLE, remove.getVisibility());
        remove.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The delete starts only after the confirmation.
        dialog.findViewById(R.id.btn_ok).performClick();

        // Polls until the store drops to one car, at most 100 times 50 ms.
        for (int i = 0; i < 100 && CarRepository.getCarCount() == 2; i++) {
            // The request runs on another thread, its continuation on the main looper.
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // reply takes the method and the path; received takes the path alone.
        assertNotNull(TestServer.received("/api/vehicle/v1/CAR-2"));
        assertNull(CarRepository.getCar("CAR-2"));
        assertNotNull(CarRepository.getCar("CAR-1"));
        assertEquals(1, CarRepository.getCarList().size());
        // The list must shrink as well, not only the store.
        assertEquals(1, list.getAdapter().getItemCount());
        // Removing a car leaves the screen open.
        assertFalse(manage.isFinishing());
    }

    @Test
    public void oneBackLeavesTheScreenWhileTheSearchIsClosed() {
        UiWait.signIn("token-7");
        ManageCarActivity manage = Robolectric.buildActivity(ManageCarActivity.class).setup().get();
        // Goes through the dispatcher, the way a system back does.
        manage.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(manage.isFinishing());
    }

    private static CarData car(String carNum, String carNumDp, int hostUserId) {
        CarData car = new CarData();
        car.setCarNum(carNum);
        car.setCarNumDp(carNumDp);
        car.setHostUserId(hostUserId);
        car.setOwnUserId(hostUserId);
        return car;
    }

    /** The list of the first tab (all cars), once the pager has bound it. */
    private static RecyclerView allCarsList(ManageCarActivity manage) {
        RecyclerView pages = (RecyclerView) manage.binding.vpCarManage.getChildAt(0);
        // The first page is bound during setup; an unbound page would give a null holder here.
        View page = pages.findViewHolderForAdapterPosition(0).itemView;
        return page.findViewById(R.id.rv_car);
    }

    private static CarViewHolder2 row(RecyclerView list, int position) {
        return (CarViewHolder2) list.findViewHolderForAdapterPosition(position);
    }
}
