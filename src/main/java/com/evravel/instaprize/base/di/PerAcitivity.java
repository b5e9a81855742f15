/*
 * Custom Dagger scope annotation retained at runtime, with no @Target limiting where it is placed.
 */
package com.evravel.instaprize.base.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerAcitivity {
}
