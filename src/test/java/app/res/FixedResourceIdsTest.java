package app.res;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.res.Resources;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import app.resources.ResourceIds;
import io.norsafen.alink.AppResources;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The code names resources by fixed numbers (DrawableIds, AppResources, ResourceIds); res/values/public.xml
 * pins each to its number. Each number must resolve to a resource of the type and name its field says.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // only the resource table is read
public class FixedResourceIdsTest {

    @Test
    public void everyFixedIdResolvesToItsTypeAndName() throws Exception {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        check(res, DrawableIds.class, "drawable");
        // Each nested class is named after its resource type, so its simple name is the type each
        // of its fields must have.
        for (Class<?> c : AppResources.class.getDeclaredClasses()) {
            check(res, c, c.getSimpleName());
        }
        // ResourceIds is checked only for these two ids.
        assertEquals("string/status_bar_notification_info_overflow",
                name(res, ResourceIds.status_bar_notification_info_overflow));
        assertEquals("string/com_kakao_talk_chooser_text", name(res, ResourceIds.com_kakao_talk_chooser_text));
    }

    private static void check(Resources res, Class<?> holder, String type) throws Exception {
        for (Field f : holder.getDeclaredFields()) {
            // Only static int fields are ids; other members of the holders are skipped.
            if (f.getType() == int.class && Modifier.isStatic(f.getModifiers())) {
                // The field name must equal the entry name, so renaming a resource without its
                // field fails here.
                assertEquals(type + "/" + f.getName(), name(res, f.getInt(null)));
            }
        }
    }

    private static String name(Resources res, int id) {
        // An id with no resource throws Resources.NotFoundException, which fails the test.
        return res.getResourceTypeName(id) + "/" + res.getResourceEntryName(id);
    }
}
