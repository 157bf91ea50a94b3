/*
 * Declares an empty class with no members or behaviour.
 */
package com.dradalia.talsaro.presentation.community.post.my

class MyPostCompanion
