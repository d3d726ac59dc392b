package app.binding.generated

/**
 * Marks the activities whose creation [AppInitializer.ActivityTracker] counts and logs separately.
 */
interface AppVersionProvider
