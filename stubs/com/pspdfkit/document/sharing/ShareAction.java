// Stand-in for PSPDFKit's com.pspdfkit.document.sharing.ShareAction (how a document is shared).
package com.pspdfkit.document.sharing;

public enum ShareAction {
    SEND
}
