/*
 * Lists uploaded documents as cards, each showing an image preview loaded by Glide or a PDF icon.
 * Tapping a card passes the document URL to a ClickedDocument callback. The adapter keeps its own
 * mutable copy of the documents. swap compares that copy with a new list through
 * FilesDiffCallback, replaces the copy's contents and then tells the RecyclerView to refresh.
 * Items are matched by fileUrl and compared for content with equals.
 */
package com.garrodex.carlaandroid.ui.post_cancel.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.databinding.CardFileUploadBinding
import com.garrodex.carlaandroid.models.document_upload.CarlaCareDocumentWithName

class UploadDocumentsAdapter (documents: List<CarlaCareDocumentWithName>, private val clickedDocument: ClickedDocument) : RecyclerView.Adapter<UploadDocumentsAdapter.ViewHolder>() {
    /**
     * Filled with the constructor list's elements, so later changes to the caller's list do not
     * reach the adapter; updates go through swap.
     */
    private var fileInfos: MutableList<CarlaCareDocumentWithName> = mutableListOf()

    init {
        fileInfos.addAll(documents)
    }

    class ViewHolder(private val binding: CardFileUploadBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(document: CarlaCareDocumentWithName, clickedDocument: ClickedDocument) {
            binding.fileName.text = document.fileName
            // Only the file types "IMAGE" and "PDF" get a preview and a click listener; for any
            // other value this call binds only the file name.
            when (document.fileType) {
                "IMAGE" -> {
                    Glide
                        .with(binding.root.context)
                        .load(document.fileUrl)
                        .into(binding.filePreview)
                    binding.CardViewLayout.setOnClickListener {
                        clickedDocument.imageDocument(document.fileUrl)
                    }
                }
                "PDF" -> {
                    binding.CardViewLayout.setOnClickListener {
                        clickedDocument.pdfDocument(document.fileUrl)
                    }
                    binding.filePreview.setImageResource(R.drawable.icon_pdf)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = CardFileUploadBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(fileInfos[position], clickedDocument)
    }

    override fun getItemCount(): Int {
        return fileInfos.size
    }
    fun swap(documents: List<CarlaCareDocumentWithName>) {
        // The diff must be calculated before fileInfos is cleared. The callback holds fileInfos
        // itself as oldList, so after the clear it would compare against an empty list.
        val result = DiffUtil.calculateDiff(FilesDiffCallback(fileInfos, documents))
        fileInfos.clear()
        fileInfos.addAll(documents)
        notifyDataSetChanged()
        result.dispatchUpdatesTo(this)
    }

    class FilesDiffCallback(
        private val oldList: List<CarlaCareDocumentWithName>,
        private val newList: List<CarlaCareDocumentWithName>
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldDocument = oldList[oldItemPosition]
            val newDocument = newList[newItemPosition]
            // Identity is the file URL: two entries with the same fileUrl count as the same item,
            // even if moved or changed.
            return oldDocument.fileUrl == newDocument.fileUrl
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldDocument = oldList[oldItemPosition]
            val newDocument = newList[newItemPosition]
            // Uses ==, so content equality depends on how CarlaCareDocumentWithName defines
            // equals.
            return  (oldDocument == newDocument)
        }
    }

    interface ClickedDocument {
        fun imageDocument(documentUrl: String)
        fun pdfDocument(documentUrl: String)
    }
}
