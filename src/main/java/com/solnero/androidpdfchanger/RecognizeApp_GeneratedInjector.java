package com.solnero.androidpdfchanger;

public interface RecognizeApp_GeneratedInjector {
  void injectRecognizeApp(RecognizeApp recognizeApp);
}
