/*
 * Subclass of ForegroundService that adds no members and inherits everything unchanged.
 */
package com.app.analytics;

import app.service.foreground.ForegroundService;

public class DefaultTracker extends ForegroundService {
}
