/*
 * Property delegate holding any non-null value; reading before the first write throws
 * IllegalStateException naming the property.
 */
package app.property

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * This custom delegate requires property to be initialized before getting.
 */
class NotNullProperty : ReadWriteProperty<Any?, Any> {
    /**
     * One field serves every property that uses this delegate instance, since thisRef is never
     * used as a key.
     */
    private var value: Any? = null

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any {
        return value ?: throw IllegalStateException("Property ${property.name} should be initialized before get.")
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any) {
        this.value = value
    }

    override fun toString(): String {
        return "NotNullProperty(${if (value != null) "value=$value" else "value not initialized yet"})"
    }
}
