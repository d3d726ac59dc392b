/*
 * Declares ad data operations in Kotlin suspend-function form: each method takes a Continuation
 * and returns Object, which is either the finished result or the coroutine suspension marker, in
 * which case the continuation is resumed later.
 */
package app.ad.cpu.fetch;

import java.util.List;

import kotlin.coroutines.Continuation;

import app.ad.cpu.model.BaseAdItem;
import app.media.model2.Resource;
import app.navigation.model.AdCallbackType;

public interface Fetcher {

    Object fetch(String id,
                 int st,
                 Continuation<? super Resource<BaseAdItem>> continuation
    );

    Object listTypes(
            int index,
            Continuation<? super Resource<List<AdCallbackType>>> continuation
    );
    Object fetchByType(String id,
                       AdCallbackType adCallbackType,
                       int st,
                       Continuation<? super Resource<BaseAdItem>> continuation
    );
    Object loadItem(
            AdCallbackType adCallbackType,
            Continuation<? super BaseAdItem> continuation
    );
    /**
     * saveItem resumes with a plain Boolean, whereas fetch and fetchByType resume with a Resource
     * wrapping a BaseAdItem.
     */
    Object saveItem(
            BaseAdItem adItem,
            Continuation<? super Boolean> continuation
    );
}
