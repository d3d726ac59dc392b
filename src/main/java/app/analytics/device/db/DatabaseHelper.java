/*
 * Creates the analytics SQLite table: SQLiteOpenHelper calls onCreate the first time the database
 * file is created, and it runs one decoded SQL statement.
 */
package app.analytics.device.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.Nullable;

import com.owh.r.StringDecoder;

public class DatabaseHelper extends SQLiteOpenHelper {

    public DatabaseHelper(@Nullable Context context, @Nullable String name, @Nullable SQLiteDatabase.CursorFactory factory, int version) {
        // The factory argument is ignored and null is passed, so the default cursor factory is
        // used.
        super(context, name, null, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        String TABLE_SQL = StringDecoder.decode(new byte[]{}, 243);
        db.execSQL(TABLE_SQL);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {

    }
}
