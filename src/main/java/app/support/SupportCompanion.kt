/*
 * Only a private constructor exists, so this class cannot be instantiated from outside.
 */
package app.support

class SupportCompanion private constructor()
