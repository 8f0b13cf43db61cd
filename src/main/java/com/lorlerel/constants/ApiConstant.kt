/*
 * Server base address plus the relative endpoint paths appended to it. BASE_URL ends with a slash,
 * so each path joins directly after it. Paths are grouped by feature: stalls, associates,
 * dashboard, profile and KYC, trade registration and change requests, payments, and login with OTP
 * and password recovery.
 */
package com.lorlerel.constants

object ApiConstant {
    const val BASE_URL = "https://market.example/api/v1/"

    const val STALL_LIST = "stall"

    /**
     * Associate endpoints share one prefix, with get-one, delete, add and update as sub-paths.
     */
    const val ASSOCIATE = "associate"
    const val ASSOCIATE_ONE = "associate/get-associate-one"
    const val ASSOCIATE_DELETE = "associate/delete"
    const val ASSOCIATE_ADD = "associate/add"
    const val ASSOCIATE_UPDATE = "associate/update"

    const val DASHBOARD = "dashboard"

    const val CHANGE_PASSWORD = "change-password"
    const val UPDATE_PROFILE = "update-profile-avatar"
    const val KYC_DOCUMENT = "get-kyc-document"
    const val KYC_DOCUMENT_ADD_UPDATE = "update-kyc-document"

    const val REGISTER_TRADE = "register-trade"
    const val CHANGE_REQUEST_TYPE = "change-request-type"
    const val CHANGE_REQUEST = "change-request"
    const val CHANGE_REQUEST_DELETE = "change-request/delete"
    const val CHANGE_REQUEST_ADD = "change-request/add"

    const val PAYMENT_SUCCESS = "payment-success"
    const val PAYMENT_FAILED = "payment-failed"
    const val PRINT_INVOICE = "print-invoice"
    const val PENDING_PAYMENT = "pending-payment"
    const val PREVIOUS_PAYMENT = "previous-payment"
    const val PAY_NOW = "pay-now"

    /**
     * Login and password recovery each have an OTP confirm step and a resend path.
     */
    const val LOGIN = "login"
    const val LOGIN_OTP = "login-otp"
    const val LOGIN_OTP_CONFIRM = "login-otp-confirm"
    const val RESEND_LOGIN_OTP = "resent-login-otp"
    const val FORGOT_PASSWORD = "forgot-password"
    const val FORGOT_PASSWORD_OTP_CONFIRM = "forgot-password-otp-confirm"
    const val RESEND_FORGOT_OTP = "resent-forgot-password-otp"
    const val SIGN_OUT = "logout"
}
