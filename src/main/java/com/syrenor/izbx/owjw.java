/*
 * Exposes one static native method returning a String, and the private constructor prevents
 * instances.
 */
package com.syrenor.izbx;

public final class owjw {

    public static native String mEsn();

    private owjw() {}

}
