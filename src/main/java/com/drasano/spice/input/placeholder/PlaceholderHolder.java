/*
 * Empty class with no fields or methods.
 */
package com.drasano.spice.input.placeholder;

public class PlaceholderHolder {
}
