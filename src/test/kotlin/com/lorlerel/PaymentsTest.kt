/*
 * Drives the payment list that the bottom bar's pay item opens: previous payments, the invoice
 * fetch, the current dues tab and paying through PaymentActivity. payments signs in, opens the
 * list and waits for at least one previous row before the test body runs. For paying, payFirstDue
 * opens the Current tab, taps the first due's pay button and takes the PaymentActivity intent that
 * was started. checkout then launches that activity, calls its payment-service callback by hand
 * and waits on MainViewModel for the server's answer. Tests afterwards switch back to the Previous
 * tab to see the row that the result produced.
 */
package com.lorlerel

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ActivityScenario
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.razorpay.Checkout
import com.razorpay.PaymentData
import com.lorlerel.ui.MainActivity
import com.lorlerel.ui.PaymentActivity
import com.lorlerel.viewModel.MainViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PaymentsTest : AppTest() {

    /**
     * Both lists live on the same screen and are switched by the Current and Previous tab texts;
     * the tests expect only one to be visible at a time.
     */
    private val previous = R.id.recyclerViewPreviousPayments
    private val current = R.id.recyclerViewCurrentPayments

    private fun payments(block: (MainActivity) -> Unit) {
        signIn()
        onMain { activity ->
            activity.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_pay
            // rows() returns 0 while the list or its adapter is missing, so the wait also covers
            // the fragment not yet being built.
            waitUntil("previous payments") { activity.rows(previous) > 0 }
            block(activity)
        }
    }

    /**
     * Reads a view from a freshly bound copy of the row, not from a row laid out in the list.
     */
    private fun MainActivity.cell(list: Int, position: Int, id: Int) = row(list, position).findViewById<TextView>(id)

    /** Opens the Current tab and pays the first due; returns the PaymentActivity intent. */
    private fun MainActivity.payFirstDue(): Intent {
        click(R.id.textCurrentPayment)
        waitUntil("dues") { rows(current) == 2 }
        row(current, 0).findViewById<View>(R.id.buttonPay).performClick()
        var intent: Intent? = null
        // started() pulls intents off the started-activity queue until it finds PaymentActivity,
        // so any starts queued before it are used up.
        waitUntil("checkout screen") { intent = started(this, PaymentActivity::class.java); intent != null }
        return intent!!
    }

    /** The checkout is the payment service's part: its result reaches PaymentActivity's listener. */
    private fun checkout(intent: Intent, answer: (PaymentActivity) -> Unit, shown: String) {
        ActivityScenario.launch<PaymentActivity>(intent).onActivity { payment ->
            answer(payment)
            // The view model is scoped to PaymentActivity; when either the success or the failure
            // value is set, the server has answered.
            val viewModel = ViewModelProvider(payment).get(MainViewModel::class.java)
            waitUntil("server's answer") { (viewModel.paymentSuccessResponse.value ?: viewModel.paymentFailedResponse.value) != null }
            // The result text and the order panel are checked only after that answer, on the same
            // activity.
            assertEquals(shown, payment.binding.textView6.text)
            assertEquals(View.VISIBLE, payment.binding.llOrderPlaceSuccessful.visibility)
        }
    }

    @Test
    fun previousPaymentsShowAmountsDatesAndStatus() = payments { activity ->
        assertEquals("Order ID: ORD11", activity.cell(previous, 0, R.id.textOrderId).text.toString())
        assertEquals("₹1,250.50", activity.cell(previous, 0, R.id.textAmount).text.toString())
        assertEquals("Date: 2026-10-05 10:00:00", activity.cell(previous, 0, R.id.textDate).text.toString())
        assertEquals("Paid", activity.cell(previous, 0, R.id.textStatus).text.toString())
        assertEquals(View.VISIBLE, activity.cell(previous, 0, R.id.btnInvoice).visibility)
    }

    @Test
    fun invoiceOfAPaidRowGoesToPrinting() = payments { activity ->
        activity.cell(previous, 0, R.id.btnInvoice).performClick()
        // The list fragment is the nav host's primary child, and the invoice view model is scoped
        // to that fragment rather than to the activity.
        val fragment = (activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!
        val viewModel = ViewModelProvider(fragment).get(MainViewModel::class.java)
        waitUntil("invoice") { viewModel.invoiceResponseData.value != null }
        // invoice_html holds the page, and the assertion message prints the whole HTML if the
        // check fails.
        val html = viewModel.invoiceResponseData.value!!.get("invoice_html").asString
        assertTrue(html, html.contains("Rent for October 2026") && html.contains("TN-0001"))
    }

    @Test
    fun dueLeftUnpaidIsReportedAsFailed() = payments { activity ->
        val intent = activity.payFirstDue()
        // The due's amount, month and description reach PaymentActivity as string extras.
        assertEquals("250", intent.getStringExtra("amount"))
        assertEquals("2026-11", intent.getStringExtra("month"))
        assertEquals("Rent for November 2026", intent.getStringExtra("order_description"))
        // A cancelled checkout is shown as "Payment Failed", and a second previous row then
        // appears first, marked Failed and with no invoice button.
        checkout(intent, { it.onPaymentError(Checkout.PAYMENT_CANCELED, "Payment cancelled by user", PaymentData()) }, "Payment Failed")
        activity.click(R.id.textPreviousPayment)
        waitUntil("failed row") { activity.rows(previous) == 2 }
        assertEquals("Failed", activity.cell(previous, 0, R.id.textStatus).text.toString())
        assertEquals(View.GONE, activity.cell(previous, 0, R.id.btnInvoice).visibility)
    }

    @Test
    fun paidDueMovesToPreviousPayments() = payments { activity ->
        val intent = activity.payFirstDue()
        // A success callback with a payment id shows "Payment Successful", adds a Paid row first
        // in the previous list, and leaves one of the two dues.
        checkout(intent, { it.onPaymentSuccess("pay_test_1", PaymentData()) }, "Payment Successful")
        activity.click(R.id.textPreviousPayment)
        waitUntil("paid row") { activity.rows(previous) == 2 }
        assertEquals("Paid", activity.cell(previous, 0, R.id.textStatus).text.toString())
        activity.click(R.id.textCurrentPayment)
        waitUntil("one due left") { activity.rows(current) == 1 }
    }

    @Test
    fun currentTabOpensAgainAfterReturningToTheList() = payments { activity ->
        activity.click(R.id.textCurrentPayment)
        waitUntil("dues") { activity.rows(current) == 2 }
        // Going to the profile and back rebuilds the payment list, which opens on the Previous tab
        // with the current list hidden.
        activity.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_account
        waitUntil("profile") { activity.destination() == R.id.profileFragment }
        activity.onBackPressedDispatcher.onBackPressed()
        waitUntil("previous payments again") { activity.destination() == R.id.paymentListFragment && activity.rows(previous) > 0 }
        assertEquals(View.GONE, activity.findViewById<View>(current).visibility)
        activity.click(R.id.textCurrentPayment)
        // Clicking Current again must hide the previous list and show both dues.
        waitUntil("current tab") { activity.findViewById<View>(previous).visibility == View.GONE && activity.rows(current) == 2 }
    }

    @Test
    fun refusedPayNowShowsItsMessage() = payments { activity ->
        activity.click(R.id.textCurrentPayment)
        waitUntil("dues") { activity.rows(current) == 2 }
        val pay = activity.row(current, 0).findViewById<View>(R.id.buttonPay)
        pay.performClick()
        // The first tap's PaymentActivity start is taken off the queue, which also confirms that
        // the request worked while the server was running.
        waitUntil("first order") { started(activity, PaymentActivity::class.java) != null }
        // With the server shut down, the second pay request fails and must show the generic error
        // toast.
        server.shutdown()
        pay.performClick()
        waitForToast(activity.getString(R.string.went_something_wrong))
    }
}
