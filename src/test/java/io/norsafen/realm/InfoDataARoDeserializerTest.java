package io.norsafen.realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import io.realm.RealmList;

import java.lang.reflect.Type;

import org.junit.Test;

/**
 * OBD data A samples read from a node are turned into the list a request record stores, as the
 * OBD handler does before it saves and publishes them.
 */
public class InfoDataARoDeserializerTest {
    /**
     * The deserializer is registered for this exact generic type, so fromJson must be given TYPE
     * to reach it.
     */
    private static final Type TYPE = new TypeToken<RealmList<InfoDataARo>>() {}.getType();
    private final Gson gson = new GsonBuilder().registerTypeAdapter(TYPE, new InfoDataARoDeserializer()).create();

    @Test
    public void samplesKeepTheirOrderAndValues() {
        // The second sample has no runTime, and its missing field must not drop it or change the
        // order.
        RealmList<InfoDataARo> list = gson.fromJson("[{\"ignition\":1,\"runTime\":12.5},{\"ignition\":0}]", TYPE);

        assertEquals(2, list.size());
        assertEquals(Integer.valueOf(1), list.get(0).getIgnition());
        assertEquals(12.5f, list.get(0).getRunTime(), 0f);
        assertEquals(Integer.valueOf(0), list.last().getIgnition());
    }

    @Test
    public void anythingButAnArrayGivesAnEmptyList() {
        // A JSON object instead of an array gives an empty list, not null and not an exception.
        RealmList<InfoDataARo> list = gson.fromJson("{\"ignition\":1}", TYPE);

        assertTrue(list.isEmpty());
    }
}
