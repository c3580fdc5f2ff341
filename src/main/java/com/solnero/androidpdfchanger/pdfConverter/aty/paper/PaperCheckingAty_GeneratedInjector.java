/*
 * Declares the method that injects dependencies into a PaperCheckingAty instance.
 */
package com.solnero.androidpdfchanger.pdfConverter.aty.paper;

/**
 * Injector for {@link PaperCheckingAty}.
 */
public interface PaperCheckingAty_GeneratedInjector {

    void injectPaperCheckingAty(PaperCheckingAty paperCheckingAty);
}
