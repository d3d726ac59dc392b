/*
 * Declares version storage over MediaSection values: a visit taking a Consumer and an insert, both
 * returning boolean.
 */
package app.data.version.dao;

import io.reactivex.rxjava3.functions.Consumer;

import app.media.model2.MediaSection;

public abstract class VersionDao {

    public abstract boolean visitVersions(Consumer<MediaSection> consumer);

    public abstract boolean insertVersion(MediaSection versionEntity);
}
