/*
 * Single-method contract for calling a named page function with string arguments; the warper
 * implements it in callJs.
 */
package com.privevik.itrdc.mf.js;

public interface JsCaller {
    void callJs(String method, String... args);
}
