/*
 * Retrofit converter factory that picks how parameter values become strings, testing in a fixed
 * order. String yields null, enum classes go to i_2, Date with @IntDate goes to j_2, and a
 * parameterized Map with @MapToQuery goes to k_2. Everything else, including a Date or Map without
 * its marker annotation, goes to l_2 as JSON.
 */
package y7;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.Map;

import com.kakao.sdk.common.json.IntDate;
import com.kakao.sdk.common.json.MapToQuery;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class m_2 extends Converter.Factory {
    @Override public Converter<?, String> stringConverter(
            Type type, Annotation[] annotations, Retrofit retrofit) {
        // Returning null leaves plain strings to Retrofit's default conversion, so they are not
        // JSON-quoted.
        if (Intrinsics.areEqual(type, String.class)) {
            return null;
        }
        // Only raw Class types are tested here, so a parameterized type never takes the enum path.
        if ((type instanceof Class<?>) && ((Class<?>) type).isEnum()) {
            return i_2.INSTANCE;
        }
        if (Intrinsics.areEqual(type, Date.class) &&
            annotations != null) {
            ArrayList<Annotation> markers = new ArrayList<>();
            for (Annotation annotation : annotations) {
                if (annotation instanceof IntDate) {
                    markers.add(annotation);
                }
            }
            // The list is only checked for being non-empty, so one @IntDate is enough.
            if (CollectionsKt.firstOrNull(markers) != null) {
                return j_2.INSTANCE;
            }
        }
        // The raw type must be exactly Map, so a parameter declared as HashMap<String,String>
        // falls through to JSON.
        if ((type instanceof ParameterizedType) &&
            Intrinsics.areEqual(((ParameterizedType) type).getRawType(),Map.class) &&
            annotations != null) {
            ArrayList<Annotation> markers = new ArrayList<>();
            for (Annotation annotation : annotations) {
                if (annotation instanceof MapToQuery) {
                    markers.add(annotation);
                }
            }
            if (CollectionsKt.firstOrNull(markers) != null) {
                return k_2.INSTANCE;
            }
        }
        return l_2.INSTANCE;
    }
}
