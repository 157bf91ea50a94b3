/*
 * An answer option for a quiz; index is id minus one, so id 1 maps to index 0.
 */
package com.dradalia.talsaro.ads.custom

class QuizAnswerItem(val id: Int, val answerText: String, val imageResource: Int, var isSelected: Boolean = false) {
  val index = id - 1
}
