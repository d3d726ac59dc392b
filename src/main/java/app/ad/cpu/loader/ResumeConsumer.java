/*
 * Bridges ResultConsumer callbacks to a suspended coroutine: accept forwards the received Resource
 * to the stored Continuation.
 */
package app.ad.cpu.loader;

import kotlin.Result;
import kotlin.coroutines.Continuation;

import app.ad.cpu.model.BaseAdItem;
import app.media.model2.Resource;
import app.media.model2.ResultConsumer;

public final class ResumeConsumer<T> implements ResultConsumer{

	public final Continuation<Resource<BaseAdItem>> continuation;

	public ResumeConsumer(Continuation<? super Resource<BaseAdItem>> continuation) {
		// The unchecked raw cast narrows the wildcard continuation to a concrete type.
		this.continuation = (Continuation<Resource<BaseAdItem>>) (Continuation) continuation;
	}


	@Override
	public void accept( Object result) {
		// A result that is not a Resource throws on the cast instead of resuming.
		continuation.resumeWith((Resource<BaseAdItem>) result);
	}
}
