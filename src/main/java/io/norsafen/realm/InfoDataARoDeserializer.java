/*
 * Gson deserializer that turns a JSON array into a RealmList of InfoDataARo, handing each element
 * back to the context so Gson's own mapping for InfoDataARo is applied.
 */
package io.norsafen.realm;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import io.realm.RealmList;

import java.lang.reflect.Type;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class InfoDataARoDeserializer implements JsonDeserializer<RealmList> {
    @Override // com.google.gson.JsonDeserializer
    public RealmList deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        Intrinsics.checkNotNullParameter(json, "json");
        Intrinsics.checkNotNullParameter(typeOfT, "typeOfT");
        Intrinsics.checkNotNullParameter(context, "context");
        RealmList realmList = new RealmList();
        // Any non-array input, such as an object or primitive, yields an empty list instead of an
        // error.
        if (json.isJsonArray()) {
            Iterator it = json.getAsJsonArray().iterator();
            Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");
            while (it.hasNext()) {
                // Array order is kept, with one list entry per element.
                realmList.add((InfoDataARo) context.deserialize((JsonElement) it.next(), InfoDataARo.class));
            }
        }
        return realmList;
    }
}
