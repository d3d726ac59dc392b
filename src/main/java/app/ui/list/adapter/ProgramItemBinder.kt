package app.ui.list.adapter

/** The widget page's row binder, under the name the page uses: the [SpeechItemAdapter] of its list. */
typealias ProgramItemBinder = SpeechItemAdapter
