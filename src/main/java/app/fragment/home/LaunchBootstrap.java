/*
 * Empty BaseViewModel subclass whose static block calls StringDecoder.decode once when the class
 * loads.
 */
package app.fragment.home;

import app.ui.base3.BaseViewModel;

import com.owh.r.StringDecoder;

public final class LaunchBootstrap extends BaseViewModel {

    static {
        StringDecoder.decode(new byte[]{}, 103);
    }
}
