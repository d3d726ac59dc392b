package app.sdk.video.core.base.model;

/** An answer read only for its common part; the caller keeps the data object as it came. */
public class RawResponse extends BaseResponse {
}
