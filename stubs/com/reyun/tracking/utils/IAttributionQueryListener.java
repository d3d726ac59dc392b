// Stand-in for the Reyun tracking SDK's attribution-query callback: the interface the app's listener implements.
package com.reyun.tracking.utils;

public interface IAttributionQueryListener {
    void onComplete(int tokenId, String message);
}
