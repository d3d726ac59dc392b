/*
 * Declares a routing provider service that receives one object of any type.
 */
package app.core.router.module.action;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface ObjectConsumer extends IProvider {

	void accept(Object obj);
}
