// Stand-in for PSPDFKit's com.pspdfkit.annotations.Annotation: an annotation on a page, with its creator (written as the PDF /T entry).
package com.pspdfkit.annotations;

public abstract class Annotation {
    private final int pageIndex;
    private String creator;

    protected Annotation(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public abstract AnnotationType getType();

    public int getPageIndex() {
        return pageIndex;
    }

    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }
}
