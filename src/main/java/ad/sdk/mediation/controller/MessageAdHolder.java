package ad.sdk.mediation.controller;

import com.msgad.nativead.AdManager;

import app.image.base.SingletonBase;

/**
 * Holds the manager of the message (native pop-up) ads once it is set up.
 */
public class MessageAdHolder extends SingletonBase {

    public AdManager messageAdManager = new AdManager();

    public static MessageAdHolder getInstance() {
        return (MessageAdHolder) SingletonBase.getInstance(MessageAdHolder.class);
    }
}
