// Stand-in for Alibaba's ARouter (com.alibaba:arouter-api): the request for one path; with no route tables
// generated, navigation() finds no page and returns null.
package com.alibaba.android.arouter.facade;

public class Postcard {

    private final String path;

    public Postcard(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public Object navigation() {
        return null;
    }
}
