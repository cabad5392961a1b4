/*
 * Retrofit string converter that turns a Date into whole epoch seconds; the integer division
 * truncates, so 1500 ms gives "1".
 */
package y7;

import java.util.Date;

import retrofit2.Converter;

public final class j_2 implements Converter<Date, String> {
    public static final j_2 INSTANCE = new j_2();

    @Override public final String convert(Date value) {
        return String.valueOf(value.getTime() / 1000);
    }
}
