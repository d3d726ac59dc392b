/*
 * Supplies a fixed table from string keys to handler objects through the getCallbacks override of
 * AbsCallbackWithMap, together with a priority of 0. Keys come either from ResourceStrings
 * constants or from decoded strings. Each call builds fresh instances, and several handler classes
 * sit under more than one key.
 */
package com.lannerex.registry;

import java.util.Map;

import app.init.callback.AbsCallbackWithMap;
import app.fragment.strings.BaseFragment;
import app.fragment.strings.ResourceStrings;
import app.config.strings.EncodedFragment;
import app.core.ui.module.component.provider.handler.condition.ConditionCheck;
import app.core.ui.module.component.provider.handler.dialog.ActionDialog;
import app.config.strings.FragmentNavigator;
import app.ui.fragment3.FragmentHost;
import app.core.ui.module.component.provider.handler.location.AMapLocationSubscriber;
import app.nav.fragments.DetailsFragmentFactory;
import app.nav.fragments.ListFragmentFactory;
import app.nav.fragments.LoaderFragment;
import app.async.continuation.PageFragmentProvider;
import app.animation.consumers.ReaderFragmentFactory;
import app.core.ui.module.component.provider.handler.session.SessionReset;
import app.fragment.state.FragmentFactory;
import com.owh.r.StringDecoder;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

/**
 * Registry mapping keys to fragment components.
 */
public final class ProviderRegistry extends AbsCallbackWithMap {
    /**
     * Every call allocates a new handler for each entry, so callers that compare identity across
     * calls see different objects, and keys sharing a class get separate instances.
     */
    @Override
    public Map<String, BaseFragment> getCallbacks() {
        // Kotlin's mapOf keeps the value of the last pair when two keys are equal, so two decoded
        // keys that happened to match would leave only the later handler reachable.
        return MapsKt.mapOf(
            TuplesKt.to(ResourceStrings.labelText, new ActionDialog()),
            TuplesKt.to(com.owh.r.StringDecoder.decode(new byte[]{}, 100), new AMapLocationSubscriber()),
            TuplesKt.to(com.owh.r.StringDecoder.decode(new byte[]{}, 22), new EncodedFragment()),
            TuplesKt.to(StringDecoder.decode(new byte[]{}, 119), new ConditionCheck()),
            TuplesKt.to(com.owh.r.StringDecoder.decode(new byte[]{}, 23), new ConditionCheck()),
            TuplesKt.to(com.owh.r.StringDecoder.decode(new byte[]{}, 154), new ConditionCheck()),
            TuplesKt.to(com.owh.r.StringDecoder.decode(new byte[]{}, 102), new ConditionCheck()),
            TuplesKt.to(ResourceStrings.labelAlt, new FragmentHost()),
            TuplesKt.to(StringDecoder.decode(new byte[]{}, 125), new FragmentNavigator()),
            TuplesKt.to(StringDecoder.decode(new byte[]{}, 111), new FragmentNavigator()),
            TuplesKt.to(com.owh.r.StringDecoder.decode(new byte[]{}, 183), new SessionReset()),
            TuplesKt.to(StringDecoder.decode(new byte[]{}, 220), new SessionReset()),
            TuplesKt.to(StringDecoder.decode(new byte[]{}, 138), new SessionReset()),
            TuplesKt.to(StringDecoder.decode(new byte[]{}, 59), new SessionReset()),
            TuplesKt.to(com.owh.r.StringDecoder.decode(new byte[]{}, 236), new SessionReset()),
            TuplesKt.to(com.owh.r.StringDecoder.decode(new byte[]{}, 99), new SessionReset()),
            TuplesKt.to(com.owh.r.StringDecoder.decode(new byte[]{}, 252), new SessionReset()),
            TuplesKt.to(com.owh.r.StringDecoder.decode(new byte[]{}, 82), new SessionReset()),
            TuplesKt.to(com.owh.r.StringDecoder.decode(new byte[]{}, 248), new SessionReset()),
            TuplesKt.to(com.owh.r.StringDecoder.decode(new byte[]{}, 152), new SessionReset()),
            TuplesKt.to(StringDecoder.decode(new byte[]{}, 33), new PageFragmentProvider()),
            TuplesKt.to(StringDecoder.decode(new byte[]{}, 243), new ListFragmentFactory()),
            TuplesKt.to(com.owh.r.StringDecoder.decode(new byte[]{}, 74), new LoaderFragment()),
            TuplesKt.to(com.owh.r.StringDecoder.decode(new byte[]{}, 193), new DetailsFragmentFactory()),
            TuplesKt.to(StringDecoder.decode(new byte[]{}, 89), new ReaderFragmentFactory()),
            TuplesKt.to(StringDecoder.decode(new byte[]{}, 122), new FragmentFactory()));
    }

    /**
     * Returns a constant 0 for the priority that AbsCallbackWithMap defines; it never depends on
     * the map contents.
     */
    @Override
    public int getPriority() {
        return 0;
    }
}
