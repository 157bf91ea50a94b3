/*
 * Declares an empty class with no members, constructor parameters or behavior.
 */
package imageframe

class FrameDelayDefaults
