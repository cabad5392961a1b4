/*
 * Value holder that takes the items list reference from a ResultBuilder and exposes it under proto
 * tag 1. Equality and hash code depend only on that list, so two holders with equal lists compare
 * equal.
 */
package app.mlkit.encoding;

import com.google.android.gms.common.internal.Objects;

public final class ImmutableListHolder {
    public final ImmutableList items;

    public ImmutableListHolder(ResultBuilder builder) {
        this.items = builder.items;
    }

    @ProtoTag(tag = 1)
    public final ImmutableList getItems() {
        return this.items;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ImmutableListHolder)) {
            return false;
        }
        return Objects.equal(this.items, ((ImmutableListHolder) obj).items);
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(this.items);
    }
}
