package y7;

import java.util.Map;

import retrofit2.Converter;

import com.kakao.sdk.common.util.Utility;

public final class k_2 implements Converter<Map<String,String>, String> {
    public static final k_2 INSTANCE = new k_2();

    /**
     * The whole map becomes a single string value via Utility.INSTANCE.buildQuery.
     */
    @Override public final String convert(Map<String,String> map) {
        String query = Utility.INSTANCE.buildQuery(map);
        return query;
    }
}
