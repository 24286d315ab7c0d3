/*
 * Shows NotificationData rows in a RecyclerView and passes taps and long presses on a row to a
 * NotificationListeners callback, with that row's DeepLink. The adapter keeps its own list.
 * updateNotificationList replaces that list in full, after diffing it against the previous
 * contents through NotificationsDiffCallback. Each bind fills the title, the body, a time label
 * from notificationTime and an unread marker.
 */
package com.garrodex.carlaandroid.ui.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.databinding.NotificationItemBinding
import com.garrodex.carlaandroid.models.NotificationData
import com.garrodex.carlaandroid.notifications.DeepLink
import com.garrodex.carlaandroid.utils.TimeUtils
import java.text.SimpleDateFormat
import java.util.Calendar

class NotificationAdapter(private val notificationListeners: NotificationListeners) :
    RecyclerView.Adapter<NotificationAdapter.ViewHolder>() {

    /**
     * Only updateNotificationList changes this list; incoming lists are copied into it, not kept.
     */
    private val notifications = mutableListOf<NotificationData>()
    class ViewHolder(val binding: NotificationItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = NotificationItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val notificationItem = notifications[position]
        val timeText = notificationTime(notificationItem, holder.binding)

        with(holder.binding) {
            title.text = notificationItem.title
            body.text = notificationItem.body
            messageTime.text = timeText
            // INVISIBLE rather than GONE keeps the marker's space in the layout.
            unReadImage.visibility = if (notificationItem.read) View.INVISIBLE else View.VISIBLE
            mainContent.setOnClickListener {
                // A row whose notificationType is null ignores the tap.
                notificationItem.notificationType?.let { deepLink ->
                    notificationListeners.clickedNotification(deepLink)
                }
            }
            mainContent.setOnLongClickListener {
                notificationItem.notificationType?.let { deepLink ->
                    notificationListeners.longClickedNotification(deepLink)
                }
                // Returning true marks the long press as handled even when nothing was forwarded,
                // so a normal click does not also fire.
                true
            }

        }
    }

    override fun getItemCount(): Int = notifications.size

    interface NotificationListeners {
        fun clickedNotification(notification: DeepLink)
        fun longClickedNotification(notification: DeepLink)
    }

    /**
     * The diff must be calculated before clearing, because the callback holds this same
     * notifications list as its old list.
     */
    fun updateNotificationList(updatedList: List<NotificationData>) {
        val diffCallback = NotificationsDiffCallback(notifications, updatedList)
        val diffResult = DiffUtil.calculateDiff(diffCallback)

        notifications.clear()
        notifications.addAll(updatedList)
        notifyDataSetChanged()
        diffResult.dispatchUpdatesTo(this)
    }

    private fun notificationTime(notification: NotificationData, binding: NotificationItemBinding): String {
        // Today's date goes through the same TimeUtils.formatDate as the notification time, so the
        // two strings can be compared.
        val currentDate = SimpleDateFormat("yyyyMMddhhmm").format(Calendar.getInstance().time).toString()
        val fullTime = TimeUtils.formatTime(notification.notificationTime)
        val formattedTime = TimeUtils.formatDate(notification.notificationTime)
        // Same date gives the today_at string filled with the time; any other date gives "date -
        // time".
        return if (formattedTime == TimeUtils.formatDate(currentDate)) {
            binding.root.context?.resources?.getString(R.string.today_at, fullTime).toString()
        } else {
            "$formattedTime - $fullTime"
        }
    }

    class NotificationsDiffCallback(
        private val oldList: List<NotificationData>,
        private val newList: List<NotificationData>
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int = oldList.size

        override fun getNewListSize(): Int = newList.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldList[oldItemPosition]
            val newItem = newList[newItemPosition]

            // Two rows count as the same item only when their read flags match.
            return oldItem.read == newItem.read
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition] == newList[newItemPosition]
        }
    }
}
