package app.textrecognition2;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.L7_2;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Shared instance. Its static block runs once, when the class is first initialised.
 */
public final class ObjectDetectionEncoder implements ObjectEncoder {
    public static final ObjectDetectionEncoder INSTANCE = new ObjectDetectionEncoder();

    static {
        // The literals 1 to 4 go with inferenceCommonLogEvent, imageInfo, detectorOptions and
        // objectInfos, innermost first.
        L7_2.B(
                4,
                L7_2.z(3,
                        L7_2.z(2,
                                L7_2.z(1, FieldDescriptor.builder("inferenceCommonLogEvent"), "imageInfo"),
                                "detectorOptions"),
                        "objectInfos"));
    }

    @Override
    public final void encode(Object instance, Object iexecuteResult) {
        if (instance == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) iexecuteResult;
            throw new NullPointerException();
        }
        throw new ClassCastException();
    }
}
