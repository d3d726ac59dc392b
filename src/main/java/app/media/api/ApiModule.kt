package app.media.api

/** Host of the media download API ([StreamApi]); its client builders get [HttpClientConfigurer]'s interceptor. */
object ApiModule
