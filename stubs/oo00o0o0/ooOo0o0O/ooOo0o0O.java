// Stand-in for the dependency-injection runtime that the app's generated component (AppComponentImpl) was built
// against, under the renamed package it uses: a provider of one value.
package oo00o0o0.ooOo0o0O;

public interface ooOo0o0O<T> {
    T get();
}
