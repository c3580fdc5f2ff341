// Stand-in for PSPDFKit's com.pspdfkit.ui.signatures.SignatureOptions (settings of the signature picker).
package com.pspdfkit.ui.signatures;

import com.pspdfkit.configuration.forms.SignaturePickerOrientation;
import com.pspdfkit.configuration.signatures.SignatureCertificateSelectionMode;
import com.pspdfkit.configuration.signatures.SignatureSavingStrategy;

public class SignatureOptions {
    SignatureSavingStrategy savingStrategy = SignatureSavingStrategy.NEVER_SAVE;
    SignaturePickerOrientation orientation;
    SignatureCertificateSelectionMode certificateSelectionMode;

    public static class Builder {
        private final SignatureOptions options = new SignatureOptions();

        public Builder signatureSavingStrategy(SignatureSavingStrategy value) {
            options.savingStrategy = value;
            return this;
        }

        public Builder signaturePickerOrientation(SignaturePickerOrientation value) {
            options.orientation = value;
            return this;
        }

        public Builder signatureCertificateSelectionMode(SignatureCertificateSelectionMode value) {
            options.certificateSelectionMode = value;
            return this;
        }

        public SignatureOptions build() {
            return options;
        }
    }
}
