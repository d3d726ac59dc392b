// Stand-in for the TTVideoEngine SDK: the data loader, whose task load progress the preload center keeps.
package com.ss.ttvideoengine;

public class DataLoaderHelper {

    /** Load progress of one data loader task. */
    public static class DataLoaderTaskLoadProgress {
    }
}
