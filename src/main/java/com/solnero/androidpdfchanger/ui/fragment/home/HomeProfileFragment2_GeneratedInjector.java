/*
 * Declares the one call that injects the members of a HomeProfileFragment2.
 */
package com.solnero.androidpdfchanger.ui.fragment.home;

public interface HomeProfileFragment2_GeneratedInjector {
  void injectHomeProfileFragment2(HomeProfileFragment2 homeProfileFragment2);
}
