/*
 * Fallback Retrofit string converter that sends any value as its KakaoJson JSON text; m_2 uses it
 * for every type it does not route elsewhere.
 */
package y7;

import com.kakao.sdk.common.util.KakaoJson;

import retrofit2.Converter;

public final class l_2 implements Converter<Object, String> {
    public static final l_2 INSTANCE = new l_2();
    @Override public final String convert(Object value) {
        String json = KakaoJson.INSTANCE.toJson(value);
        return json;
    }
}
