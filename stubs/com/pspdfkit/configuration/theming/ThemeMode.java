// Stand-in for PSPDFKit's com.pspdfkit.configuration.theming.ThemeMode (day or night theme of the reader).
package com.pspdfkit.configuration.theming;

public enum ThemeMode {
    DEFAULT, NIGHT
}
