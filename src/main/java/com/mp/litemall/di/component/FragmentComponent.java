/*
 * Declares the fragment injection contract: a fragment-scoped component that depends on
 * AppComponent, uses FragmentModule, and offers one inject method each for the home, mine and
 * category fragments.
 */
package com.mp.litemall.di.component;

import com.mp.litemall.di.module.FragmentModule;
import com.mp.litemall.di.scope.FragmentScope;
import com.mp.litemall.ui.fragment.CategoryFragment;
import com.mp.litemall.ui.fragment.HomeFragment;
import com.mp.litemall.ui.fragment.MineFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = FragmentModule.class)
public interface FragmentComponent {
    void inject(HomeFragment fragment);
    void inject(MineFragment fragment);
    void inject(CategoryFragment fragment);
}
