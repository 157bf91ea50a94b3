/*
 * Empty singleton object that declares no members, state or behaviour.
 */
package renrito

object ZoomableImageCompanion
