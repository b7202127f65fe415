/*
 * Marker annotation for types, retained in class files but not readable through reflection at run
 * time.
 */
package com.privevik.itrdc.mf.framework;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ ElementType.TYPE })
public @interface BeInjected
{
}
