package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ValueEncoder;

/** Registry of encoders. */
public interface EncoderRegistry {

    /**
     * Registers an encoder for the given class.
     *
     * @param clazz Class to store the encoder for.
     * @param encoder Encoder to store for the given class.
     * @param <U> Type of the encoded class.
     * @return registry instance.
     */
    <U> EncoderRegistry registerEncoder(Class<U> clazz, ObjectEncoder encoder);

    /**
     * Registers an encoder for the given class.
     *
     * @param clazz Class to store the encoder for.
     * @param encoder Encoder to store for the given class.
     * @param <U> Type of the encoded class.
     * @return registry instance.
     */
    <U> EncoderRegistry registerEncoder(Class<U> clazz, ValueEncoder encoder);

}
