/*
 * Supplies the static init step that ComponentBinder.registerComponents runs last.
 */
package com.privevik.itrdc.mf.framework;

public class FrameworkInitializer
{
    public static void init()
    {
    }
}
