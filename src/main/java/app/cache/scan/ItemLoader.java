/*
 * Takes CleanRecord lists keyed by string, plus a package id, and hands MediaSection results to
 * the callback.
 */
package app.cache.scan;

import app.clean.db.CleanRecord;
import app.media.model2.MediaSection;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;
import java.util.Map;

public interface ItemLoader {
    void loadItems(Map<String, ? extends List<CleanRecord>> mapList, Consumer<MediaSection> callback, int packageId);
}
