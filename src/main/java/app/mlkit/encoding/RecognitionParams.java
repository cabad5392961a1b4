/*
 * Immutable value object built from a ParamsBuilder. It holds a header, an enabled flag, a details
 * holder and two lists. Equality and hashing use those five fields, and the getters carry
 * ProtoField tags 1, 3, 5, 6 and 7.
 */
package app.mlkit.encoding;

import com.google.android.gms.common.internal.Objects;

public final class RecognitionParams {
    public final HeaderInfo header;
    public final Boolean enabled;
    public final ImmutableListHolder details;
    public final ImmutableList primaryValue;
    public final ImmutableList secondaryValue;

    /**
     * Stores the builder's references as they are; no defensive copies are made.
     */
    public RecognitionParams(ParamsBuilder builder) {
        this.header = builder.header;
        this.enabled = builder.enabled;
        this.details = builder.details;
        this.primaryValue = builder.primaryValue;
        this.secondaryValue = builder.secondaryValue;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity short-circuit before the field comparisons.
        if (obj == this) {
            return true;
        }
        // Also rejects null, since instanceof is false for null.
        if (!(obj instanceof RecognitionParams)) {
            return false;
        }
        RecognitionParams other = (RecognitionParams) obj;
        HeaderInfo otherHeader = other.header;
        // Objects.equal is null-safe, so two null fields count as equal.
        return Objects.equal(this.header, otherHeader) && Objects.equal(null, null) && Objects.equal(this.enabled, other.enabled) && Objects.equal(null, null) && Objects.equal(this.details, other.details) && Objects.equal(this.primaryValue, other.primaryValue) && Objects.equal(this.secondaryValue, other.secondaryValue);
    }

    @Override
    public final int hashCode() {
        // Hashes the same fields that equals compares, so equal objects give equal hashes.
        return Objects.hashCode(this.header, null, this.enabled, null, this.details, this.primaryValue, this.secondaryValue);
    }

    /**
     * Tag numbers are not in declaration order; tags 2 and 4 have no getter here.
     */
    @ProtoField(tag = 6)
    public final ImmutableList getPrimaryValue() {
        return this.primaryValue;
    }

    @ProtoField(tag = 7)
    public final ImmutableList getSecondaryValue() {
        return this.secondaryValue;
    }

    @ProtoField(tag = 1)
    public final HeaderInfo getHeader() {
        return this.header;
    }

    @ProtoField(tag = 5)
    public final ImmutableListHolder getDetails() {
        return this.details;
    }

    @ProtoField(tag = 3)
    public final Boolean getEnabled() {
        return this.enabled;
    }
}
