/*
 * Fills each row from paymentList by position, showing "--" for a missing id, month, description,
 * stall code or stall number, "Due" for a missing status, and the amount as Indian-locale
 * currency.
 */
package com.lorlerel.ui.fragment.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorlerel.dataModel.pendinpayment.AllPendingPaymentItem
import com.lorlerel.databinding.ItemCurrentPaymentBinding
import java.text.NumberFormat
import java.util.Locale

/**
 * The pending dues, one item_current_payment row each; Pay hands the row to onPayClick.
 */
class CurrentPaymentAdapter(
    private val paymentList: List<AllPendingPaymentItem>,
    private val onPayClick: (AllPendingPaymentItem) -> Unit
) : RecyclerView.Adapter<CurrentPaymentAdapter.CurrentPaymentViewHolder>() {

    class CurrentPaymentViewHolder(val binding: ItemCurrentPaymentBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CurrentPaymentViewHolder =
        CurrentPaymentViewHolder(ItemCurrentPaymentBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: CurrentPaymentViewHolder, position: Int) {
        val payment = paymentList[position]
        holder.binding.apply {
            // A null id shows as "#--".
            textId.text = "#${payment.id ?: "--"}"
            textDate.text = payment.month ?: "--"
            textDescription.text = payment.description ?: "--"
            // Null or non-numeric amounts show as zero: "1500" becomes 1500.0, and "abc" becomes
            // 0.0.
            val amount = (payment.amount ?: "0.00").toDoubleOrNull() ?: 0.0
            // The en-IN currency format adds the rupee sign and two decimals.
            textAmount.text = NumberFormat.getCurrencyInstance(Locale("en", "IN")).format(amount)
            textStatus.text = payment.status ?: "Due"
            tvStallCode.text = payment.stallCode ?: "--"
            tvStallNo.text = payment.stallNo ?: "--"
            // Set on every bind so a recycled row calls back with its current payment.
            buttonPay.setOnClickListener { onPayClick(payment) }
        }
    }

    override fun getItemCount(): Int = paymentList.size
}
