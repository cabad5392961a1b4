/*
 * Collects Firebase encoders per class and freezes them into a BytesEncoder. Registering an
 * ObjectEncoder for a class drops any ValueEncoder for that class, and the reverse also holds, so
 * each class maps to at most one kind of encoder and the last registration wins. build copies both
 * maps, so registrations made afterwards do not alter encoders already built.
 */
package app.textrecognition2;

import java.util.HashMap;

import com.google.firebase.encoders.config.EncoderConfig;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ValueEncoder;

public final class EncoderRegistry implements EncoderConfig {
    public static final int DEFAULT_VALUE = 0;
    public static final UnknownTypeEncoder DEFAULT_ENCODER = new UnknownTypeEncoder();
    public final HashMap objectEncoders = new HashMap();
    public final HashMap valueEncoders = new HashMap();
    public final UnknownTypeEncoder fallbackEncoder = DEFAULT_ENCODER;

    @Override
    public final EncoderConfig registerEncoder(Class calledClass, ObjectEncoder passedEncoder) {
        this.objectEncoders.put(calledClass, passedEncoder);
        this.valueEncoders.remove(calledClass);

        return this;
    }

    @Override
    public final EncoderConfig registerEncoder(Class aClass, ValueEncoder valueEncoder) {
        this.valueEncoders.put(aClass, valueEncoder);
        this.objectEncoders.remove(aClass);

        return this;
    }

    public final BytesEncoder build() {
        return new BytesEncoder(new HashMap(this.objectEncoders), new HashMap(this.valueEncoders), fallbackEncoder);
    }
}
