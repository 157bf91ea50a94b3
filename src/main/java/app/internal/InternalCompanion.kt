/*
 * Has only a private constructor, so code outside this class cannot create instances.
 */
package app.internal

class InternalCompanion private constructor()
