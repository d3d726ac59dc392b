// Stand-in for the GDT (com.qq.e) ad SDK: the start (splash) activity, told when start-up runs.
package com.qq.e.base;

public interface IStart {

    void onStartup();
}
