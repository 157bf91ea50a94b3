/*
 * Declares the two row kinds in the join class list: header or class.
 */
package com.dradalia.talsaro.presentation.join

enum class JoinClassItemViewType {
    TYPE_HEADER,
    TYPE_CLASS
}
