package app.icon.loader

/** The model that [ZipModelLoader] loads: the icon-pack key that the Glide module registers it for ([EmptyKey]). */
typealias ConditionCheck = EmptyKey
