package com.google.android.gms.internal.mlkit_vision_text_bundled_common;

import com.google.firebase.encoders.FieldDescriptor;

/**
 * The field descriptor chain of the log encoders under its short names: the first of each pair
 * ({@code t}, {@code z}, {@code w}, {@code n}) tags a field and starts the next one, the second
 * ({@code v}, {@code B}, {@code y}, {@code p}) tags the last field. See {@link DescriptorChain}.
 */
public final class L7_2 {

    /**
     * Holds only static helpers, so it is never instantiated.
     */
    private L7_2() {
    }

    /**
     * t, z, w and n are identical, so the choice among them changes nothing. The tag belongs to
     * the field of builder, not to nextField.
     */
    public static FieldDescriptor.Builder t(int tag, FieldDescriptor.Builder builder, String nextField) {
        return DescriptorChain.add(tag, builder, nextField);
    }

    public static FieldDescriptor.Builder z(int tag, FieldDescriptor.Builder builder, String nextField) {
        return DescriptorChain.add(tag, builder, nextField);
    }

    public static FieldDescriptor.Builder w(int tag, FieldDescriptor.Builder builder, String nextField) {
        return DescriptorChain.add(tag, builder, nextField);
    }

    public static FieldDescriptor.Builder n(int tag, FieldDescriptor.Builder builder, String nextField) {
        return DescriptorChain.add(tag, builder, nextField);
    }

    /**
     * v, B, y and p all call finish, so any of them can close a chain. The tag goes on the given
     * builder's field.
     */
    public static FieldDescriptor v(int tag, FieldDescriptor.Builder builder) {
        return DescriptorChain.finish(tag, builder);
    }

    public static FieldDescriptor B(int tag, FieldDescriptor.Builder builder) {
        return DescriptorChain.finish(tag, builder);
    }

    public static FieldDescriptor y(int tag, FieldDescriptor.Builder builder) {
        return DescriptorChain.finish(tag, builder);
    }

    public static FieldDescriptor p(int tag, FieldDescriptor.Builder builder) {
        return DescriptorChain.finish(tag, builder);
    }
}
