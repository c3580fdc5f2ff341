/*
 * Declares the inject method that the application component implements for AppApplication.
 */
package com.solnero.androidpdfchanger;

public interface AppApplication_GeneratedInjector  {
  void injectAppApplication(AppApplication application);
}
