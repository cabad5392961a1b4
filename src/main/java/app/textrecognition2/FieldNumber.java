package app.textrecognition2;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The protobuf field number under which a getter's value is encoded.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface FieldNumber {
    /**
     * The field number, read at run time; this annotation calls it number, not value.
     */
    int number();
}
