package app.database.entity

/**
 * A stored row that turns itself into the model the rest of the app reads.
 */
interface DomainConvertible<T> {
    fun asDomainModel(): T
}
