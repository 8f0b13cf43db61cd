/*
 * Fills each card from paymentList by position: invoice, transaction id, description and date fall
 * back to "--", the total is shown as Indian-locale currency, and the status code picks both the
 * label and its colour.
 */
package com.lorlerel.ui.fragment.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lorlerel.R
import com.lorlerel.dataModel.dashboardDataModel.LatestTransactionsItem
import com.lorlerel.databinding.ItemPaymentBinding
import java.text.NumberFormat
import java.util.Locale

/**
 * The dashboard's latest transactions, one item_payment card each.
 */
class PaymentAdapter(private val paymentList: List<LatestTransactionsItem>) :
    RecyclerView.Adapter<PaymentAdapter.PaymentViewHolder>() {

    class PaymentViewHolder(val binding: ItemPaymentBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentViewHolder =
        PaymentViewHolder(ItemPaymentBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: PaymentViewHolder, position: Int) {
        val payment = paymentList[position]
        holder.binding.apply {
            textInvoiceNumber.text = "Invoice: ${payment.invoiceNumber ?: "--"}"
            textTransactionId.text = "Transaction ID: ${payment.transactionId ?: "--"}"
            textDescription.text = payment.description ?: "--"
            textDate.text = payment.createdAt ?: "--"
            // A null or unparsable total becomes 0.0 before formatting.
            val amount = (payment.totalAmount ?: "0.00").toDoubleOrNull() ?: 0.0
            textAmount.text = NumberFormat.getCurrencyInstance(Locale("en", "IN")).format(amount)
            // uppercase() ignores the default locale, so "s" and "S" both count as paid; a null
            // status gives false.
            val paid = payment.status?.uppercase() == "S"
            // "F" shows Failed; any other status, null included, leaves the label empty.
            textStatus.text = if (paid) "Paid" else if (payment.status?.uppercase() == "F") "Failed" else ""
            // Recoloured on every bind so a recycled card drops its old colour; only paid rows are
            // green, and blank labels still get colorError.
            textStatus.setTextColor(ContextCompat.getColor(root.context, if (paid) R.color.green else R.color.colorError))
        }
    }

    override fun getItemCount(): Int = paymentList.size
}
