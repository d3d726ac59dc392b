/*
 * A service that, after the base StubService setup runs, assigns a ContentStub1 instance to the
 * inherited stub field.
 */
package com.yw.service;

import android.annotation.SuppressLint;

import com.google.dd.res.account.ContentStub1;

import app.service.stub.StubService;

@SuppressLint("Registered")
public class ContentApplication extends StubService
{
    @Override
    public void onCreate()
    {
        super.onCreate();
        stub = new ContentStub1();
    }
}
