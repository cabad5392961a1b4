package app.callback2;

import io.norsafen.vo.Node;

import lombok.Data;
import lombok.Generated;

@Data
public final class DeviceItem {
    public String deviceId;
    public Integer allowDelete;
    public Integer allowAdd;
    public Boolean released;
    public Node node;

    @Generated
    public static DeviceItemBuilder builder() {
        return new DeviceItemBuilder();
    }

    @Override
    @Generated
    public String toString() {
        return "DeviceManageActivity.RecyclerViewItem(deviceId=" + getDeviceId() + ", allowDelete=" + getAllowDelete()
                + ", allowAdd=" + getAllowAdd() + ", released=" + getReleased() + ", node=" + getNode() + ")";
    }
}
