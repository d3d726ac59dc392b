package app.ui.list.adapter

/** A tap on a row of the widget page, under the name the page uses: it runs the row's action ([ItemActionListener]). */
typealias ProgramItemClickListener = ItemActionListener
