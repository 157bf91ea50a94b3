package com.zenvitec.buzzad.benefit.core.video.domain.repository

/**
 * Video data; the base component binds it to VideoRepositoryImpl.
 */
internal interface VideoRepository
