/*
 * Declares an empty class whose private constructor blocks creating it from outside.
 */
package com.dradalia.talsaro.presentation.education

class TopicListCompanion private constructor()
