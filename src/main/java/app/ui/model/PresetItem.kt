package app.ui.model

/** A volume preset of the progress screen's list: its label and the volume (0..1) it sets. */
class PresetItem(val label: String, val volume: Float)
