/*
 * Room entity annotation bound to the versionDB table; it declares no fields.
 */
package app.clean.db;

import androidx.room.Entity;

@Entity(tableName = "versionDB")
public final class VersionEntity {
}
