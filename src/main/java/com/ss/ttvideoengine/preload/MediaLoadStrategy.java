/*
 * Decides which preload tasks to start or stop around the media that is playing. Playing, paused
 * and stalled source ids are reported into two concurrent sets. probeLoadAction then finds the
 * playing item in the media list and takes the next config.count items after it. It returns start
 * actions (code 0) for items that still need data, or stop actions (code 1) when preloading must
 * pause. taskConfig picks a size tier from the download sizes already on the preload tasks, so
 * later probes can move up a tier once every preload has ended. playProgressNotify can hold
 * preloading back until the playing task has loaded far enough.
 */
package com.ss.ttvideoengine.preload;

import android.text.TextUtils;

import com.ss.ttvideoengine.utils.TTVideoEngineLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.media.loader.preload.ActionDialog;
import app.media.loader.preload.LoadStrategy;
import app.media.loader.preload.PlaySourceProvider;
import app.media.loader.preload.PreloadAction;
import app.media.loader.preload.Resource;

public class MediaLoadStrategy implements LoadStrategy {
    /**
     * Starting value for the smallest download size in taskConfig, so a task download size above
     * it never lowers that minimum.
     */
    private static final int MAX_PRELOAD_SIZE = 1073741824;

    private static final String TAG = "MediaLoadStrategy";
    /**
     * While this is above zero, stall reports are dropped and the stall set is never checked, so
     * stalls can't stop preloading; at 0 any stalled source halts all preload tasks.
     */
    public int mIgnorePlayerStall = 1;

    /**
     * Extra bytes allowed past a tier's size. A file no larger than config.size + mFloatSize is
     * fetched up to that amount instead of being cut at config.size. With the default 0 that band
     * is empty, so every media gets exactly config.size.
     */
    public int mFloatSize = 0;
    private List<PreloadTaskConfig> taskConfigs = null;
    /**
     * Fraction of the playing task's progress that must be reached before preloading goes on; it
     * is checked only when mProbeType is 1 and this value exceeds 0.001.
     */
    public float mPlayProgress = 0;
    public int mProbeType = 0;

    /**
     * probeLoadAction treats the change-scene and remove-all-media probe types as a request to
     * stop every preload task.
     */
    private static final int PROBE_ACTION_CHANGE_SCENE = 1;
    private static final int PROBE_ACTION_PLAY_STALL = 2;
    private static final int PROBE_ACTION_STOP_PLAY_TASK = 3;
    private static final int PROBE_ACTION_REMOVE_ALL_MEDIA = 4;
    private static final int PROBE_ACTION_TIME_INTERVAL = 5;
    private static final int PROBE_ACTION_PLAY_PROGRESS = 6;
    private static final int PROBE_ACTION_PRELOAD_END = 7;

    // 播放队列
    private ConcurrentHashMap<String, String> mPlaySourceId = new ConcurrentHashMap<>();

    // 卡顿队列
    private ConcurrentHashMap<String, String> mStallSourceId = new ConcurrentHashMap<>();

    /**
     * The default list holds a single config, so taskConfig returns that config from every branch
     * until setTaskConfigs replaces the list.
     */
    public MediaLoadStrategy() {
        PreloadTaskConfig config = new PreloadTaskConfig(5, 819200);
        taskConfigs = new ArrayList<>();
        taskConfigs.add(config);
    }

    /**
     * Returns true when preloading may go ahead. With the gate on, the bar starts at 1.0 (0 when
     * there is no playing id) and falls to the lowest progress among type-0 tasks with status 0 or
     * 1 for the playing source. For example, mPlayProgress 0.3 with the play task at 0.2 gives
     * false, while no matching task keeps 1.0 and gives true. With the gate on, an empty or null
     * playing id always gives false.
     */
    private boolean playProgressNotify(List<ActionDialog> tasks, String playSourceId) {
        if (mProbeType != 1 || mPlayProgress <= 0.001f) {
            return true;
        }
        float progress = 0;
        if (!TextUtils.isEmpty(playSourceId)) {
            progress = 1.0f;
        }
        if (playSourceId != null) {
            Iterator<ActionDialog> iterator = tasks.iterator();
            while (iterator.hasNext()) {
                ActionDialog task = iterator.next();
                String sourceId = task.media.getPlaySourceId();
                // A task without a source id can't be matched to the playing source, so it is
                // logged and skipped.
                if (TextUtils.isEmpty(sourceId)) {
                    TTVideoEngineLog.e(TAG, "[preload] source id is null, key = " + task.media.getFileKey());
                    continue;
                }
                if (task.taskType == 0) {
                    if (task.status == 1
                            || task.status == 0) {
                        if (task.media.getPlaySourceId().equals(playSourceId)) {
                            if (progress <= task.progress) {
                                continue;
                            }
                            progress = task.progress;
                        }
                    }
                }
            }
        }
        TTVideoEngineLog.i(TAG, "[reload] current play task. progress = " + progress);
        return mPlayProgress <= progress;
    }

    public void pausingSourceId(String sourceId) {
        if (sourceId == null) {
            return;
        }
        // Removing the id also clears any stall for it, so a paused source can't keep preloading
        // blocked.
        mPlaySourceId.remove(sourceId);
        playStallEnd(sourceId);
        TTVideoEngineLog.i(TAG, "[preload] pausingSourceId count = " + mPlaySourceId.size() + ", id = " + sourceId);
    }

    public void playStall(String sourceId) {
        if (mIgnorePlayerStall > 0) {
            return;
        }
        if (sourceId == null) {
            return;
        }
        mStallSourceId.put(sourceId, sourceId);
        TTVideoEngineLog.i(TAG, "[preload] playStall  count = " + mStallSourceId.size());
    }

    public void playStallEnd(String sourceId) {
        if (mIgnorePlayerStall > 0) {
            return;
        }
        if (sourceId == null) {
            return;
        }
        mStallSourceId.remove(sourceId);
        TTVideoEngineLog.i(TAG, "[preload] playStallEnd count = " + mStallSourceId.size());
    }

    public void playingSourceId(String sourceId) {
        if (sourceId == null) {
            return;
        }
        mPlaySourceId.put(sourceId, sourceId);
        TTVideoEngineLog.i(TAG, "[preload] playingSourceId count = " + mPlaySourceId.size() +
                ", id = " + sourceId);
    }

    /**
     * Works in stages: choose a tier, locate the playing media, apply the progress gate, take the
     * window of upcoming media, decide whether to stop everything, and otherwise start window
     * items that still need data. The list it returns holds only stop actions or only start
     * actions, never both.
     */
    public List<PreloadAction> probeLoadAction(int probeType, PlaySourceProvider param, List<ActionDialog> tasks,
            List<Resource> medias) {

        TTVideoEngineLog.i(TAG, "[preload] probe load action. probe scene = " + probeType +
                ", task size = " + tasks.size() + ", media size = " + medias.size());

        List<PreloadAction> actions = new ArrayList<>();
        PreloadTaskConfig config = taskConfig(tasks);
        // taskConfig returns null for a null or empty task list, so when no tasks exist yet
        // nothing is preloaded.
        if (config == null) {
            TTVideoEngineLog.e(TAG, "[preload] get task config is null");
            return actions;
        }

        boolean stopAll = (probeType == PROBE_ACTION_CHANGE_SCENE) || (probeType == PROBE_ACTION_REMOVE_ALL_MEDIA);
        String playSourceId = null;
        // Defaults to one past the last index, so if the playing media is not in the list the
        // window after it is empty and everything is stopped.
        int playMediaIndex = medias.size();

        if (param != null) {
            playSourceId = param.getCurrentPlaySourceId();
        }

        if (playSourceId != null) {
            // ConcurrentHashMap.contains tests values rather than keys; since every entry maps an
            // id to itself, this acts as a key lookup. A playing id that was never reported as
            // playing stops all preloading.
            if (!mPlaySourceId.contains(playSourceId)) {
                TTVideoEngineLog.i(TAG, "[preload] playing source not contain, id = " + playSourceId);
                stopAll = true;
            } else {
                for (int i = 0; i < medias.size(); i++) {
                    String mediaSourceId = medias.get(i).getPlaySourceId();
                    if (mediaSourceId == null) {
                        continue;
                    }
                    if (mediaSourceId.equals(playSourceId)) {
                        playMediaIndex = i;
                        break;
                    }
                }
            }
        }

        TTVideoEngineLog.i(TAG, "[preload] current index = " + playMediaIndex + ", playsourceid = " + playSourceId);

        // If the playing task hasn't reached mPlayProgress, each type-1 task with status 0 or 1
        // gets a stop action and nothing is started.
        if (!playProgressNotify(tasks, playSourceId)) {

            for (ActionDialog task : tasks) {
                if (task.taskType != 1) {
                    continue;
                }
                if (task.status == 0
                        || task.status == 1) {
                    PreloadAction action = new PreloadAction(task, 1);
                    actions.add(action);
                    TTVideoEngineLog.i(TAG,
                            "[preload] add action:  progress " + action.toString());
                }
            }
            TTVideoEngineLog.i(TAG, "[preload] playProgressNotify != return");
            return actions;
        }

        List<Resource> filterMedias = new ArrayList<>();
        int mediaPreloadCount = 0;
        if (playSourceId != null) {
            // Window of at most config.count media right after the playing one. For example, ten
            // media with the playing item at index 2 and count 5 give indices 3 to 7. Without a
            // playing id the window stays empty.
            for (int i = playMediaIndex + 1; i < medias.size(); i++) {
                if (mediaPreloadCount >= config.count) {
                    break;
                }
                mediaPreloadCount++;
                filterMedias.add(medias.get(i));
            }
        }

        // An empty window, or any stalled source when stalls are honoured, turns this into a
        // stop-all probe.
        stopAll |= filterMedias.size() < 1;
        if (mIgnorePlayerStall == 0) {
            stopAll |= mStallSourceId.size() > 0;
        }
        TTVideoEngineLog.i(TAG, "[preload] shouldStopAllPreloadTask value: " + stopAll + ", media array size " +
                filterMedias.size());

        // Status and cache size of the existing task per media. If a media has several tasks, the
        // last one in the list wins. Lookups rely on the Resource's equals and hashCode.
        Map<Resource, Integer> taskStatus = new HashMap<>();
        Map<Resource, Long> taskCacheSize = new HashMap<>();
        int preloadEndCount = 0;
        for (ActionDialog task : tasks) {
            taskStatus.put(task.media, task.status);
            taskCacheSize.put(task.media, task.cacheSize);

            // Counts ended (status 3 or 4) type-1 tasks whose media is in the window; once this
            // reaches the window size, finished status-4 items become eligible to be fetched
            // again.
            if (task.taskType == 1 && (task.status == 4
                    || task.status == 3)) {
                for (Resource media : filterMedias) {
                    if (media.getFileKey().equals(task.media.getFileKey())) {
                        preloadEndCount++;
                        break;
                    }
                }
            }
            // On stop-all every type-1 task is stopped, whatever its status.
            if (stopAll && task.taskType == 1) {
                PreloadAction action = new PreloadAction(task, 1);
                actions.add(action);
                TTVideoEngineLog.i(TAG, "[preload] add action:  stop all" + action.toString());
            }
        }
        if (stopAll) {
            TTVideoEngineLog.i(TAG, "[preload] shouldStopAllPreloadTask, return");
            return actions;
        }
        TTVideoEngineLog.i(TAG, "[preload] will start task. preloadEndCount = " + preloadEndCount +
                ", preload count = " + mediaPreloadCount);

        for (Resource media : filterMedias) {
            long mediaSize = media.getFileSize();
            // -1 marks a media with no task yet, which makes it eligible to start.
            int status = -1;
            long cacheSize = -1;
            if (taskStatus.get(media) != null) {
                status = taskStatus.get(media);
            }
            if (taskCacheSize.get(media) != null) {
                cacheSize = taskCacheSize.get(media);
            }

            // Starts media that have no task or have status 2, and status-4 media once the whole
            // window has ended; status 0, 1 and 3 are left alone.
            if (status == -1 || status == 2 ||
                    (status == 4 && preloadEndCount >= mediaPreloadCount)) {
                int targetSize = config.size;
                // Float band example: config.size 819200 and mFloatSize 100000 with an 850000-byte
                // file give a target of 919200 and a limit of min(850000, 919200) = 850000. The
                // media is skipped if 850000 bytes are cached; otherwise its download size becomes
                // 919200.
                if (media.getFileSize() > config.size && media.getFileSize() <= config.size + mFloatSize) {
                    targetSize += mFloatSize;
                    if (cacheSize >= (mediaSize > 0 ? Math.min(mediaSize, targetSize) : targetSize)) {
                        continue;
                    }
                    media.setDownloadSize(config.size + mFloatSize);
                } else {
                    // A size of 0 or less falls back to config.size as the limit. The cache check
                    // applies only to finished status-4 items, so media with no task or with
                    // status 2 start whatever is cached.
                    long limitSize = mediaSize > 0 ? Math.min(mediaSize, targetSize) : targetSize;
                    if (preloadEndCount >= mediaPreloadCount && status == 4
                            && cacheSize >= limitSize) {
                        TTVideoEngineLog.d(TAG, "[preload] preload finished " + media.getFileKey() +
                                ", media size = " + media.getFileSize() + "， cache size = " + cacheSize +
                                ", config size = " + config.size);
                        continue;
                    }
                    // On later probes, taskConfig picks the tier from the download sizes found on
                    // the tasks' media.
                    media.setDownloadSize(config.size);
                }
                // The new task's target size is read from the value just written, so the two
                // branches above decide how many bytes are requested.
                ActionDialog task = new ActionDialog(media, media.getDownloadSize(),
                        1);
                PreloadAction action = new PreloadAction(task, 0);
                actions.add(action);
                TTVideoEngineLog.i(TAG,
                        "[preload] add action:  start" + action.toString() + "， target size = " + task.targetSize);
            }
        }
        TTVideoEngineLog.i(TAG, "[preload] last, return");
        return actions;
    }

    /**
     * The list must not be empty, since taskConfig reads its first entry. It must also be sorted
     * by ascending size for the bracket search to work.
     */
    public void setTaskConfigs(List<PreloadTaskConfig> configs) {
        taskConfigs = configs;
    }

    public void stopSourceId(String sourceId) {
        // Stopping is handled like pausing: the id leaves both the playing set and the stall set.
        pausingSourceId(sourceId);
    }

    /**
     * Looks only at type-1 tasks: how many there are, how many have ended (status 3 or 4), the
     * first one's download size and the smallest download size.
     */
    public PreloadTaskConfig taskConfig(List<ActionDialog> tasks) {
        if (tasks == null || tasks.size() < 1) {
            return null;
        }
        int count = 0;
        int preloadEndCount = 0;
        long minDownloadSize = MAX_PRELOAD_SIZE;
        long firstDownloadSize = 0;
        for (ActionDialog task : tasks) {
            if (task.taskType != 1) {
                continue;
            }
            count++;
            if (count == 1) {
                firstDownloadSize = task.media.getDownloadSize();
            }
            minDownloadSize = Math.min(minDownloadSize, task.media.getDownloadSize());

            if (task.status == 4
                    || task.status == 3) {
                preloadEndCount++;
            }
        }

        PreloadTaskConfig returnConfig = taskConfigs.get(0);
        // With no type-1 tasks the first tier is used.
        if (count == 0) {
            return returnConfig;
        }

        // While some preloads are still running, this keeps the tier whose bracket holds the
        // smallest download size. For example, tiers 800K, 2M and 4M with a minimum of 2M give the
        // 2M tier. A minimum below the first tier's size fits no bracket and falls through to the
        // last tier, which this loop returns whenever no earlier bracket fits.
        if (preloadEndCount < count) {
            for (int i = 0; i < taskConfigs.size(); i++) {
                PreloadTaskConfig config = taskConfigs.get(i);
                if (i == taskConfigs.size() - 1) {
                    return config;
                }
                PreloadTaskConfig nextConfig = taskConfigs.get(i + 1);
                if (minDownloadSize >= config.size && minDownloadSize < nextConfig.size) {
                    return config;
                }
            }
        }

        // Once every preload has ended, moves to the first tier larger than Math.max(min, first).
        // That value is always the first task's download size, because the minimum includes that
        // size or is capped below it. For example, a first size of 800K with tiers 800K, 2M and 4M
        // gives 2M.
        if (preloadEndCount == count) {
            for (PreloadTaskConfig config : taskConfigs) {
                if (config.size > Math.max(minDownloadSize, firstDownloadSize)) {
                    return config;
                }
            }
        }

        // Reached only when every preload has ended and no tier is larger, so the last tier is
        // kept.
        TTVideoEngineLog.d(TAG, "[preload] get last task config");
        return taskConfigs.get(taskConfigs.size() - 1);
    }
}
