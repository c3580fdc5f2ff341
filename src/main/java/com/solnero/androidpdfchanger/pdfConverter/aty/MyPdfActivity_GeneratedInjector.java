/*
 * Hook that Hilt_MyPdfActivity.inject calls on the activity component.
 */
package com.solnero.androidpdfchanger.pdfConverter.aty;

public interface MyPdfActivity_GeneratedInjector {
  void injectMyPdfActivity(MyPdfActivity unsafeCastThisParameterToMyPdfActivity);
}
