// Stand-in for the GDT (com.qq.e) ad SDK: marks activities shown outside the app's normal flow (splash).
package com.qq.e.base;

public interface IOutApp {
}
