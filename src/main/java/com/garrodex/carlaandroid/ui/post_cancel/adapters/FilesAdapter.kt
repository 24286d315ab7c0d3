/*
 * Shows a list of attached files as cards, each with its name, a preview and a close button that
 * reports the file through FileCancelListener. The adapter keeps its own mutable copy of the
 * files. swap diffs that copy against a new list by file name and contents, then replaces it.
 * Image cards load a preview from the file's URI. Tapped while the document upload screen is
 * current, they store the file, its URI and the listener in CarlaImageView's shared fields, then
 * navigate to the image view. Other files show a PDF icon and have no tap action.
 */
package com.garrodex.carlaandroid.ui.post_cancel.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.databinding.CardFileUploadBinding
import com.garrodex.carlaandroid.models.post_cancel.FileInfo
import com.garrodex.carlaandroid.models.post_cancel.FileType
import com.garrodex.carlaandroid.ui.CarlaImageView

class FilesAdapter(
    files: List<FileInfo>,
    private val fileCancelListener: FileCancelListener
) : RecyclerView.Adapter<FilesAdapter.ViewHolder>() {

    private var fileInfos: MutableList<FileInfo> = mutableListOf()

    init {
        // addAll copies the elements, so later changes to the caller's list do not change the rows
        // shown.
        this.fileInfos.addAll(files)
    }

    class ViewHolder(
        private val binding: CardFileUploadBinding,
        private val fileCancelListener: FileCancelListener
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(fileInfo: FileInfo) {
            with(binding) {
                fileName.text = fileInfo.fileName
                closeButton.setOnClickListener {
                    // The click reports the FileInfo bound at this moment; when the holder is
                    // recycled, the next bind replaces this listener.
                    fileCancelListener.onFileCancelClick(fileInfo)
                }
                when (fileInfo.fileType) {
                    FileType.Image -> {
                        filePreview.setImageURI(fileInfo.uri)
                        CardViewLayout.setOnClickListener {
                            val nc = NavController(binding.root.context)
                            // The tap navigates only if either controller reports
                            // navDocumentUpload as the current destination; otherwise it does
                            // nothing.
                            if (nc.currentDestination?.id == R.id.navDocumentUpload
                                || binding.root.findNavController().currentDestination?.id == R.id.navDocumentUpload ) {
                                // These shared fields are written before navigate, so they hold
                                // this file when the image view opens; a tap on another card
                                // overwrites them.
                                CarlaImageView.imageUri = fileInfo.uri
                                CarlaImageView.fileInfo = fileInfo
                                CarlaImageView.fileCancelListener = fileCancelListener
                                binding.root.findNavController()
                                    .navigate(R.id.navigateToCarlaImageView)
                            }
                        }
                    }
                    else -> {
                        filePreview.setImageResource(R.drawable.icon_pdf)
                        // Clearing the listener stops a recycled row that last showed an image
                        // from opening the image view for a PDF.
                        CardViewLayout.setOnClickListener(null)
                        closeButton.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = CardFileUploadBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding, fileCancelListener)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(fileInfos[position])
    }

    override fun getItemCount(): Int = fileInfos.size

    fun swap(fileInfos: List<FileInfo>) {
        // The diff must run before clear, because this.fileInfos is the old list handed to the
        // callback; after clear it would hold the new items and the diff would compare the new
        // list with itself.
        val diffResult = DiffUtil.calculateDiff(FilesDiffCallback(this.fileInfos, fileInfos))
        this.fileInfos.clear()
        this.fileInfos.addAll(fileInfos)
        notifyDataSetChanged()
        diffResult.dispatchUpdatesTo(this)
    }

    class FilesDiffCallback(
        private val oldList: List<FileInfo>,
        private val newList: List<FileInfo>
    ) : DiffUtil.Callback() {

        /**
         * Rows match by fileName alone, so two files with the same name count as the same item;
         * areContentsTheSame then compares them with equals.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            oldList[oldItemPosition].fileName == newList[newItemPosition].fileName

        override fun getOldListSize(): Int = oldList.size

        override fun getNewListSize(): Int = newList.size

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            oldList[oldItemPosition] == newList[newItemPosition]
    }

    interface FileCancelListener {
        fun onFileCancelClick(fileInfo: FileInfo)
    }
}
