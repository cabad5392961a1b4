/*
 * Describes a keyless application frame as DataUtils.fromBytes reads it: the field numbers give
 * the order seq, ack flag, object id, message id, error code, then body, the same order
 * sendMessage writes.
 */
package io.norsafen.alink.services.app;

import io.norsafen.alink.annotation.AlField;
import io.norsafen.alink.utils.DataUtils;

public class AppMessages {

    public static class AppMessage {
        @AlField(1)
        public byte seq;
        @AlField(2)
        public boolean ack;
        @AlField(3)
        public byte objId;
        @AlField(4)
        public byte mId;
        @AlField(5)
        public byte errCode;
        @AlField(length = -1, value = 6)
        public byte[] body;

        @Override
        public String toString() {
            return "Data{" +
                    "seq=" + seq +
                    ", ack=" + ack +
                    ", objId=" + DataUtils.byteToHex(objId) +
                    ", mId=" + DataUtils.byteToHex(mId) +
                    ", err=" + errCode +
                    ", body=" + DataUtils.byteArrayToHex(body) +
                    '}';
        }
    }
}
