/*
 * Class with a private constructor and no members.
 */
package com.dradalia.talsaro.rollbook.qr

class RollBookHelper private constructor()
