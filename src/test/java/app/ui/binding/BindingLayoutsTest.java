package app.ui.binding;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import io.norsafen.R;
import io.norsafen.activity.WelcomeActivity;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The binding classes are the specification of the layouts: each built binding, inflating its
 * layout, must find every view it requires (bind() throws when one is missing).
 */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    @Test
    public void everyBuiltBindingFindsItsViews() throws Exception {
        // Some custom views take their hosting screen from their context, so the layouts are
        // inflated in one of the app's screens (running).
        Activity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Reads the compiled classes from the build output, so a prior compile is needed. list()
        // gives null when the directory is absent, and the sort then throws.
        String[] files = new File("target/classes/app/ui/binding").list();
        Arrays.sort(files);
        List<String> failures = new ArrayList<>();
        int checked = 0;
        for (String file : files) {
            // Skips nested and synthetic classes, whose names contain '$'.
            if (!file.endsWith(".class") || file.contains("$")) {
                continue;
            }
            Class<?> binding = Class.forName("app.ui.binding." + file.replace(".class", ""));
            try {
                try {
                    binding.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                } catch (NoSuchMethodException merge) {
                    binding.getMethod("inflate", LayoutInflater.class, android.view.ViewGroup.class)
                            .invoke(null, inflater, new FrameLayout(activity));
                }
                checked++;
            } catch (InvocationTargetException e) {
                failures.add(binding.getSimpleName() + ": " + e.getCause());
            }
        }
        // Every failing binding is reported together, one per line.
        assertTrue(String.join("\n", failures), failures.isEmpty());
        // Keeps the test from passing when no binding was checked at all.
        assertTrue(checked > 0);
    }
}
