package app.media.listeners

/** Host class whose companion the media listeners read so that it is initialised before use. */
class MediaHost {
    companion object
}
