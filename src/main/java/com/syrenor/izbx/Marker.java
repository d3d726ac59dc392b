/*
 * Declares an empty interface that types can implement without providing any methods.
 */
package com.syrenor.izbx;

public interface Marker {
}
