package com.ss.ttvideoengine.preload;

/** A preload tier: how many medias ahead of the playing one to preload, and how many bytes of each. */
public class PreloadTaskConfig {

    public final int count;
    public final int size;

    public PreloadTaskConfig(int count, int size) {
        this.count = count;
        this.size = size;
    }
}
