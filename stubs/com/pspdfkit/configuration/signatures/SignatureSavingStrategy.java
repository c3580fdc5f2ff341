// Stand-in for PSPDFKit's com.pspdfkit.configuration.signatures.SignatureSavingStrategy (whether the picker stores new signatures itself).
package com.pspdfkit.configuration.signatures;

public enum SignatureSavingStrategy {
    NEVER_SAVE
}
