/*
 * Describes one preloadable media item behind the Resource interface: its candidate URLs, file and
 * download sizes, duration, file key, play source id and offset. Two items count as the same media
 * whenever their file keys match.
 */
package com.ss.ttvideoengine.preload;

import java.util.List;

import app.media.loader.preload.Resource;

public class MediaLoadMedia implements Resource {
    private List<String> mUrls = null;
    private long mFileSize = 0L;
    private long mDuration = 0L;
    private String mFileKey = null;
    private String mPlaySourceId = null;
    private long mOffset = 0L;
    private long mDownloadSize = 0L;
    public Object mOpacity = null;

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // 匹配数据类型
        if (!(obj instanceof MediaLoadMedia)) {
            return false;
        }
        MediaLoadMedia media = (MediaLoadMedia) obj;
        return media.mFileKey.equals(mFileKey);
    }


    @Override
    public long getDownloadSize() {
        return mDownloadSize;
    }

    public long getDuration() {
        return mDuration;
    }

    @Override
    public String getFileKey() {
        return mFileKey;
    }

    @Override
    public long getFileSize() {
        return mFileSize;
    }

    public long getOffset() {
        return mOffset;
    }

    @Override
    public String getPlaySourceId() {

        return mPlaySourceId;
    }

    @Override
    public List<String> getUrls() {
        return mUrls;
    }

    @Override
    public int hashCode() {
        return mFileKey.hashCode();
    }

    @Override
    public void setDownloadSize(long size) {
        mDownloadSize = size;
    }

    public void setDuration(long duration) {
        mDuration = duration;
    }

    public void setFileKey(String key) {
        mFileKey = key;
    }

    @Override
    public void setFileSize(long size) {
        mFileSize = size;
    }

    public void setOffset(long offset) {
        mOffset = offset;
    }

    public void setPlaySourceId(String id) {
        mPlaySourceId = id;
    }

    public void setUrls(List<String> urls) {
        mUrls = urls;
    }
}
