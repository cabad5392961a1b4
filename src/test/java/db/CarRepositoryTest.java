package db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import io.norsafen.realm.WidgetRo;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A home-screen widget saved through CarRepository (opened by NorsafenApplication at start) is
 * kept in the Realm store: it reads back by
 * car number, a second save of the same widget id updates the row in place, and a delete by id
 * removes it.
 */
@RunWith(RobolectricTestRunner.class)
public class CarRepositoryTest {

    @Test
    public void widgetIsSavedUpdatedAndDeleted() {
        WidgetRo widget = new WidgetRo();
        widget.setAppWidgetId(7);
        widget.setCarNum("12가3456");
        widget.setLockCount(1);
        CarRepository.setWidget(widget);

        // Same object and same widget id saved again: the count must change in place, not add a
        // row.
        widget.setLockCount(2);
        CarRepository.setWidget(widget);

        List<WidgetRo> stored = CarRepository.getWidgetList("12가3456");
        // A single row proves the second save updated the first instead of inserting.
        assertEquals(1, stored.size());
        assertEquals(2, stored.get(0).getLockCount());

        // Delete takes an array of widget ids.
        CarRepository.deleteWidget(new Integer[] {7});
        assertNull(CarRepository.getWidget(7));
    }
}
