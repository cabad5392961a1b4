/*
 * Turns a JSON array into an unmanaged RealmList of InfoDataBRo by handing each element to the
 * Gson context. Any input that is not an array yields an empty list, not null or an exception.
 */
package io.norsafen.realm;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import io.realm.RealmList;

import java.lang.reflect.Type;
import java.util.Iterator;

final public class InfoDataBRoDeserializer implements JsonDeserializer<RealmList> {

    @Override
    public RealmList deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)  {

        // A new RealmList built with the no-argument constructor is not attached to any Realm.
        final RealmList<InfoDataBRo> dataB = new RealmList<>();

        // Objects, primitives and JSON null skip the loop, so the result is empty.
        if (json.isJsonArray()) {

            for (final Iterator<JsonElement> iterator = json.getAsJsonArray().iterator(); iterator.hasNext(); ) {
                final JsonElement eachJson = iterator.next();
                // Going through the context lets any adapter registered for InfoDataBRo apply to
                // each element.
                final InfoDataBRo next = context.deserialize(eachJson, InfoDataBRo.class);
                dataB.add(next);
            }

        }

        return dataB;
    }

}
