/*
 * Describes one change to a data item: the item itself and whether it was changed (1) or deleted
 * (2). It can be frozen into a copy.
 */
package wearable;

import com.google.android.gms.wearable.DataItem;

import com.google.android.gms.common.data.Freezable;

public interface DataEvent extends Freezable {
    int TYPE_CHANGED = 1;
    int TYPE_DELETED = 2;

    DataItem getDataItem();

    int getType();

    @Override
    Object freeze();

    @Override
    boolean isDataValid();
}
