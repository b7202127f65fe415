/*
 * Marker annotation for methods, kept at run time so reflection can detect it.
 */
package com.privevik.itrdc.mf.framework;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.METHOD })
public @interface SubscribeForce
{
}
