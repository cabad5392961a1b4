package app.callback2;

import lombok.Generated;

public final class VersionItemBuilder {
    public int type;
    public Object data;

    public VersionItemBuilder() {
    }

    @Generated
    public VersionItemBuilder type(int type) {
        this.type = type;
        return this;
    }

    @Generated
    public VersionItemBuilder data(Object data) {
        this.data = data;
        return this;
    }

    @Generated
    public VersionItem build() {
        VersionItem item = new VersionItem();
        item.type = this.type;
        item.data = this.data;
        return item;
    }

    @Override
    @Generated
    public String toString() {
        return "VersionActivity.RecyclerViewItem.RecyclerViewItemBuilder(type=" + this.type + ", data=" + this.data + ")";
    }
}
