/*
 * Implements the Firebase ValueEncoderContext by forwarding each added value, with the current
 * fieldName and inlineValue, to the matching encode method of a PendingQueue. A guard allows one
 * value per instance: the first add sets hasValue, and every later add throws EncodingException
 * before writing anything. Only code outside this class can clear hasValue or change fieldName and
 * inlineValue, which callers set before adding.
 */
package app.mlkit.encoding;

import com.google.firebase.encoders.EncodingException;

import com.google.firebase.encoders.FieldDescriptor;

import java.io.IOException;

public final class ValueEncoderContext implements com.google.firebase.encoders.ValueEncoderContext {
    /**
     * Starts null, so callers set it before an add; every encode call receives it unchanged.
     */
    public FieldDescriptor fieldName;
    public final PendingQueue objectEncoder;
    public boolean hasValue = false;
    public boolean inlineValue = false;

    public ValueEncoderContext(PendingQueue objectEncoder) {
        this.objectEncoder = objectEncoder;
    }

    /**
     * The flag is set before the value is encoded, so an add whose encode throws still leaves the
     * context used.
     */
    public final void ensureSingleValue() {
        if (this.hasValue) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        this.hasValue = true;
    }

    @Override
    public final com.google.firebase.encoders.ValueEncoderContext add(double d) throws IOException {
        ensureSingleValue();
        this.objectEncoder.encodeDouble(this.fieldName, d, this.inlineValue);
        return this;
    }

    @Override
    public final com.google.firebase.encoders.ValueEncoderContext add(float f) throws IOException {
        ensureSingleValue();
        this.objectEncoder.encodeFloat(this.fieldName, f, this.inlineValue);
        return this;
    }

    @Override
    public final com.google.firebase.encoders.ValueEncoderContext add(int i) throws IOException {
        ensureSingleValue();
        this.objectEncoder.encodeInt(this.fieldName, i, this.inlineValue);
        return this;
    }

    @Override
    public final com.google.firebase.encoders.ValueEncoderContext add(long l) throws IOException {
        ensureSingleValue();
        this.objectEncoder.encodeLong(this.fieldName, l, this.inlineValue);
        return this;
    }

    @Override
    public final com.google.firebase.encoders.ValueEncoderContext add(String str) throws IOException {
        ensureSingleValue();
        this.objectEncoder.encodeString(this.fieldName, str, this.inlineValue);
        return this;
    }

    @Override
    public final com.google.firebase.encoders.ValueEncoderContext add(boolean z) throws IOException {
        ensureSingleValue();
        // Booleans travel as ints: add(true) calls encodeInt(fieldName, 1, inlineValue), and
        // add(false) passes 0.
        this.objectEncoder.encodeInt(this.fieldName, !z ? 0 : 1, this.inlineValue);
        return this;
    }

    @Override
    public final com.google.firebase.encoders.ValueEncoderContext add(byte[] bytes) throws IOException {
        ensureSingleValue();
        this.objectEncoder.encodeBytes(this.fieldName, bytes, this.inlineValue);
        return this;
    }
}
