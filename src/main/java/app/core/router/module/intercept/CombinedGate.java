/*
 * Joins the ARouter provider contract with RouteInterceptor, so one object can be looked up as a
 * service and used as an interceptor.
 */
package app.core.router.module.intercept;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface CombinedGate extends IProvider, RouteInterceptor {

}
