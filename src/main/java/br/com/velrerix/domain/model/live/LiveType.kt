package br.com.velrerix.domain.model.live

/**
 * Where a channel streams from; the server's channel_type in upper case.
 */
enum class LiveType { YOUTUBE, VIMEO, FACEBOOK, STREAM, UNKNOWN }
