/*
 * Reads its page from navArgs: pcParams, caseNumber, reservationId, fromPickupGuideSummery and
 * guidedTreeMode. It passes those args and the customer email to the view model through a factory.
 * Picked or photographed files come back in onActivityResult and are added to viewModel.fileInfos,
 * whose observer refills the file list and decides whether Next is shown. The upload reports back
 * through the FileUploaderCallback methods; onFinish builds this page's answer from the checkbox
 * map shared with the view model, saves it and asks for the next page. That page arrives in
 * nextPagePCParams, and navigateToNextPage chooses the destination from its type.
 */
package com.garrodex.carlaandroid.ui.post_cancel

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.databinding.FragmentDocumentUploadBinding
import com.garrodex.carlaandroid.models.document_upload.CarlaCareDocumentWithName
import com.garrodex.carlaandroid.models.guided_tree.GuidedTreeMode
import com.garrodex.carlaandroid.models.post_cancel.CancellationOption
import com.garrodex.carlaandroid.models.post_cancel.CheckboxState
import com.garrodex.carlaandroid.models.post_cancel.FileInfo
import com.garrodex.carlaandroid.models.post_cancel.PCContentArgs
import com.garrodex.carlaandroid.models.post_cancel.PCPageType
import com.garrodex.carlaandroid.models.post_cancel.PCParamValue
import com.garrodex.carlaandroid.models.post_cancel.PCParams
import com.garrodex.carlaandroid.services.FileUploader
import com.garrodex.carlaandroid.ui.DocumentUploadViewModelFactory
import com.garrodex.carlaandroid.ui.carla_card.carlacard_carlacare_manager.CarlaCareRepository
import com.garrodex.carlaandroid.ui.post_cancel.adapters.FilesAdapter
import com.garrodex.carlaandroid.ui.post_cancel.adapters.OptionCheckboxesAdapter
import com.garrodex.carlaandroid.ui.post_cancel.adapters.UploadDocumentsAdapter
import com.garrodex.carlaandroid.utils.CarlaUtils
import com.garrodex.carlaandroid.utils.DialogManager
import com.garrodex.carlaandroid.utils.Prefs

/**
 * Upload page of the guided tree (post-cancel claim or pickup guide). The user picks files or takes
 * pictures, ticks the page's checkboxes on an UPLOAD_AND_CHECKBOX page, and Next uploads the files
 * and asks for the next page. Opened from the pickup guide summary, the files go to the customer's
 * document store and the documents already there are listed.
 * Request codes: 111 file picker, 112 camera, 113 camera permissions, 114 storage permissions.
 */
class DocumentUploadFragment : Fragment(), FileUploader.FileUploaderCallback,
    FilesAdapter.FileCancelListener, UploadDocumentsAdapter.ClickedDocument {

    lateinit var binding: FragmentDocumentUploadBinding
    private val args: DocumentUploadFragmentArgs by navArgs()
    private val prefs: Prefs by lazy { Prefs(requireContext()) }
    /**
     * Created on first use inside onCreateView, when arguments and context, which prefs needs, are
     * both available.
     */
    private val viewModel: DocumentUploadViewModel by viewModels {
        DocumentUploadViewModelFactory(args, customerEmail())
    }
    /**
     * Both adapters start empty and are filled by swap from the observers.
     */
    private val filesAdapter by lazy { FilesAdapter(emptyList(), this) }
    /**
     * Tapping a stored document calls back into imageDocument or pdfDocument.
     */
    private val uploadedDocumentsAdapter by lazy { UploadDocumentsAdapter(emptyList(), this) }

    /**
     * Shared with the checkbox rows, which write the user's ticks and texts into it.
     */
    private val checkboxStates: MutableMap<String, CheckboxState> = mutableMapOf()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDocumentUploadBinding.inflate(inflater, container, false).apply {
            vm = viewModel
            lifecycleOwner = viewLifecycleOwner
        }
        activity?.let {
            // Status bar colour follows the tree mode; the navigation bar is white in both.
            when (args.guidedTreeMode) {
                GuidedTreeMode.POST_CANCEL -> CarlaUtils.changeStatusBarColor(it, R.color.colorPrimary)
                GuidedTreeMode.CARLA_CARE -> CarlaUtils.changeStatusBarColor(it, R.color.light_blue)
            }
            CarlaUtils.changeNavigationBarColor(it, R.color.white)
        }
        configurePage()
        setListeners()
        setObservers()
        // Stored documents are fetched only when opened from the summary and only if an email is
        // known.
        if (args.fromPickupGuideSummery) {
            viewModel.email?.let { viewModel.getUploadedDocuments(it) }
        }
        return binding.root
    }

    /**
     * The summary keeps the email of the guide it was built from; the stored care progress is the
     * fallback.
     */
    private fun customerEmail(): String? {
        val repository = CarlaCareRepository(prefs)
        // The email from the pickup guide notes wins; the care content email is used only when
        // there is none.
        return repository.pickUpGuideNotes()?.email ?: repository.carlaCardCarlaCareContent()?.email
    }

    private fun configurePage() {
        val pcParams = args.pcParams
        binding.titleText.setTextOrHide(pcParams.title)
        binding.subtitleText.setTextOrHide(pcParams.subtitle)
        binding.descriptionText.setTextOrHide(pcParams.description)

        binding.filesList.adapter = filesAdapter
        binding.uploadedFileList.adapter = uploadedDocumentsAdapter

        // Other page types get no checkbox list, and currentPageAnswer sends no value for them.
        if (pcParams.type == PCPageType.UploadAndCheckbox) {
            viewModel.checkboxStates = checkboxStates
            binding.optionsList.adapter = OptionCheckboxesAdapter(
                pcParams.options.filterIsInstance<CancellationOption.CheckboxOption>(),
                checkboxStates,
                args.guidedTreeMode
            )
        }
        viewModel.skipButtonVisibility(args)
    }

    private fun android.widget.TextView.setTextOrHide(value: String?) {
        text = value
        visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    private fun setListeners() {
        // Both browse buttons do the same thing.
        binding.browseFilesButton1.setOnClickListener { viewModel.onBrowseFilesClicked(it) }
        binding.browseFilesButton2.setOnClickListener { viewModel.onBrowseFilesClicked(it) }
        binding.addNewImageButton.setOnClickListener { viewModel.onCameraClicked(it) }
    }

    private fun setObservers() {
        viewModel.fileInfos.observe(viewLifecycleOwner) { files ->
            filesAdapter.swap(files)
            updateNextButtonVisibility()
        }
        // A page that must not be skipped shows Next only once a file is picked.
        viewModel.skipVisibility.observe(viewLifecycleOwner) { updateNextButtonVisibility() }

        viewModel.uploadedDocuments.observe(viewLifecycleOwner) { documents ->
            uploadedDocumentsAdapter.swap(documents?.documents.orEmpty())
        }

        // Files sent to the document store are listed among the uploaded documents, so the picked
        // copies are dropped.
        viewModel.shouldClearStorageFiles.observe(viewLifecycleOwner) { shouldClear ->
            if (shouldClear == true) {
                viewModel.shouldClearStorageFiles.value = false
                // Emptying fileInfos triggers its observer, which clears the list and recomputes
                // Next.
                viewModel.fileInfos.value = listOf()
            }
        }

        viewModel.nextPagePCParams.observe(viewLifecycleOwner) { nextPage ->
            nextPage ?: return@observe
            // Consumed so returning to this screen does not navigate a second time.
            viewModel.nextPagePCParams.value = null
            // The event is already consumed, so an event arriving while another screen is shown is
            // simply dropped.
            if (findNavController().currentDestination?.id != R.id.navDocumentUpload) return@observe
            navigateToNextPage(nextPage)
        }
    }

    private fun updateNextButtonVisibility() {
        // Example: skipVisibility false, no files and not from the summary hides Next; picking one
        // file shows it. A null skipVisibility counts as skippable.
        val hasFiles = viewModel.fileInfos.value?.isNotEmpty() == true
        val canSkip = viewModel.skipVisibility.value != false
        binding.documentUploadNextButtonLayout.visibility =
            if (hasFiles || canSkip || args.fromPickupGuideSummery) View.VISIBLE else View.GONE
    }

    private fun navigateToNextPage(nextPage: PCParams) {
        when (nextPage.type) {
            // A signed-form page is not navigated to here; the view model fetches the PDF with
            // this page's answer.
            PCPageType.SignedForm -> viewModel.fetchPdfUrl(binding.root, nextPage, currentPageAnswer())
            PCPageType.Info_Note -> findNavController().navigate(
                DocumentUploadFragmentDirections.actionNavDocumentUploadToNavInfoBagFragment(
                    nextPage, args.caseNumber, args.reservationId
                )
            )
            // Another upload page reuses this destination with fresh args, with
            // fromPickupGuideSummery false and the same tree mode.
            PCPageType.UploadDocument, PCPageType.UploadAndCheckbox -> findNavController().navigate(
                R.id.navDocumentUpload,
                DocumentUploadFragmentArgs(
                    nextPage, args.caseNumber, args.reservationId, false, args.guidedTreeMode
                ).toBundle()
            )
            else -> findNavController().navigate(
                DocumentUploadFragmentDirections.actionNavDocumentUploadToNavPostCancel(
                    nextPage,
                    args.caseNumber,
                    args.reservationId,
                    false,
                    args.guidedTreeMode == GuidedTreeMode.POST_CANCEL,
                    args.guidedTreeMode
                )
            )
        }
    }

    /**
     * The answer of this page: the ticked checkboxes with their texts on an UPLOAD_AND_CHECKBOX
     * page, nothing on a plain upload page.
     */
    private fun currentPageAnswer(): PCContentArgs {
        val value = if (args.pcParams.type == PCPageType.UploadAndCheckbox) {
            // Example: {"a": checked, text "x"}, {"b": unchecked}, {"c": checked, no text} gives
            // {"a": "x", "c": ""}.
            PCParamValue.PCCheckboxParamValue(
                viewModel.checkboxStates.filterValues { it.checked }.mapValues { it.value.text.orEmpty() }
            )
        } else null
        // Carries this page's questionId, not the next page's.
        return PCContentArgs(args.caseNumber, args.pcParams.questionId, value)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks and photos are ignored.
        if (resultCode != Activity.RESULT_OK) return
        val uri = when (requestCode) {
            // The picker returns its uri in the intent; the camera writes to cameraImageUri,
            // prepared by the view model, so the result intent is not read.
            111 -> data?.data
            112 -> viewModel.cameraImageUri
            else -> null
        } ?: return
        viewModel.addFileInfo(FileInfo(uri, requireContext()), requireContext())
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Any denied permission stops here. Once everything is granted, the action that asked for
        // it runs again.
        if (grantResults.isEmpty() || grantResults.any { it != PackageManager.PERMISSION_GRANTED }) return
        when (requestCode) {
            // The button stands in for the clicked view the view model methods take.
            114 -> viewModel.browseFiles(binding.browseFilesButton1)
            113 -> viewModel.openCamera(binding.addNewImageButton)
        }
    }

    override fun onFileCancelClick(fileInfo: FileInfo) {
        viewModel.removeFileInfo(fileInfo)
    }

    override fun imageDocument(documentUrl: String) = openDocument(documentUrl, false)

    override fun pdfDocument(documentUrl: String) = openDocument(documentUrl, true)

    /**
     * Stored documents open in the web viewer, which also offers to delete them.
     */
    private fun openDocument(documentUrl: String, isPdf: Boolean) {
        // Guards against opening the viewer twice or from another screen.
        if (findNavController().currentDestination?.id != R.id.navDocumentUpload) return
        findNavController().navigate(
            R.id.carlaWebViewFragment,
            bundleOf("BaseURL" to documentUrl, "isPdfUrl" to isPdf, "showDeleteIcon" to true)
        )
    }

    /**
     * The bar that stands in for Next while the files are sent shows how much of them is sent.
     */
    override fun onProgressUpdate(currentProgress: Int, totalProgress: Int, fileNumber: Int) {
        // The bar shows totalProgress; currentProgress and fileNumber are not used. A destroyed
        // view makes this a no-op.
        view?.findViewById<ProgressBar>(R.id.boundView11)?.progress = totalProgress
    }

    /**
     * The files are stored on the case; the answer of this page is saved and the next page asked
     * for.
     */
    override fun onFinish(responses: List<String>) {
        // The same answer is both saved and sent with the next-page request.
        val answer = currentPageAnswer()
        viewModel.saveCarlaCareProgress(answer)
        viewModel.requestNextPage(answer)
    }

    override fun onError() {
        // Clearing the flag lets the user press Next again; the picked files are kept.
        viewModel.uploadingInProgress.value = false
        context?.let { DialogManager.warningToast(it, R.string.ticket_fail_description, "FAILED") }
    }
}
