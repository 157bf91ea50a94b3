/*
 * Wraps a permission list and works out once, at construction, whether the result counts as
 * granted.
 */
package app.permission;

import java.util.Collection;
import java.util.List;

public final class PermissionResult {
    public static final int $stable = 8;
    public final List permissions;
    public final boolean granted;

    public PermissionResult(final List<String> permissions) {
        this.permissions = permissions;
        final Collection<String> collection = permissions;
        // granted is true only when the list is null or empty; a single entry makes it false.
        final boolean empty = collection == null || collection.isEmpty();
        this.granted = empty;
    }

    public final boolean isGranted() {
        return this.granted;
    }
}
