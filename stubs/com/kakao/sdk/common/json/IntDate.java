// Stand-in for the Kakao SDK (com.kakao.sdk.common.json.IntDate), which no registry serves.
package com.kakao.sdk.common.json;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a Date request parameter that is sent as epoch seconds.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.PARAMETER, ElementType.FIELD})
public @interface IntDate {
}
