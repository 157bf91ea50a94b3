// A stand-in for the xtooltip library's ClosePolicy (it.sephiroth.android.library.xtooltip), not the
// real library: no registry serves it. It says which touches close a Tooltip.
package it.sephiroth.android.library.xtooltip

class ClosePolicy private constructor(
    /** A touch on the tooltip itself closes it. */
    val inside: Boolean,
    /** A touch outside the tooltip closes it. */
    val outside: Boolean,
    /** The closing touch goes no further than the tooltip. */
    val consume: Boolean,
) {
    class Builder {
        private var inside = false
        private var outside = false
        private var consume = false

        fun inside(value: Boolean): Builder = apply { inside = value }

        fun outside(value: Boolean): Builder = apply { outside = value }

        fun consume(value: Boolean): Builder = apply { consume = value }

        fun build(): ClosePolicy = ClosePolicy(inside, outside, consume)
    }
}
