/*
 * Empty class with no fields or methods, so instances carry no state.
 */
package com.privevik.itrdc.mf.framework.dagger;

public class AppModule {

}
