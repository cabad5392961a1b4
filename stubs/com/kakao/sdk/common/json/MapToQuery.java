// Stand-in for the Kakao SDK (com.kakao.sdk.common.json.MapToQuery), which no registry serves.
package com.kakao.sdk.common.json;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a Map request parameter that is sent as one URL query string.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.PARAMETER, ElementType.FIELD})
public @interface MapToQuery {
}
