/*
 * Declares the one call that injects a MainFragment; Hilt_MainFragment.inject casts its component
 * to this type to make it.
 */
package com.solnero.androidpdfchanger.ui.fragment.home;

public interface MainFragment_GeneratedInjector {
  void injectMainFragment(MainFragment mainFragment);
}
