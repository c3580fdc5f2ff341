/*
 * Declares the one call that injects the members of a HomeProfileFragmentB.
 */
package com.solnero.androidpdfchanger.ui.fragment.home;

public interface HomeProfileFragmentB_GeneratedInjector {
  void injectHomeProfileFragmentB(HomeProfileFragmentB homeProfileFragmentB);
}
