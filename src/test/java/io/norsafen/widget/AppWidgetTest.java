/*
 * Stores a signed-in member and one car with a single key node, and makes MainService appear to
 * run. It then has the shadow AppWidgetManager place the widget and checks the empty state.
 * Clicking that state opens the set-up activity, where picking the car's row finishes with
 * RESULT_OK. The test then waits until the widget redraws with the car. Widget updates arrive
 * asynchronously, so each check on the widget's views waits for the last field set.
 */
package io.norsafen.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.config2.MemberSession;
import db.CarRepository;
import io.norsafen.R;
import io.norsafen.UiWait;
import io.norsafen.service.MainService;
import io.norsafen.vo.CarData;
import io.norsafen.vo.Member;
import io.norsafen.vo.Node;
import io.norsafen.vo.VehicleModel;

import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

/**
 * The home-screen widget: placed with no car it asks for one, its tap opens the set-up screen,
 * and once the member picks a car with a smart key there the widget shows that car.
 */
@RunWith(RobolectricTestRunner.class)
public class AppWidgetTest {
    /**
     * Kept in a field so cleanUp can delete this widget's stored row after the test.
     */
    private int widgetId;

    @After
    public void cleanUp() {
        // The session, the stored cars and the widget row outlive the test in the shared sandbox.
        CarRepository.deleteWidget(new Integer[] {widgetId});
        CarRepository.addAllCarList(null);
        MemberSession.setMember(null);
    }

    @Test
    public void placedWidgetShowsTheCarChosenOnItsSetUpScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Member member = new Member();
        member.setMember(new Member.MemberInfo());
        member.setAccount(new Member.Account());
        MemberSession.setMember(member);
        Node.Feature feature = new Node.Feature();
        feature.setFeatureId("01");
        Node key = new Node();
        key.setDeviceId("0101");
        key.setMacAddr("A0B1C2D3E4F5");
        key.setFeatureList(Collections.singletonList(feature));
        CarData car = new CarData();
        car.setCarNum("CAR-1");
        // The status line later shows this display number, not carNum "CAR-1".
        car.setCarNumDp("12가3456");
        car.setType("HOST");
        car.setNodeList(Collections.singletonList(key));
        car.setConfig(new CarData.Config());
        car.getConfig().setValetModeConfig(new CarData.ValetModeConfig());
        car.setVehicleModel(new VehicleModel());
        car.getVehicleModel().setManufacturer("현대");
        car.getVehicleModel().setModel("아반떼");
        CarRepository.addAllCarList(Collections.singletonList(car));
        // The widget shows cars only while the car-key service runs.
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        // A RunningServiceInfo naming MainService lets the ActivityManager shadow report that
        // service as running.
        running.service = new ComponentName(app, MainService.class);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE))
                .setServices(Collections.singletonList(running));

        // The launcher places the widget.
        ShadowAppWidgetManager launcher = shadowOf(AppWidgetManager.getInstance(app));
        // createWidget inflates widget_car for a new id and has the AppWidget provider update it.
        // The returned view is the one checked throughout.
        widgetId = launcher.createWidget(AppWidget.class, R.layout.widget_car);
        View widget = launcher.getViewFor(widgetId);
        // The empty widget's tap is set last.
        UiWait.waitFor(() -> widget.findViewById(R.id.tvStatusEmpty).hasOnClickListeners());
        assertEquals(View.GONE, widget.findViewById(R.id.key_layout).getVisibility());
        assertEquals(View.VISIBLE, widget.findViewById(R.id.tvStatusEmpty).getVisibility());

        // Clicking runs the PendingIntent set on the empty view; the application shadow records
        // the activity it starts.
        widget.findViewById(R.id.tvStatusEmpty).performClick();
        Intent setUp = shadowOf(app).getNextStartedActivity();
        assertEquals(WidgetConfigActivity.class.getName(), setUp.getComponent().getClassName());
        // The -1 default makes a missing widget id fail this check instead of matching.
        assertEquals(widgetId, setUp.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1));

        // The recorded intent is passed on, so the set-up screen receives the same widget id it
        // must configure.
        WidgetConfigActivity config = Robolectric.buildActivity(WidgetConfigActivity.class, setUp).setup().get();
        RecyclerView cars = config.binding.rcvCarList;
        // A RecyclerView creates no child rows until it is measured and laid out; without this,
        // getChildAt(0) would return null. The 1080×1920 size only needs to fit the row.
        cars.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        cars.layout(0, 0, 1080, 1920);
        // Row 0 is the only stored car.
        cars.getChildAt(0).performClick();
        // The activity must finish with RESULT_OK, as the widget set-up contract expects.
        assertTrue(config.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(config).getResultCode());

        // The car's name is set after its number and the key buttons.
        TextView title = widget.findViewById(R.id.tvTitle);
        UiWait.waitFor(() -> title.length() > 0);
        assertEquals(View.VISIBLE, widget.findViewById(R.id.key_layout).getVisibility());
        assertEquals(View.GONE, widget.findViewById(R.id.tvStatusEmpty).getVisibility());
        assertEquals("차량 소유자 / 12가3456", ((TextView) widget.findViewById(R.id.tvStatus)).getText().toString());
        // Manufacturer and model are joined with " / ", like the car type's label and display
        // number on the status line above.
        assertEquals("현대 / 아반떼", title.getText().toString());
    }
}
