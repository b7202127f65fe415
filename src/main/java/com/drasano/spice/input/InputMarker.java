/*
 * Empty marker interface with no methods in the input package.
 */
package com.drasano.spice.input;

public interface InputMarker {
}
