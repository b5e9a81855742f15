/*
 * Custom Dagger scope annotation retained at runtime. Its @Target limits it to type and method
 * declarations, such as components and provider methods.
 */
package com.evravel.instaprize.base.di;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.METHOD})
public @interface PerFragment {
}
