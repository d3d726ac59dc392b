// Stand-in for the GDT (com.qq.e) ad SDK: marks the app's own activities.
package com.qq.e.base;

public interface IBase {
}
