/*
 * Shows change requests as read-only rows in a RecyclerView. Each line is built as a label in
 * normal weight followed by a bold value. Binding maps the change type and approval codes to words
 * and reformats the creation timestamp. The adapter sets no click handlers and has no callbacks.
 */
package com.lorlerel.ui.fragment.adapter

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorlerel.R
import com.lorlerel.dataModel.dashboardDataModel.ChangeRequestsItem
import java.text.SimpleDateFormat
import java.util.Locale

class ChangeRequestAdapter(
    private val changeList: List<ChangeRequestsItem>
) : RecyclerView.Adapter<ChangeRequestAdapter.ChangeViewHolder>() {

    class ChangeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val date: TextView = view.findViewById(R.id.textDateChange)
        val changeType: TextView = view.findViewById(R.id.textChangeType)
        val change: TextView = view.findViewById(R.id.textChange)
        val status: TextView = view.findViewById(R.id.textStatusChange)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChangeViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_change_request, parent, false)
        return ChangeViewHolder(view)
    }

    override fun onBindViewHolder(holder: ChangeViewHolder, position: Int) {
        val item = changeList[position]
        // Type codes "1" to "3" map to names; any other value, null included, shows Unknown.
        holder.changeType.text = boldLabelValue("Type: ",
            when (item.changeTypeId) {
                "1" -> "Change Name"
                "2" -> "Change Mobile"
                "3" -> "Change Address"
                else -> "Unknown"
            })
        // Both ends are shown as given, joined by an arrow, and a null end would print as the text
        // null.
        holder.change.text = boldLabelValue("Change: ", "${item.changeFrom} \u2192 ${item.changeTo}")
        // The stored timestamp is turned into text before parsing, and anything not in the input
        // pattern shows as an empty value after the label.
        holder.date.text = boldLabelValue("Date: ", formatDateTime(item.createdAt.toString()) ?: "-")
        // Codes Y, P and N map to labels, and anything else, null included, reads Unknown.
        holder.status.text = boldLabelValue("Status: ", when(item.approvalStatus){
            "Y" -> "Approved"
            "P" -> "Pending"
            "N" -> "Rejected"
            else -> {"Unknown"}
        })
    }

    override fun getItemCount(): Int = changeList.size

    /**
     * The label and value are built in one spannable. For "Type: " the normal span covers 0 to 6
     * and the bold span runs from 6 to the end, so only the value is bold. EXCLUSIVE_EXCLUSIVE
     * keeps the spans from growing over text inserted at their edges.
     */
    private fun boldLabelValue(label: String, value: String): SpannableStringBuilder {
        val span =  SpannableStringBuilder()
        span.append(label)
        span.setSpan(StyleSpan(Typeface.NORMAL),
            0, span.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val start = span.length
        span.append(value)
        span.setSpan(StyleSpan(Typeface.BOLD), start, span.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return span
    }

    /**
     * Parses 24-hour "yyyy-MM-dd HH:mm:ss" text and prints it day first on a 12-hour clock, so
     * 14:30:00 becomes 02:30 followed by the locale's PM marker. Any parse failure returns an
     * empty string. Both formatters are built per call, so no SimpleDateFormat instance is shared.
     */
    private fun formatDateTime(input: String): String {
        return try {
            val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            val outputFormat = SimpleDateFormat("dd-MM-yyyy hh:mm a", Locale.getDefault())
            val date = inputFormat.parse(input)
            outputFormat.format(date!!)
        } catch (e: Exception) {
            ""
        }
    }
}
