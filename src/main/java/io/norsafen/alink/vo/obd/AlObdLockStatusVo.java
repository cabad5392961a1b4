package io.norsafen.alink.vo.obd;

/**
 * Open and lock state of each door, and the trunk.
 */
public class AlObdLockStatusVo {
    /**
     * Each state is the raw byte as reported; the trunk has a single value, with no open and lock
     * pair.
     */
    public byte openFl;
    public byte openFr;
    public byte openRl;
    public byte openRr;
    public byte lockFl;
    public byte lockFr;
    public byte lockRl;
    public byte lockRr;
    public byte trunk;

    @Override
    public String toString() {
        return "AlObdLockStatusVo{" +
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
