package app.media.model2

/** Marks the activities whose first resume starts the app's background sync (see app.sync.job.SyncLauncher). */
interface TrackedActivity
