/*
 * Shows a fixed list of tenant associates in a RecyclerView, one inflated row per item. Each row
 * gets text fields, a status label with its colour, and an avatar loaded through Glide. The row's
 * menu icon opens a popup, and its edit and delete choices go to the AssociateActionListener given
 * at construction; delete asks for confirmation first. The adapter never changes its list or calls
 * a notify method, so the rows shown change only through its owner.
 */
package com.lorlerel.ui.fragment.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.lorlerel.R
import com.lorlerel.dataModel.associatedResModel.TenantAssociate
import de.hdodenhof.circleimageview.CircleImageView

/**
 * The list is read by position on each bind, and its size is the row count.
 */
class AssociateAdapter(
    private val associates: List<TenantAssociate>,
    private val listener: AssociateActionListener
) : RecyclerView.Adapter<AssociateAdapter.ViewHolder>() {

    /**
     * Each row view is looked up once when the holder is made, so binding only has to assign
     * values.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imgAvatar: CircleImageView = itemView.findViewById(R.id.imgAvatar)
        val txtName: AppCompatTextView = itemView.findViewById(R.id.txtName)
        val txtEmail: AppCompatTextView = itemView.findViewById(R.id.txtEmail)
        val txtPhone: AppCompatTextView = itemView.findViewById(R.id.txtPhone)
        val txtStallCode: AppCompatTextView = itemView.findViewById(R.id.txtStallCode)
        val txtGender: AppCompatTextView = itemView.findViewById(R.id.txtGender)
        val txtStatus: AppCompatTextView = itemView.findViewById(R.id.txtStatus)
        val imgMenu: AppCompatImageView = itemView.findViewById(R.id.imgMenu)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The row is inflated with attachToRoot false because RecyclerView attaches the view
        // itself.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_associate, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Every field is reassigned on each bind because holders are reused for other positions; a
        // skipped field would keep the previous row's value.
        val associate = associates[position]
        holder.txtName.text = associate.name
        holder.txtEmail.text = associate.email
        holder.txtPhone.text = associate.phone
        holder.txtStallCode.text = associate.stallCode

        // Status
        holder.txtStatus.text = when (associate.approvalStatus) {
            "A" -> "Approved"
            "P" -> "Pending"
            else -> "Rejected"
        }

        // Only "A" is green, while "P", null and any other code are red. The text above maps only
        // "A" and "P" and labels everything else, null included, as Rejected.
        holder.txtStatus.setTextColor(
                when (associate.approvalStatus) {
                    "A" -> ContextCompat.getColor(holder.itemView.context,android.R.color.holo_green_dark)
                    else -> ContextCompat.getColor(holder.itemView.context,android.R.color.holo_red_dark)
                }
        )

        // Avatar
        val imageUrl: String? = if (!associate.avatar.isNullOrEmpty()) associate.avatar else null

        // An empty or null avatar clears the row's earlier load and shows the placeholder, which
        // also shows while a real URL loads.
        imageUrl?.let {
            Glide.with(holder.itemView.context)
                .load(it)
                .placeholder(R.drawable.user_bg)
                .into(holder.imgAvatar)
        } ?: run {
            Glide.with(holder.itemView.context).clear(holder.imgAvatar)
            holder.imgAvatar.setImageResource(R.drawable.user_bg)
        }

        // Menu Actions
        holder.imgMenu.setOnClickListener {
            // A new click listener is set on each bind and captures this bind's associate, so a
            // recycled row's menu acts on the row now shown. A fresh popup is built on every tap.
            val popup = PopupMenu(holder.itemView.context, holder.imgMenu)
            popup.inflate(R.menu.associate_menu)
            popup.setOnMenuItemClickListener { menuItem ->
                when (menuItem.itemId) {
                    R.id.menu_edit -> {
                        // Edit reaches the listener only when the status is "P". For any other
                        // status the tap is still consumed by returning true, and nothing else
                        // happens.
                        if (associate.approvalStatus == "P") { listener.onEditAssociate(associate) }
                        true
                    }
                    R.id.menu_delete -> {
                        // The listener hears of a delete only after Yes; No or dismissing the
                        // dialog does nothing.
                        AlertDialog.Builder(holder.itemView.context)
                            .setTitle("Delete Associate")
                            .setMessage("Are you sure you want to delete this associate?")
                            .setPositiveButton("Yes") { _, _ -> listener.onDeleteAssociate(associate) }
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
    override fun getItemCount(): Int = associates.size
}
