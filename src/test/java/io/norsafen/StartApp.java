/*
 * Holds the app's activities as a stack of Robolectric controllers and drives them one step at a
 * time. launch opens the launcher activity. run turns one step string into a click, touch, swipe,
 * text change, back press, clock advance, location fix or scan result. top brings the stack in
 * line with the activities the app started or finished. idle drains the main looper and does the
 * system's part for started and stopped services, repeating until nothing changes. find resolves
 * view id names across the dialogs shown and then the activity window, and show prints the
 * screen's texts and writes a PNG. launch must run before run or top, since both work on the
 * stack's top entry.
 */
package io.norsafen;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.ComponentActivity;

import app.dispatch.NodeErrorRunnable;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.barcode.common.internal.BarcodeSource;
import io.norsafen.activity.QrCodeActivity;
import server.AppServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Starts the app on Robolectric, the host that stands in for the phone: the application, then the
 * manifest's launcher activity (with the app's permissions granted), then the steps given on the
 * command line. The app's servers are the stand-in {@code server.AppServer} (stubs/server/), chosen
 * through the app's server target setting. After the start and after each step it prints the
 * foreground activity, the texts on screen (and on a dialog shown over it) and the last toast, and
 * saves a PNG of the screen to target/start/. As the phone does, it runs the services the app starts
 * until the app or the service stops them, and its Play services hand on the phone's location.
 *
 * <pre>mvn -B test -Dtest=StartApp -Dsteps="wait:1000;tap:btn_login;type:edit_id=user;back"</pre>
 *
 * Steps, separated by ';': {@code tap:ID} clicks the view with that id name (on the dialog shown,
 * if any, else on the screen; a disabled view takes no tap; OUTER/ID names the view ID inside the
 * view OUTER, where ids repeat), {@code type:ID=TEXT} types into it, {@code back} presses back,
 * {@code wait:MS} lets that much time pass (the server answers meanwhile), {@code scan:TEXT} shows
 * the QR code holding TEXT to the QR scan screen's camera, which the host does not have,
 * {@code location:LAT,LNG} gives the phone that location, {@code press:ID} touches the view and
 * lets go (a finger's down and up inside it), {@code swipe:ID=left|right} moves a finger across it
 * that way; {@code ID#N} names the Nth shown view with that id (list rows).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = StartApp.StandInApplication.class, qualifiers = "ko-rKR", shadows = StartApp.PhoneLocationServices.class)
public class StartApp {
    /** The app with its servers' stand-in in place of the test server. */
    public static class StandInApplication extends TestNorsafenApplication {
        @Override
        protected String serverUrl() {
            return AppServer.url();
        }
    }

    /**
     * The phone's Play services location API: the fused provider hands on the locations of the
     * phone's location manager (the last known one at once, as the phone has it), and the location
     * settings pass, the phone's location being on.
     */
    @Implements(LocationServices.class)
    public static class PhoneLocationServices {
        /**
         * Maps each LocationCallback to the LocationListener wrapping it, so removeLocationUpdates
         * can unregister that listener. Being static, it is shared by every client this shadow
         * makes.
         */
        private static final Map<Object, LocationListener> listeners = new HashMap<>();

        @Implementation
        protected static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
            // Both getters return the same kind of proxy, which implements both client interfaces,
            // so either cast succeeds.
            return (FusedLocationProviderClient) client(context);
        }

        @Implementation
        protected static SettingsClient getSettingsClient(Context context) {
            return (SettingsClient) client(context);
        }

        private static Object client(Context context) {
            LocationManager manager = context.getSystemService(LocationManager.class);
            // One dynamic proxy handles every method of both interfaces; only
            // requestLocationUpdates and removeLocationUpdates do anything.
            return Proxy.newProxyInstance(StartApp.class.getClassLoader(),
                    new Class<?>[] {FusedLocationProviderClient.class, SettingsClient.class}, (proxy, method, args) -> {
                        if (method.getName().equals("requestLocationUpdates")) {
                            // The arguments are read as (LocationRequest, LocationCallback,
                            // Looper), the order of the overload that takes a Looper.
                            LocationCallback callback = (LocationCallback) args[1];
                            // Each fix becomes a one-location LocationResult for the callback.
                            LocationListener listener = fix -> callback.onLocationResult(
                                    LocationResult.create(Collections.singletonList(fix)));
                            listeners.put(callback, listener);
                            // The request's interval becomes the minimum time between updates,
                            // with no minimum distance.
                            manager.requestLocationUpdates(LocationManager.GPS_PROVIDER,
                                    ((LocationRequest) args[0]).getIntervalMillis(), 0, listener, (Looper) args[2]);
                            Location last = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                            if (last != null) {
                                // Posted rather than called, so the callback gets the last fix
                                // only when that looper runs, after the request has returned.
                                new Handler((Looper) args[2]).post(() -> listener.onLocationChanged(last));
                            }
                        } else if (method.getName().equals("removeLocationUpdates") && listeners.containsKey(args[0])) {
                            // An unknown callback is ignored; a known one is removed from the map
                            // and unregistered from the manager.
                            manager.removeUpdates(listeners.remove(args[0]));
                        }
                        // Every method, including the settings check, answers with an already
                        // completed Task whose result is null.
                        return Tasks.forResult(null);
                    });
        }
    }

    /**
     * Activity controllers with the foreground one on top; top() pushes the activities the app
     * starts and pops those that finish.
     */
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    /** The services running, by class name. */
    private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
    /**
     * Start ids handed to startCommand, counting from 1 across all services.
     */
    private int startId;
    /**
     * Number of the next PNG, giving 00.png, 01.png and so on.
     */
    private int shot;
    /**
     * Toasts already printed, so show reports each toast only once.
     */
    private int toasts;

    @Test
    public void start() throws Exception {
        launch();
        show("start");
        // With no steps property, only the start screen is shown.
        String steps = System.getProperty("steps", "");
        for (String step : steps.split(";")) {
            step = step.trim();
            // Blank pieces, such as the one after a trailing ';' or between ';;', are skipped.
            if (step.isEmpty()) {
                continue;
            }
            run(step);
            show(step);
        }
    }

    /** Starts the application's launcher activity, the permissions granted. */
    void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The phone's user answers the permission prompts with "allow".
        shadowOf(app).grantPermissions(app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        // Setting the package keeps the query to this app's launcher activities.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        // The first match is opened; get(0) throws if the app declares none.
        ResolveInfo info = app.getPackageManager().queryIntentActivities(launch, 0).get(0);
        open(new Intent(launch).setClassName(app, info.activityInfo.name));
        // Runs what the start posted and starts any services the activity started.
        idle();
    }

    void run(String step) throws InterruptedException {
        // top() runs first: it opens the activities the previous step started and pops the ones it
        // finished, so this step acts on the screen actually in front.
        Activity activity = top();
        // Everything after the first colon, so typed text may itself contain colons.
        String arg = step.contains(":") ? step.substring(step.indexOf(':') + 1) : "";
        if (step.startsWith("tap:")) {
            View view = find(activity, arg);
            // As a touch does, a tap on a view that takes no clicks goes to the row or box holding it.
            while (view.isEnabled() && !view.isClickable() && view.getParent() instanceof View) {
                view = (View) view.getParent();
            }
            // performClick runs the click listener directly, without touch events or position
            // checks.
            if (view.isEnabled()) {
                view.performClick();
            } else {
                System.out.println("   " + arg + " is disabled: the tap does nothing");
            }
        } else if (step.startsWith("press:")) {
            View view = find(activity, arg);
            // The press still goes ahead on a hidden or disabled view; the message only records
            // that.
            if (!view.isShown() || !view.isEnabled()) {
                System.out.println("   " + arg + (view.isShown() ? " is disabled" : " is not shown"));
            }
            // As a person scrolls to a row below the screen's edge, the scrolling parents bring it into sight.
            view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
            // UiWait.touch runs inside onMain, so a refused SDK key check during it does not end
            // the step.
            onMain(() -> UiWait.touch(view));
        } else if (step.startsWith("swipe:")) {
            // A finger across the middle of the view, from one side to the other, through the window.
            String[] idWay = arg.split("=", 2);
            View view = find(activity, idWay[0]);
            int[] at = new int[2];
            view.getLocationInWindow(at);
            // left moves the finger from 90% to 10% of the width, and right the reverse. For a
            // 1000 px view at x 0, a left swipe goes from 900 to 100 in steps of 80 px.
            float from = at[0] + view.getWidth() * (idWay[1].equals("left") ? 0.9f : 0.1f);
            float to = at[0] + view.getWidth() * (idWay[1].equals("left") ? 0.1f : 0.9f);
            float y = at[1] + view.getHeight() / 2f;
            // All events share this down time, which marks them as one gesture.
            long down = SystemClock.uptimeMillis();
            // Eleven events: a down, nine moves and an up, with 20 ms of looper clock between
            // them, so the view sees a finger speed.
            for (int i = 0; i <= 10; i++) {
                int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 10 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
                // Sent through the root view, so the touch is routed to whichever view lies under
                // the point, as a real finger's is.
                view.getRootView().dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action,
                        from + (to - from) * i / 10, y, 0));
                onMain(() -> shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)));
            }
            // The extra 500 ms lets a fling or a page settle finish.
            onMain(() -> shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)));
        } else if (step.startsWith("location:")) {
            String[] latLng = arg.split(",");
            LocationManager manager = activity.getSystemService(LocationManager.class);
            // Both providers get the fix, so listeners on either one receive it, including the GPS
            // listener that PhoneLocationServices registers.
            for (String provider : new String[] {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                Location fix = new Location(provider);
                fix.setLatitude(Double.parseDouble(latLng[0].trim()));
                fix.setLongitude(Double.parseDouble(latLng[1].trim()));
                // An accuracy of 5 m and the current times give the fix a small error radius and a
                // fresh timestamp.
                fix.setAccuracy(5);
                fix.setTime(System.currentTimeMillis());
                fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
                shadowOf(manager).simulateLocation(fix);
            }
        } else if (step.startsWith("type:")) {
            String[] idText = arg.split("=", 2);
            ((TextView) find(activity, idText[0])).setText(idText.length > 1 ? idText[1] : "");
        } else if (step.equals("back")) {
            // A shown dialog takes the back press first; showing lists the latest dialog first.
            if (!showing(activity).isEmpty()) {
                showing(activity).get(0).onBackPressed();
            } else if (activity instanceof ComponentActivity) {
                ((ComponentActivity) activity).getOnBackPressedDispatcher().onBackPressed();
            } else {
                activity.onBackPressed();
            }
        } else if (step.startsWith("wait:")) {
            // Time passes in 50 ms slices. The real sleep lets other threads, such as the
            // server's, answer; the looper clock moves by the same amount; and idle handles what
            // came back. wait:1500 makes 30 slices, while wait:70 makes 2, that is 100 ms.
            for (long left = Long.parseLong(arg); left > 0; left -= 50) {
                Thread.sleep(50);
                onMain(() -> shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)));
                idle();
            }
        } else if (step.startsWith("scan:")) {
            // A Barcode built on a proxy source that reports a text QR code whose raw and display
            // values are the step's text; every other query answers null.
            Barcode code = new Barcode((BarcodeSource) Proxy.newProxyInstance(getClass().getClassLoader(),
                    new Class<?>[] {BarcodeSource.class}, (proxy, method, args) -> {
                        switch (method.getName()) {
                            case "getFormat": return Barcode.FORMAT_QR_CODE;
                            case "getValueType": return Barcode.TYPE_TEXT;
                            case "getRawValue": case "getDisplayValue": return arg;
                            default: return null;
                        }
                    }));
            // Hands the single code to NodeErrorRunnable's onSuccess with the top activity; the
            // cast fails unless QrCodeActivity is in front.
            new NodeErrorRunnable(24, (QrCodeActivity) activity, null).onSuccess(Collections.singletonList(code));
        } else {
            // An unknown step stops the run rather than being skipped.
            throw new IllegalArgumentException("unknown step: " + step);
        }
        // Every step ends by letting posted work and service starts run.
        idle();
    }

    /**
     * Lets the main thread run, and does the phone's part for the services: creates and starts those
     * the app started (as a service or in the foreground), ends those it stopped or that stopped
     * themselves, until there is none left to start or end.
     */
    private void idle() {
        Application app = RuntimeEnvironment.getApplication();
        // Starting or stopping a service can post work or start other services, so the loop
        // repeats until one pass changes nothing.
        for (boolean more = true; more; ) {
            onMain(() -> shadowOf(Looper.getMainLooper()).idle());
            more = false;
            for (Intent next; (next = shadowOf(app).getNextStartedService()) != null; ) {
                // Implicit intents and services of other packages are not run.
                if (next.getComponent() == null || !next.getComponent().getPackageName().equals(app.getPackageName())) {
                    continue;
                }
                String name = next.getComponent().getClassName();
                ServiceController<? extends Service> service = services.get(name);
                // A service already running gets only another startCommand, without a second
                // create, as it would on the phone.
                if (service == null) {
                    try {
                        service = Robolectric.buildService(Class.forName(name).asSubclass(Service.class), next).create();
                    } catch (ClassNotFoundException e) {
                        throw new IllegalStateException(e);
                    }
                    services.put(name, service);
                    System.out.println("   service started: " + name);
                }
                // withIntent gives this start's intent to the next startCommand.
                ServiceController<? extends Service> started = service.withIntent(next);
                // Flags 0 and the next start id; ++startId gives 1 to the first start.
                onMain(() -> started.startCommand(0, ++startId));
                more = true;
            }
            for (Intent stop; (stop = shadowOf(app).getNextStoppedService()) != null; ) {
                ServiceController<? extends Service> service =
                        stop.getComponent() == null ? null : services.remove(stop.getComponent().getClassName());
                if (service != null) {
                    service.destroy();
                    System.out.println("   service stopped: " + stop.getComponent().getClassName());
                    more = true;
                }
            }
            for (Iterator<Map.Entry<String, ServiceController<? extends Service>>> it = services.entrySet().iterator(); it.hasNext(); ) {
                Map.Entry<String, ServiceController<? extends Service>> service = it.next();
                // A service that called stopSelf is ended here; removing it through the iterator
                // avoids changing the map while iterating over it.
                if (shadowOf(service.getValue().get()).isStoppedBySelf()) {
                    it.remove();
                    service.getValue().destroy();
                    System.out.println("   service stopped itself: " + service.getKey());
                    more = true;
                }
            }
        }
    }

    /**
     * Runs work of the main thread. The device SDK's key check refuses the SDK there, its key not
     * being valid on this host: the refusal is told and the app goes on without the SDK.
     */
    private static void onMain(Runnable work) {
        try {
            work.run();
        } catch (IllegalArgumentException e) {
            if (!"Invalid ApiKey.".equals(e.getMessage())) {
                throw e;
            }
            System.out.println("   the device SDK's key check refused it: " + e.getMessage());
        }
    }

    /**
     * The view with that id name; OUTER/ID names the view ID inside the view OUTER, where ids repeat,
     * and ID#N the Nth shown view with that id (list rows).
     */
    private static View find(Activity activity, String idName) {
        List<View> windows = new ArrayList<>();
        // Dialogs are searched before the activity, latest first, so a popup's control wins over a
        // screen control with the same id.
        for (Dialog dialog : showing(activity)) {
            windows.add(dialog.getWindow().getDecorView());
        }
        windows.add(activity.getWindow().getDecorView());
        for (View view : windows) {
            // Each segment is searched inside the view the previous segment found, starting from
            // the window's decor view.
            for (String name : idName.split("/")) {
                String[] nameNth = name.split("#");
                // getIdentifier answers 0 for an unknown name, which fails this window's search
                // and moves on to the next window.
                int id = activity.getResources().getIdentifier(nameNth[0], "id", activity.getPackageName());
                if (view == null || id == 0) {
                    view = null;
                } else if (nameNth.length > 1) {
                    List<View> shown = new ArrayList<>();
                    collectShown(view, id, shown);
                    int nth = Integer.parseInt(nameNth[1]);
                    // N counts from 1 over the shown views in tree order, so ID#2 takes the
                    // second; an N past the count finds nothing.
                    view = nth <= shown.size() ? shown.get(nth - 1) : null;
                } else {
                    view = view.findViewById(id);
                }
            }
            if (view != null) {
                return view;
            }
        }
        // Reached only when no window holds the whole path.
        throw new IllegalArgumentException("no view with id " + idName + " on " + activity);
    }

    /** The shown views with that id inside the view, in the order of the view tree. */
    private static void collectShown(View view, int id, List<View> out) {
        // isShown also needs every ancestor to be visible; the walk still descends into hidden
        // views, but their children fail this test too.
        if (view.getId() == id && view.isShown()) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectShown(((ViewGroup) view).getChildAt(i), id, out);
            }
        }
    }

    /** The dialogs shown over the activity, the latest first. */
    static List<Dialog> showing(Activity activity) {
        List<Dialog> dialogs = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            Context context = dialog.getContext();
            // A dialog's context may wrap the activity, for example in a theme wrapper; unwrapping
            // finds the activity the dialog belongs to.
            while (context instanceof ContextWrapper && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            // Dismissed dialogs and dialogs of other activities are left out.
            if (dialog.isShowing() && context == activity) {
                // Inserting at the front reverses the order ShadowDialog lists them in.
                dialogs.add(0, dialog);
            }
        }
        return dialogs;
    }

    private void open(Intent intent) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type =
                (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
        // The controller is pushed before setup, so it stays on the stack even when onMain
        // swallows an SDK key refusal during setup.
        stack.push(controller);
        // setup takes the activity through create, start, post-create and resume, and makes it
        // visible.
        onMain(controller::setup);
    }

    /** Follows the activities the app started and drops those it finished. */
    Activity top() {
        Application app = RuntimeEnvironment.getApplication();
        try {
            // Drains, in order, every activity start the app queued since the last call.
            for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
                // Implicit intents open nothing here.
                if (next.getComponent() == null) {
                    continue;
                }
                // A new task in place of the old one, as the phone does: the old screens end.
                while ((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0 && !stack.isEmpty()) {
                    ActivityController<? extends Activity> old = stack.pop();
                    // Screens already destroyed are simply dropped from the stack.
                    if (!old.get().isDestroyed()) {
                        old.pause().stop().destroy();
                    }
                }
                open(next);
            }
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        // The bottom activity stays even while finishing, so there is always a top to return; show
        // then marks it as finishing.
        while (stack.size() > 1 && stack.peek().get().isFinishing()) {
            Activity done = stack.pop().pause().stop().destroy().get();
            try {
                // An activity started for a result hands it back to the one below.
                shadowOf(stack.peek().get()).receiveResult(done.getIntent(), shadowOf(done).getResultCode(),
                        shadowOf(done).getResultIntent());
            } catch (RuntimeException notForResult) {
                // started without asking for a result
            }
            // The activity below comes back to the front, as it does when the one above it
            // finishes.
            stack.peek().restart().resume();
        }
        return stack.peek().get();
    }

    private void show(String step) throws Exception {
        // idle runs before top, so the activities and services the step started are in place
        // before anything is printed.
        idle();
        Activity activity = top();
        View root = activity.getWindow().getDecorView();
        System.out.println("== after " + step + ": " + activity.getClass().getName()
                + (activity.isFinishing() ? " (finishing)" : ""));
        StringBuilder texts = new StringBuilder();
        collectTexts(root, texts);
        for (Dialog dialog : showing(activity)) {
            texts.append("   dialog:\n");
            collectTexts(dialog.getWindow().getDecorView(), texts);
        }
        int toastCount = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts().size();
        // Only toasts newer than the last report are printed, and only the latest one's text.
        if (toastCount > toasts) {
            toasts = toastCount;
            texts.append("   toast: ").append(ShadowToast.getTextOfLatestToast()).append('\n');
        }
        System.out.print(texts);
        File dir = new File("target/start");
        dir.mkdirs();
        File png = new File(dir, String.format("%02d.png", shot++));
        // createBitmap rejects a zero size, so a window not yet laid out still gives a 1x1 image.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        for (Dialog dialog : showing(activity)) {
            View shown = dialog.getWindow().getDecorView();
            canvas.save();
            // Each dialog is centred over the screen image; its window position is not read.
            canvas.translate((bitmap.getWidth() - shown.getWidth()) / 2f, (bitmap.getHeight() - shown.getHeight()) / 2f);
            shown.draw(canvas);
            canvas.restore();
        }
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   screen: " + png.getPath());
    }

    private static void collectTexts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Only visible text views with some text are listed, each with its id name in brackets.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // A resource id carries its package in the top byte. An id without one, such as one
            // from View.generateViewId, has no entry name to look up, so it prints as an empty
            // tag.
            String id = view.getId() == View.NO_ID || (view.getId() >>> 24) == 0 ? "" : view.getResources().getResourceEntryName(view.getId());
            out.append("   [").append(id).append("] ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), out);
            }
        }
    }
}
