/*
 * Door and trunk state reply: nine single bytes in AlField order, first the four open bytes, then
 * the four lock bytes, then the trunk.
 */
package obd;

import io.norsafen.alink.annotation.AlField;
import io.norsafen.alink.utils.ByteSerializable;

/**
 * Open and lock state of each door, and the trunk, one byte each.
 */
public class ObdLockStatusRsp implements ByteSerializable {
    /**
     * openFl to openRr hold the open state, fields 1 to 4.
     */
    @AlField(1)
    public byte openFl;
    @AlField(2)
    public byte openFr;
    @AlField(3)
    public byte openRl;
    @AlField(4)
    public byte openRr;
    /**
     * lockFl to lockRr repeat the door order of the open fields, as fields 5 to 8.
     */
    @AlField(5)
    public byte lockFl;
    @AlField(6)
    public byte lockFr;
    @AlField(7)
    public byte lockRl;
    @AlField(8)
    public byte lockRr;
    /**
     * The last byte on the wire, field 9.
     */
    @AlField(9)
    public byte trunk;

    @Override
    public String toString() {
        return "ObdLockStatusRsp{" +
                "openFl=" + openFl +
                ", openFr=" + openFr +
                ", openRl=" + openRl +
                ", openRr=" + openRr +
                ", lockFl=" + lockFl +
                ", lockFr=" + lockFr +
                ", lockRl=" + lockRl +
                ", lockRr=" + lockRr +
                ", trunk=" + trunk +
                '}';
    }
}
