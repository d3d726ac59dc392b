package app.base.startup

/** Marks a start-up provider as one that the start-up registers on its own (a resource of the app's start). */
interface Resource
