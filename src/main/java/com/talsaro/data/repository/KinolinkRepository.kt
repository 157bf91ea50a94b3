package com.talsaro.data.repository

/**
 * The Kinolink (video call) repository that KinolinkRepositoryImpl serves and the call screens and
 * use cases name: SendBird call setup, push tokens and the consultation requests, as
 * SendBirdCallRepository declares them.
 */
interface KinolinkRepository : SendBirdCallRepository
