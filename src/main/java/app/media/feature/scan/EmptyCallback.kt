/*
 * A callback that does nothing when invoked.
 */
package app.media.feature.scan

object EmptyCallback : (() -> Unit) by {}
