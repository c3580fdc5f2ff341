/*
 * Contract for image separation: a suspend call that takes an image file and returns a nullable
 * MaterialResp.
 */
package com.solnero.androidpdfchanger.pdfConverter.net.material

import java.io.File

interface MaterialRepo {
    suspend fun imageSeparate(image: File):MaterialResp?
}
