/*
 * Carries an AdController2 so it can be passed wherever a MutableValue is expected.
 */
package app.binder.handler;

import ad.sdk.mediation.controller.AdController2;

import app.media.model2.MutableValue;

public final class ConsumerWrapper implements MutableValue {
    public final AdController2 handler;

    public ConsumerWrapper(AdController2 handler) {
        this.handler = handler;
    }
}
