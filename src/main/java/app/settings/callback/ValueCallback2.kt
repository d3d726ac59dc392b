package app.settings.callback

import app.media.model2.ResultConsumer

/** The settings host's yes/no callback: told true or false once a step of the host's start is done. */
typealias ValueCallback2 = ResultConsumer<Boolean>
