/*
 * Shows the stored user's profile and dashboard totals, and lets the user replace the avatar with
 * a camera photo or a gallery image. On view creation it attaches loading and error observers,
 * requests dashboard data for the stored user's id, and fills the text views and avatar from the
 * JSON reply through Gson. Both image flows end in the same steps: currentPhotoPath is set,
 * reduceImageSize shrinks and recompresses that file in place, imageFile points at it, the avatar
 * shows it, and the view model uploads it. The upload reply is reported as a toast. The
 * activity-result launchers are fields, so they are registered while the fragment is being
 * constructed.
 */
package com.lorlerel.ui.fragment.dashboard

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.OpenableColumns
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.lorlerel.R
import com.lorlerel.base.AbstractFragment
import com.lorlerel.dataModel.dashboardDataModel.DashboardResModel
import com.lorlerel.databinding.FragmentProfileBinding
import com.lorlerel.providers.BindFragment
import com.lorlerel.providers.provideViewModel
import com.lorlerel.ui.MainActivity
import com.lorlerel.utils.CommonUtils
import com.lorlerel.utils.PreferenceUtility
import com.lorlerel.utils.ProgressDialog
import com.lorlerel.viewModel.MainViewModel
import org.json.JSONObject
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ProfileFragment : AbstractFragment(), KodeinAware {

    companion object {

    }
    /**
     * Resolved lazily from the Kodein container reached through the fragment's context, as
     * KodeinAware requires.
     */
    override val kodein: Kodein by kodein()

    /**
     * The file handed to updateProfileImage; it is reassigned from currentPhotoPath after each
     * image has been reduced.
     */
    private var imageFile: File? = null
    override val binding: FragmentProfileBinding by BindFragment(R.layout.fragment_profile)

    private val viewModel: MainViewModel by provideViewModel()

    /**
     * Created in initView before the loading observer can show or dismiss it; any earlier access
     * throws UninitializedPropertyAccessException.
     */
    lateinit var progressDialog: ProgressDialog
    private var selectedGender: String? = null
    /**
     * Path shared by both image flows: createImageFile or openCamera sets it for a photo, the
     * gallery copy sets it otherwise, and reduceImageSize then reads and overwrites that file.
     */
    private var currentPhotoPath: String? = null
    private var currentImageFile: File? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        setOnClick()
    }

    private fun setOnClick() {
        binding.imageView6.setOnClickListener { showCameraGalleryPopup() }
        binding.imgAvatar.setOnClickListener {showCameraGalleryPopup()  }
    }

    private fun initView() {
        (activity as MainActivity).changeToolBarForAll(true, "My Profile")
        progressDialog = ProgressDialog(requireContext(), R.layout.progress_dialog)
        CommonUtils.setupUI(binding.root, activity as AppCompatActivity)
        // The view model receives the context before any request below is started.
        viewModel.context = requireContext()
        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and
        // are added again on the next onViewCreated.
        viewModel.mLoadingStatus.observe(viewLifecycleOwner, Observer {
            if (it) {
                progressDialog.show()
            } else {
                progressDialog.dismiss()
            }
        })
        viewModel.errorMessage.observe(viewLifecycleOwner, Observer {
            if (it.toString().isNotEmpty()) {
                CommonUtils.showToastCenter(requireContext(), it)
            }
        })
        // With no stored user the id is null, and the request receives the string "null".
        var userDetails = viewModel.getUserDetails()
        viewModel.requestGetDashBoardData(userDetails?.id.toString())
        // Observers for the dashboard and upload replies are attached right after the request
        // starts; LiveData still delivers a value set before observation once the owner is active.
        mObserverData()
    }

    private fun mObserverData() {
        viewModel.dashBoardResponseData.observe(viewLifecycleOwner, Observer {
            // The reply is a Gson JsonElement; it is serialised and parsed with org.json only to
            // read success, then mapped into DashboardResModel by Gson.
            if (!it.isJsonNull) {
                val jObj = JSONObject(it.toString())
                if (jObj.getBoolean("success")) {
                    val gson = Gson()
                    val mDashboardResModel: DashboardResModel = gson.fromJson(jObj.toString(), DashboardResModel::class.java)
                    // Text fields copy model values directly; counts go through toString, which
                    // yields "null" when a count is absent.
                    binding.tvName.text = mDashboardResModel?.details?.name
                    binding.tvEmail.text = mDashboardResModel?.details?.email
                    binding.tvPhone.text = mDashboardResModel?.details?.phone
                    // Amounts pass through formatIndianCurrency, so a missing or non-numeric
                    // amount shows as 0.00 with the currency prefix.
                    binding.tvArea.text = "${formatIndianCurrency(mDashboardResModel?.totalPayAmount)}"
                    binding.tvContractYears.text = "${formatIndianCurrency(mDashboardResModel?.totalDueAmount)}"
                    binding.tvAddress.text = mDashboardResModel?.details?.address
                    binding.tvZip.text = mDashboardResModel?.invoiceCount.toString()
                    binding.tvGender.text = mDashboardResModel?.tenantAssociateCount.toString()
                    binding.tvStall.text = mDashboardResModel?.tenantStallCount.toString()
                    binding.tvDob.text = mDashboardResModel?.details?.tenantCode.toString()
                    binding.tvContractDate.text = mDashboardResModel?.details?.bookedSerialNo
                    var imageName ="https://www.tenant-portal.example/assets/avatar/"+mDashboardResModel?.details?.avatar
                    // The avatar URL is saved under user_image on every successful reply, before
                    // the avatar name is checked for null. Glide loads it only when that name
                    // exists; otherwise the view keeps its current image.
                    PreferenceUtility.saveObject("user_image",""+imageName)
                    if(mDashboardResModel.details?.avatar !=null){
                        Glide.with(requireContext()).load(imageName).placeholder(R.drawable.user_bg).into(binding.imgAvatar)
                    }

                }
            } else {
                Log.d("Data", "Failed")
            }
        })

        viewModel.updateProfileImageResponse.observe(viewLifecycleOwner) {response ->
            if (!response.isJsonNull) {
                val jObj = JSONObject(response.toString())
                // Both branches prefer the server's message and fall back to a fixed text when the
                // message key is absent.
                if (jObj.getBoolean("success")) {
                    val message = jObj.optString("message", "Upload successful")
                    Toast.makeText(requireContext(), "$message", Toast.LENGTH_SHORT).show()
                } else {
                    val errorMsg = jObj.optString("message", "Something went wrong")
                    Toast.makeText(requireContext(), "$errorMsg", Toast.LENGTH_SHORT).show()
                }

            } else {
                Toast.makeText(requireContext(), "Upload failed. Try again.", Toast.LENGTH_SHORT).show()
                Log.d("UploadResponse", "Null or invalid response")
            }
        }

    }

    /**
     * Parses the amount as a Double, with null or non-numeric input becoming 0.0. It formats the
     * value with en-IN grouping and exactly two decimals, prefixed with the escaped currency
     * character; "12.5" gives the digits 12.50.
     */
    private fun formatIndianCurrency(amount: String?): String {
        val amountDouble = amount?.toDoubleOrNull() ?: 0.0
        val formatter = NumberFormat.getNumberInstance(Locale("en", "IN")) // Indian format
        formatter.minimumFractionDigits = 2
        formatter.maximumFractionDigits = 2
        return "\u20B9" + formatter.format(amountDouble)
    }

    private fun openCamera() {
        // If the file cannot be created, nothing is launched and the user is told.
        val photoFile: File? = try {
            createImageFile()
        } catch (ex: IOException) {
            Toast.makeText(requireContext(), "Could not create a file for the photo", Toast.LENGTH_SHORT).show()
            null
        }

        photoFile?.also {
            currentImageFile = photoFile
            currentPhotoPath = photoFile.absolutePath

            // getUriForFile throws IllegalArgumentException unless a FileProvider with this
            // authority is declared and covers the file's directory. The camera app writes the
            // photo through this content URI.
            val photoUri = FileProvider.getUriForFile(
                requireContext(),
                "${requireContext().packageName}.fileprovider",
                it
            )
            takePicture.launch(photoUri)
        }
    }

    /**
     * Launchers are registered as fields, during construction, because registerForActivityResult
     * must be called before the fragment reaches STARTED. success is true only when the camera
     * saved an image to the launched URI.
     */
    private val takePicture = registerForActivityResult(ActivityResultContracts.TakePicture()) { success ->
        if (success) {
            if (currentPhotoPath != null) {
                // The file is reduced first, so the image shown and the image uploaded are the
                // reduced bytes.
                reduceImageSize()
                imageFile = File(currentPhotoPath!!) // Update imageFile
                binding.imgAvatar.setImageURI(Uri.fromFile(imageFile)) // Update UI

                if (imageFile != null && imageFile!!.exists()) {
                    viewModel.updateProfileImage(imageFile)
                } else {
                    Toast.makeText(requireContext(), "Please upload a valid Profile image", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * The camera opens only once the CAMERA permission is granted; if it was already granted, the
     * callback receives true without a prompt.
     */
    private val requestPermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        if (isGranted) {
            openCamera()
        } else {
            Toast.makeText(requireContext(), "Camera permission denied", Toast.LENGTH_SHORT).show()
        }
    }

    private fun showCameraGalleryPopup() {
        // Create a Dialog instance
        val dialog = Dialog(requireActivity(), R.style.TransparentDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        // Inflate the custom layout
        val view = LayoutInflater.from(requireActivity()).inflate(R.layout.image_picker_list_popup_item, null)
        dialog.setContentView(view)

        // Handle click events
        view.findViewById<LinearLayout>(R.id.llCamera).setOnClickListener {
            dialog.dismiss()
            requestPermission.launch(Manifest.permission.CAMERA)
        }

        view.findViewById<LinearLayout>(R.id.llGallery).setOnClickListener {
            dialog.dismiss()
            // GetContent returns a content URI, which galleryLauncher copies into app storage
            // because reduceImageSize and File both work on a filesystem path.
            galleryLauncher.launch("image/*") // Open Gallery
        }

        view.findViewById<ImageView>(R.id.closeButton).setOnClickListener {
            dialog.dismiss()
        }

        // Show the dialog
        dialog.show()

        // Set the dialog width to 90% of the screen width
        val window = dialog.window
        if (window != null) {
            val metrics = resources.displayMetrics
            // On a 1080 px wide screen the dialog is 1080 * 0.9 = 972 px wide.
            val width = (metrics.widthPixels * 0.9).toInt() // 90% of screen width
            window.setLayout(width, WRAP_CONTENT)
            window.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT)) // Remove default white background
        }
    }


    /**
     * A null uri means the picker was cancelled, so nothing happens; a failed copy also stops the
     * flow without a message.
     */
    private val galleryLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri?.let {

            val path = getFilePathFromUri(uri, requireContext())
            if (path != null) {
                currentPhotoPath = path
                reduceImageSize()
                // Same steps as the camera callback, with currentPhotoPath pointing at the copy in
                // filesDir, so the gallery original is never altered.
                imageFile = File(currentPhotoPath!!) // Set the file for upload
                binding.imgAvatar.setImageURI(Uri.fromFile(imageFile)) // Update UI

                if (imageFile != null && imageFile!!.exists()) {
                    viewModel.updateProfileImage(imageFile)
                } else {
                    Toast.makeText(requireContext(), "Please upload a valid Profile image", Toast.LENGTH_SHORT).show()
                }
            }

        }
    }

    /**
     * Copies the content behind uri into filesDir under its display name and returns the copy's
     * path, or null when the copy fails. A file with the same name is overwritten. The !! throws
     * if the provider returns no cursor.
     */
    fun getFilePathFromUri(uri: Uri, context: Context): String? {
        val returnCursor = context.contentResolver.query(uri, null, null, null, null)!!

        /*
     * Get the column indexes of the data in the Cursor,
     * move to the first row in the Cursor and read the file name.
     * */
        val nameIndex = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
        val sizeIndex = returnCursor.getColumnIndex(OpenableColumns.SIZE)
        returnCursor.moveToFirst()
        // File(...).name keeps only the last path segment, so a display name such as a/b.jpg
        // becomes b.jpg.
        val name = File(returnCursor.getString(nameIndex) ?: "").name
        val size = java.lang.Long.toString(returnCursor.getLong(sizeIndex))
        returnCursor.close()
        val file = File(context.filesDir, name)
        // The canonical-path check rejects names that would resolve outside filesDir, such as
        // "..", whose canonical path is the parent of filesDir.
        if (!file.canonicalPath.startsWith(context.filesDir.canonicalPath + File.separator)) {
            return null
        }
        try {
            context.contentResolver.openInputStream(uri)!!.use { inputStream ->
                FileOutputStream(file).use { outputStream ->
                    var read = 0
                    val maxBufferSize = 1 * 1024 * 1024
                    val bytesAvailable = inputStream.available()

                    // Buffer size comes from available(), capped at 1 MiB (1,048,576 bytes); as
                    // available() may report 0, it is at least 1 KiB.
                    val bufferSize = Math.min(bytesAvailable, maxBufferSize).coerceAtLeast(1024)
                    val buffers = ByteArray(bufferSize)
                    // Copies until read returns -1 at end of stream; each pass writes only the
                    // count just read, since the last read may fill only part of the buffer.
                    while (inputStream.read(buffers).also { read = it } != -1) {
                        outputStream.write(buffers, 0, read)
                    }
                }
            }
        } catch (e: Exception) {
            Log.e("Exception", e.message.toString())
            // A partial copy is not used.
            return null
        }
        return file.path
    }

    private fun reduceImageSize() {
        // Returns early when no path is set, leaving every file untouched.
        if (currentPhotoPath.isNullOrEmpty()) return

        val bmOptions = BitmapFactory.Options()
        // A bounds-only decode fills outWidth and outHeight without allocating pixels.
        bmOptions.inJustDecodeBounds = true

        BitmapFactory.decodeFile(currentPhotoPath, bmOptions) // Decode original image size
        val targetW = 800
        val targetH = 800
        val photoW = bmOptions.outWidth
        val photoH = bmOptions.outHeight

        // Calculate the scale factor
        val scaleFactor = minOf(photoW / targetW, photoH / targetH)

        // The scale factor uses integer division: a 4000x3000 photo gives min(5, 3) = 3. Images
        // under 800 px on a side give 0, which BitmapFactory treats as 1, so they decode at full
        // size.
        bmOptions.apply {
            inJustDecodeBounds = false
            inSampleSize = scaleFactor
            inPurgeable = true
        }

        // A file that does not decode as an image is left as it is.
        var bitmap = BitmapFactory.decodeFile(currentPhotoPath, bmOptions) ?: return
        bitmap = CommonUtils.rotateBitmapIfRequired(bitmap, currentPhotoPath!!)

        // Reduce file size (Compress Image if size > 1MB)
        val maxSizeKB = 1 * 1024 * 1024 // 1MB
        var quality = 85 // Start with high quality
        val outStream = ByteArrayOutputStream()

        // Quality runs 85, 80, and so on down to 5. Because it is lowered after each compress, the
        // loop stops at the first result within the limit or after the quality-5 attempt, and
        // outStream keeps that last attempt.
        do {
            outStream.reset() // Clear previous output
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outStream) // Compress
            val currentSize = outStream.size()
            quality -= 5 // Reduce quality
        } while (currentSize > maxSizeKB && quality > 0) // Keep reducing until < 1MB

        // Save the reduced image back to currentPhotoPath
        try {
            // Replaces the source (the camera temp file, or the gallery copy) only once the
            // reduced image is written whole, so a failed write leaves the source as it was.
            CommonUtils.replaceFile(currentPhotoPath!!, outStream.toByteArray())
        } catch (e: IOException) {
            e.printStackTrace()
        }

        if (currentPhotoPath != null) {
            Uri.fromFile(File(currentPhotoPath!!))
            Log.e("currentPhotoPath===", "" + currentPhotoPath)
        }
    }

    /**
     * createTempFile puts a unique number between the prefix and suffix, so two photos in the same
     * second still get distinct files. When external storage is unavailable, storageDir is null
     * and the system temp directory is used.
     */
    private fun createImageFile(): File {
        // Create an image file name
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
        val storageDir: File? = requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES)

        return File.createTempFile(
            "JPEG_${timeStamp}_", /* prefix */
            ".jpg", /* suffix */
            storageDir /* directory */
        ).apply {
            // Save the file path for later use
            currentPhotoPath = absolutePath
            Log.e("currentPhotoPath===", "" + currentPhotoPath)
        }
    }
}
