/*
 * Shows tenant stall records as rows in a RecyclerView through ItemStallLayoutBinding. Each holder
 * keeps its generated binding, so onBindViewHolder sets the views directly without looking them
 * up. A null text field shows "--" and a null charge shows "0". The status becomes an Active or
 * Inactive label with a matching colour. The adapter reads its list only by index and size and has
 * no click handling.
 */
package com.lorlerel.ui.fragment.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lorlerel.dataModel.TenantStallItem
import com.lorlerel.databinding.ItemStallLayoutBinding

class StallAdapter(
    private val list: List<TenantStallItem>
) : RecyclerView.Adapter<StallAdapter.StallViewHolder>() {

    /**
     * The holder keeps the binding as a property, so binding needs no findViewById calls.
     */
    inner class StallViewHolder(val binding: ItemStallLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StallViewHolder {
        val binding = ItemStallLayoutBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return StallViewHolder(binding)
    }

    override fun onBindViewHolder(holder: StallViewHolder, position: Int) {
        val item = list[position]
        val binding = holder.binding

        // Every field is set on each bind, so a recycled holder never keeps text from an earlier
        // row.
        binding.tvId.text = item.id ?: "--"
        binding.tvStallCode.text = item.stallCode ?: "--"
        binding.tvDay.text = item.day ?: "--"
        binding.tvBlock.text = item.block ?: "--"
        binding.tvStallNo.text = item.stallNo ?: "--"
        binding.tvStallSize.text = item.stallSize ?: "--"
        // A null amount shows "0", so a missing charge looks the same as a charge of zero.
        binding.tvKhajna.text = (item.khajnaAmount ?: 0).toString()
        binding.tvLight.text = (item.electricChargeForLight ?: 0).toString()
        binding.tvFan.text = (item.electricChargeForFan ?: 0).toString()
        binding.tvLicense.text = (item.licenseFees ?: 0).toString()
        binding.tvRevenue.text = (item.revenue ?: 0).toString()

        // Status mapping
        val status = item.status ?: "N"
        // A null status counts as "N". "Y" in either case gives "Active", and any other value
        // gives "Inactive".
        if (status.equals("Y", ignoreCase = true)) {
            binding.tvStatus.text = "Active"
        } else {
            binding.tvStatus.text = "Inactive"
        }
        // The colour test ignores case, like the text check above.
        binding.tvStatus.setTextColor(
            if (status.equals("Y", ignoreCase = true))
                Color.parseColor("#388E3C")   // dark green
            else
                Color.YELLOW
        )
    }

    /**
     * An empty list gives zero rows, and onBindViewHolder is never called.
     */
    override fun getItemCount() = list.size
}
