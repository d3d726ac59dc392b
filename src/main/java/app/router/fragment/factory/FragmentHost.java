/*
 * Supplies a Fragment; getFragment declares that it may throw RuntimeException.
 */
package app.router.fragment.factory;

import androidx.fragment.app.Fragment;

public interface FragmentHost {
    Fragment getFragment() throws RuntimeException;
}
