/*
 * Returns the MyPostSerializer singleton as the KSerializer for MyPost.
 */
package com.dradalia.talsaro.presentation.community.navigation

import kotlinx.serialization.KSerializer

class MyPostCompanion {
  fun serializer(): KSerializer<MyPost> = MyPostSerializer
}
