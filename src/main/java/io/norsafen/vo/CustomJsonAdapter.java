/*
 * Gson adapters for the server's value formats. The one here reads UTC times, sent as epoch
 * milliseconds or as text, into Date and writes dates back as epoch milliseconds.
 */
package io.norsafen.vo;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Gson adapters for the server's value formats.
 */
public class CustomJsonAdapter {

    /**
     * The server's GPS times are UTC: either epoch milliseconds or ISO 8601 text
     * ("2024-03-01T09:30:00" or with milliseconds and "Z").
     */
    public static class UtcTimeStampToDateAdapter implements JsonSerializer<Date>, JsonDeserializer<Date> {
        /**
         * Order matters: parse ignores trailing text, so trying "yyyy-MM-dd'T'HH:mm:ss" first
         * would read "2024-03-01T09:30:00.123Z" and lose the milliseconds.
         */
        public static final String[] PATTERNS = {
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "yyyy-MM-dd'T'HH:mm:ss'Z'", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm:ss"};

        @Override
        public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
            if (json == null || json.isJsonNull()) {
                return null;
            }
            // An object or array throws IllegalStateException here, so only numbers and strings
            // get through.
            JsonPrimitive primitive = json.getAsJsonPrimitive();
            if (primitive.isNumber()) {
                // 0 gives 1970-01-01T00:00:00Z.
                return new Date(primitive.getAsLong());
            }
            String text = primitive.getAsString();
            for (String pattern : PATTERNS) {
                // A fresh formatter for each attempt avoids sharing SimpleDateFormat, which is not
                // thread-safe.
                SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
                // Patterns without 'Z' are read as UTC as well, so "2024-03-01 09:30:00" is 09:30
                // UTC in any phone time zone.
                format.setTimeZone(TimeZone.getTimeZone("UTC"));
                try {
                    return format.parse(text);
                } catch (ParseException ignored) {
                    // try the next form
                }
            }
            throw new JsonParseException("Unparseable date: " + text);
        }

        @Override
        public JsonElement serialize(Date src, Type typeOfSrc, JsonSerializationContext context) {
            // Epoch milliseconds, the numeric form deserialize accepts, so a round trip keeps the
            // instant.
            return new JsonPrimitive(src.getTime());
        }
    }
}
