/*
 * A screen for the user's KYC documents. It collects four document numbers and up to five images:
 * four document images and a face photo. Taps go through showCameraGalleryPopup, which records
 * currentImageType before launching the camera or the gallery. Each returned image is shrunk in
 * place by reduceImageSize and then stored by handleImageResult as a file field, a preview and a
 * path in viewModel.localImages. That view-model map restores previews when the view is rebuilt,
 * while kycDocumentResponse fills in the numbers and images already on the server. Save validates
 * the numbers, requires a face image and hands all files to MainViewModel.uploadKycDocument.
 */
package com.lorlerel.ui.fragment.dashboard

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.ImageCapture
import androidx.core.content.FileProvider
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.lorlerel.R
import com.lorlerel.base.AbstractFragment
import com.lorlerel.dataModel.KycLocalImages
import com.lorlerel.dataModel.kycDocument.KycDocumentRes
import com.lorlerel.databinding.FragmentKycDocumentsBinding
import com.lorlerel.providers.BindFragment
import com.lorlerel.providers.provideViewModel
import com.lorlerel.ui.MainActivity
import com.lorlerel.utils.CommonUtils
import com.lorlerel.utils.ProgressDialog
import com.lorlerel.viewModel.MainViewModel
import com.makeramen.roundedimageview.RoundedImageView

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlin.math.min

import org.json.JSONObject
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein

/**
 * The fragment holds per-screen picking state in plain fields and keeps lasting state in
 * MainViewModel, which is obtained through Kodein.
 */
class KycDocumentsFragment : AbstractFragment(), KodeinAware {

    override val kodein: Kodein by kodein()

    private val viewModel: MainViewModel by provideViewModel()

    override val binding by BindFragment<FragmentKycDocumentsBinding>(R.layout.fragment_kyc_documents)

    lateinit var progressDialog: ProgressDialog

    /**
     * idFile and the four fields after it hold the latest image for each document type. Each is
     * null until an image is picked or restored from viewModel.localImages, and each is passed to
     * the upload as it stands.
     */
    private var idFile: File? = null
    private var aadharFile: File? = null
    private var panFile: File? = null
    private var voterFile: File? = null
    private var kycFaceRecognitionFile: File? = null

    /**
     * This is set by showCameraGalleryPopup before any launcher starts, and the launcher callbacks
     * and handleImageResult read it to decide which document a result belongs to.
     */
    private var currentImageType: ImageType? = null
    enum class ImageType { ID, AADHAAR, PAN, VOTER,FACE_RECOGNITION }
    /**
     * This is the path of the image now being processed: the camera's temporary file or the
     * gallery copy. reduceImageSize rewrites this path, and callers build the result Uri from it
     * afterwards.
     */
    private var currentPhotoPath: String? = null
    private var currentImageFile: File? = null
    private var imageCapture: ImageCapture? = null
    private var onFileSelectedCallback: ((File, Uri) -> Unit)? = null

    /**
     * The camera is opened only after the CAMERA permission is granted. This holds for the face
     * photo and for the dialog's camera option alike.
     */
    private val requestPermission = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            openCamera()
        } else {
            Toast.makeText(
                requireContext(),
                "Permission Denied",
                Toast.LENGTH_SHORT
            ).show()
        }
    }
    /**
     * This launcher is used only for the face photo, because that path needs a raw capture intent
     * carrying front-camera extras. The result is ignored for any other image type, or if no file
     * was prepared.
     */
    private val cameraIntentLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK &&
                currentImageType == ImageType.FACE_RECOGNITION &&
                currentImageFile != null
            ) {
                reduceImageSize()
                val uri = Uri.fromFile(File(currentPhotoPath!!))
                handleImageResult(File(currentPhotoPath!!), uri)
            }
        }
    /**
     * This launcher handles camera captures for the four document types. The photo has already
     * been written to the FileProvider Uri that openCamera gave it.
     */
    private val takePicture =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { success ->
            if (success) {
                if (currentImageType != null && currentImageFile != null) {
                    reduceImageSize()
                    val uri = Uri.fromFile(File(currentPhotoPath!!))
                    handleImageResult(File(currentPhotoPath!!), uri)
                }
            }
        }

    /**
     * A picked image is first copied into app storage, because reduceImageSize and the upload both
     * need a real file path. The pick is dropped if the copy fails.
     */
    private val galleryLauncher =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
            if (uri != null) {
                if (currentImageType != null) {
                    val filePath = getFilePathFromUri(uri, requireContext())
                    if (filePath != null) {
                        currentPhotoPath = filePath
                        reduceImageSize()
                        val uri1 = Uri.fromFile(File(currentPhotoPath!!))
                        handleImageResult(File(currentPhotoPath!!), uri1)
                    }
                }
            }
        }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView must run before setOnClick and before any launcher result, because it creates
        // progressDialog and attaches the view-model observers.
        initView()
        setOnClick()
    }

    private fun setOnClick() {
        binding.ivBack.setOnClickListener {
            navigateBack()
        }
        binding.btnCancel.setOnClickListener {
            navigateBack()
        }
        binding.btnUploadFaceRecognition.setOnClickListener {
            showCameraGalleryPopup(ImageType.FACE_RECOGNITION)
        }
        binding.ivFaceRecognition.setOnClickListener {
            showCameraGalleryPopup(ImageType.FACE_RECOGNITION)
        }

        binding.btnUploadVoter.setOnClickListener {
            showCameraGalleryPopup(ImageType.VOTER)
        }
        binding.ivVoter.setOnClickListener {
            showCameraGalleryPopup(ImageType.VOTER)
        }
        binding.btnUploadPan.setOnClickListener {
            showCameraGalleryPopup(ImageType.PAN)
        }
        binding.ivPan.setOnClickListener {
            showCameraGalleryPopup(ImageType.PAN)
        }
        binding.btnUploadAadhar.setOnClickListener {
            showCameraGalleryPopup(ImageType.AADHAAR)
        }
        binding.ivAadhaar.setOnClickListener {
            showCameraGalleryPopup(ImageType.AADHAAR)
        }
        binding.btnUploadId.setOnClickListener {
            showCameraGalleryPopup(ImageType.ID)
        }
        binding.ivId.setOnClickListener {
            showCameraGalleryPopup(ImageType.ID)
        }
        binding.btnSave.setOnClickListener {
            prepareAndUploadKyc()
        }
        // This listener replaces the one set on ivBack at the top of this method, so the back icon
        // pops the navigation back stack.
        binding.ivBack.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    private fun initView() {
        // The progress dialog is shown and dismissed only by the mLoadingStatus observer below.
        progressDialog = ProgressDialog(requireContext(), R.layout.progress_dialog)
        CommonUtils.setupUI(binding.root, activity as AppCompatActivity)
        (activity as MainActivity).changeToolBarForAll(false, "")
        // The view model is given the current context on each view creation, so its calls use this
        // fragment's context.
        viewModel.context = requireContext()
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
        // The user id is read from the stored user details. If there are none, the text "null" is
        // what gets passed on.
        val userDetails = viewModel.getUserDetails()
        viewModel.loadKycOnce(userDetails?.id.toString())
        // Observed first, so that when the view is built again the server's documents are shown
        // before the local picks, and a picked preview is not hidden or replaced by them.
        mObserverData()
        // This runs again each time the view is rebuilt. It restores the file fields and previews
        // from paths kept in the view model, and only non-null paths touch their image view.
        viewModel.localImages.observe(viewLifecycleOwner) {

            it.idPath?.let { path ->
                idFile = File(path)
                binding.ivId.setImageURI(Uri.fromFile(idFile))
                binding.ivId.visibility = View.VISIBLE
            }
            it.aadharPath?.let { path ->
                aadharFile = File(path)
                binding.ivAadhaar.setImageURI(Uri.fromFile(aadharFile))
                binding.ivAadhaar.visibility = View.VISIBLE
            }
            it.panPath?.let { path ->
                panFile = File(path)
                binding.ivPan.setImageURI(Uri.fromFile(panFile))
                binding.ivPan.visibility = View.VISIBLE
            }
            it.voterPath?.let { path ->
                voterFile = File(path)
                binding.ivVoter.setImageURI(Uri.fromFile(voterFile))
                binding.ivVoter.visibility = View.VISIBLE
            }
            it.facePath?.let { path ->
                kycFaceRecognitionFile = File(path)
                binding.ivFaceRecognition.setImageURI(Uri.fromFile(kycFaceRecognitionFile))
                binding.ivFaceRecognition.visibility = View.VISIBLE
            }
        }
    }

    private fun mObserverData() {
        viewModel.kycDocumentResponse.observe(viewLifecycleOwner) {
            if (!it.isJsonNull) {
                // A response is used only when its "success" field is true. getBoolean throws if
                // that field is missing.
                val jObj = JSONObject(it.toString());
                if (jObj.getBoolean("success")) {
                    val mKyc = Gson().fromJson(jObj.toString(), KycDocumentRes::class.java)
                    // A response without tenantKycDocument leaves the fields and images unchanged.
                    val doc = mKyc.tenantKycDocument ?: return@observe
                    binding.etIdNumber.setText(doc.idNumber ?: "")
                    binding.etAadhar.setText(doc.aadharNumber ?: "")
                    binding.etPan.setText(doc.panNumber ?: "")
                    binding.etVoter.setText(doc.voterNumber ?: "")
                    // Only the four document images come from the server. The face preview is
                    // never filled by this response.
                    loadImageIfExists(doc.idDoc, binding.ivId)
                    loadImageIfExists(doc.aadharDoc, binding.ivAadhaar)
                    loadImageIfExists(doc.panDoc, binding.ivPan)
                    loadImageIfExists(doc.voterDoc, binding.ivVoter)
                }
            } else {
                Log.d("PreviousPayments", "Data fetch failed")
            }
        }
        viewModel.uploadResponse.observe(viewLifecycleOwner) {
            if (!it.isJsonNull) {
                val jObj = JSONObject(it.toString());
                if (jObj.getBoolean("success")) {
                    // A successful upload shows the server's message, or the default text, and
                    // leaves this screen.
                    val message = jObj.optString("message", "Document Uploaded successfully.")
                    Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
                    navigateBack()
                } else {
                    // A rejection without a message says that the upload failed.
                    val message = jObj.optString("message", "Document upload failed.")
                    Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
                }
            }
        }
        viewModel.deleteResponse.observe(viewLifecycleOwner) {
            if (!it.isJsonNull) {
                val jObj = JSONObject(it.toString())
                if (jObj.getBoolean("success")) {
                    val message = jObj.optString("message", "Document deleted successfully.")
                    Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
                    // After a delete the KYC data is fetched again, so the fields and images show
                    // what is left on the server.
                    viewModel.requestKycDocument(viewModel.getUserDetails()?.id.toString())
                } else {
                    Toast.makeText(requireContext(), "Delete failed.", Toast.LENGTH_SHORT).show()
                }
            } else {
                Toast.makeText(requireContext(), "Something went wrong.", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * A URL that fails isValidImageUrl hides the image view rather than showing a placeholder. For
     * example, ".../aadhar.pdf" gives GONE. Glide's placeholder covers loading, and its error
     * image covers a failed fetch.
     */
    private fun loadImageIfExists(url: String?, imageView: RoundedImageView) {
        if (isValidImageUrl(url)) {
            imageView.visibility = View.VISIBLE
            Glide.with(imageView)
                .load(url)
                .placeholder(R.drawable.ic_doc_image)
                .error(R.drawable.ic_doc_image)
                .into(imageView)
        } else {
            imageView.visibility = View.GONE
        }
    }
    /**
     * The check looks only at the ending of the URL, ignoring case. So "A.JPG" passes, while
     * "a.jpg?x=1" and a blank or null URL fail.
     */
    fun isValidImageUrl(url: String?): Boolean {
        if (url.isNullOrBlank()) return false

        val lower = url.lowercase()

        return lower.endsWith(".jpg") ||
                lower.endsWith(".jpeg") ||
                lower.endsWith(".png") ||
                lower.endsWith(".webp")
    }


    private fun prepareAndUploadKyc() {
        val id = binding.etIdNumber.text.toString().trim()
        val aadhar = binding.etAadhar.text.toString().trim()
        val pan = binding.etPan.text.toString().trim()
        val voter = binding.etVoter.text.toString().trim()

        // viewModel.validateKycInput decides whether the trimmed numbers are acceptable. A
        // rejection stops the upload here.
        if (!viewModel.validateKycInput(id, aadhar, pan, voter)) return
        // The face photo is the only image required. Document images may still be null when the
        // upload starts.
        if (kycFaceRecognitionFile == null || !kycFaceRecognitionFile!!.exists()) {
            Toast.makeText(requireContext(), "Please upload a valid Face Recognition image", Toast.LENGTH_SHORT).show()
            return
        }

        // These JSON keys are the field names sent with the upload. Empty strings are sent for
        // blank inputs that pass validation.
        val map = JsonObject().apply {
            addProperty("id_number", id)
            addProperty("aadhar_number", aadhar)
            addProperty("pan_number", pan)
            addProperty("voter_number", voter)
        }

        viewModel.uploadKycDocument(map, idFile, aadharFile, panFile, voterFile,kycFaceRecognitionFile)
    }


    private fun openCamera() {
        var photoFile: File? = null
        // If the file can't be created, nothing launches and the user is told.
        try {
            photoFile = createImageFile()
        } catch (ex: IOException) {
            Toast.makeText(requireContext(), "Could not create a file for the photo", Toast.LENGTH_SHORT).show()
        }
        if (photoFile != null) {
            currentImageFile = photoFile
            currentPhotoPath = photoFile.absolutePath

            // The authority must match a FileProvider declared as packageName plus
            // ".fileprovider", or getUriForFile throws.
            val photoUri = FileProvider.getUriForFile(
                requireContext(),
                "${requireContext().packageName}.fileprovider",
                photoFile
            )

            if (currentImageType == ImageType.FACE_RECOGNITION) {
                // These extras ask the camera app for the front lens. They are only hints that a
                // camera app may read.
                val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
                    putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
                    putExtra("android.intent.extras.CAMERA_FACING", 1)
                    putExtra("android.intent.extras.LENS_FACING_FRONT", 1)
                    putExtra("android.intent.extra.USE_FRONT_CAMERA", true)
                }
                cameraIntentLauncher.launch(intent)
            } else {
                takePicture.launch(photoUri)
            }
        }
    }
    /**
     * The file name comes from the provider's DISPLAY_NAME column, read from the first row of the
     * query.
     */
    fun getFilePathFromUri(uri: Uri, context: Context): String? {
        // Get the file name
        val returnCursor = context.contentResolver.query(uri, null, null, null, null)
        val nameIndex = returnCursor!!.getColumnIndex(OpenableColumns.DISPLAY_NAME)
        val sizeIndex = returnCursor.getColumnIndex(OpenableColumns.SIZE)
        returnCursor.moveToFirst()
        val name = returnCursor.getString(nameIndex)
        val size = returnCursor.getLong(sizeIndex).toString()
        returnCursor.close()
        // A gallery pick is copied into app storage under its document type and display name.
        // Later shrinking rewrites this copy, never the picked original, and a later pick of the
        // same name for the same document overwrites it.
        val file = File(context.filesDir, "${currentImageType}_$name")
        // A display name that would put the copy outside filesDir is refused. For example, a name
        // containing "/" lands in a subfolder, so its parent differs and null is returned.
        if (file.canonicalFile.parentFile != context.filesDir.canonicalFile) {
            return null
        }
        try {
            context.contentResolver.openInputStream(uri)!!.use { inputStream ->
                FileOutputStream(file).use { outputStream ->
                    var read: Int
                    val maxBufferSize = 1 * 1024 * 1024
                    val bytesAvailable = inputStream.available()

                    // available() may report 0, so keep a usable buffer size
                    val bufferSize = min(bytesAvailable, maxBufferSize).coerceAtLeast(1024)
                    val buffers = ByteArray(bufferSize)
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
        // Nothing is done without a path. Callers that use currentPhotoPath!! afterwards still
        // expect it to be set.
        if (currentPhotoPath.isNullOrEmpty()) return

        val options = BitmapFactory.Options().apply {
            inJustDecodeBounds = true
        }
        // The first decode reads only the bounds into options, so no pixels are loaded yet.
        BitmapFactory.decodeFile(currentPhotoPath, options)

        val targetWidth = 800
        val targetHeight = 800
        val photoW = options.outWidth
        val photoH = options.outHeight
        // Integer division gives a whole-number step against an 800-pixel box. For example,
        // 3000×4000 gives min(3, 5) = 3, which BitmapFactory rounds down to a power of two, 2. A
        // photo under 800 pixels on a side gives 0 and is decoded at full size.
        val scaleFactor = minOf(photoW / targetWidth, photoH / targetHeight)

        options.inJustDecodeBounds = false
        options.inSampleSize = scaleFactor
        options.inPurgeable = true

        // A file that does not decode as an image is left as it is.
        val bitmap = BitmapFactory.decodeFile(currentPhotoPath, options) ?: return
        // The bitmap is rotated according to the file at currentPhotoPath before compressing. The
        // rotated result is what gets written back.
        var rotatedBitmap = CommonUtils.rotateBitmapIfRequired(bitmap, currentPhotoPath!!)

        var quality = 85
        val maxFileSize = 1 * 1024 * 1024
        val outputStream = ByteArrayOutputStream()

        // The loop re-encodes at quality 85, 80, and so on down to 5, at most 17 tries. It stops
        // at the first encoding of 1 MiB or less. If even quality 5 is larger, that last encoding
        // is kept.
        do {
            outputStream.reset()
            rotatedBitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream)
            quality -= 5
        } while (outputStream.size() > maxFileSize && quality > 0)

        try {
            // Replaces the image at the same path once the reduced one is written whole, so a
            // failed write leaves it as it was. Callers then build a Uri from currentPhotoPath
            // and show the reduced JPEG.
            CommonUtils.replaceFile(currentPhotoPath!!, outputStream.toByteArray())
        } catch (e: IOException) {
            e.printStackTrace()
        }

        currentPhotoPath?.let {
            Log.e("currentPhotoPath===", currentPhotoPath.toString())
        }
    }


    @Throws(IOException::class)
    private fun createImageFile(): File {
        // The timestamp and createTempFile's own suffix make each capture file name distinct.
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
        // The photo goes in the app's own external Pictures directory. That directory must be
        // covered by the FileProvider paths used in openCamera.
        val storageDir = requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return File.createTempFile("JPEG_${timeStamp}_", ".jpg", storageDir).apply {
            currentPhotoPath = absolutePath
            Log.e("currentPhotoPath===", currentPhotoPath.toString())
        }
    }

    private fun showCameraGalleryPopup(type: ImageType) {
        currentImageType = type
        // The face photo skips the dialog and goes straight to the camera, so it is never taken
        // from the gallery.
        if (type == ImageType.FACE_RECOGNITION) {
            requestPermission.launch(Manifest.permission.CAMERA)
            return
        }
        val dialog = Dialog(requireActivity(), R.style.TransparentDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val view = LayoutInflater.from(requireActivity())
            .inflate(R.layout.image_picker_list_popup_item, null)
        dialog.setContentView(view)
        view.findViewById<LinearLayout>(R.id.llCamera).setOnClickListener {
            dialog.dismiss()
            requestPermission.launch(Manifest.permission.CAMERA)
        }
        view.findViewById<LinearLayout>(R.id.llGallery).setOnClickListener {
            dialog.dismiss()
            galleryLauncher.launch("image/*")
        }
        view.findViewById<ImageView>(R.id.closeButton).setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
        // The window is sized after show(), at 90% of the screen width. For example, 1080 pixels
        // gives 972.
        dialog.window?.apply {
            val width = (resources.displayMetrics.widthPixels * 0.9).toInt()
            setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    private fun handleImageResult(file: File, uri: Uri) {
        // The existing map is updated in place, or a new one is made if none exists. Writing it
        // back to localImages also triggers the initView observer, which sets the same file and
        // preview again.
        val map = viewModel.localImages.value ?: KycLocalImages()
        // If currentImageType is null, the result is ignored, but the unchanged map is still
        // written back.
        when (currentImageType) {
            ImageType.ID -> {
                idFile = file
                map.idPath = file.absolutePath
                binding.ivId.setImageURI(uri)
            }
            ImageType.AADHAAR -> {
                aadharFile = file
                map.aadharPath = file.absolutePath
                binding.ivAadhaar.setImageURI(uri)
            }
            ImageType.PAN -> {
                panFile = file
                map.panPath = file.absolutePath
                binding.ivPan.setImageURI(uri)
            }
            ImageType.VOTER -> {
                voterFile = file
                map.voterPath = file.absolutePath
                binding.ivVoter.setImageURI(uri)
            }
            ImageType.FACE_RECOGNITION -> {
                kycFaceRecognitionFile = file
                map.facePath = file.absolutePath
                binding.ivFaceRecognition.setImageURI(uri)
            }
            else -> {}
        }
        viewModel.localImages.value = map
    }

    companion object {}
}
