package com.zenvitec.buzzad.benefit.core.video.data.source

/**
 * Video data; the base component binds it to VideoPostbackDataSourceRetrofit.
 */
internal interface VideoPostbackDataSource
