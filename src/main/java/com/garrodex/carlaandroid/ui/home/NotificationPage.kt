package com.garrodex.carlaandroid.ui.home

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.databinding.FragmentNotificationPageBinding
import com.garrodex.carlaandroid.models.CustomAlertFields
import com.garrodex.carlaandroid.notifications.DeepLink
import com.garrodex.carlaandroid.notifications.DeepLinkType
import com.garrodex.carlaandroid.ui.home.adapter.NotificationAdapter
import com.garrodex.carlaandroid.utils.AlertDialogCustomBuilder
import com.garrodex.carlaandroid.utils.NotificationManager
import com.garrodex.carlaandroid.utils.NotificationPermissionManager
import java.io.Serializable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NotificationPage : Fragment(R.layout.fragment_notification_page),NotificationAdapter.NotificationListeners {
    private var _binding: FragmentNotificationPageBinding? = null
    /**
     * Valid only between onViewCreated and onDestroyView. Outside that window it throws.
     */
    private val binding get() = _binding!!
    private val fbAnalytics: FirebaseAnalytics by lazy { Firebase.analytics }
    private val notificationManager by lazy { NotificationManager(context = requireContext()) }
    private val mainViewModel: MainViewModel by activityViewModels()
    private val notificationAdapter: NotificationAdapter by lazy {
        NotificationAdapter(notificationListeners = this)
    }

    // Backpress Callback
    var callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            markAsReadNotifications()
            navigateToBack()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this fragment as lifecycle owner, so it only intercepts back presses
        // while the fragment is active.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentNotificationPageBinding.bind(view)
        setup()
    }

    private fun setup() {
        setListeners()
        subscribeObservers()
        setDefaultConfigs()
        setNotificationAdapter()
        // The runtime notification permission exists only from API 33 (Tiramisu), so the prompt is
        // limited to those versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            showNotificationPermission()
        }
    }

    private fun setListeners() {
        binding.menuIcon.setOnClickListener {
            fbAnalytics.logEvent("NotificationInboxOpenSideMenu", null)
            navigateToBackAndOpenDrawerMenu(it)
        }

        binding.backToSearchButton.setOnClickListener {
            // Acts only while the fragment still has a view.
            getView()?.let {
                fbAnalytics.logEvent("NotificationInboxBackToSearch", null)
                navigateToBack()
            }
        }

        binding.notificationRefreshLayout.setOnRefreshListener {
            fbAnalytics.logEvent("NotificationInboxRefresh", null)
            // Marks all notifications read before reloading, so the list and badge show the read
            // state.
            markAsReadNotifications()
            setNotificationAdapter()
            setNotificationsCountSettings()
        }

        binding.notificationTitle.setOnClickListener {
            fbAnalytics.logEvent("NotificationInboxClickedToTopOfList", null)
            // Scrolls to the last item, the same target the list uses after loading.
            scrollNotificationListPosition(0)
        }
    }

    private fun subscribeObservers() {
        mainViewModel.updatedNotifications.observe(viewLifecycleOwner) { isUpdate ->
            if (isUpdate == true) {
                setNotificationsCountSettings()
                setNotificationAdapter()
            }
        }
    }

    private fun setDefaultConfigs() {
        binding.notificationRecyclerView.adapter = notificationAdapter
        binding.notificationRefreshLayout.setColorSchemeResources(R.color.orange_road_side)
    }

    private fun setNotificationAdapter() {
        val context = requireContext()
        val allNotification =
            ArrayList(NotificationManager(context).allNotifications() ?: ArrayList())
        if (allNotification.isNotEmpty()) {
            notificationAdapter.updateNotificationList(allNotification)
            binding.noNotificationLayout.visibility = View.GONE
            binding.notificationRecyclerView.visibility = View.VISIBLE
            binding.notificationRefreshLayout.isRefreshing = false
            // The short delay lets the adapter apply the new list before the scroll runs.
            scrollNotificationListPosition(10)
        } else {
            binding.noNotificationLayout.visibility = View.VISIBLE
            binding.notificationRefreshLayout.isRefreshing = false
        }
    }

    private fun setNotificationsCountSettings() {
        val notificationsUnReadSize = notificationManager.unsReadSize()
        // The badge caps at "+9". For example, 12 unread shows "+9", while 3 unread shows "3" and
        // spins once.
        if (notificationsUnReadSize > 9) {
            binding.notificationCount.visibility = View.VISIBLE
            binding.notificationCount.text = "+9"
        } else if (notificationsUnReadSize > 0) {
            binding.notificationCount.visibility = View.VISIBLE
            binding.notificationCount.text = "$notificationsUnReadSize"
            val currentRotation = binding.notificationCount.rotation
            binding.notificationCount.animate()
                .rotation(currentRotation - 360f) // 360 degrees
                .setDuration(400)
                .start()
        } else {
            // With zero unread the badge is hidden.
            binding.notificationCount.visibility = View.GONE
        }
    }

    // Back To Search Page
    private fun navigateToBack() {
        markAsReadNotifications()
        findNavController().popBackStack()
    }

    private fun navigateToBackAndOpenDrawerMenu(view: View) {
        navigateToBack()
        (view.context as MainActivity).openDrawerFromNotificationPage()
    }

    // Clear View Bindings
    override fun onDestroyView() {
        // Released here so the fragment does not hold the destroyed view hierarchy.
        _binding = null
        super.onDestroyView()
    }

    // Mark As Read All Notifications
    private fun markAsReadNotifications() {
        notificationManager.markNotificationAsRead()
    }

    private fun scrollNotificationListPosition(delay: Long) {
        CoroutineScope(Dispatchers.IO).launch {
            delay(delay)
            withContext(Dispatchers.Main) {
                // Scrolls to the last index. For example, 5 stored notifications scroll to
                // position 4.
                binding.notificationRecyclerView.smoothScrollToPosition(notificationUpdatePosition())
            }
        }
    }

    private fun notificationUpdatePosition(): Int {
        val allNotifications = notificationManager.allNotifications()
        return if (allNotifications != null && allNotifications.isNotEmpty()) {
            // An empty or null list falls back to position 0, so the scroll target is never
            // negative.
            allNotifications.size - 1
        } else {
            0
        }
    }

    override fun clickedNotification(notification: DeepLink) {
        // Leaves this page and marks everything read before the deep link is dispatched.
        navigateToBack()
        // The action and extra keys are the contract with whatever receiver handles the broadcast.
        // Keep them in sync with it.
        val deepLinkIntent = Intent("NOTIFICATIONS_OPEN_DEEPLINK")
        // The DeepLink must be Serializable to go into the extra. Otherwise this cast throws a
        // ClassCastException.
        deepLinkIntent.putExtra("NOTIFICATION_DEEPLINK", notification as Serializable)
        deepLinkIntent.putExtra("DEEPLINK_FROM_NOTIFICATIONS", true)
        requireContext().sendBroadcast(deepLinkIntent)
    }

    override fun longClickedNotification(notification: DeepLink) {
        when (notification.type) {
            DeepLinkType.Coupon, DeepLinkType.CreditCode, DeepLinkType.UserCredit, DeepLinkType.UserCreditSMS -> {
                // Looks up the code under "coupon", then "credit_code_id", then "CREDIT_CODE", and
                // takes the first key that holds a String. A missing key gives null, so the next
                // one is tried.
                val code = notification.data["coupon"] as String? ?: notification.data["credit_code_id"] as String? ?: notification.data["CREDIT_CODE"] as String?
                val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // If no key yields a non-empty code, the clipboard is left alone and no toast is
                // shown.
                if (!code.isNullOrEmpty()) {
                    val clip = ClipData.newPlainText("", code)
                    clipboard.setPrimaryClip(clip)
                    Toast.makeText(
                        requireContext(),
                        resources.getString(R.string.code_copied_to_clipboard),
                        Toast.LENGTH_LONG,
                    ).show()
                }
            }

            else -> {}
        }
    }

    private fun showNotificationPermission() {
        val context = requireContext()
        val isNotificationPermission =
            NotificationPermissionManager.hasNotificationPermission(context)
        // No popup when the permission is already granted.
        if (isNotificationPermission) return
        // lifecycleScope cancels the pending popup if the fragment is destroyed during the 2
        // second wait.
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                delay(2000)
                withContext(Dispatchers.Main) {
                    val alertDialog = AlertDialogCustomBuilder.showNotificationPermissionPopup(
                        context = requireContext(),
                        layoutInflater = layoutInflater,
                        customAlertFields = CustomAlertFields(
                            imageResId = R.drawable.notifications_image,
                            title = getString(R.string.get_promo_code),
                            subtitle = getString(R.string.allow_promo_notification),
                            positiveButtonText = getString(R.string.go_to_settings),
                            negativeButtonText = null
                        ),
                        activity = requireActivity()
                    )
                    alertDialog.show()
                }
            }
        }
    }
}
