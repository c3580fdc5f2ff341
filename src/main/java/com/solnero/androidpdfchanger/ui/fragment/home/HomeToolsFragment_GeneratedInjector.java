/*
 * Declares the one call that injects the members of a HomeToolsFragment.
 */
package com.solnero.androidpdfchanger.ui.fragment.home;

public interface HomeToolsFragment_GeneratedInjector {
  void injectHomeToolsFragment(HomeToolsFragment homeToolsFragment);
}
