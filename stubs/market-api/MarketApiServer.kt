// Stand-in for the market API server that the app calls (the real one can't be had here).
// It serves every endpoint of network/ApiInterface.kt on a local port, with state: tenants come
// from market-data.json, logins issue random tokens, OTPs go to an SMS outbox, and what the app
// uploads or changes is kept for the life of the server. Tests start it in-process; on its own:
//   mvn -B -q test-compile exec:java -Dexec.classpathScope=test -Dexec.mainClass=stubs.market.MarketApiServerKt
package stubs.market

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import java.io.File
import java.net.InetAddress
import java.net.URI
import java.net.URLDecoder
import java.security.SecureRandom
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.Locale
import okhttp3.MultipartReader
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer

/** A text message the server "sent". */
data class Sms(val phone: String, val text: String) {
    val otp: String get() = Regex("\\d{6}").find(text)!!.value
}

class MarketApiServer(dataFile: File = File(System.getProperty("market.data", "stubs/market-api/market-data.json"))) {

    private class Otp(val tenant: JsonObject, val purpose: String, var code: String, var verified: Boolean = false)
    private class Request(val tenant: JsonObject?, val fields: Map<String, String>, val files: Map<String, ByteArray>)

    private val data: JsonObject = Gson().fromJson(dataFile.readText(), JsonObject::class.java)
    private val tenants: List<JsonObject> = data.getAsJsonArray("tenants").map { it.asJsonObject }
    private val tokens = Collections.synchronizedMap(HashMap<String, JsonObject>())
    private val otps = Collections.synchronizedMap(HashMap<String, Otp>())
    private val files = Collections.synchronizedMap(HashMap<String, ByteArray>())
    private val random = SecureRandom()
    private var nextId = 100
    private val server = MockWebServer()

    /** Every SMS sent, oldest first. */
    val outbox: MutableList<Sms> = Collections.synchronizedList(ArrayList())

    /** Starts on the host and port of [baseUrl] (e.g. BuildConfig.API_BASE_URL). */
    fun start(baseUrl: String): MarketApiServer {
        val uri = URI(baseUrl)
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = synchronized(this@MarketApiServer) {
                handle(request)
            }
        }
        server.start(InetAddress.getByName(uri.host), uri.port)
        return this
    }

    fun shutdown() = server.shutdown()

    private fun root() = "http://${server.hostName}:${server.port}/"

    private fun handle(http: RecordedRequest): MockResponse {
        val path = http.requestUrl!!.encodedPath
        if (http.method == "GET" && path.startsWith("/files/")) {
            val bytes = files[path.removePrefix("/files/")] ?: return reply(404, message("Not found"))
            return MockResponse().setHeader("Content-Type", "image/jpeg").setBody(Buffer().write(bytes))
        }
        val endpoint = path.substringAfter("/api/v1/", "")
        if (http.method != "POST" || endpoint.isEmpty()) return reply(404, message("Not found"))
        val (fields, uploads) = readBody(http)
        val open = endpoint in OPEN_ENDPOINTS
        val tenant = if (open) null else tokens[http.getHeader("Authorizationheader") ?: ""]
            ?: return reply(401, message("Unauthorized"))
        val request = Request(tenant, fields, uploads)
        val answer = when (endpoint) {
            "login" -> login(request)
            "login-otp" -> sendOtp(request, "login", resend = false)
            "resent-login-otp" -> sendOtp(request, "login", resend = true)
            "login-otp-confirm" -> confirmLoginOtp(request)
            "forgot-password" -> sendOtp(request, "forgot", resend = false)
            "resent-forgot-password-otp" -> sendOtp(request, "forgot", resend = true)
            "forgot-password-otp-confirm" -> confirmForgotOtp(request)
            "change-password" -> changePassword(request)
            "register-trade" -> fail("Registration is not open")
            "logout" -> logout(http)
            "dashboard" -> dashboard(request)
            "update-profile-avatar" -> updateAvatar(request)
            "stall" -> stalls(request)
            "get-kyc-document" -> getKyc(request)
            "update-kyc-document" -> updateKyc(request)
            "associate" -> associates(request)
            "associate/get-associate-one" -> associateOne(request)
            "associate/add" -> saveAssociate(request, null)
            "associate/update" -> saveAssociate(request, request.fields["associate_id"] ?: "")
            "associate/delete" -> deleteAssociate(request)
            "change-request" -> changeRequests(request)
            "change-request-type" -> ok().apply { add("change_request_type", data.getAsJsonArray("change_request_types")) }
            "change-request/add" -> addChangeRequest(request)
            "change-request/delete" -> deleteChangeRequest(request)
            "pending-payment" -> pendingPayments(request)
            "pay-now" -> payNow(request)
            "payment-success" -> paymentResult(request, success = true)
            "payment-failed" -> paymentResult(request, success = false)
            "previous-payment" -> ok().apply { add("transactions", newestFirst(list(request.tenant!!, "transactions"))) }
            "print-invoice" -> invoice(request)
            else -> return reply(404, message("Not found"))
        }
        return reply(200, answer)
    }

    // ---------- sign-in ----------

    private fun login(r: Request): JsonObject {
        val id = r.fields["email"].orEmpty().trim()
        val tenant = findTenant(id)
        if (tenant == null || str(tenant, "password") != r.fields["password"]) return fail("Invalid email/mobile or password")
        return session(tenant)
    }

    private fun sendOtp(r: Request, purpose: String, resend: Boolean): JsonObject {
        val phone = r.fields["phone"].orEmpty().trim()
        val tenant = findTenant(phone) ?: return fail("This number is not registered")
        val current = otps[phone]
        if (resend && (current == null || current.purpose != purpose)) return fail("No OTP to resend; request a new one")
        val code = (random.nextInt(900000) + 100000).toString()
        otps[phone] = Otp(tenant, purpose, code)
        val sms = Sms(str(tenant, "phone"), "Your Hari Saha Haat ${if (purpose == "login") "login" else "password reset"} OTP is $code")
        outbox.add(sms)
        println("SMS to ${sms.phone}: ${sms.text}")
        return ok(if (resend) "OTP resent to your phone" else "OTP sent to your phone")
    }

    private fun checkOtp(r: Request, purpose: String): Otp? {
        val otp = otps[r.fields["phone"].orEmpty().trim()] ?: return null
        return if (otp.purpose == purpose && otp.code == r.fields["otp"]) otp else null
    }

    private fun confirmLoginOtp(r: Request): JsonObject {
        val otp = checkOtp(r, "login") ?: return fail("Invalid OTP")
        otps.remove(r.fields["phone"].orEmpty().trim())
        return session(otp.tenant)
    }

    private fun confirmForgotOtp(r: Request): JsonObject {
        val otp = checkOtp(r, "forgot") ?: return fail("Invalid OTP")
        otp.verified = true
        return ok("OTP verified")
    }

    private fun changePassword(r: Request): JsonObject {
        val otp = checkOtp(r, "forgot")
        if (otp == null || !otp.verified) return fail("Verify the OTP first")
        val password = r.fields["password"].orEmpty()
        if (password.length < 6) return fail("Password must be at least 6 characters")
        if (password != r.fields["cpassword"]) return fail("Passwords do not match")
        otp.tenant.addProperty("password", password)
        otps.remove(r.fields["phone"].orEmpty().trim())
        return ok("Password changed")
    }

    private fun session(tenant: JsonObject): JsonObject {
        val token = ByteArray(16).also { random.nextBytes(it) }.joinToString("") { "%02x".format(it) }
        tokens[token] = tenant
        return ok("Login successful").apply {
            addProperty("key", token)
            add("data", pick(tenant, "id", "name", "email", "phone"))
        }
    }

    private fun logout(http: RecordedRequest): JsonObject {
        tokens.remove(http.getHeader("Authorizationheader") ?: "")
        return ok("Logged out")
    }

    // ---------- dashboard, profile, stalls ----------

    private fun dashboard(r: Request): JsonObject {
        val t = r.tenant!!
        if (r.fields["user_id"] != str(t, "id")) return fail("Session does not match this account")
        val paid = list(t, "transactions").filter { str(it.asJsonObject, "status") == "S" }
        return ok().apply {
            addProperty("total_pay_amount", "%.2f".format(Locale.US, paid.sumOf { str(it.asJsonObject, "total_amount").toDouble() }))
            addProperty("total_due_amount", list(t, "dues").sumOf { str(it.asJsonObject, "amount").toDouble() })
            addProperty("tenant_stall_count", list(t, "stalls").size())
            addProperty("invoice_count", paid.size)
            addProperty("tenant_associate_count", list(t, "associates").size())
            add("details", pick(t, "id", "name", "email", "phone", "address", "tenant_code", "booked_serial_no", "avatar"))
            add("latest_transactions", JsonArray().apply { newestFirst(list(t, "transactions")).take(5).forEach { add(it) } })
            add("change_requests", JsonArray().apply { newestFirst(list(t, "change_requests")).take(5).forEach { add(it) } })
        }
    }

    private fun updateAvatar(r: Request): JsonObject {
        val name = store(r, "avatar") ?: return fail("Choose a photo to upload")
        r.tenant!!.addProperty("avatar", name)
        return ok("Profile photo updated")
    }

    private fun stalls(r: Request): JsonObject {
        val status = r.fields["status"].orEmpty()
        val stalls = list(r.tenant!!, "stalls").filter { status.isEmpty() || str(it.asJsonObject, "status") == status }
        return ok().apply { add("tenant_stall", JsonArray().apply { stalls.forEach { add(it) } }) }
    }

    // ---------- KYC ----------

    private fun getKyc(r: Request): JsonObject =
        ok().apply { add("tenant_kyc_document", r.tenant!!.get("kyc") ?: JsonNull.INSTANCE) }

    private fun updateKyc(r: Request): JsonObject {
        val numbers = listOf("id_number", "aadhar_number", "pan_number", "voter_number")
        if (numbers.any { r.fields[it].isNullOrBlank() }) return fail("Fill in every document number")
        if (!Regex("\\d{12}").matches(r.fields["aadhar_number"]!!)) return fail("Aadhaar number must be 12 digits")
        val face = store(r, "kyc_face_recognition_file") ?: return fail("A face picture is required")
        val kyc = r.tenant!!.getAsJsonObject("kyc") ?: JsonObject().also { r.tenant.add("kyc", it) }
        numbers.forEach { kyc.addProperty(it, r.fields[it]) }
        for (doc in listOf("id_doc", "aadhar_doc", "pan_doc", "voter_doc")) store(r, doc)?.let { kyc.addProperty(doc, root() + "files/" + it) }
        kyc.addProperty("face_doc", root() + "files/" + face)
        kyc.addProperty("approval_status", "P")
        return ok("Documents updated")
    }

    // ---------- associates ----------

    private fun associates(r: Request): JsonObject =
        ok().apply { add("tenant_associates", list(r.tenant!!, "associates")) }

    private fun findAssociate(r: Request) =
        find(r.tenant!!, "associates", "id", r.fields["associate_id"])

    private fun associateOne(r: Request): JsonObject {
        val associate = findAssociate(r) ?: return fail("Associate not found")
        return ok().apply { add("tenant_associate", associate) }
    }

    private fun saveAssociate(r: Request, id: String?): JsonObject {
        val f = r.fields
        if (f["name"].isNullOrBlank()) return fail("Name is required")
        if (!Regex("\\d{10}").matches(f["phone"].orEmpty())) return fail("Phone number must be 10 digits")
        if (!Regex("\\d{12}").matches(f["aadhar_number"].orEmpty())) return fail("Aadhaar number must be 12 digits")
        val associate = if (id == null) {
            JsonObject().apply {
                addProperty("id", (nextId++).toString())
                addProperty("approval_status", "P")
                addProperty("created_at", now())
                list(r.tenant!!, "associates").add(this)
            }
        } else {
            val found = findAssociate(r) ?: return fail("Associate not found")
            if (str(found, "approval_status") != "P") return fail("Only a pending associate can be edited")
            found
        }
        for (key in listOf("name", "email", "phone", "id_number", "aadhar_number", "pan_number", "voter_number", "stall_id")) associate.addProperty(key, f[key].orEmpty())
        associate.addProperty("stall_code", find(r.tenant!!, "stalls", "id", f["stall_id"])?.let { str(it, "stall_code") })
        for (doc in listOf("avatar", "id_doc", "aadhar_doc", "pan_doc", "voter_doc")) store(r, doc)?.let { associate.addProperty(doc, root() + "files/" + it) }
        return ok(if (id == null) "Associate added" else "Associate updated")
    }

    private fun deleteAssociate(r: Request): JsonObject {
        val associate = findAssociate(r) ?: return fail("Associate not found")
        list(r.tenant!!, "associates").remove(associate)
        return ok("Associate deleted")
    }

    // ---------- change requests ----------

    // Statuses are kept as codes (Y/P/N), as the dashboard reads them; the list reads them as words.
    private fun changeRequests(r: Request): JsonObject = ok().apply {
        val words = mapOf("Y" to "Approved", "P" to "Pending", "N" to "Rejected")
        add("change_requests", JsonArray().apply {
            newestFirst(list(r.tenant!!, "change_requests")).forEach { request ->
                add(request.asJsonObject.deepCopy().apply { addProperty("approval_status", words[str(this, "approval_status")]) })
            }
        })
    }

    private fun addChangeRequest(r: Request): JsonObject {
        val t = r.tenant!!
        val type = r.fields["change_type_id"].orEmpty()
        val changeTo = r.fields["change_to"].orEmpty().trim()
        if (data.getAsJsonArray("change_request_types").none { str(it.asJsonObject, "id") == type }) return fail("Choose a change type")
        if (changeTo.length < 2) return fail("New value must be at least 2 characters")
        val associate = find(t, "associates", "id", r.fields["change_associate_id"])
        val subject = associate ?: t
        val from = when (type) { "1" -> str(subject, "name"); "2" -> str(subject, "phone"); else -> str(subject, "address") }
        list(t, "change_requests").add(JsonObject().apply {
            addProperty("id", (nextId++).toString())
            addProperty("change_type_id", type)
            addProperty("change_from", from)
            addProperty("change_to", changeTo)
            addProperty("change_stall_id", r.fields["change_stall_id"].orEmpty())
            addProperty("change_associate_id", r.fields["change_associate_id"].orEmpty())
            addProperty("created_at", now())
            add("approved_at", JsonNull.INSTANCE)
            addProperty("approval_status", "P")
        })
        return ok("Change request submitted")
    }

    private fun deleteChangeRequest(r: Request): JsonObject {
        val requests = list(r.tenant!!, "change_requests")
        val request = find(r.tenant, "change_requests", "id", r.fields["request_id"])
            ?: return fail("Change request not found")
        requests.remove(request)
        return ok("Change request deleted")
    }

    // ---------- payments ----------

    private fun pendingPayments(r: Request): JsonObject {
        val t = r.tenant!!
        val dues = JsonArray()
        list(t, "dues").forEachIndexed { i, due ->
            val d = due.asJsonObject
            val stall = find(t, "stalls", "id", str(d, "stall_id"))
            dues.add(pick(d, "month", "description", "amount").apply {
                addProperty("id", (i + 1).toString())
                addProperty("status", "Due")
                addProperty("stall_code", stall?.let { str(it, "stall_code") })
                addProperty("stall_no", stall?.let { str(it, "stall_no") })
            })
        }
        return ok().apply { add("all_pending_payment", dues) }
    }

    private fun payNow(r: Request): JsonObject {
        val t = r.tenant!!
        val due = find(t, "dues", "month", r.fields["pay_month"])
            ?: return fail("Nothing is due for that month")
        val order = "ORD" + nextId++
        list(t, "orders").add(JsonObject().apply { addProperty("order_number", order); add("due", due) })
        return ok().apply {
            addProperty("order_number", order)
            addProperty("razorpay_key", "rzp_test_standin")
            add("user_data", JsonObject().apply {
                addProperty("amount", str(due, "amount"))
                addProperty("rpay_order_id", "order_" + random.nextInt(Int.MAX_VALUE))
                addProperty("description", str(due, "description"))
                addProperty("name", str(t, "name"))
                addProperty("mobile", str(t, "phone"))
                addProperty("email", str(t, "email"))
            })
        }
    }

    private fun paymentResult(r: Request, success: Boolean): JsonObject {
        val t = r.tenant!!
        val order = find(t, "orders", "order_number", r.fields["oid"])
            ?: return fail("Unknown order")
        val due = order.getAsJsonObject("due")
        list(t, "orders").remove(order)
        val id = (nextId++).toString()
        list(t, "transactions").add(pick(due, "description", "pay_month").apply {
            addProperty("id", id)
            addProperty("pay_month", str(due, "month"))
            addProperty("order_id", str(order, "order_number"))
            addProperty("transaction_id", r.fields["rp_payment_id"])
            addProperty("invoice_number", if (success) "INV-$id" else null)
            addProperty("total_amount", str(due, "amount"))
            addProperty("created_at", now())
            addProperty("status", if (success) "S" else "F")
        })
        if (success) list(t, "dues").remove(due)
        return ok(if (success) "Payment recorded" else "Payment marked as failed")
    }

    private fun invoice(r: Request): JsonObject {
        val t = r.tenant!!
        val tx = find(t, "transactions", "id", r.fields["invoice_id"])?.takeIf { str(it, "status") == "S" }
            ?: return fail("Invoice not found")
        val html = "<html><body><h1>Invoice ${str(tx, "invoice_number")}</h1>" +
            "<p>${str(t, "name")} (${str(t, "tenant_code")})</p>" +
            "<p>${str(tx, "description")}</p><p>Order ${str(tx, "order_id")}, paid ${str(tx, "created_at")}</p>" +
            "<p>Amount: Rs. ${str(tx, "total_amount")}</p></body></html>"
        return ok().apply { addProperty("invoice_html", html) }
    }

    // ---------- helpers ----------

    private fun findTenant(emailOrPhone: String) = tenants.firstOrNull {
        str(it, "phone") == emailOrPhone || str(it, "email").equals(emailOrPhone, ignoreCase = true)
    }

    private fun store(r: Request, part: String): String? {
        val bytes = r.files[part] ?: return null
        val name = "${part}_${nextId++}.jpg"
        files[name] = bytes
        return name
    }

    private fun readBody(http: RecordedRequest): Pair<Map<String, String>, Map<String, ByteArray>> {
        val type = http.getHeader("Content-Type").orEmpty()
        val fields = HashMap<String, String>()
        val uploads = HashMap<String, ByteArray>()
        if (type.startsWith("multipart/")) {
            MultipartReader(http.body, type.substringAfter("boundary=").trim('"')).use { reader ->
                while (true) {
                    val part = reader.nextPart() ?: break
                    val disposition = part.headers["Content-Disposition"].orEmpty()
                    val name = Regex("name=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1) ?: continue
                    if ("filename=" in disposition) uploads[name] = part.body.readByteArray()
                    else fields[name] = part.body.readUtf8()
                }
            }
        } else {
            http.body.readUtf8().split('&').filter { it.isNotEmpty() }.forEach {
                fields[URLDecoder.decode(it.substringBefore('='), "UTF-8")] = URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
            }
        }
        return fields to uploads
    }

    /** The first object in [o]'s list [key] whose [field] equals [value]. */
    private fun find(o: JsonObject, key: String, field: String, value: String?) =
        list(o, key).map { it.asJsonObject }.firstOrNull { str(it, field) == value }
    private fun list(o: JsonObject, key: String): JsonArray = o.getAsJsonArray(key) ?: JsonArray().also { o.add(key, it) }
    private fun newestFirst(a: JsonArray) = JsonArray().apply { a.reversed().forEach { add(it) } }
    private fun str(o: JsonObject, key: String): String = o.get(key)?.takeUnless { it.isJsonNull }?.asString ?: ""
    private fun pick(o: JsonObject, vararg keys: String) = JsonObject().apply { keys.forEach { add(it, o.get(it) ?: JsonNull.INSTANCE) } }
    private fun now() = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date())
    private fun message(text: String) = JsonObject().apply { addProperty("message", text) }
    private fun ok(text: String? = null) = JsonObject().apply { addProperty("success", true); text?.let { addProperty("message", it) } }
    private fun fail(text: String) = JsonObject().apply { addProperty("success", false); addProperty("message", text) }
    private fun reply(code: Int, body: JsonElement) =
        MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json").setBody(Gson().toJson(body))

    companion object {
        private val OPEN_ENDPOINTS = setOf("login", "login-otp", "resent-login-otp", "login-otp-confirm", "forgot-password",
            "resent-forgot-password-otp", "forgot-password-otp-confirm", "change-password", "register-trade")
    }
}

/** Runs the stand-in on its own at the given base URL (default: the one the app is built with). */
fun main(args: Array<String>) {
    val baseUrl = args.firstOrNull() ?: System.getProperty("api.base.url", "http://127.0.0.1:8089/api/v1/")
    MarketApiServer().start(baseUrl)
    println("Stand-in market API listening at $baseUrl (Ctrl+C stops it)")
    Thread.currentThread().join()
}
