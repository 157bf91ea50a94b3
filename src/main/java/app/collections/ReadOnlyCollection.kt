/*
 * Marker subtype of Collection, covariant in E, adding no members.
 */
package app.collections

interface ReadOnlyCollection<out E> : Collection<E>
