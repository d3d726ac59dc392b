package app.startup.view

import app.viewer.core.databinding.ImagePreviewBinding

/** The image preview page's binding, under the name its ad-result handler (StateChangeHandler) gives it. */
typealias ItemView = ImagePreviewBinding
