/*
 * Turns a document upload response into one whose documents carry generated display names, keeping
 * each file's URL and type. A null documents list passes through as a null list in the result.
 */
package com.garrodex.carlaandroid.utils

import com.garrodex.carlaandroid.models.document_upload.CarlaCareDocumentResponse
import com.garrodex.carlaandroid.models.document_upload.CarlaCareDocumentResponseWithName
import com.garrodex.carlaandroid.models.document_upload.CarlaCareDocumentWithName

object UploadedDocumentWithNameConverter {

    fun convertDocumentType(carlaCareDocumentResponse: CarlaCareDocumentResponse): CarlaCareDocumentResponseWithName {
        val  carlaCareDocumentWithName = carlaCareDocumentResponse.documents?.let {
            var nonPdfCount = 0
            var pdfCount = 0
            it.map { item ->
                // PDFs are numbered with their own counter; other types share a separate counter
                val newFileName = if (item.fileType != "PDF"){
                    nonPdfCount += 1
                    item.fileType +  "-0"  + nonPdfCount
                }else{
                    pdfCount += 1
                    item.fileType + "-0" + pdfCount
                }
                CarlaCareDocumentWithName(
                    fileUrl = item.fileUrl,
                    fileType = item.fileType ,
                    fileName = newFileName
                )
            }
        }
        return  CarlaCareDocumentResponseWithName(carlaCareDocumentWithName)
    }
}
