package app.callback2;

import io.norsafen.vo.Node;

import lombok.Generated;

@SuppressWarnings("all")
public final class DeviceItemBuilder {
    public String deviceId;
    public Integer allowDelete;
    public Integer allowAdd;
    public Boolean released;
    public Node node;

    DeviceItemBuilder() {
    }

    @Generated
    public DeviceItemBuilder deviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    @Generated
    public DeviceItemBuilder allowDelete(Integer allowDelete) {
        this.allowDelete = allowDelete;
        return this;
    }

    @Generated
    public DeviceItemBuilder allowAdd(Integer allowAdd) {
        this.allowAdd = allowAdd;
        return this;
    }

    @Generated
    public DeviceItemBuilder released(Boolean released) {
        this.released = released;
        return this;
    }

    @Generated
    public DeviceItemBuilder node(Node node) {
        this.node = node;
        return this;
    }

    @Generated
    public DeviceItem build() {
        DeviceItem item = new DeviceItem();
        item.deviceId = this.deviceId;
        item.allowDelete = this.allowDelete;
        item.allowAdd = this.allowAdd;
        item.released = this.released;
        item.node = this.node;
        return item;
    }

    @Override
    @Generated
    public String toString() {
        return "DeviceManageActivity.RecyclerViewItem.RecyclerViewItemBuilder(deviceId=" + this.deviceId + ", allowDelete=" + this.allowDelete + ", allowAdd=" + this.allowAdd + ", released=" + this.released + ", node=" + this.node + ")";
    }
}
