/*
 * Runs the CleanDao query by hand. It builds SQL with one placeholder per package name, binds each
 * name, reads every cursor row into a CleanRecord, and finally closes the cursor and releases the
 * pooled query. The database passed to the constructor serves every call.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import app.clean.db.CleanRecord;
import app.util.text.StringAppender;
import com.owh.r.StringDecoder;

import com.owh.r.StringDecoder;

import java.util.ArrayList;
import java.util.List;

public final class CleanDaoImpl implements CleanDao {

	/**
	 * Shared by all calls, so it must be an open Room database whenever findByPackageNames runs.
	 */
	public final RoomDatabase database;

	public CleanDaoImpl(RoomDatabase roomDatabase){
		this.database = roomDatabase;
	}

	@Override
	public List<CleanRecord> findByPackageNames(List<String> p) {
		StringBuilder sb = StringUtil.newStringBuilder();
		// Starts the query text that goes before the placeholder list.
		sb.append(StringDecoder.decode(new byte[]{}, 47));
		int size = p.size();
		// Adds one "?" per name, comma separated; with an empty list no placeholders are added and
		// nothing is bound below.
		StringUtil.appendPlaceholders(sb, size);
		// appends the rest of the query to the builder and returns the finished text
		String sb2 = StringAppender.appendDecoded(new byte[]{-101}, 9, sb);


		// The argument count equals the placeholder count, so a query for two names takes exactly
		// two bindings.
		RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(sb2, size + 0);
		int i = 1;
		// Bind indexes start at 1, as SQLite requires; for ["a", null], index 1 gets "a" and index
		// 2 is bound to NULL.
		for(String next:p){
			if(next == null){
				acquire.bindNull(i);
			}else{
				acquire.bindString(i, next);
			}
			i++;
		}

		// Room throws here if this blocking read is called inside a suspending transaction.
		this.database.assertNotSuspendingTransaction();
		// false asks for no copied cursor, and null means no cancellation signal.
		Cursor _cursor = DBUtil.query(this.database, acquire, false, null);
		try{
			// Column indexes are looked up once, before the loop, and a missing column throws
			// instead of reading a wrong position.
			int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 1));
			int _cursorIndexOfPkgName = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 235));
			int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 214));
			int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 184));
			int _cursorIndexOfFileStrategy = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 100));
			int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 246));
			int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 188));
			int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 204));
			int _cursorIndexOfJunkType = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 100));
			int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 129));
			// Sized to the row count so the list never grows while rows are added.
			ArrayList<CleanRecord> arrayList = new ArrayList<>(_cursor.getCount());
			while(_cursor.moveToNext()){
				Long _tmpId;
				// Each column is null-checked so that SQL NULL stays null in the boxed field
				// instead of becoming 0 or an empty value.
				if(_cursor.isNull(_cursorIndexOfId)){
					_tmpId = null;
				}else{
					_tmpId = Long.valueOf(_cursor.getLong(_cursorIndexOfId));
				}
				String _tmpPkgName;
				if(_cursor.isNull(_cursorIndexOfPkgName)){
					_tmpPkgName = null;
				}else{
					_tmpPkgName = _cursor.getString(_cursorIndexOfPkgName);
				}
				String _tmpAppName;
				if(_cursor.isNull(_cursorIndexOfAppName)){
					_tmpAppName = null;
				}else{
					_tmpAppName = _cursor.getString(_cursorIndexOfAppName);
				}
				Integer _tmpFileType;
				if(_cursor.isNull(_cursorIndexOfFileType)){
					_tmpFileType = null;
				}else{
					_tmpFileType = Integer.valueOf(_cursor.getInt(_cursorIndexOfFileType));
				}
				Integer _tmpFileStrategy;
				if(_cursor.isNull(_cursorIndexOfFileStrategy)){
					_tmpFileStrategy = null;
				}else{
					_tmpFileStrategy = Integer.valueOf(_cursor.getInt(_cursorIndexOfFileStrategy));
				}
				String _tmpDesc;
				if(_cursor.isNull(_cursorIndexOfDesc)){
					_tmpDesc = null;
				}else{
					_tmpDesc = _cursor.getString(_cursorIndexOfDesc);
				}
				String _tmpFilePath;
				if(_cursor.isNull(_cursorIndexOfFilePath)){
					_tmpFilePath = null;
				}else{
					_tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
				}
				String _tmpExtra;
				if(_cursor.isNull(_cursorIndexOfExtra)){
					_tmpExtra = null;
				}else{
					_tmpExtra = _cursor.getString(_cursorIndexOfExtra);
				}
				Integer _tmpJunkType;
				if(_cursor.isNull(_cursorIndexOfJunkType)){
					_tmpJunkType = null;
				}else{
					_tmpJunkType = Integer.valueOf(_cursor.getInt(_cursorIndexOfJunkType));
				}
				String _tmpPath;
				if(_cursor.isNull(_cursorIndexOfPath)){
					_tmpPath = null;
				}else{
					_tmpPath = _cursor.getString(_cursorIndexOfPath);
				}
				// Arguments are positional, so their order must match the CleanRecord
				// constructor's parameter order.
				arrayList.add(new CleanRecord(_tmpId, _tmpPkgName, _tmpAppName, _tmpFileType, _tmpFileStrategy, _tmpDesc, _tmpFilePath, _tmpExtra, _tmpJunkType, _tmpPath));
			}
			return arrayList;
		}finally{
			_cursor.close();
			acquire.release();
		}
	}
}
