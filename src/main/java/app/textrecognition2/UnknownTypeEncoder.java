/*
 * Fallback encoder that always fails, naming the value's canonical class in an EncodingException.
 * A null value gives a NullPointerException instead, and a class without a canonical name shows as
 * null.
 */
package app.textrecognition2;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class UnknownTypeEncoder implements ObjectEncoder {

   @Override
   public final void encode(Object object, Object object2) {
      ObjectEncoderContext dataEncoderContext = (ObjectEncoderContext)object2;
      UnknownTypeEncoder fallbackEncoder = EncoderRegistry.DEFAULT_ENCODER;
      throw new EncodingException("Couldn't find encoder for type ".concat(String.valueOf(object.getClass().getCanonicalName())));
   }
}
