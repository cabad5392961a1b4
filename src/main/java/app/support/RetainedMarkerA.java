/*
 * Empty marker annotation that is kept at run time, so reflection can detect it.
 */
package app.support;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface RetainedMarkerA {
}
