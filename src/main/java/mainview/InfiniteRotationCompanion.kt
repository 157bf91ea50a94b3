/*
 * Empty singleton object that declares no members, state or behaviour.
 */
package mainview

object InfiniteRotationCompanion
