// Stand-in for PSPDFKit's com.pspdfkit.configuration.signatures.SignatureCertificateSelectionMode (when the picker offers certificates).
package com.pspdfkit.configuration.signatures;

public enum SignatureCertificateSelectionMode {
    IF_AVAILABLE
}
