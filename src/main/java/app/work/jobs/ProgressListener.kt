package app.work.jobs

/** A task that [TaskWorker] runs: a policy of the app's background work ([PolicyContract]). */
typealias ProgressListener = PolicyContract
