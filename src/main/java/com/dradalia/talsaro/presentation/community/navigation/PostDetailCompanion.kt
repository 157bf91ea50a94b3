/*
 * Returns the PostDetailSerializer singleton as the KSerializer for PostDetail.
 */
package com.dradalia.talsaro.presentation.community.navigation

import kotlinx.serialization.KSerializer

class PostDetailCompanion {
  fun serializer(): KSerializer<PostDetail> = PostDetailSerializer
}
