// Stand-in for the GDT (com.qq.e) ad SDK: marks activities that show in-app ads.
package com.qq.e.base;

public interface IInApp {
}
