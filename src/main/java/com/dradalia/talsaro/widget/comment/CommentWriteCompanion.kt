package com.dradalia.talsaro.widget.comment

// Companion holder of CommentWriteLayout; it has no members of its own.
class CommentWriteCompanion private constructor()
