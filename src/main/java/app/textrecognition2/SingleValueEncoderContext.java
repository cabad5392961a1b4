/*
 * ValueEncoderContext that lets a value encoder write exactly one value, forwarding it to
 * ObjectWriter under currentField with the skipDefault flag. Every add method first calls
 * ensureSingleValue, which throws EncodingException on a second write, and then passes the current
 * field and flag along. The owner sets currentField and skipDefault through the public fields. To
 * reuse the context, the owner also has to clear valueWritten, since nothing here resets it.
 */
package app.textrecognition2;

import com.google.firebase.encoders.EncodingException;

import java.io.IOException;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ValueEncoderContext;

public final class SingleValueEncoderContext implements ValueEncoderContext {
    /**
     * Field under which the next value is written; it is read at each add, so changing it between
     * uses redirects later writes.
     */
    public FieldDescriptor currentField;

    public boolean valueWritten = false;

    /**
     * Passed unchanged to ObjectWriter.write along with each value.
     */
    public boolean skipDefault = false;

    public final ObjectWriter objectWriter;

    public SingleValueEncoderContext(ObjectWriter objectWriter) {
        this.objectWriter = objectWriter;
    }

    /**
     * The flag is set before the write happens, so a context whose first add threw an IOException
     * still rejects any further value.
     */
    public final void ensureSingleValue() {
        if (valueWritten) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        valueWritten = true;
    }

    @Override public final ValueEncoderContext add(double d) throws IOException {
        ensureSingleValue();
        FieldDescriptor _currentField = currentField;
        boolean _skipDefault = skipDefault;

        objectWriter.write(_currentField, d, _skipDefault);
        return this;
    }

    @Override public final ValueEncoderContext add(float f) throws IOException {
        ensureSingleValue();
        FieldDescriptor _currentField = currentField;
        boolean _skipDefault = skipDefault;

        objectWriter.write(_currentField, f, _skipDefault);
        return this;
    }

    @Override public final ValueEncoderContext add(int n) throws IOException {
        ensureSingleValue();
        FieldDescriptor _currentField = currentField;
        boolean _skipDefault = skipDefault;

        objectWriter.write(_currentField, n, _skipDefault);
        return this;
    }

    @Override public final ValueEncoderContext add(long n) throws IOException {
        ensureSingleValue();
        FieldDescriptor _currentField = currentField;
        boolean _skipDefault = skipDefault;

        objectWriter.write(_currentField, n, _skipDefault);
        return this;
    }

    @Override public final ValueEncoderContext add(String s) throws IOException {
        ensureSingleValue();
        FieldDescriptor _currentField = currentField;
        boolean _skipDefault = skipDefault;

        objectWriter.write(_currentField, s, _skipDefault);
        return this;
    }

    @Override public final ValueEncoderContext add(boolean bool) throws IOException {
        ensureSingleValue();

        FieldDescriptor _currentField = currentField;
        boolean _skipDefault = skipDefault;

        // Booleans go through the int form of write as 1 or 0, so true with field F writes the
        // same bytes as add(1).
        objectWriter.write(_currentField, bool ? 1 : 0, _skipDefault);
        return this;
    }

    @Override public final ValueEncoderContext add(byte[] byts) throws IOException {
        ensureSingleValue();
        FieldDescriptor _currentField = currentField;
        boolean _skipDefault = skipDefault;

        objectWriter.write(_currentField, byts, _skipDefault);
        return this;
    }
}
