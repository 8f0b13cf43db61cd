/*
 * Lists change requests with their creation and approval times, the new value, the change type and
 * a coloured status, and lets the user delete a row. A row's menu icon opens a popup, and choosing
 * delete shows a confirmation dialog. On Yes the item goes to the ChangeRequestListener. The
 * adapter never changes its own list, so a deleted row disappears only when its owner refreshes
 * the data.
 */
package com.lorlerel.ui.fragment.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import com.lorlerel.R
import com.lorlerel.dataModel.changeRequestModel.ChangeRequestsItem
import java.text.SimpleDateFormat
import java.util.Locale

class ChangeRequestListAdapter(
    private val requests: List<ChangeRequestsItem>,
    private val listener: ChangeRequestListener
) : RecyclerView.Adapter<ChangeRequestListAdapter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txtDate: TextView = itemView.findViewById(R.id.txtDate)
        val txtChange: TextView = itemView.findViewById(R.id.txtChange)
        val approvedDate: TextView = itemView.findViewById(R.id.approvedDate)
        val txtStatus: TextView = itemView.findViewById(R.id.txtStatus)
        val tvChangeType: TextView = itemView.findViewById(R.id.tvChangeType)
        val imgMenu: AppCompatImageView = itemView.findViewById(R.id.imgMenu)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_change_request_list, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = requests[position]
        // Both times go through formatDateTime, so a value that does not parse leaves the field
        // blank instead of failing the bind. A null turned into the text null is one such value.
        holder.txtDate.text = formatDateTime(item.createdAt.toString())
        holder.approvedDate.text = formatDateTime(item.approvedAt.toString())
        // Only the new value is shown, not the value it replaces.
        holder.txtChange.text = item.changeTo
        // Type codes "1" to "3" map to names, and any other code, null included, reads Unknown.
        var result = when(item.changeTypeId){
            "1" -> "Change Name"
            "2" -> "Change Mobile"
            "3" -> "Change Address"
            else -> {"Unknown"}
        }
        holder.tvChangeType.text = result
        // The status is shown as received, so a null status reads null. The colour below matches
        // the status text without regard to case.
        holder.txtStatus.text = item.approvalStatus.toString()
        // Pending is amber and approved is green. Anything else is red, including null or a short
        // code such as "P", which lowercases to "p" and matches neither word.
        if(item.approvalStatus?.lowercase() == "pending"){
            holder.txtStatus.setTextColor(Color.parseColor("#EFB913"))
        } else if (item.approvalStatus?.lowercase() == "approved"){
            holder.txtStatus.setTextColor(Color.parseColor("#028F07"))
        } else {
            holder.txtStatus.setTextColor(Color.RED)
        }

        // This listener is set again on each bind, so the popup's delete acts on the item this row
        // currently shows.
        holder.imgMenu.setOnClickListener {
            val popup = PopupMenu(holder.itemView.context, holder.imgMenu)
            popup.inflate(R.menu.change_request_menu)
            popup.setOnMenuItemClickListener { menuItem ->
                when (menuItem.itemId) {
                    // Delete is the only handled item; other menu entries return false and are
                    // left to default handling.
                    R.id.menu_delete -> {
                        // The listener is told only after Yes, and No just closes the dialog.
                        AlertDialog.Builder(holder.itemView.context)
                            .setTitle("Delete Request")
                            .setMessage("Are you sure you want to delete this request?")
                            .setPositiveButton("Yes") { _, _ -> listener.onDeleteRequest(item) }
                            .setNegativeButton("No", null)
                            .show()
                        true
                    }
                    else -> false
                }
            }
            popup.show()
        }

    }

    /**
     * The row count follows the list size, so an empty list shows no rows.
     */
    override fun getItemCount(): Int = requests.size

    /**
     * Same conversion as the dashboard adapter: 24-hour input, day-first output, and an empty
     * string on any failure.
     */
    private fun formatDateTime(input: String): String {
        return try {
            val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            val outputFormat = SimpleDateFormat("dd-MM-yyyy hh:mm a", Locale.getDefault()) // 12-hour format
            val date = inputFormat.parse(input)
            outputFormat.format(date!!)
        } catch (e: Exception) {
            ""
        }
    }

    private fun getApprovalStatusLabel(status: String): String {
        return when (status) {
            "P" -> "Pending"
            "A" -> "Approved"
            "R" -> "Rejected"
            else -> ""
        }
    }
}
