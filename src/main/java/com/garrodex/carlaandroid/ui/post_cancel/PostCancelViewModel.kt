/*
 * ViewModel for one page of a guided question tree that runs in either post-cancel or care mode.
 * On Next it builds the page's answer from the page type and form values, saves that answer as
 * local progress, checks the form's email and name fields, and then asks the backend for the next
 * page. The request goes to the API service or to the care repository, depending on the mode. The
 * outcome is published through nextPagePCParams or errorMessage, with inProgress wrapping the
 * request. pcContentArgs is only set by the Next path, so fetchPdfUrl does nothing until Next has
 * built it.
 */
package com.garrodex.carlaandroid.ui.post_cancel

import android.app.Activity
import android.view.View
import androidx.fragment.app.findFragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.Navigation
import androidx.navigation.findNavController
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.models.CustomAlertFields
import com.garrodex.carlaandroid.models.guided_tree.GuidedTreeMode
import com.garrodex.carlaandroid.models.post_cancel.CheckboxState
import com.garrodex.carlaandroid.models.post_cancel.FormField
import com.garrodex.carlaandroid.models.post_cancel.PCContentArgs
import com.garrodex.carlaandroid.models.post_cancel.PCPageType
import com.garrodex.carlaandroid.models.post_cancel.PCParamValue
import com.garrodex.carlaandroid.models.post_cancel.PCParams
import com.garrodex.carlaandroid.services.ApiClient
import com.garrodex.carlaandroid.services.Result
import com.garrodex.carlaandroid.services.enqueue
import com.garrodex.carlaandroid.ui.carla_card.carlacard_carlacare_manager.CarlaCareContent
import com.garrodex.carlaandroid.ui.carla_card.carlacard_carlacare_manager.CarlaCareRepository
import com.garrodex.carlaandroid.ui.carla_care.repository.CarlaCareRepo
import com.garrodex.carlaandroid.ui.home.MainViewModel
import com.garrodex.carlaandroid.utils.AlertDialogCustomBuilder
import com.garrodex.carlaandroid.utils.CarlaUtils
import com.garrodex.carlaandroid.utils.keyboard.KeyboardUtils
import kotlinx.coroutines.launch

class PostCancelViewModel(
    val reservationId: Long,
    val caseNumber: Long,
    val pcParams: PCParams,
    val isFirstPage: Boolean,
    val guidedTreeMode: GuidedTreeMode,
    val carlaCareRepository: CarlaCareRepo,
    var showNextButton: Boolean,
    val mainViewModel: MainViewModel,
) : ViewModel() {



    //region Variables
    var pcContentArgs: PCContentArgs? = null
    /**
     * Holds the body of a successful next-page response, which can itself be null when the
     * response has no body.
     */
    val nextPagePCParams = MutableLiveData<PCParams?>()
    var checkboxStates: MutableMap<String, CheckboxState> = mutableMapOf()
    /**
     * For Form pages this map is wrapped into the answer, and Next checks its EMAIL and NAME
     * entries before sending.
     */
    val formFieldValues: MutableMap<FormField, String> = mutableMapOf()


    /**
     * Every value posted here is a string resource id, so observers get an Int even though the
     * type is Any.
     */
    val errorMessage = MutableLiveData<Any>()
    val inProgress = MutableLiveData<Boolean>()

    //endregion

    //region Button Click Events
    fun onBackPressed(view: View) {
        // In effect the dialog appears only on the first page while sawBravoPageOnCarlaCareFlow is
        // false or null. For example, first page with the flag null shows the dialog, while any
        // later page goes straight to the activity's back handling.
        if (isFirstPage && (!isFirstPage || mainViewModel.sawBravoPageOnCarlaCareFlow.value != true)) {

            // The when covers both modes exhaustively, and only the care variant supplies a
            // subtitle.
            val fields = when (guidedTreeMode) {
                GuidedTreeMode.CARLA_CARE -> {
                    CustomAlertFields(
                        R.drawable.ic_target_1,
                        view.resources.getString(R.string.please_complete_title),
                        view.resources.getString(R.string.please_complete_subtitle),
                        view.resources.getString(R.string.post_cancel_back_continue),
                        view.resources.getString(R.string.take_me_back_anyways)
                    )
                }

                GuidedTreeMode.POST_CANCEL -> {
                    CustomAlertFields(
                        R.drawable.post_cancel_popup_back,
                        view.resources.getString(R.string.post_cancel_back_title),
                        null,
                        view.resources.getString(R.string.post_cancel_back_continue),
                        view.resources.getString(R.string.take_me_back_anyways)
                    )
                }
            }

            // findFragment throws if the view is not hosted inside a PostCancelFragment.
            AlertDialogCustomBuilder.showAlertDialog(
                view.context,
                view.findFragment<PostCancelFragment>().layoutInflater,
                fields
            ).show()
        } else {
            (view.context as Activity).onBackPressed()
        }
    }

    fun onNextButtonClicked(view: View) {
        // Building the args must come first, because the save and the request both read
        // pcContentArgs. Progress is therefore saved even when validation below rejects the input.
        setPCContentArgs()
        saveCarlaCareProgress()
        KeyboardUtils.hideKeyboard(view.context as Activity)
        // Only form answers are validated. The return inside the inline run leaves
        // onNextButtonClicked entirely, so no request is sent.
        when (val value = pcContentArgs?.value) {
            is PCParamValue.PCFormParamValue -> run {
                // A missing EMAIL key skips this check, so only values that are present are
                // validated.
                value.fieldValues[FormField.EMAIL]?.let {
                    if (!CarlaUtils.isValidEmail(it)) {
                        errorMessage.value = R.string.driver_email_invalid
                        return
                    }
                }
                value.fieldValues[FormField.NAME]?.let {
                    // isBlank rejects whitespace-only names such as "  " as well as empty ones.
                    if (it.isBlank()) {
                        errorMessage.value = R.string.driver_first_name_required
                        return
                    }
                }
            }
            else -> {

            }
        }
        // For page types other than Form and Info_Note, the args from an earlier Next are sent
        // again. If there were none, nothing is sent.
        pcContentArgs?.let { requestNextPage(it) }
    }
    private fun saveCarlaCareProgress() {
        // Nothing is saved when no args exist yet, and the save is also skipped when
        // ApiClient.prefs is null.
        pcContentArgs?.let { contentArgs ->
            val content = CarlaCareContent(
                mapOf("value" to contentArgs),
                contentArgs.caseId,
                reservationId,
                pcParams.progress,
                pcParams.progressText
            )
            ApiClient.prefs?.let { prefs ->
                CarlaCareRepository(prefs).updateCarlaCareLastAnswer(carlaCareDetails = content, content.progress, content.progressText)
            }
        }
    }
    //endregion

    //region Button Click Events Helper Functions
    private fun setPCContentArgs() {
        // Unlisted page types leave pcContentArgs unchanged.
        when (pcParams.type) {
            PCPageType.Form -> {
                val params = PCParamValue.PCFormParamValue(formFieldValues)
                pcContentArgs = PCContentArgs(
                    caseNumber, pcParams.questionId,
                    params
                )
            }
            PCPageType.Info_Note -> {
                // Info pages always answer with the fixed value 1.
                val params = PCParamValue.PCInfoBagParamValue(1)
                pcContentArgs = PCContentArgs(
                    caseNumber, pcParams.questionId,
                    params
                )
            }
            else -> {}
        }
    }
    fun requestNextPage(args: PCContentArgs) {
        // Set synchronously before the coroutine starts, so observers see the busy state
        // immediately.
        inProgress.value = true
        // inProgress is reset when the network call returns, so it spans the request.
        viewModelScope.launch {
            // The care branch launches its own coroutine, which resets inProgress in its callback.
            when (guidedTreeMode) {
                GuidedTreeMode.CARLA_CARE -> getCarlaCareContent(args)
                GuidedTreeMode.POST_CANCEL -> run {
                    ApiClient.apiService.getPostCancelContent(args).enqueue { result ->
                        inProgress.value = false
                        // Any non-success result maps to one generic error string.
                        if (result is Result.Success) {
                            nextPagePCParams.value = result.response.body()
                        } else {
                            errorMessage.value = R.string.ticket_fail_description
                        }
                    }
                }
            }
        }
    }
    fun goReservationPage(view: View?) {
        // With a null view this is a no-op.
        if (view != null) {
            val navController = view.findNavController()
            if (navController != null){
                navController.navigate(R.id.action_navPostCancel_to_reservation_page)
            }
        }
    }
    /**
     * Needs args from a prior Next. If the call fails, the body is null, or navigation throws, the
     * method ends silently.
     */
    fun fetchPdfUrl(view: View, nextPagePCParams: PCParams) {
        pcContentArgs?.let { args ->
            ApiClient.apiService.fetchPdfUrl(args).enqueue { result ->
                val value = if (result is Result.Success) result.response.body()?.string() else null
                if (value != null) {
                    try {
                        Navigation.findNavController(view)
                            .navigate(
                                PostCancelFragmentDirections.toDocumentSign(nextPagePCParams, caseNumber, value)
                            )
                    } catch (_: Exception) {

                    }
                }
            }
        }
    }

    //region Carla Care Flow
    private fun getCarlaCareContent(pcContentArgs: PCContentArgs) {
        viewModelScope.launch {
            // Mirrors the post-cancel branch of requestNextPage, publishing to the same LiveData
            // fields.
            carlaCareRepository.makeGetCarlaCareContentRequest(pcContentArgs).enqueue { result ->
                inProgress.value = false
                if (result is Result.Success) {
                    nextPagePCParams.value = result.response.body()
                } else {
                    errorMessage.value = R.string.ticket_fail_description
                }
            }
        }

    }
    //endregion
    //endregion
}
