/*
 * Declares a routing provider service whose only operation is a no-argument start.
 */
package app.core.router.module.action;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface Startable extends IProvider {

    void start();
}
