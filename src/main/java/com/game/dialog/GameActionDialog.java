/*
 * Declares a final subclass of ResumeHandler that adds no members of its own.
 */
package com.game.dialog;

import app.flow.handler.ResumeHandler;

public final class GameActionDialog extends ResumeHandler {
}
