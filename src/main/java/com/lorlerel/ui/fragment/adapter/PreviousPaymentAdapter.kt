/*
 * Shows past payment transactions as rows of item_previous_payment in a RecyclerView.
 * onCreateViewHolder inflates a row, and the view holder looks up its text views once.
 * onBindViewHolder then fills them from the TransactionItem at that position. It shows "--" for
 * missing fields, the amount as Indian rupees, a status word with a colour, and an invoice button
 * only on paid rows. Tapping that button passes the item to the optional callback from the
 * constructor.
 */
package com.lorlerel.ui.fragment.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.lorlerel.R
import com.lorlerel.dataModel.previousPayment.TransactionItem

import java.text.NumberFormat
import java.util.Locale

/**
 * Rows come from paymentList by index. If onInvoiceClick is null, paid rows still show the invoice
 * button, but tapping it does nothing.
 */
class PreviousPaymentAdapter(private val paymentList: List<TransactionItem>,
    private val onInvoiceClick: ((TransactionItem) -> Unit)? = null) : RecyclerView.Adapter<PreviousPaymentAdapter.PaymentViewHolder>() {

    /**
     * The holder finds every view once when it is created and is reused for many positions, so
     * each bind must overwrite every field.
     */
    inner class PaymentViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val orderId: AppCompatTextView = view.findViewById(R.id.textOrderId)
        val transactionId: AppCompatTextView = view.findViewById(R.id.textTransactionId)
        val description: AppCompatTextView = view.findViewById(R.id.textDescription)
        val date: AppCompatTextView = view.findViewById(R.id.textDate)
        val statusLabel: AppCompatTextView = view.findViewById(R.id.tvStatus)
        val statusValue: AppCompatTextView = view.findViewById(R.id.textStatus)
        val amount:AppCompatTextView = view.findViewById(R.id.textAmount)
        val invoiceButton: AppCompatTextView = view.findViewById(R.id.btnInvoice)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_previous_payment, parent, false)
        return PaymentViewHolder(view)
    }

    override fun onBindViewHolder(holder: PaymentViewHolder, position: Int) {
        val payment = paymentList[position]

        // A null field shows "--" after its label, so an empty row still shows its layout.
        holder.orderId.text = "Order ID: ${payment.orderId ?: "--"}"
        holder.transactionId.text = "Transaction ID: ${payment.transactionId ?: "--"}"
        holder.description.text = "${payment.description ?: "--"}"
        holder.date.text = "Date: ${payment.createdAt ?: "--"}"

        // A null totalAmount becomes "0.00", and text that does not parse, such as "abc", also
        // becomes 0.0 instead of throwing.
        val amountDouble = (payment.totalAmount ?: "0.00").toDoubleOrNull() ?: 0.0

        // show amount in indian format
        val format = NumberFormat.getCurrencyInstance(Locale("en", "IN"))
        // For example, "1234.5" shows as "₹1,234.50".
        holder.amount.text = format.format(amountDouble)

        // display status values
        val statusText = when (payment.status?.uppercase()) {
            "S" -> "Paid"
            "F" -> "Failed"
            else -> ""
        }
        // Any status other than "S" or "F", including null, leaves the text empty.
        holder.statusValue.text = statusText

        // The colour depends on the mapped word, so renaming "Paid" or "Failed" above without
        // changing it here would make those rows gray.
        val statusColorRes = when (statusText) {
            "Paid" -> R.color.green
            "Failed" -> R.color.colorError
            else -> R.color.gray
        }
        holder.statusValue.setTextColor(
            ContextCompat.getColor(holder.itemView.context, statusColorRes)
        )

        // Invoice button visibility & click
        if (payment.status?.uppercase() == "S") {
            // Visibility is set in both branches because holders are recycled, and a button hidden
            // for a failed row must show again when that holder binds a paid row.
            holder.invoiceButton.visibility = View.VISIBLE
            holder.invoiceButton.setOnClickListener {
                onInvoiceClick?.invoke(payment)   // click callback
            }
        } else {
            holder.invoiceButton.visibility = View.GONE
        }
    }

    override fun getItemCount(): Int = paymentList.size
}
