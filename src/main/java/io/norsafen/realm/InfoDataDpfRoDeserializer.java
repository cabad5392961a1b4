/*
 * Gson deserializer that builds a RealmList of InfoDataDpfRo from a JSON array, handing each
 * element to the context's own deserialization.
 */
package io.norsafen.realm;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import io.realm.RealmList;

import java.lang.reflect.Type;
import java.util.Iterator;

public final class InfoDataDpfRoDeserializer implements JsonDeserializer<RealmList> {
    @Override
    public RealmList deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        RealmList<InfoDataDpfRo> l = new RealmList<InfoDataDpfRo>();

        // Input that is not an array, such as an object or JSON null, yields an empty list rather
        // than an error.
        if (json.isJsonArray()) {
            JsonArray array = json.getAsJsonArray();
            Iterator<JsonElement> iterator = array.iterator();

            while (iterator.hasNext()) {
                JsonElement next = iterator.next();

                // Elements are added in array order.
                InfoDataDpfRo elem = context.deserialize(next, InfoDataDpfRo.class);
                l.add(elem);
            }
        }

        return l;
    }
}
