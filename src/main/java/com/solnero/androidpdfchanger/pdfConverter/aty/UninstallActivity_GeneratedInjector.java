/*
 * Hook that Hilt_UninstallActivity.inject calls on the activity component for UninstallActivity.
 */
package com.solnero.androidpdfchanger.pdfConverter.aty;

public interface UninstallActivity_GeneratedInjector {
  void injectUninstallActivity(UninstallActivity unsafeCastThisParameterToUninstallActivity);
}
