/*
 * Contract for items that report a name and whether they carry an icon resource.
 */
package com.solnero.androidpdfchanger.pdfConverter.aty.interf;

public interface Chooseable {
	boolean hasIcon();
	int getIconResid();

	String getName();

}
