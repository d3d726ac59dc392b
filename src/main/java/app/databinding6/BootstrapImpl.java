/*
 * Implements Bootstrap without declaring any members of its own.
 */
package app.databinding6;

public final class BootstrapImpl implements Bootstrap {
}
