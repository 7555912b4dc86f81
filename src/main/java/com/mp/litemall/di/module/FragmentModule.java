package com.mp.litemall.di.module;

import dagger.Module;

/**
 * Declared by FragmentComponent; it provides nothing yet.
 */
@Module
public class FragmentModule {
}
