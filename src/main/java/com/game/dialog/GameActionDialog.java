package com.game.dialog;

import app.flow.handler.ActionDialog;

public final class GameActionDialog extends ActionDialog {
}
