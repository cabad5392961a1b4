package io.norsafen;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.ComponentActivity;

import app.dispatch.NodeErrorRunnable;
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
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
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
import java.util.List;

/**
 * Starts the app on Robolectric, the host that stands in for the phone: the application, then the
 * manifest's launcher activity (with the app's permissions granted), then the steps given on the
 * command line. The app's servers are the stand-in {@code server.AppServer} (stubs/server/), chosen
 * through the app's server target setting. After the start and after each step it prints the
 * foreground activity, the texts on screen (and on a dialog shown over it) and the last toast, and
 * saves a PNG of the screen to target/start/.
 *
 * <pre>mvn -B test -Dtest=StartApp -Dsteps="wait:1000;tap:btn_login;type:edit_id=user;back"</pre>
 *
 * Steps, separated by ';': {@code tap:ID} clicks the view with that id name (on the dialog shown,
 * if any, else on the screen), {@code type:ID=TEXT} types into it, {@code back} presses back,
 * {@code wait:MS} lets that much time pass (the server answers meanwhile), {@code scan:TEXT} shows
 * the QR code holding TEXT to the QR scan screen's camera, which the host does not have.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = StartApp.StandInApplication.class)
public class StartApp {
    /** The app with its servers' stand-in in place of the test server. */
    public static class StandInApplication extends TestNorsafenApplication {
        @Override
        protected String serverUrl() {
            return AppServer.url();
        }
    }

    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private int shot;
    private int toasts;

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The phone's user answers the permission prompts with "allow".
        shadowOf(app).grantPermissions(app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().queryIntentActivities(launch, 0).get(0);
        open(new Intent(launch).setClassName(app, info.activityInfo.name));
        show("start");
        String steps = System.getProperty("steps", "");
        for (String step : steps.split(";")) {
            step = step.trim();
            if (step.isEmpty()) {
                continue;
            }
            run(step);
            show(step);
        }
    }

    private void run(String step) throws InterruptedException {
        Activity activity = top();
        String arg = step.contains(":") ? step.substring(step.indexOf(':') + 1) : "";
        if (step.startsWith("tap:")) {
            View view = find(activity, arg);
            // As a touch does, a tap on a view that takes no clicks goes to the row or box holding it.
            while (!view.isClickable() && view.getParent() instanceof View) {
                view = (View) view.getParent();
            }
            view.performClick();
        } else if (step.startsWith("type:")) {
            String[] idText = arg.split("=", 2);
            ((TextView) find(activity, idText[0])).setText(idText.length > 1 ? idText[1] : "");
        } else if (step.equals("back")) {
            if (activity instanceof ComponentActivity) {
                ((ComponentActivity) activity).getOnBackPressedDispatcher().onBackPressed();
            } else {
                activity.onBackPressed();
            }
        } else if (step.startsWith("wait:")) {
            for (long left = Long.parseLong(arg); left > 0; left -= 50) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            }
        } else if (step.startsWith("scan:")) {
            Barcode code = new Barcode((BarcodeSource) Proxy.newProxyInstance(getClass().getClassLoader(),
                    new Class<?>[] {BarcodeSource.class}, (proxy, method, args) -> {
                        switch (method.getName()) {
                            case "getFormat": return Barcode.FORMAT_QR_CODE;
                            case "getValueType": return Barcode.TYPE_TEXT;
                            case "getRawValue": case "getDisplayValue": return arg;
                            default: return null;
                        }
                    }));
            new NodeErrorRunnable(24, (QrCodeActivity) activity, null).onSuccess(Collections.singletonList(code));
        } else {
            throw new IllegalArgumentException("unknown step: " + step);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View find(Activity activity, String idName) {
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        View view = null;
        for (Dialog dialog : showing(activity)) {
            view = view != null || id == 0 ? view : dialog.findViewById(id);
        }
        view = view != null || id == 0 ? view : activity.findViewById(id);
        if (view == null) {
            throw new IllegalArgumentException("no view with id " + idName + " on " + activity);
        }
        return view;
    }

    /** The dialogs shown over the activity, the latest first. */
    private static List<Dialog> showing(Activity activity) {
        List<Dialog> dialogs = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            Context context = dialog.getContext();
            while (context instanceof ContextWrapper && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            if (dialog.isShowing() && context == activity) {
                dialogs.add(0, dialog);
            }
        }
        return dialogs;
    }

    private void open(Intent intent) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type =
                (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        stack.push(Robolectric.buildActivity(type, intent).setup());
    }

    /** Follows the activities the app started and drops those it finished. */
    private Activity top() {
        Application app = RuntimeEnvironment.getApplication();
        try {
            for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
                if (next.getComponent() == null) {
                    continue;
                }
                // A new task in place of the old one, as the phone does: the old screens end.
                while ((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0 && !stack.isEmpty()) {
                    ActivityController<? extends Activity> old = stack.pop();
                    if (!old.get().isDestroyed()) {
                        old.pause().stop().destroy();
                    }
                }
                open(next);
            }
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        while (stack.size() > 1 && stack.peek().get().isFinishing()) {
            Activity done = stack.pop().pause().stop().destroy().get();
            try {
                // An activity started for a result hands it back to the one below.
                shadowOf(stack.peek().get()).receiveResult(done.getIntent(), shadowOf(done).getResultCode(),
                        shadowOf(done).getResultIntent());
            } catch (RuntimeException notForResult) {
                // started without asking for a result
            }
            stack.peek().restart().resume();
        }
        return stack.peek().get();
    }

    private void show(String step) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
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
        if (toastCount > toasts) {
            toasts = toastCount;
            texts.append("   toast: ").append(ShadowToast.getTextOfLatestToast()).append('\n');
        }
        System.out.print(texts);
        File dir = new File("target/start");
        dir.mkdirs();
        File png = new File(dir, String.format("%02d.png", shot++));
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        for (Dialog dialog : showing(activity)) {
            View shown = dialog.getWindow().getDecorView();
            canvas.save();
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
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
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
