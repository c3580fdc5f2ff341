/*
 * Builds a PdfScanViewModel_AssistedFactory from two providers, one for LocalRepository and one
 * for OcrRepositoryImpl. The instance keeps both providers and hands them on in get(). The static
 * create and newInstance let callers build either this holder or the target factory directly.
 */
package com.solnero.androidpdfchanger.pdfConverter.frag;

import javax.inject.Provider;

import com.solnero.androidpdfchanger.model.repository.impl.OcrRepositoryImpl;
import com.solnero.androidpdfchanger.model.local.LocalRepository;

public final class PdfScanViewModel_AssistedFactory_Factory implements Provider {
  private final Provider<LocalRepository> localRepositoryProvider;

  private final Provider<OcrRepositoryImpl> ocrRepositoryProvider;

  public PdfScanViewModel_AssistedFactory_Factory(
      Provider<LocalRepository> localRepositoryProvider,
      Provider<OcrRepositoryImpl> ocrRepositoryProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
    this.ocrRepositoryProvider = ocrRepositoryProvider;
  }

  @Override
  public PdfScanViewModel_AssistedFactory get() {
    // Passes the provider objects themselves, not resolved repositories, and builds a new factory
    // on every call.
    return newInstance(localRepositoryProvider, ocrRepositoryProvider);
  }

  public static PdfScanViewModel_AssistedFactory_Factory create(
      Provider<LocalRepository> localRepositoryProvider,
      Provider<OcrRepositoryImpl> ocrRepositoryProvider) {
    return new PdfScanViewModel_AssistedFactory_Factory(localRepositoryProvider, ocrRepositoryProvider);
  }

  /**
   * Static path that skips the holder; the same two providers go straight into the factory.
   */
  public static PdfScanViewModel_AssistedFactory newInstance(
      Provider<LocalRepository> localRepositoryProvider,
      Provider<OcrRepositoryImpl> ocrRepositoryProvider) {
    return new PdfScanViewModel_AssistedFactory(localRepositoryProvider, ocrRepositoryProvider);
  }
}
