// Stand-in for the Baidu mobads SDK (content/CPU part): the font sizes of the content landing pages.
package com.baidu.mobads.sdk.api;

public enum CpuLpFontSize {
    SMALL,
    REGULAR,
    LARGE,
    EXTRA_LARGE,
    XX_LARGE
}
