/*
 * Defines a public class whose only member is Java's implicit default constructor.
 */
package unnamed;

public class EmptySentinel {
}
