/*
 * Shows one selected image and lets the user delete it with a two-tap confirmation. The image URI,
 * its file record and the delete callback arrive through companion fields, which must be set
 * before navigating here. They are read when the view is set up and again on delete. The first tap
 * on either delete control switches both controls to a confirm state. The second tap reports the
 * file to the listener and pops back.
 */
package com.garrodex.carlaandroid.ui

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.databinding.FragmentCarlaImageViewBinding
import com.garrodex.carlaandroid.models.post_cancel.FileInfo
import com.garrodex.carlaandroid.ui.post_cancel.adapters.FilesAdapter

class CarlaImageView: Fragment(R.layout.fragment_carla_image_view) {

    /**
     * Cleared in onDestroyView, so binding throws if it is read outside the onCreateView to
     * onDestroyView window.
     */
    private var _binding: FragmentCarlaImageViewBinding? = null
    private val binding get() = _binding!!

    /**
     * Both delete controls share this flag, so a first tap on the icon followed by a tap on the
     * text still deletes; it starts false for each fragment instance.
     */
    private var showSureImage = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentCarlaImageViewBinding.inflate(inflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setup()
    }

    private fun setup() {
        setListeners()
        setDefaultConfigs()
    }

    @SuppressLint("SetTextI18n")
    private fun setListeners() {
        // First tap asks for confirmation, the second one removes the file
        arrayOf(binding.deleteImage, binding.deleteText).forEach {
            it.setOnClickListener {
                // When fileInfo is null, the confirming tap does nothing and the screen stays
                // open.
                if (showSureImage){
                    fileInfo?.let { file ->
                        fileCancelListener?.onFileCancelClick(file)
                        findNavController().popBackStack()
                    }
                }else{
                    showSureImage = true
                    binding.deleteImage.setImageResource(R.drawable.sure_trash)
                    binding.deleteText.text = "Sure?"
                }
            }
        }

        binding.goBackButton.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    private fun setDefaultConfigs() {
        // With no URI set, the viewer keeps whatever the layout shows by default.
        imageUri?.let { binding.selectedImageViewer.setImageURI(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * These fields are static, shared by every instance, and keep their values until they are
     * overwritten; this screen never resets them.
     */
    companion object{
        var imageUri: Uri? = null
        var fileInfo: FileInfo? = null
        var fileCancelListener: FilesAdapter.FileCancelListener? = null
    }
}
