/*
 * An RxJava mapping function, shared as one instance, that casts its input to KvRow, which throws
 * ClassCastException for other types, then returns an already-completed Completable.
 */
package app.binding.generated;

import app.cache.data.KvRow;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.functions.Function;

public final class CompletableMapper implements Function {
  public static final CompletableMapper INSTANCE = new CompletableMapper();

  @Override
  public final Object apply(Object obj) {
    KvRow row = (KvRow) obj;
    AppInitializer appInitializer = AppInitializer.INSTANCE;
    return Completable.complete();
  }
}
