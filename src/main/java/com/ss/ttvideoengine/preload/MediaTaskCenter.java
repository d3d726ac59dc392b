/*
 * Keeps a process-wide registry of preload state in three concurrent maps: preload tasks and media
 * keyed by a string key, and data-loader load progress keyed by a raw key. Callers reach the
 * single instance through center(), then put, get and remove entries by key. Each keyed call logs
 * and ignores an empty key, and puts also ignore a null value. The maps are independent, so
 * removing a task leaves its media and progress entries in place.
 */
package com.ss.ttvideoengine.preload;

import android.text.TextUtils;

import com.ss.ttvideoengine.DataLoaderHelper;
import com.ss.ttvideoengine.utils.TTVideoEngineLog;

import java.util.concurrent.ConcurrentHashMap;

import app.media.loader.preload.ActionDialog;
import app.media.loader.preload.Resource;

public class MediaTaskCenter {

    private static final String TAG = "MediaTaskCenter";
    private ConcurrentHashMap<String, ActionDialog> mMediaTasks = null;
    private ConcurrentHashMap<String, Resource> mMedias = null;
    private ConcurrentHashMap<String, DataLoaderHelper.DataLoaderTaskLoadProgress> mLoadProgress = null;

    // 单例
    public static class SingleBuilder {
        private static MediaTaskCenter center = new MediaTaskCenter();

        private SingleBuilder() {}
    }

    /**
     * Each single get, put or remove on these maps is atomic, but a get followed by a put is not.
     */
    private MediaTaskCenter() {
        mMediaTasks = new ConcurrentHashMap<>();
        mMedias = new ConcurrentHashMap<>();
        mLoadProgress = new ConcurrentHashMap<>();
    }

    public static MediaTaskCenter center() {
        return SingleBuilder.center;
    }

    public ActionDialog get(String key) {
        if (TextUtils.isEmpty(key)) {
            TTVideoEngineLog.e(TAG, "[preload] get, param is invalid key is null");
            return null;
        }
        return mMediaTasks.get(key);
    }

    public DataLoaderHelper.DataLoaderTaskLoadProgress getLoadProgressByRawKey(String key) {
        if (TextUtils.isEmpty(key)) {
            TTVideoEngineLog.e(TAG, "[preload] get, param is invalid key is null");
            return null;
        }
        return mLoadProgress.get(key);
    }

    public Resource getMedia(String key) {
        if (TextUtils.isEmpty(key)) {
            TTVideoEngineLog.e(TAG, "[preload] get, param is invalid key is null");
            return null;
        }
        return mMedias.get(key);
    }

    public int mediaSize() {
        return mMedias.size();
    }

    /**
     * A second put under the same key replaces the earlier task. Rejecting a null value up front
     * also keeps ConcurrentHashMap from throwing on it.
     */
    public void put(String key, ActionDialog value) {
        if (TextUtils.isEmpty(key) || value == null) {
            TTVideoEngineLog.e(TAG, "param is invalid");
            return;
        }

        mMediaTasks.put(key, value);
    }

    public void put(String key, Resource value) {
        if (TextUtils.isEmpty(key) || value == null) {
            TTVideoEngineLog.e(TAG, "[preload] param is invalid");
            return;
        }

        mMedias.put(key, value);
    }

    /**
     * Progress lives in its own map, so a raw key here never collides with a task or media key
     * that has the same text.
     */
    public void putByRawKey(String key, DataLoaderHelper.DataLoaderTaskLoadProgress value) {
        if (TextUtils.isEmpty(key) || value == null) {
            TTVideoEngineLog.e(TAG, "[preload] param is invalid");
            return;
        }
        mLoadProgress.put(key, value);
    }

    public void remove(String key) {
        if (TextUtils.isEmpty(key)) {
            TTVideoEngineLog.e(TAG, "[preload] remove, param is invalid key is null");
            return;
        }
        mMediaTasks.remove(key);
    }

    /**
     * Clears only the media map; tasks and load progress stay until they are removed by key.
     */
    public void removeAllMedias() {
        mMedias.clear();
    }

    public void removeLoadProgressByRawKey(String key) {
        if (TextUtils.isEmpty(key)) {
            TTVideoEngineLog.e(TAG, "[preload] remove, param is invalid key is null");
            return;
        }
        mLoadProgress.remove(key);
    }

    public void removeMedia(String key) {
        if (TextUtils.isEmpty(key)) {
            TTVideoEngineLog.e(TAG, "[preload] remove, param is invalid key is null");
            return;
        }
        mMedias.remove(key);
    }

    public int taskSize() {
        return mMediaTasks.size();
    }
}
