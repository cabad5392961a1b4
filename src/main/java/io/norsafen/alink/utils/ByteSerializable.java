package io.norsafen.alink.utils;

/**
 * Marks an ALink message whose AlField-annotated fields make up its bytes on the wire;
 * DataUtils turns such a message into bytes and back.
 */
public interface ByteSerializable {
}
