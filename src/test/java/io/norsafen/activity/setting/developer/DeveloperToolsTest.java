/*
 * Drives the developer screens under Robolectric, with signIn putting a member of a given type
 * into the static session and cleanUp resetting the session, the car store, the stored and current
 * server target and TestServer afterwards. Each step clicks a view, takes the Intent that click
 * started through shadowOf and builds the next activity from it. The first test also rebuilds an
 * application object by hand to see the stored server choice read back at start. The second seeds
 * one car with one key before opening its menu, and layOut gives each RecyclerView a fixed size so
 * its rows exist to be read.
 */
package io.norsafen.activity.setting.developer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.bus.PrimaryKeyCounters;
import app.config2.MemberSession;
import app.config2.ServiceConfig;
import db.CarRepository;
import io.norsafen.NorsafenApplication;
import io.norsafen.R;
import io.norsafen.TestServer;
import io.norsafen.UiWait;
import io.norsafen.activity.setting.AchakeyDebugActivity;
import io.norsafen.activity.setting.AchakeyRssiActivity;
import io.norsafen.util.PreferenceStore;
import io.norsafen.vo.CarData;
import io.norsafen.vo.Member;
import io.norsafen.vo.Node;
import io.norsafen.vo.WireConfig;

import java.util.Arrays;
import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Developer tools: only a developer gets the developer settings; there the test map opens and the
 * server chosen is kept and used at the app's next start. A car's developer menu reorders its keys,
 * its firmware update's smart key row opens the key's file choice, which lists the key's firmware
 * alone, and it opens the smart key's debug and signal screens, which close while the device SDK is
 * stopped at its key check.
 */
@RunWith(RobolectricTestRunner.class)
public class DeveloperToolsTest {
    /**
     * Base context for the hand-built application and context for the explicit Intents.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Both the stored preference and ServiceConfig go back to "local", because the first test
     * writes "dev" to the store and its restart makes "dev" the current target.
     */
    @After
    public void cleanUp() {
        // The session, the cars and the server target outlive the test in the shared sandbox.
        MemberSession.setMember(null);
        CarRepository.addAllCarList(null);
        PreferenceStore.putString(PreferenceStore.TAG_URL_SERVER_TARGET, "local");
        ServiceConfig.setServerTarget("local");
        TestServer.reset();
    }

    @Test
    public void serverChoiceIsKeptForTheNextStart() {
        // A member whose type is null, which the settings screen turns away: it is already
        // finishing once setup returns.
        signIn(null);
        assertTrue(Robolectric.buildActivity(DeveloperSettingsActivity.class).setup().get().isFinishing());

        signIn("developer");
        DeveloperSettingsActivity settings = Robolectric.buildActivity(DeveloperSettingsActivity.class).setup().get();
        settings.binding.mapTestActivity.performClick();
        Intent map = shadowOf(settings).getNextStartedActivity();
        // The map activity is built from the very Intent the settings click started, so its extras
        // reach it.
        assertTrue(Robolectric.buildActivity(TestMapActivity.class, map).setup().get().mapView.isShown());

        settings.binding.btnSelectServer.performClick();
        // The server rows are the children of the dialog's ll_container, and child 1, the second
        // row, is the one the assertion expects to store "dev".
        ViewGroup servers = ShadowDialog.getLatestDialog().findViewById(R.id.ll_container);
        servers.getChildAt(1).performClick();
        // Runs whatever the click posted to the main looper before the preference is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("dev", PreferenceStore.getString(PreferenceStore.TAG_URL_SERVER_TARGET, null));

        // The app starts again; its store's key counters start anew, as at each test's start.
        PrimaryKeyCounters.reset();
        // Application.attach is not public, so it is called by reflection with the test's base
        // context, letting onCreate read the same preference store the dialog wrote.
        NorsafenApplication next = new NorsafenApplication();
        ReflectionHelpers.callInstanceMethod(Application.class, next, "attach", ClassParameter.from(Context.class, app.getBaseContext()));
        next.onCreate();
        assertEquals("dev", ServiceConfig.getCurrentTarget());
    }

    @Test
    public void carMenuReordersTheKeysAndOpensTheKeyScreens() throws Exception {
        signIn("developer");
        // One key with three wire configs, where the first and third share identifier 100, so the
        // grid has to keep them as separate rows.
        Node key = new Node();
        key.setDeviceId("0101");
        key.setMacAddr("A0B1C2D3E4F5");
        Node.Feature feature = new Node.Feature();
        feature.setFeatureId("01");
        key.setFeatureList(Collections.singletonList(feature));
        key.setWireConfigs(Arrays.asList(wire(100, "시동"), wire(110, "트렁크"), wire(100, "비상")));
        CarData car = new CarData();
        car.setCarNum("CAR-1");
        car.setNodeList(Collections.singletonList(key));
        CarRepository.addAllCarList(Collections.singletonList(car));
        // The extra carries the number of the car just stored in CarRepository, which is how the
        // menu gets its car.
        Intent open = new Intent(app, DeveloperCarSettingsActivity.class).putExtra("TAG_CAR_NUM", "CAR-1");
        DeveloperCarSettingsActivity menu = Robolectric.buildActivity(DeveloperCarSettingsActivity.class, open).setup().get();

        menu.binding.btnKeyReorder.performClick();
        Intent reorder = shadowOf(menu).getNextStartedActivity();
        DeveloperKeyReorderActivity keys = Robolectric.buildActivity(DeveloperKeyReorderActivity.class, reorder).setup().get();
        RecyclerView grid = keys.binding.rclKeyReorder;
        // Laid out first so view holders exist for positions 0 and 2 before the drag reads them.
        layOut(grid);
        // The first key is dragged onto the last.
        ItemTouchHelper.Callback drag = ReflectionHelpers.getField(grid.getItemDecorationAt(0), "mCallback");
        // The grid's first item decoration is the ItemTouchHelper; its callback is read from the
        // private mCallback field and onMove is called directly, with no touch events. Worked
        // order: 시동 트렁크 비상, moving 0 to 2, becomes 트렁크 비상 시동.
        drag.onMove(grid, grid.findViewHolderForAdapterPosition(0), grid.findViewHolderForAdapterPosition(2));
        // Laid out again so the holders rebind to the new positions before names reads them.
        layOut(grid);
        assertEquals("트렁크 비상 시동", names(grid));

        // The firmware update's smart key row opens the file choice for that key.
        menu.binding.menuFirmwareUpdate.performClick();
        DeveloperFirmwareUpdateActivity firmware = Robolectric.buildActivity(DeveloperFirmwareUpdateActivity.class,
                shadowOf(menu).getNextStartedActivity()).setup().get();
        firmware.binding.menuAchakey.performClick();
        Intent select = shadowOf(firmware).getNextStartedActivity();
        assertEquals(DeveloperFirmwareUpdateSelectActivity.class.getName(), select.getComponent().getClassName());
        // The key's own device id set above travels to the file choice.
        assertEquals("0101", select.getStringExtra("TAG_DEVICE_ID"));
        // It lists the smart key's firmware, not the OBD's of the same feature id.
        TestServer.reply("GET /api/firmware/v1/all-list", "{\"result\":\"SUCCESS\",\"data\":["
                + "{\"deviceId\":\"01010101\",\"sensorCode\":\"100\",\"featureId\":\"01\",\"displayVer\":\"1.0.2\",\"version\":102,\"latestVerMajor\":1,\"latestVerMinor\":2},"
                + "{\"deviceId\":\"04010101\",\"sensorCode\":\"300\",\"featureId\":\"01\",\"displayVer\":\"2.1.0\",\"version\":210,\"latestVerMajor\":2,\"latestVerMinor\":1}]}");
        // The reply is queued before the activity is built so its list request gets it; of the two
        // entries sharing feature id "01", only the one with sensor code 100 and version 1.0.2 is
        // expected to stay.
        DeveloperFirmwareUpdateSelectActivity choice = Robolectric.buildActivity(DeveloperFirmwareUpdateSelectActivity.class, select).setup().get();
        // The list arrives asynchronously, so the test waits for a non-empty adapter before laying
        // it out.
        UiWait.waitFor(() -> choice.binding.recyclerView.getAdapter() != null && choice.binding.recyclerView.getAdapter().getItemCount() > 0);
        layOut(choice.binding.recyclerView);
        assertEquals(1, choice.binding.recyclerView.getAdapter().getItemCount());
        assertEquals("1.0.2", ((TextView) choice.binding.recyclerView.getChildAt(0).findViewById(R.id.txt_version_dp)).getText().toString());

        menu.binding.menuAchakeyDeveloper.performClick();
        DeveloperAchakeyActivity achakey = Robolectric.buildActivity(DeveloperAchakeyActivity.class,
                shadowOf(menu).getNextStartedActivity()).setup().get();
        // Both clicks come first; getNextStartedActivity hands back started Intents in the order
        // they were started, so the first read is the debug screen's and the second the signal
        // screen's.
        achakey.binding.btnAchakeyDebug.performClick();
        achakey.binding.btnAchakeyRssi.performClick();
        Activity debug = Robolectric.buildActivity(AchakeyDebugActivity.class, shadowOf(achakey).getNextStartedActivity()).setup().get();
        Activity rssi = Robolectric.buildActivity(AchakeyRssiActivity.class, shadowOf(achakey).getNextStartedActivity()).setup().get();
        // Both screens finish during setup because the device SDK never started.
        assertTrue(debug.isFinishing() && rssi.isFinishing());
    }

    private static WireConfig wire(int identifier, String name) {
        return WireConfig.builder().identifier(identifier).btnShortName(name).build();
    }

    /**
     * Exact 1080 by 1920 measure and layout; without them Robolectric lays out no rows and
     * findViewHolderForAdapterPosition returns null.
     */
    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /**
     * Joins each row's R.id.txt text with single spaces in adapter order; the grid must be laid
     * out first, or a missing holder throws.
     */
    private static String names(RecyclerView grid) {
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            TextView name = grid.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.txt);
            names.append(i > 0 ? " " : "").append(name.getText());
        }
        return names.toString();
    }

    /**
     * Info, account and config are all set non-null so screens reading any of them find an object;
     * only the member type differs between calls, null or "developer".
     */
    private static void signIn(String type) {
        Member member = new Member();
        member.setMember(new Member.MemberInfo());
        member.setAccount(new Member.Account());
        member.setMemberConfig(new Member.MemberConfig());
        member.getMember().setType(type);
        MemberSession.setMember(member);
    }
}
