package com.google.dd.res.account;

import android.os.Binder;

/** The binder that the content service hands to the clients that bind it. */
public class ContentStub1 extends Binder {
}
