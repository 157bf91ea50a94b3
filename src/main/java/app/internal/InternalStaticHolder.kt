/*
 * It has only a private constructor, so no code outside this class can instantiate it.
 */
package app.internal

class InternalStaticHolder private constructor()
