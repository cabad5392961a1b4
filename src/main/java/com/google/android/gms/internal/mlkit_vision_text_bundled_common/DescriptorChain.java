package com.google.android.gms.internal.mlkit_vision_text_bundled_common;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.proto.AtProtobuf;

/**
 * Builds the field descriptors of the ML Kit log encoders: each field gets its protobuf tag, and
 * the chain goes on with the builder of the next field.
 */
public final class DescriptorChain {

    private DescriptorChain() {
    }

    /** Tags and builds the field of the builder, and starts the builder of the next field. */
    public static FieldDescriptor.Builder add(int tag, FieldDescriptor.Builder builder, String nextField) {
        // Only the next field's builder is returned. The descriptor built for this field is not.
        finish(tag, builder);
        return FieldDescriptor.builder(nextField);
    }

    /** Tags and builds the last field of a chain. */
    public static FieldDescriptor finish(int tag, FieldDescriptor.Builder builder) {
        // The tag travels as this field's AtProtobuf property.
        return builder.withProperty(new AtProtobuf().tag(tag).build()).build();
    }
}
