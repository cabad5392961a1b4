// Stand-in for the Kakao SDK (com.kakao.sdk.common.util.KakaoJson), which no registry serves.
package com.kakao.sdk.common.util;

import com.google.gson.Gson;

/**
 * Reads and writes the Kakao API's JSON.
 */
public final class KakaoJson {
    public static final KakaoJson INSTANCE = new KakaoJson();

    /**
     * Default Gson, unlike the Kakao SDK's, which maps field names to snake_case.
     */
    private final Gson gson = new Gson();

    private KakaoJson() {
    }

    public <T> T fromJson(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }

    public String toJson(Object value) {
        return gson.toJson(value);
    }
}
