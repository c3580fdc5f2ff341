/*
 * Declares the one call that injects the members of a HomeFragmentNew.
 */
package com.solnero.androidpdfchanger.ui.fragment.home;

public interface HomeFragmentNew_GeneratedInjector {
  void injectHomeFragmentNew(HomeFragmentNew homeFragmentNew);
}
