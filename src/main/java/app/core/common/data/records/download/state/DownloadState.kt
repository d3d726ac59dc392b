package app.core.common.data.records.download.state

/** The steps of fetching a record for sharing, as a list screen's consumer receives them. */
enum class DownloadState {
    LOADING,
    SUCCESS,
    NO_RECORD_MATCHING_ID,
    FAILURE
}
