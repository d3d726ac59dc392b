// Stand-in for Tencent's Mars xlog SDK: the log implementation that Log.setLogImp takes, with its appender settings; there is no native file appender.
package com.tencent.mars.xlog;

public class Xlog {

    public static final int AppednerModeAsync = 0;
    public static final int AppednerModeSync = 1;

    public static final int ZLIB_MODE = 0;
    public static final int ZSTD_MODE = 1;

    /** The settings of a log file appender. */
    public static class XLogConfig {
        public int level;
        public int mode;
        public String logdir;
        public String nameprefix;
        public String pubkey = "";
        public int compressmode;
        public int compresslevel;
        public String cachedir;
        public int cachedays;
    }

    /** How long log files are kept, in seconds. */
    public long maxAliveTime;

    public void setMaxAliveTime(long logInstancePtr, long aliveSeconds) {
        maxAliveTime = aliveSeconds;
    }
}
