/*
 * Names the environment-class field that replaces the marked field; runtime retention lets
 * reflection read it.
 */
package com.lorvalix.base.config.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Get {

    String value() default "";
}
