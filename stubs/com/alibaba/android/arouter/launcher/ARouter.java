// Stand-in for Alibaba's ARouter (com.alibaba:arouter-api): build(path) gives a postcard; no route tables are
// generated here, so navigation() finds no page for the path and returns null.
package com.alibaba.android.arouter.launcher;

import com.alibaba.android.arouter.facade.Postcard;

public final class ARouter {

    private static final ARouter INSTANCE = new ARouter();

    private ARouter() {
    }

    public static ARouter getInstance() {
        return INSTANCE;
    }

    public Postcard build(String path) {
        return new Postcard(path);
    }
}
