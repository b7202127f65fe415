/*
 * Empty marker interface with no methods; implementing it adds no behavior.
 */
package com.drasano.spice.connection;

public interface Connectable {
}
