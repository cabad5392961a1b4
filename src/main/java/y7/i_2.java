/*
 * Retrofit string converter for enums that serializes the value with KakaoJson and drops the first
 * and last characters. For a JSON string those characters are its quotes, so the unquoted text is
 * left.
 */
package y7;

import com.kakao.sdk.common.util.KakaoJson;

import retrofit2.Converter;

public final class i_2 implements Converter<Enum<?>, String> {
    public static final i_2 INSTANCE = new i_2();

    @Override public final String convert(Enum<?> value) {
        String json = KakaoJson.INSTANCE.toJson(value);
        json = json.substring(1, json.length() - 1);
        return json;
    }
}
