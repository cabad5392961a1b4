/*
 * Holds the settings a fragment strict-mode check reads: a set of violation flags and a map from
 * string keys to sets of allowed Violation classes. The constructor checks for null and copies the
 * map into a new LinkedHashMap. The accessors return the stored set and map themselves.
 */
package app.fragment.strictmode;

import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;

import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentStrictPolicy {
    public static final ConstructorMarker Companion = new ConstructorMarker(null);
    /**
     * Shared policy with no flags, no listener and no allowed violations.
     */
    public static final FragmentStrictPolicy LAX = new FragmentStrictPolicy(SetsKt.emptySet(), null, MapsKt.emptyMap());
    public final Set flags;
    /**
     * A separate copy of the map, so later puts on the caller's map do not reach it, but each
     * value set is the same object the caller passed.
     */
    public final LinkedHashMap<String, Set<Class<? extends Violation>>> allowedViolations;

    public static final class ConstructorMarker {
        public ConstructorMarker(DefaultConstructorMarker marker) {
        }
    }


    public FragmentStrictPolicy(Set<? extends FragmentViolationFlag> flags, FragmentStrictMode.OnViolationListener listener, Map<String, ? extends Set<Class<? extends Violation>>> allowedViolations) {
        // A null flags set or map fails here before any field is assigned; the listener may be
        // null.
        Intrinsics.checkNotNullParameter(flags, "flags");
        Intrinsics.checkNotNullParameter(allowedViolations, "allowedViolations");
        this.flags = flags;
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        // Copying entry by entry keeps the source map's iteration order, and an empty source gives
        // an empty map.
        for (Map.Entry entry : allowedViolations.entrySet()) {
            linkedHashMap.put((String) entry.getKey(), (Set) entry.getValue());
        }
        this.allowedViolations = linkedHashMap;
    }

    /**
     * Returns the caller's own set, which was never copied.
     */
    public final Set<FragmentViolationFlag> getFlags$fragment_release() {
        return this.flags;
    }

    public final FragmentStrictMode.OnViolationListener getListener$fragment_release() {
        return null;
    }

    public final Map<String, Set<Class<? extends Violation>>> getMAllowedViolations$fragment_release() {
        return this.allowedViolations;
    }
}
