/*
 * An ARouter provider that builds a FragmentHost for a context from a StringTriple.
 */
package app.router.fragment.factory;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

import app.model.StringTriple;

public interface FragmentFactoryProvider extends IProvider {
    FragmentHost createFragmentHost(Context context, StringTriple stringTriple);
}
