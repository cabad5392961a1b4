package belrolix;

import io.norsafen.alink.annotation.AlField;
import io.norsafen.alink.utils.ByteSerializable;
import io.norsafen.alink.utils.DataUtils;

/**
 * An event of the smart key: its id, then its code and data.
 */
public class EventIndication implements ByteSerializable {
    @AlField(1)
    public byte eventId;
    /**
     * EventData is read nested: the code first, then the remaining bytes.
     */
    @AlField(2)
    public EventData data;

    /**
     * The code of an event and its data to the end of the message.
     */
    public static class EventData {
        @AlField(1)
        public byte code;
        /**
         * length -1 takes value to the end of the message, so this field must stay last.
         */
        @AlField(value = 2, length = -1)
        public byte[] value;

        @Override
        public String toString() {
            return "EventData{" +
                    "code=" + code +
                    ", value=" + DataUtils.byteArrayToHex(value) +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "EventIndication{" +
                "eventId=" + eventId +
                ", data=" + data +
                '}';
    }
}
