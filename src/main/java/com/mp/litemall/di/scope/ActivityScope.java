/*
 * Runtime-retained javax.inject scope annotation for components and bindings that reuse instances.
 */
package com.mp.litemall.di.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ActivityScope {
}
