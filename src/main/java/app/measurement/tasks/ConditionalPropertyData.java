/*
 * Immutable holder whose constructor validates its inputs before storing them; origin, name and
 * value must be present, while appId and the timestamp are stored unchecked.
 */
package app.measurement.tasks;

import com.google.android.gms.common.internal.Preconditions;

/**
 * Holds an origin, an app id, a name, a creation timestamp and a value.
 */
public final class ConditionalPropertyData
{
    public final String appId;
    public final String name;
    /**
     * Never null or empty once constructed.
     */
    public final String origin;
    public final long creationTimestamp;
    public final Object value;

    public ConditionalPropertyData(String origin, String appId, String name, long creationTimestamp, Object value)
    {
        // A null or empty origin or name, or a null value, throws before any field is set; appId
        // may be null or empty.
        Preconditions.checkNotEmpty(origin);
        Preconditions.checkNotEmpty(name);
        Preconditions.checkNotNull(value);
        this.origin = origin;
        this.appId = appId;
        this.name = name;
        this.creationTimestamp = creationTimestamp;
        this.value = value;
    }
}
