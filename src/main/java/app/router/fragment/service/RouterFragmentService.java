/*
 * An ARouter provider for fragments: it wraps a fragment, creates a FragmentStream from six
 * strings, and launches a fragment in a context from four strings and a flag.
 */
package app.router.fragment.service;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface RouterFragmentService extends IProvider {

    Fragment wrapFragment(Fragment fragment);

    FragmentStream createStream(String str, String str2, String str3, String str4, String str5, String str6);

    void launchFragment(Context context, String str, String str2, String str3, boolean flag);

}
