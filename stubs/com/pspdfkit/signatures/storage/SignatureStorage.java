// Stand-in for PSPDFKit's com.pspdfkit.signatures.storage.SignatureStorage (saved signatures).
package com.pspdfkit.signatures.storage;

import com.pspdfkit.signatures.Signature;

import java.util.List;

public interface SignatureStorage {
    void addSignature(Signature signature);

    void removeSignature(Signature signature);

    List<Signature> getSignatures();
}
