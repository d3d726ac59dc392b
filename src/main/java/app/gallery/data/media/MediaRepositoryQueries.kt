package app.gallery.data.media

import app.media.model.ItemData

/** The media list, as the list screens name it. */
val MediaRepository.items get() = mediaItems

/** The album list, as the list screens name it. */
val MediaRepository.itemLiveData get() = albumLiveData

/** Every album row. */
val MediaRepository.allItems get() = albums

/** An album's bucket id (the first entry's is the "all" bucket). */
var ItemData.countBulb: String
    get() = title
    set(value) {
        title = value
    }

/** An album's shown name. */
var ItemData.folderName: String
    get() = label
    set(value) {
        label = value
    }
