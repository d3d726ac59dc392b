package app.core.feature.ad.source.cpu.loader

import app.ad.cpu.loader.ContinuationConsumer

/** Resumes a load's continuation with the result the content SDK's listener hands over. */
typealias ResumeCallback = ContinuationConsumer<Any?>
