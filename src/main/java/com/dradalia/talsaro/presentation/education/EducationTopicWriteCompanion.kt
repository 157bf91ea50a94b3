package com.dradalia.talsaro.presentation.education

/**
 * EducationTopicWriteActivity 의 Companion
 */
class EducationTopicWriteCompanion
