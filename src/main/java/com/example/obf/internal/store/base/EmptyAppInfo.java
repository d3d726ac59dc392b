/*
 * AppConfig implementation with no backing data: it holds no fields, so all instances behave alike
 * and each getter returns the same result on every call.
 */
package com.example.obf.internal.store.base;

import app.media.model2.AppConfig;

/**
 * App info that returns an empty string for every value.
 */
public final class EmptyAppInfo implements AppConfig {
    @Override public String getAppId()        { return ""; }
    @Override public String getChannel()      { return ""; }
    @Override public String getVersion()      { return ""; }
    @Override public String getBuildNumber()  { return ""; }
    @Override public String getPackageName()  { return ""; }
    @Override public String getDeviceId()     { return ""; }
    @Override public String getSecretKey()    { return ""; }
    @Override public String getRegion()       { return ""; }
}
