/*
 * Supplies Room's database plumbing for BatteryDatabase. createOpenHelper wraps a RoomOpenHelper
 * delegate inside the SupportSQLiteOpenHelper that the configuration's factory builds, and that
 * delegate creates, drops, opens, migrates and validates the schema. createInvalidationTracker
 * registers one table for change tracking, clearAllTables empties data inside a RoomDatabase
 * transaction, and batteryDao lazily creates one ItemDaoImpl that later callers share. The
 * delegate methods reach back into the enclosing instance through mCallbacks and mDatabase, fields
 * inherited from RoomDatabase, so callbacks registered on the builder run from inside these steps.
 */
package com.torlevo;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.owh.r.StringDecoder;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import app.appinfo.model.ItemDaoImpl;
import app.appinfo.model.SceneBatteryDao;

// Room implementation of BatteryDatabase; each method runs as a state machine keyed on string hash codes.
public final class BatteryDatabase_Impl extends BatteryDatabase {
    /**
     * DAO cache filled by batteryDao under the instance lock. It is volatile so a thread that
     * reads it on the unlocked fast path sees a fully constructed ItemDaoImpl rather than a partly
     * published one.
     */
    private volatile SceneBatteryDao _scenesBatteryDao;

    /**
     * Room calls this while building the database, and the helper it returns is what opens every
     * connection. configuration and roomOpenHelper start as null and are filled in by separate
     * cases. The builder case therefore needs the RoomOpenHelper case to have run first, and the
     * return case needs the built configuration.
     */
    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        String state = "";
        SupportSQLiteOpenHelper.Configuration configuration = null;
        RoomOpenHelper roomOpenHelper = null;
        while (true) {
            // The switch key is the state string's hash XORed with 0x741dbf7a. A case does one
            // step and assigns the next state, while default loops again without doing any work.
            switch (state.hashCode() ^ 0x741dbf7a) {
                case -1437065356:
                    state = "";
                    continue;
                case -974009971:
                    // The factory chosen on the Room builder turns the configuration into the real
                    // open helper. Because the RoomOpenHelper is the configuration's callback, the
                    // delegate below receives the create, upgrade and open events for this
                    // database.
                    return databaseConfiguration.sqliteOpenHelperFactory.create(configuration);
                case -886912715: {
                    // i is the schema version given to RoomOpenHelper.Delegate. RoomOpenHelper
                    // compares it with the stored version to choose between onCreate for a new
                    // file, a migration, or a destructive rebuild through dropAllTables when the
                    // builder allows it. The two decoded strings after the delegate are the
                    // identity hash and legacy hash that RoomOpenHelper checks, so a changed
                    // schema with an unchanged version is caught.
                    final int i = 2;
                    roomOpenHelper = new RoomOpenHelper(databaseConfiguration, new RoomOpenHelper.Delegate(i) {
                        // RoomOpenHelper calls this for a new database and again after
                        // dropAllTables in a destructive migration. Each of the three execSQL
                        // cases passes one decoded SQL string. Room runs this method before the
                        // delegate's onCreate, so callbacks that see onCreate can rely on the
                        // schema already being present.
                        @Override
                        public void createAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                            String state = "";
                            while (true) {
                                // The dispatch key is the state hash XORed with 0xbd5a5643. Only
                                // the three execSQL cases touch the database; the others only move
                                // between states or return.
                                switch (state.hashCode() ^ 0xbd5a5643) {
                                    case -1602073818:
                                        state = "";
                                        continue;
                                    case -1123852139:
                                        return;
                                    case -875262104:
                                        // A failing statement throws out of the loop and out of
                                        // createAllTables. Nothing here catches it, so creation of
                                        // the database stops at that point.
                                        supportSQLiteDatabase.execSQL(StringDecoder.decode(new byte[0], 218));
                                        state = "";
                                        continue;
                                    case -226064386:
                                        state = "";
                                        continue;
                                    case -119343507:
                                        supportSQLiteDatabase.execSQL(StringDecoder.decode(new byte[0], 119));
                                        state = "";
                                        continue;
                                    case 486060761:
                                        supportSQLiteDatabase.execSQL(StringDecoder.decode(new byte[0], 158));
                                        state = "";
                                        continue;
                                    default:
                                        continue;
                                }
                            }
                        }

                        // RoomOpenHelper calls this during a destructive migration. It runs one
                        // decoded statement on the connection it is given, then hands the
                        // registered RoomDatabase.Callback objects their onDestructiveMigration
                        // hook. index, size and next form a counter over mCallbacks: index is
                        // reset to 0, size takes the list length, and next holds index + 1 until
                        // another case copies it back into index.
                        @Override
                        public void dropAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                            String state = "";
                            int next = 0;
                            int index = 0;
                            int size = 0;
                            loop:
                            while (true) {
                                step:
                                switch (state.hashCode() ^ 0xaf64dba1) {
                                    // Bound test: the inner switch compares index with size. While
                                    // index < size another callback remains to be called, and once
                                    // they are equal the walk is over. With an empty list, size is
                                    // 0, so the first comparison ends the walk before any get
                                    // call.
                                    case -2047545761: {
                                        String branch = "";
                                        branchLoop:
                                        while (true) {
                                            switch (branch.hashCode() ^ 0x142abe51) {
                                                case -1563848909:
                                                    break step;
                                                case -1298513476:
                                                    state = "";
                                                    continue loop;
                                                case 967870451:
                                                    branch = "";
                                                    continue;
                                                case 2022324050: {
                                                    String test = "";
                                                    while (true) {
                                                        switch (test.hashCode() ^ 0x8e318412) {
                                                            case -510341474:
                                                                branch = "";
                                                                continue branchLoop;
                                                            case -240500399:
                                                                test = "";
                                                                continue;
                                                            case 653264627:
                                                                branch = "";
                                                                continue branchLoop;
                                                            case 2019496633:
                                                                test = index < size
                                                                        ? ""
                                                                        : "";
                                                                continue;
                                                            default:
                                                                continue;
                                                        }
                                                    }
                                                }
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                    case -2030779510:
                                        // next is kept apart from index so that the increment and
                                        // the copy back are separate steps. Run in turn for two
                                        // callbacks, the steps call get(0), set next to 1 and
                                        // index to 1, call get(1), set next to 2 and index to 2,
                                        // and the test 2 < 2 then ends the walk.
                                        next = index + 1;
                                        state = "";
                                        continue;
                                    case -1956515763:
                                        ((RoomDatabase.Callback) BatteryDatabase_Impl.this.mCallbacks.get(index))
                                                .onDestructiveMigration(supportSQLiteDatabase);
                                        state = "";
                                        continue;
                                    case -1776722522:
                                        state = "";
                                        continue;
                                    case -1073669786:
                                        // Runs the decoded statement on the connection that
                                        // RoomOpenHelper passes in, not on one from getOpenHelper.
                                        // In a destructive migration, RoomOpenHelper follows
                                        // dropAllTables with createAllTables.
                                        supportSQLiteDatabase.execSQL(StringDecoder.decode(new byte[0], 59));
                                        state = "";
                                        continue;
                                    case -1004198132:
                                        state = "";
                                        continue;
                                    case -763103449:
                                        state = "";
                                        // Resets the walk to the first callback. index, next and
                                        // size are locals of this call, so no count carries over
                                        // between calls.
                                        index = 0;
                                        continue;
                                    case -126904164:
                                        state = "";
                                        index = next;
                                        continue;
                                    // Null guard: the code treats mCallbacks as possibly null and
                                    // checks it before size() or get(). Either of those calls
                                    // would throw NullPointerException on a null list.
                                    case 94628051: {
                                        String branch = "";
                                        branchLoop:
                                        while (true) {
                                            switch (branch.hashCode() ^ 0x4ff9b225) {
                                                case -1212573277: {
                                                    String test = "";
                                                    while (true) {
                                                        switch (test.hashCode() ^ 0xfe71e23b) {
                                                            case -640692257:
                                                                test = BatteryDatabase_Impl.this.mCallbacks != null
                                                                        ? ""
                                                                        : "";
                                                                continue;
                                                            case 1390019514:
                                                                test = "";
                                                                continue;
                                                            case 1670226237:
                                                                branch = "";
                                                                continue branchLoop;
                                                            case 2115502654:
                                                                branch = "";
                                                                continue branchLoop;
                                                            default:
                                                                continue;
                                                        }
                                                    }
                                                }
                                                case -666256433:
                                                    break step;
                                                case -38213523:
                                                    state = "";
                                                    continue loop;
                                                case 1310884751:
                                                    branch = "";
                                                    continue;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                    case 95997933:
                                        return;
                                    case 268602897:
                                        state = "";
                                        continue;
                                    case 538429474:
                                        // size is copied into a local once, so the bound used by
                                        // the walk stays fixed while the callbacks run.
                                        size = BatteryDatabase_Impl.this.mCallbacks.size();
                                        state = "";
                                        continue;
                                    case 623856464:
                                        state = "";
                                        continue;
                                    default:
                                        continue;
                                }
                                state = "";
                            }
                        }

                        // RoomOpenHelper calls this just after createAllTables on a brand-new
                        // database. It forwards onCreate to the registered callbacks, using the
                        // same null guard and the same index, size and next counter as
                        // dropAllTables, so a callback can seed rows into the new tables.
                        @Override
                        public void onCreate(SupportSQLiteDatabase supportSQLiteDatabase) {
                            String state = "";
                            int next = 0;
                            int index = 0;
                            int size = 0;
                            loop:
                            while (true) {
                                step:
                                switch (state.hashCode() ^ 0xec306d2e) {
                                    case -1903195357:
                                        state = "";
                                        continue;
                                    case -774682622:
                                        state = "";
                                        index = next;
                                        continue;
                                    case -238354891:
                                        state = "";
                                        continue;
                                    // Null guard: the test checks mCallbacks before the walk uses
                                    // size() or get(), because either would throw on a null list.
                                    case -230390387: {
                                        String branch = "";
                                        branchLoop:
                                        while (true) {
                                            switch (branch.hashCode() ^ 0xf206094) {
                                                case -1971091331:
                                                    state = "";
                                                    continue loop;
                                                case -1611219691: {
                                                    String test = "";
                                                    while (true) {
                                                        switch (test.hashCode() ^ 0x9ad2d3b9) {
                                                            case -870139450:
                                                                branch = "";
                                                                continue branchLoop;
                                                            case -244132160:
                                                                test = BatteryDatabase_Impl.this.mCallbacks != null
                                                                        ? ""
                                                                        : "";
                                                                continue;
                                                            case 656891287:
                                                                test = "";
                                                                continue;
                                                            case 702017981:
                                                                branch = "";
                                                                continue branchLoop;
                                                            default:
                                                                continue;
                                                        }
                                                    }
                                                }
                                                case -1350388125:
                                                    branch = "";
                                                    continue;
                                                case 1881698762:
                                                    break step;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                    case 192026007:
                                        ((RoomDatabase.Callback) BatteryDatabase_Impl.this.mCallbacks.get(index))
                                                .onCreate(supportSQLiteDatabase);
                                        state = "";
                                        continue;
                                    case 250937418:
                                        state = "";
                                        continue;
                                    case 301982516:
                                        // Saves index + 1 for the case that copies next back into
                                        // index, which advances the walk by one callback.
                                        next = index + 1;
                                        state = "";
                                        continue;
                                    case 556462043:
                                        // Reads the list length into size once for the bound test.
                                        // With no callbacks it is 0, and no onCreate call is made.
                                        size = BatteryDatabase_Impl.this.mCallbacks.size();
                                        state = "";
                                        continue;
                                    // Bound test: index < size decides whether another callback is
                                    // still due, and reaching equality finishes the walk.
                                    case 845683734: {
                                        String branch = "";
                                        branchLoop:
                                        while (true) {
                                            switch (branch.hashCode() ^ 0xdec287c6) {
                                                case -1832503323:
                                                    state = "";
                                                    continue loop;
                                                case -1291532785: {
                                                    String test = "";
                                                    while (true) {
                                                        switch (test.hashCode() ^ 0x82cacbad) {
                                                            case -1111010691:
                                                                branch = "";
                                                                continue branchLoop;
                                                            case -262704912:
                                                                test = "";
                                                                continue;
                                                            case 1242738884:
                                                                branch = "";
                                                                continue branchLoop;
                                                            case 1946319101:
                                                                test = index < size
                                                                        ? ""
                                                                        : "";
                                                                continue;
                                                            default:
                                                                continue;
                                                        }
                                                    }
                                                }
                                                case 449706261:
                                                    branch = "";
                                                    continue;
                                                case 1102324367:
                                                    break step;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                    case 1158847958:
                                        return;
                                    case 1356309803:
                                        state = "";
                                        continue;
                                    case 2071758188:
                                        state = "";
                                        // Starts the walk at position 0 of mCallbacks.
                                        index = 0;
                                        continue;
                                    default:
                                        continue;
                                }
                                state = "";
                            }
                        }

                        // Runs whenever a connection opens, after any create or migration. It
                        // stores the connection in mDatabase, starts the invalidation tracker on
                        // it, and forwards onOpen to the registered callbacks with the same null
                        // guard and counter used in onCreate.
                        @Override
                        public void onOpen(SupportSQLiteDatabase supportSQLiteDatabase) {
                            String state = "";
                            int next = 0;
                            int index = 0;
                            int size = 0;
                            loop:
                            while (true) {
                                step:
                                switch (state.hashCode() ^ 0x554445dc) {
                                    case -837491201:
                                        // Takes the callback count for the bound test. An empty
                                        // list yields 0, so no onOpen forwarding happens.
                                        size = BatteryDatabase_Impl.this.mCallbacks.size();
                                        state = "";
                                        continue;
                                    case -745447699:
                                        state = "";
                                        continue;
                                    case -694634125:
                                        state = "";
                                        continue;
                                    case -619468143:
                                        state = "";
                                        continue;
                                    case -517142602:
                                        // internalInitInvalidationTracker sets up Room's change
                                        // tracking on this exact connection, so observers
                                        // registered with the InvalidationTracker are told about
                                        // writes. It takes the connection handed to onOpen as its
                                        // argument.
                                        BatteryDatabase_Impl.this.internalInitInvalidationTracker(supportSQLiteDatabase);
                                        state = "";
                                        continue;
                                    // Null guard: the test checks mCallbacks before the walk reads
                                    // it, and a null list would make size() or get() throw.
                                    case -451270704: {
                                        String branch = "";
                                        branchLoop:
                                        while (true) {
                                            switch (branch.hashCode() ^ 0x88a8eaee) {
                                                case -868981745:
                                                    branch = "";
                                                    continue;
                                                case 278603170: {
                                                    String test = "";
                                                    while (true) {
                                                        switch (test.hashCode() ^ 0x7d280b37) {
                                                            case -1837212782:
                                                                test = BatteryDatabase_Impl.this.mCallbacks != null
                                                                        ? ""
                                                                        : "";
                                                                continue;
                                                            case 515090198:
                                                                branch = "";
                                                                continue branchLoop;
                                                            case 1392154105:
                                                                branch = "";
                                                                continue branchLoop;
                                                            case 1414113870:
                                                                test = "";
                                                                continue;
                                                            default:
                                                                continue;
                                                        }
                                                    }
                                                }
                                                case 838466088:
                                                    break step;
                                                case 2017695452:
                                                    state = "";
                                                    continue loop;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                    case 156658843:
                                        ((RoomDatabase.Callback) BatteryDatabase_Impl.this.mCallbacks.get(index))
                                                .onOpen(supportSQLiteDatabase);
                                        state = "";
                                        continue;
                                    // Bound test: index < size decides whether another callback is
                                    // still due.
                                    case 327072734: {
                                        String branch = "";
                                        branchLoop:
                                        while (true) {
                                            switch (branch.hashCode() ^ 0x9ed125c) {
                                                case -1053143172: {
                                                    String test = "";
                                                    while (true) {
                                                        switch (test.hashCode() ^ 0x9f3826) {
                                                            case -2119649242:
                                                                branch = "";
                                                                continue branchLoop;
                                                            case -557837728:
                                                                test = "";
                                                                continue;
                                                            case 1510057734:
                                                                test = index < size
                                                                        ? ""
                                                                        : "";
                                                                continue;
                                                            case 2103621302:
                                                                branch = "";
                                                                continue branchLoop;
                                                            default:
                                                                continue;
                                                        }
                                                    }
                                                }
                                                case -896281711:
                                                    state = "";
                                                    continue loop;
                                                case 1142304146:
                                                    branch = "";
                                                    continue;
                                                case 1289045987:
                                                    break step;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                    case 330569322:
                                        // Saves index + 1 so a later case can copy it into index
                                        // and advance to the next callback.
                                        next = index + 1;
                                        state = "";
                                        continue;
                                    case 846780219:
                                        return;
                                    case 1008883925:
                                        state = "";
                                        continue;
                                    case 1054430810:
                                        state = "";
                                        index = next;
                                        continue;
                                    case 1127973632:
                                        // mDatabase is RoomDatabase's handle on the open database.
                                        // Storing the connection here gives the rest of
                                        // RoomDatabase the connection that has just opened.
                                        BatteryDatabase_Impl.this.mDatabase = supportSQLiteDatabase;
                                        state = "";
                                        continue;
                                    case 1145013489:
                                        state = "";
                                        // Starts the callback walk at position 0.
                                        index = 0;
                                        continue;
                                    default:
                                        continue;
                                }
                                state = "";
                            }
                        }

                        // Called by RoomOpenHelper after migrations finish. None of the cases here
                        // touches the database; they only move between states or return.
                        @Override
                        public void onPostMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
                            String state = "";
                            while (true) {
                                switch (state.hashCode() ^ 0xfa8c000a) {
                                    case -979818379:
                                        return;
                                    case -803280108:
                                        state = "";
                                        continue;
                                    case -476872678:
                                        state = "";
                                        continue;
                                    default:
                                        continue;
                                }
                            }
                        }

                        // Called before migrations run. DBUtil.dropFtsSyncTriggers removes Room's
                        // full-text-search sync triggers, so that migration statements can change
                        // tables without those triggers firing.
                        @Override
                        public void onPreMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
                            String state = "";
                            while (true) {
                                switch (state.hashCode() ^ 0x9692e61e) {
                                    case -1927765402:
                                        state = "";
                                        continue;
                                    case -1698459119:
                                        return;
                                    case 111679962:
                                        DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
                                        state = "";
                                        continue;
                                    case 2036414084:
                                        state = "";
                                        continue;
                                    default:
                                        continue;
                                }
                            }
                        }

                        // RoomOpenHelper calls this after creation or migration to check that the
                        // table on disk matches what the entity expects. It builds an expected
                        // TableInfo from three listed columns with no foreign keys and no indices,
                        // reads the actual table with TableInfo.read, and compares the two. A
                        // mismatch yields an invalid result whose message carries both
                        // descriptions, and RoomOpenHelper then throws IllegalStateException with
                        // that message.
                        @Override
                        public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase supportSQLiteDatabase) {
                            String state = "";
                            StringBuilder message = null;
                            TableInfo existing = null;
                            TableInfo expected = null;
                            HashSet<TableInfo.Index> indices = null;
                            HashSet<TableInfo.ForeignKey> foreignKeys = null;
                            HashMap<String, TableInfo.Column> columns = null;
                            loop:
                            while (true) {
                                // Declared inside the loop and assigned only by the two result
                                // cases. Each of them breaks out of the switch to reach the return
                                // below, while every other case continues the loop.
                                RoomOpenHelper.ValidationResult validationResult;
                                switch (state.hashCode() ^ 0x82e8a186) {
                                    case -1931867282:
                                        // An empty set means the expected table has no foreign
                                        // keys, so any foreign key found on disk makes the
                                        // comparison fail.
                                        foreignKeys = new HashSet<>(0);
                                        state = "";
                                        continue;
                                    case -1596660260:
                                        message.append(expected);
                                        state = "";
                                        continue;
                                    case -1345104948:
                                        // This column is built with notNull false and
                                        // primaryKeyPosition 1. It is therefore the only
                                        // primary-key column of the three and may hold NULL. The
                                        // trailing null means no default value is expected.
                                        columns.put(StringDecoder.decode(new byte[0], 26),
                                                new TableInfo.Column(StringDecoder.decode(new byte[0], 75),
                                                        StringDecoder.decode(new byte[0], 140),
                                                        false, 1, null, 1));
                                        state = "";
                                        continue;
                                    case -910704478:
                                        message.append(existing);
                                        state = "";
                                        continue;
                                    case -728038459:
                                        // TableInfo.read reads the live table's schema from SQLite
                                        // through the given connection. What it returns is
                                        // compared against expected, so anything it finds
                                        // differently, such as a changed column type or
                                        // nullability, fails validation.
                                        existing = TableInfo.read(supportSQLiteDatabase,
                                                StringDecoder.decode(new byte[0], 26));
                                        state = "";
                                        continue;
                                    case -691574793:
                                        // notNull true with primaryKeyPosition 0 describes a
                                        // required column that is not part of the primary key.
                                        columns.put(StringDecoder.decode(new byte[0], 215),
                                                new TableInfo.Column(StringDecoder.decode(new byte[0], 115),
                                                        StringDecoder.decode(new byte[0], 156), true,
                                                        0, null, 1));
                                        state = "";
                                        continue;
                                    // Comparison step: the result of !expected.equals(existing)
                                    // chooses between the failure path that fills message and the
                                    // success path. TableInfo.equals compares the name, the
                                    // columns and the foreign keys, and compares indices only when
                                    // both sides carry them.
                                    case -576510513: {
                                        String branch = "";
                                        branchLoop:
                                        while (true) {
                                            switch (branch.hashCode() ^ 0xf0b30a4) {
                                                case -645542080:
                                                    state = "";
                                                    continue loop;
                                                case 95392884:
                                                    branch = "";
                                                    continue;
                                                case 148432669:
                                                    state = "";
                                                    continue loop;
                                                case 501778835: {
                                                    String test = "";
                                                    while (true) {
                                                        switch (test.hashCode() ^ 0x6e9d4777) {
                                                            case -1534388874:
                                                                test = "";
                                                                continue;
                                                            case -1237395108:
                                                                test = !expected.equals(existing)
                                                                        ? ""
                                                                        : "";
                                                                continue;
                                                            case -830208340:
                                                                branch = "";
                                                                continue branchLoop;
                                                            case 1666253012:
                                                                branch = "";
                                                                continue branchLoop;
                                                            default:
                                                                continue;
                                                        }
                                                    }
                                                }
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                    case -340416325:
                                        // The third column is also required and sits outside the
                                        // primary key. Together with the two columns above it
                                        // fills the map sized for three.
                                        columns.put(StringDecoder.decode(new byte[0], 189),
                                                new TableInfo.Column(StringDecoder.decode(new byte[0], 160),
                                                        StringDecoder.decode(new byte[0], 96),
                                                        true, 0, null, 1));
                                        state = "";
                                        continue;
                                    case -293387118:
                                        // The failure message interleaves decoded text with
                                        // expected and existing, both rendered through
                                        // TableInfo.toString, so a log shows the two table shapes
                                        // side by side. message must first be created by the
                                        // StringBuilder case, or this append throws
                                        // NullPointerException.
                                        message.append(StringDecoder.decode(new byte[0], 0));
                                        state = "";
                                        continue;
                                    case -289612790:
                                        // An empty index set: the expected table declares no
                                        // indices.
                                        indices = new HashSet<>(0);
                                        state = "";
                                        continue;
                                    case 373120493:
                                        state = "";
                                        continue;
                                    case 433297652:
                                        // false marks the schema invalid, and message.toString()
                                        // becomes the detail text that RoomOpenHelper reports.
                                        validationResult = new RoomOpenHelper.ValidationResult(false, message.toString());
                                        break;
                                    case 595308785:
                                        // expected bundles the columns, foreignKeys and indices
                                        // collections under a decoded table name. It therefore
                                        // needs all three built first, and the comparison needs
                                        // expected built before it runs.
                                        expected = new TableInfo(StringDecoder.decode(new byte[0], 198), columns, foreignKeys, indices);
                                        state = "";
                                        continue;
                                    case 675624422:
                                        state = "";
                                        continue;
                                    case 887958944:
                                        message.append(StringDecoder.decode(new byte[0], 167));
                                        state = "";
                                        continue;
                                    case 931323121:
                                        // A fresh builder for each validation call, so text from
                                        // an earlier run cannot leak into this message.
                                        message = new StringBuilder();
                                        state = "";
                                        continue;
                                    case 1109167935:
                                        // true with a null message tells RoomOpenHelper the schema
                                        // matched, and opening continues.
                                        validationResult = new RoomOpenHelper.ValidationResult(true, null);
                                        break;
                                    case 1675993780:
                                        // Initial capacity 3 matches the three column puts.
                                        columns = new HashMap<>(3);
                                        state = "";
                                        continue;
                                    default:
                                        continue;
                                }
                                return validationResult;
                            }
                        }
                    }, StringDecoder.decode(new byte[0], 199), StringDecoder.decode(new byte[0], 114));
                    // Moves on once roomOpenHelper is set. The configuration case below reads
                    // roomOpenHelper as its callback, so it must run after this one.
                    state = "";
                    continue;
                }
                case 39689170:
                    state = "";
                    continue;
                case 1940216888:
                    // The builder takes the app context and database name from Room's
                    // configuration; a null name gives an in-memory database. roomOpenHelper is
                    // installed as the callback that receives the create, upgrade and open events.
                    configuration = SupportSQLiteOpenHelper.Configuration.builder(databaseConfiguration.context)
                            .name(databaseConfiguration.name).callback(roomOpenHelper).build();
                    state = "";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * The first empty map is for shadow tables and the second for views, so no full-text-search
     * shadow tables or views are mapped. The varargs argument names the one table whose writes
     * notify observers.
     */
    @Override
    public InvalidationTracker createInvalidationTracker() {
        String state = "";
        while (true) {
            switch (state.hashCode() ^ 0xeaea5d9e) {
                case -929677867:
                    return new InvalidationTracker(this, new HashMap(0), new HashMap(0),
                            StringDecoder.decode(new byte[0], 23));
                case -839046925:
                    state = "";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Room's contract for this override is to empty the entity tables while keeping the schema. It
     * must not run on the main thread: assertNotMainThread throws there unless the builder allowed
     * main-thread queries. The work order is one statement inside a transaction, then a query
     * whose cursor is closed at once, then an execSQL after the try.
     */
    @Override
    public void clearAllTables() {
        super.assertNotMainThread();
        // getWritableDatabase may open the database on first use, which runs the delegate's create
        // or migration steps and onOpen before anything here executes.
        SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();
        try {
            // Going through super rather than the raw connection keeps RoomDatabase's own
            // transaction handling, including its invalidation tracker upkeep, in step with this
            // write.
            super.beginTransaction();
            writableDatabase.execSQL(StringDecoder.decode(new byte[0], 148));
            // The transaction is marked successful before endTransaction, so the statement
            // commits. If execSQL throws, this line is skipped and the catch's endTransaction ends
            // the transaction without a commit.
            super.setTransactionSuccessful();
            super.endTransaction();
            // The query runs only for its effect, and its Cursor is closed immediately so it is
            // not left open.
            writableDatabase.query(StringDecoder.decode(new byte[0], 39)).close();
            String state = "";
            loop:
            while (true) {
                switch (state.hashCode() ^ 0xf34e9d91) {
                    // The inner test reads inTransaction() on the connection. Its outcome decides
                    // between the case that breaks out of the loop to the execSQL after the try
                    // and the return case, which skips that call.
                    case -1608547769: {
                        String branch = "";
                        while (true) {
                            switch (branch.hashCode() ^ 0xf8223278) {
                                case -2123588603:
                                    branch = !writableDatabase.inTransaction()
                                            ? ""
                                            : "";
                                    continue;
                                case -1592285109:
                                    branch = "";
                                    continue;
                                case -1437269914:
                                    state = "";
                                    continue loop;
                                case 1807599058:
                                    state = "";
                                    continue loop;
                                default:
                                    continue;
                            }
                        }
                    }
                    case -1078388210:
                        break;
                    case -368017880:
                        state = "";
                        continue;
                    case 2046830793:
                        return;
                    default:
                        continue;
                }
                break;
            }
        } catch (Throwable e) {
            // Any Throwable, including one from the decoded statement, ends the transaction
            // unmarked, which discards the uncommitted change. A decoded query then runs with its
            // cursor closed, and each case that leaves the state loop reaches throw e.
            super.endTransaction();
            writableDatabase.query(StringDecoder.decode(new byte[0], 22)).close();
            String state = "";
            loop:
            while (true) {
                switch (state.hashCode() ^ 0x9a3fb67b) {
                    case 128659708:
                        break;
                    case 220296817: {
                        String branch = "";
                        while (true) {
                            switch (branch.hashCode() ^ 0x55fa32f3) {
                                case -1726148061:
                                    state = "";
                                    continue loop;
                                case 151379770:
                                    branch = "";
                                    continue;
                                case 995799100:
                                    state = "";
                                    continue loop;
                                case 1978614019:
                                    // The test reads inTransaction() and sends control to one of
                                    // two cases: one plainly breaks to the rethrow, the other runs
                                    // one more statement before it.
                                    branch = !writableDatabase.inTransaction()
                                            ? ""
                                            : "";
                                    continue;
                                default:
                                    continue;
                            }
                        }
                    }
                    case 950790021:
                        state = "";
                        continue;
                    case 2126390954:
                        // This statement runs before the rethrow. If it throws, its exception
                        // replaces e; otherwise e still propagates.
                        writableDatabase.execSQL(StringDecoder.decode(new byte[0], 193));
                        break;
                    default:
                        continue;
                }
                // Rethrows the original failure, so callers see why clearAllTables did not finish.
                throw e;
            }
        }
        // Runs only when the try's loop breaks out normally. It is skipped by the return case and
        // after an exception, and it runs after endTransaction has closed the transaction.
        writableDatabase.execSQL(StringDecoder.decode(new byte[0], 121));
    }

    /**
     * Double-checked lazy creation. The fast path reads the volatile field without locking and
     * returns it when set. Otherwise the method locks on this, checks again, and builds
     * ItemDaoImpl(this) only if the field is still null, so concurrent first callers share one
     * DAO. The second check matters because another thread may create the DAO between the first
     * read and taking the lock.
     */
    @Override
    public SceneBatteryDao batteryDao() {
        String state = "";
        loop:
        while (true) {
            SceneBatteryDao sceneBatteryDao;
            // The dispatch key is the state hash XORed with 0xaa318a3f. The two cases that assign
            // sceneBatteryDao break out to the return, and the others keep looping.
            switch (state.hashCode() ^ 0xaa318a3f) {
                case -1973995244:
                    // Locking on this database instance serialises creators. The null test inside
                    // repeats the unlocked one, because its result may have changed by the time
                    // the lock is held.
                    synchronized (this) {
                        String branch = "";
                        branchLoop:
                        while (true) {
                            switch (branch.hashCode() ^ 0xfe683137) {
                                case -839377728:
                                    break;
                                case -505300761:
                                    // ItemDaoImpl is given this database instance as its
                                    // constructor argument.
                                    this._scenesBatteryDao = new ItemDaoImpl(this);
                                    break;
                                case -128230408:
                                    branch = "";
                                    continue;
                                case 1273710324: {
                                    String test = "";
                                    while (true) {
                                        switch (test.hashCode() ^ 0x4c5225f2) {
                                            case -1785731594:
                                                branch = "";
                                                continue branchLoop;
                                            case -1486445694:
                                                // Under the lock, this null test decides whether the
                                                // case that constructs ItemDaoImpl runs or the field
                                                // is simply read back.
                                                test = this._scenesBatteryDao == null
                                                        ? ""
                                                        : "";
                                                continue;
                                            case 970792765:
                                                test = "";
                                                continue;
                                            case 1831302966:
                                                branch = "";
                                                continue branchLoop;
                                            default:
                                                continue;
                                        }
                                    }
                                }
                                default:
                                    continue;
                            }
                            // Reads the field again after the locked check, so the DAO returned is
                            // whichever one the field holds, whether it was made here or by
                            // another thread.
                            sceneBatteryDao = this._scenesBatteryDao;
                            break;
                        }
                        break;
                    }
                case -1809554515: {
                    String branch = "";
                    while (true) {
                        switch (branch.hashCode() ^ 0xa29296fd) {
                            case -1078306308:
                                branch = "";
                                continue;
                            case -905935715:
                                state = "";
                                continue loop;
                            case 699028446:
                                state = "";
                                continue loop;
                            case 1596518007:
                                // Unlocked fast-path test: a non-null field can be returned
                                // without taking the lock, and a null one leads to the
                                // synchronized case.
                                branch = this._scenesBatteryDao != null
                                        ? ""
                                        : "";
                                continue;
                            default:
                                continue;
                        }
                    }
                }
                case -1025255407:
                    state = "";
                    continue;
                case 1438130762:
                    // Fast-path return of the cached DAO, with no locking once it exists.
                    sceneBatteryDao = this._scenesBatteryDao;
                    break;
                default:
                    continue;
            }
            return sceneBatteryDao;
        }
    }

    /**
     * Room uses this map to check that every type converter a DAO declares as required was
     * supplied to the builder. SceneBatteryDao maps to an empty list, so it requires no converter
     * and that check has nothing to enforce.
     */
    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap hashMap = null;
        String state = "";
        while (true) {
            switch (state.hashCode() ^ 0x2e5feab6) {
                case -2123013671:
                    return hashMap;
                case -295311533:
                    hashMap.put(SceneBatteryDao.class, Collections.emptyList());
                    state = "";
                    continue;
                case 1828365327:
                    state = "";
                    continue;
                case 1836106604:
                    // The map must exist before the put case runs; a put on the initial null would
                    // throw NullPointerException.
                    hashMap = new HashMap<>();
                    state = "";
                    continue;
                default:
                    continue;
            }
        }
    }
}
