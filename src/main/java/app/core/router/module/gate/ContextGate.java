/*
 * Routing provider that reports whether it can handle the given Context.
 */
package app.core.router.module.gate;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface ContextGate extends IProvider {

    boolean canHandle(Context context);
}
