package app.data.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/** Room's implementation of {@link WorkLogDao}, in the form its annotation processor writes. */
public final class WorkLogDaoImpl implements WorkLogDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<WorkItem> __insertionAdapterOfWorkItem;

    public WorkLogDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfWorkItem = new EntityInsertionAdapter<WorkItem>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR ABORT INTO `WorkItem` (`workId`,`name`,`time`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, WorkItem value) {
                stmt.bindLong(1, value.getWorkId());
                stmt.bindString(2, value.getName());
                stmt.bindString(3, value.getTime());
            }
        };
    }

    @Override
    public void insert(WorkItem item) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfWorkItem.insert(item);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public WorkItem getLatestWorkLog() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM WorkItem ORDER BY workId DESC LIMIT 1", 0);
        List<WorkItem> items = query(_statement);
        return items.isEmpty() ? null : items.get(0);
    }

    @Override
    public List<WorkItem> getRecentWorkLogs(int offset) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM WorkItem ORDER BY workId DESC LIMIT 20 OFFSET ?", 1);
        _statement.bindLong(1, offset);
        return query(_statement);
    }

    private List<WorkItem> query(RoomSQLiteQuery _statement) {
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _id = CursorUtil.getColumnIndexOrThrow(_cursor, "workId");
            final int _name = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _time = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            final List<WorkItem> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                _result.add(new WorkItem(_cursor.getInt(_id), _cursor.getString(_name), _cursor.getString(_time)));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
