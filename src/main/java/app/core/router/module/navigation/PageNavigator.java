/*
 * Provider that describes a navigable page: its host, its page, fragment and activity classes, and
 * a flag for animated entry.
 */
package app.core.router.module.navigation;

import com.alibaba.android.arouter.facade.template.IProvider;

import app.core.router.module.NavigationHost;

public interface PageNavigator extends IProvider {

    NavigationHost getHost();

    Class<?> getPageClass();

    void setAnimated(boolean needsEaseIn);

    Class<?> getFragmentClass();

    Class<?> getActivityClass();

}
