/*
 * Runtime-retained javax.inject qualifier that tells one injected binding apart from others of its
 * type.
 */
package com.mp.litemall.di.qualifier;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface MPUrl {
}
