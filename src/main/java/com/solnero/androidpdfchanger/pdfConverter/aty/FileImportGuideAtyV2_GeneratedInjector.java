/*
 * Declares the component method that injects dependencies into a FileImportGuideAtyV2 instance.
 */
package com.solnero.androidpdfchanger.pdfConverter.aty;

public interface FileImportGuideAtyV2_GeneratedInjector {
  void injectFileImportGuideAtyV2(FileImportGuideAtyV2 fileImportGuideAtyV2);
}
