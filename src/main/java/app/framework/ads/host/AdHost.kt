package app.framework.ads.host

/**
 * Marks a screen that shows ads.
 */
interface AdHost
