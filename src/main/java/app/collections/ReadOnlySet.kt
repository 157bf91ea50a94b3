/*
 * Marker combining Set and ReadOnlyCollection, covariant in E, adding no members.
 */
package app.collections

interface ReadOnlySet<out E> : Set<E>, ReadOnlyCollection<E>
