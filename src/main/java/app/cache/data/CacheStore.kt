/*
 * Key-value cache over a Room database, opened lazily on first use, with every value kept in one
 * row type keyed by a string. The blocking get/put/delete methods all go through the one lazily
 * made dao; puts write a fresh row stamped with the current time. CacheScope and RxCache wrap
 * these same blocking calls to run on the IO dispatcher or scheduler, and RxStore forwards to the
 * shared RxCache.
 */
package app.cache.data

import android.content.Context
import androidx.room.Room
import app.binding.mapper2.AppGlobals
import com.owh.r.StringDecoder as StringCipher
import com.database.AppDatabase
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.JvmStatic
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import app.core.support.GsonHolder

/**
 * 统一缓存门面 + 异步接口
 * 负责创建 AppDatabase（进程级单例）并暴露到上层。
 */
object CacheStore {

    /**
     * Built on first access, not at object load, so the application context must be available by
     * then; multi-instance invalidation lets other Room instances on the same file see its
     * changes.
     */
    private val db: AppDatabase by lazy {
        Room.databaseBuilder(getContext(), AppDatabase::class.java, StringCipher.decode(byteArrayOf(), 169)).enableMultiInstanceInvalidation().addMigrations(AdManagerHub()).build()
    }

    /**
     * Reading dao is what first opens db, so any get or put may pay the database open cost.
     */
    val dao: AdController by lazy {
        db.kvDao()
    }

    /**
     * Example: ("ad", "5") gives "ad:5" and ("ad", "5", "x") gives "ad:5:x"; a null or empty param
     * both give the two-part key.
     */
    @JvmStatic
    fun buildKey(namespace: String, id: String, param: String? = null): String =
        if (param.isNullOrEmpty()) "$namespace:$id" else "$namespace:$id:$param"

    fun getEntry(key: String): KvRow? = dao.findByKey(key)

    /**
     * Both a missing row and a row with null text yield "", so callers cannot tell them apart.
     */
    fun getString(key: String): String = dao.findByKey(key)?.text ?: ""

    /** The text stored under [key], "" when none. */
    fun readValue(key: String): String = getString(key)

    /**
     * Each put builds a new row, so createdAt is set to now on every write, not only the first;
     * the other value fields stay at the row type's defaults.
     */
    fun putString(key: String, value: String): KvRow {
        val now = System.currentTimeMillis()
        val row = KvRow(key = key).apply {
            text = value
            createdAt = now
            updatedAt = now
        }
        dao.insert(row)
        return row
    }

    /**
     * Any nonzero intValue reads as true (2 gives true); a missing row or null intValue gives def.
     */
    fun getBoolean(key: String, def: Boolean): Boolean = dao.findByKey(key)?.intValue?.let { it != 0 } ?: def

    fun putBoolean(key: String, value: Boolean): KvRow {
        val now = System.currentTimeMillis()
        val row = KvRow(key = key).apply {
            intValue = if (value) 1 else 0
            createdAt = now
            updatedAt = now
        }
        dao.insert(row)
        return row
    }

    fun putInt(key: String, value: Int): KvRow {
        val now = System.currentTimeMillis()
        val row = KvRow(key = key).apply {
            intValue = value
            createdAt = now
            updatedAt = now
        }
        dao.insert(row)
        return row
    }

    fun getLong(key: String, def: Long): Long = dao.findByKey(key)?.longValue ?: def

    fun putLong(key: String, value: Long): KvRow {
        val now = System.currentTimeMillis()
        val row = KvRow(key = key).apply {
            longValue = value
            createdAt = now
            updatedAt = now
        }
        dao.insert(row)
        return row
    }

    /**
     * Deletes by key alone; true only when the dao reports at least one removed row.
     */
    fun delete(key: String): Boolean {
        val rows = dao.delete(KvRow(key = key))
        return rows > 0
    }

    private fun getContext(): Context = AppGlobals.contextProvider.appContext()

    /** 协程作用域 Facade：对外暴露挂起函数 API */
    class CacheScope {
        val dispatcher: CoroutineDispatcher = Dispatchers.IO
        val job: CompletableJob = Job()
        val context: CoroutineContext = dispatcher + job
        val scope: CoroutineScope = CoroutineScope(context)

        // The block runs under job on the IO dispatcher; the delete itself is the blocking call
        // above.
        suspend fun delete(key: String): Boolean = withContext(context) { CacheStore.delete(key) }
    }

    /** Rx Facade：对外暴露 Single/Maybe，统一在 IO 执行 */
    class RxCache {
        fun ioScheduler(): Scheduler = Schedulers.io()
        /**
         * A missing row completes the Maybe empty instead of emitting, since RxJava emitters
         * cannot carry null.
         */
        fun getEntryMaybe(key: String): Maybe<KvRow> = Maybe.create<KvRow> { emitter ->
            val row = getEntry(key)
            if (row != null) emitter.onSuccess(row) else emitter.onComplete()
        }.subscribeOn(ioScheduler())

        /** 读取字符串 Single */
        fun getStringSingle(key: String): Single<String> =
            Single.fromCallable { getString(key) }.subscribeOn(ioScheduler())

        /** 写入字符串 Single */
        fun putEntrySingle(
            key: String, value: Any
        ): Single<KvRow> = Single.fromCallable { putString(key, value.toString()) }.subscribeOn(ioScheduler())

        /** 写入对象 Single：文本原样，其余存为 JSON（读取时由 Gson 还原） */
        fun put(key: String, value: Any): Single<KvRow> = Single.fromCallable {
            // Strings are stored as-is ("hi" stays hi, not "\"hi\""), others as Gson JSON;
            // putEntrySingle instead stores toString(), so the two differ for non-string values.
            putString(key, value as? String ?: GsonHolder.gson.toJson(value))
        }.subscribeOn(ioScheduler())

        /** 布尔写入 Single */
        fun putBooleanSingle(
            key: String, value: Boolean
        ): Single<KvRow> = Single.fromCallable { putBoolean(key, value) }.subscribeOn(ioScheduler())

        /** 布尔读取 Single */
        fun getBooleanSingle(
            key: String, def: Boolean
        ): Single<Boolean> = Single.fromCallable { getBoolean(key, def) }
            .subscribeOn(ioScheduler())

        /** 长整型读取 Single */
        fun getLongSingle(key: String, def: Long): Single<Long> = Single.fromCallable { getLong(key, def) }
            .subscribeOn(ioScheduler())

        /** 长整型写入 Single */
        fun putLongSingle(
            key: String,
            value: Long,
        ): Single<KvRow> = Single.fromCallable { putLong(key, value) }.subscribeOn(ioScheduler())

        /** 整型读取 Single */
        fun getIntSingle(
            key: String,
            def: Int = 0,
        ): Single<Int> = Single.fromCallable { dao.findByKey(key)?.intValue ?: def }.subscribeOn(ioScheduler())

        /** 删除 Single */
        fun delete(key: String): Single<Boolean> = Single.fromCallable { CacheStore.delete(key) }.subscribeOn(ioScheduler())
    }

    /**
     * One RxCache is shared by rxCache() and every RxStore.
     */
    private val rxCache: RxCache by lazy { RxCache() }

    fun rxCache(): RxCache = rxCache

    /** The store itself, as `CacheStore.instance` callers reach it. */
    val instance get() = this

    /** The Rx facade as the home tabs' splash page reads it: a flag as a Single, on the IO scheduler. */
    class RxStore {
        fun getBoolean(key: String, def: Boolean): Single<Boolean> = rxCache().getBooleanSingle(key, def)
    }

    /**
     * Returns a new RxStore each call, but all delegate to the same RxCache.
     */
    fun rxStore(): RxStore = RxStore()

    val cacheScope: CacheScope by lazy { CacheScope() }

    init {
        // Runs once, when the object is first accessed; the returned value is discarded.
        StringCipher.decode(byteArrayOf(), 202)
    }
}
