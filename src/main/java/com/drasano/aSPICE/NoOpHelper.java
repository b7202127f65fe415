/*
 * Holds one static method whose body is empty and returns immediately.
 */
package com.drasano.aSPICE;

public class NoOpHelper {
    public static void noOp() {
    }
}
