package app.binding.generated

/**
 * Preference store that [AppInitializer] keeps; it holds no values of its own.
 */
class ConfigHolder
