package app.callback2;

import lombok.Data;
import lombok.Generated;

@Data
public final class VersionItem {
    public int type;
    public Object data;

    @Generated
    public static VersionItemBuilder builder() {
        return new VersionItemBuilder();
    }

    @Override
    @Generated
    public String toString() {
        return "VersionActivity.RecyclerViewItem(type=" + getType() + ", data=" + getData() + ")";
    }
}
