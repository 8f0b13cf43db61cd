/*
 * Runs a form screen to create or edit an associate. On view creation it asks the view model for
 * one associate and for the stall list, and LiveData observers fill the fields, image views and
 * stall spinner as each response arrives, in either order. Opening the picker dialog sets
 * currentImageType; the camera or gallery result lands in a file at currentPhotoPath,
 * reduceImageSize shrinks it in place, and handleImageResult stores it in that slot's File field.
 * Save validates the trimmed fields through the view model and sends them with the five slot files
 * as an add or update, chosen by args.isEdit.
 */
package com.lorlerel.ui.fragment.dashboard

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.OpenableColumns
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.lorlerel.R
import com.lorlerel.base.AbstractFragment
import com.lorlerel.constants.GlobalConstants
import com.lorlerel.dataModel.StallListRes
import com.lorlerel.dataModel.TenantStallItem
import com.lorlerel.dataModel.associatedOneResModel.AssociatedOneResModel
import com.lorlerel.databinding.FragmentAddAssociateFormBinding
import com.lorlerel.providers.BindFragment
import com.lorlerel.providers.provideViewModel
import com.lorlerel.ui.MainActivity
import com.lorlerel.utils.CommonUtils
import com.lorlerel.utils.ProgressDialog
import com.lorlerel.viewModel.MainViewModel
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class AddAssociateFormFragment : AbstractFragment() , KodeinAware{

    override val kodein by kodein()

    /**
     * isEdit is compared with the exact string "yes"; any other value, empty included, runs the
     * screen in add mode. associateId is used for the initial load and, in edit mode, sent as
     * associate_id.
     */
    val args: AddAssociateFormFragmentArgs by navArgs()

    /**
     * Created in initView before the loading observer is registered, because that observer shows
     * and dismisses it.
     */
    lateinit var progressDialog: ProgressDialog

    companion object {}

    private val viewModel: MainViewModel by provideViewModel()

    /**
     * Stalls in server order; spinner position p maps to mStallList[p - 1], because position 0
     * holds the placeholder.
     */
    private val mStallList: ArrayList<TenantStallItem> = ArrayList()
    override val binding: FragmentAddAssociateFormBinding by BindFragment(R.layout.fragment_add_associate_form)
    /**
     * Chosen stall id as text, empty when none is chosen. It is set from the loaded associate or
     * from the spinner, passed to validation and sent as stall_id.
     */
    private var selectedStallId = ""

    /**
     * The five slot files handed to add or update; a slot stays null until the user picks a new
     * image for it, so images shown from server URLs are not set here.
     */
    private var avatarFile: File? = null
    private var idDocFile: File? = null
    private var aadharDocFile: File? = null
    private var panDocFile: File? = null
    private var voterDocFile: File? = null
    /**
     * Slot that the next camera or gallery result belongs to; it is set when the picker dialog
     * opens and read when the result returns, and a result that arrives while it is null is
     * dropped.
     */
    private var currentImageType: ImageType? = null
    private var onFileSelectedCallback: ((File, Uri) -> Unit)? = null
    private var selectedGender: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        setOnClick()
    }

    private fun setOnClick() {
        binding.ivBack.setOnClickListener {
            navigateBack()
        }
        binding.btnCancel.setOnClickListener {
            findNavController().popBackStack()
        }
        binding.ivEditImage.setOnClickListener {
            showCameraGalleryPopup(ImageType.AVATAR)
        }

        binding.btnUploadId.setOnClickListener { showCameraGalleryPopup(ImageType.ID) }
        binding.btnUploadAadhar.setOnClickListener { showCameraGalleryPopup(ImageType.AADHAAR) }
        binding.btnUploadPan.setOnClickListener { showCameraGalleryPopup(ImageType.PAN) }
        binding.btnUploadVoter.setOnClickListener { showCameraGalleryPopup(ImageType.VOTER) }

        // Add or update is chosen on each tap; both paths validate first and send nothing when
        // validation fails.
        binding.btnSave.setOnClickListener {
            if (args.isEdit != "yes"){
                prepareAndUpload()}
            else{
                prepareEditAndUpload()
            }
        }
    }

    private fun initView() {
        (activity as MainActivity).changeToolBarForAll(false,"")
        progressDialog = ProgressDialog(requireContext(), R.layout.progress_dialog)
        binding.tvToolbarTitle.setText(if (args.isEdit == "yes") "Edit Associate" else "Add Associate")

        CommonUtils.setupUI(binding.root, activity as AppCompatActivity)
        // Given to the view model before either request below is made.
        viewModel.context = requireContext()
        // Show loader when data is loading
        viewModel.mLoadingStatus.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                progressDialog.show()
            } else {
                progressDialog.dismiss()
            }
        }

        // Handle error message
        viewModel.errorMessage.observe(viewLifecycleOwner) { errorMsg ->
            if (errorMsg.toString().isNotEmpty()) {
                CommonUtils.showToastCenter(requireContext(), errorMsg)
            }
        }

        // The associate is requested in both modes with whatever associateId the arguments carry;
        // the user id is the stored user's id as text.
        viewModel.requestGetAssociateOne(viewModel.getUserDetails()?.id.toString(),args.associateId)
        // Both requests are in flight together, so the stall list and the associate can answer in
        // either order; the observers handle both orders.
        viewModel.getStallList("Y")
        // Registered after the requests start; LiveData hands an active observer its latest value,
        // so a response that came back earlier is still delivered.
        mObserverData()
    }
    /**
     * Rebuilds the spinner adapter from mStallList on every call, with a placeholder at position
     * 0, and reselects selectedStallId when it is in the list.
     */
    private fun setupStallSpinner() {
        val displayList = mutableListOf("Select Stall") // only names for adapter
        displayList.addAll(mStallList.map { it.stallNo.toString() })

        val adapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_spinner_item,
            displayList
        )
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.etStallType.adapter = adapter

        // Preselect if selectedStallId already exists
        if (selectedStallId.isNotEmpty()) {
            // Example: stalls [id 7, id 9] give items ["Select Stall", 7's number, 9's number];
            // selectedStallId "9" gives index 1, so position 2 is selected. An id not in the list
            // leaves the placeholder.
            val index = mStallList.indexOfFirst { it.id.toString() == selectedStallId }
            if (index != -1) {
                binding.etStallType.setSelection(index + 1) // +1 due to the "Select Stall" item
            }
        }

        // A Spinner also reports its current position once after layout, so this runs without a
        // tap; landing on position 0 clears selectedStallId.
        binding.etStallType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                if (position == 0) {
                    // "Select Stall" placeholder item clicked
                    selectedStallId = ""
                } else {
                    // adjust index (subtract 1 because of the "Select Stall" item)
                    val realIndex = position - 1
                    // realIndex is in range because the adapter was built with exactly one more
                    // item than mStallList.
                    val selected = mStallList[realIndex]
                    selectedStallId = selected.id.toString()

                    // refresh associate data after stall selection
                    viewModel.requestGetAssociateData(viewModel.getUserDetails()?.id.toString())
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }


    private fun mObserverData(){
        // Each response is turned to text, parsed with org.json to read success, then parsed again
        // with Gson into the model; getBoolean throws if success is missing or not a boolean, and
        // a false value leaves the form unchanged.
        viewModel.associateOneResponseData.observe(viewLifecycleOwner, { jsonObject ->
            if (!jsonObject.isJsonNull) {
                val jObj = JSONObject(jsonObject.toString())
                if (jObj.getBoolean("success")) {
                    val gson = Gson()
                    val mAssociatedResModel =
                        gson.fromJson<AssociatedOneResModel>(jObj.toString(), AssociatedOneResModel::class.java)
                    val data = mAssociatedResModel.tenantAssociate
                    if (data != null){
                        // Null fields become empty text, so earlier input is replaced instead of
                        // kept.
                        binding.etName.setText(data.name ?: "")
                        binding.etEmail.setText(data.email ?: "")
                        binding.etPhone.setText(data.phone ?: "")
                        binding.etIdNumber.setText(data.idNumber ?: "")
                        binding.etAadhar.setText(data.aadharNumber ?: "")
                        binding.etPan.setText(data.panNumber ?: "")
                        binding.etVoter.setText(data.voterNumber ?: "")
                        // setupStallSpinner preselects this stall; when the stall list came
                        // first, the spinner is built again here.
                        selectedStallId = data.stallId.toString()
                        // A null stallId becomes the text "null", which matches no stall id, so
                        // the spinner stays on its placeholder.
                        if (mStallList.isNotEmpty()) setupStallSpinner()
                        // Slots whose URL is null or empty are hidden, the avatar view included.
                        loadImageOrHide(data.avatar, binding.imgAvatar)
                        loadImageOrHide(data.aadharDoc, binding.ivAadhaar)
                        loadImageOrHide(data.panDoc, binding.ivPan)
                        loadImageOrHide(data.voterDoc, binding.ivVoter)
                        loadImageOrHide(data.idDoc, binding.ivId)
                    }
                }
            } else {
                Log.d("Data", "Failed")
            }
        })
        // Add result: success shows the server message and leaves the screen; failure shows the
        // message and keeps the form for correction.
        viewModel.addAssociateResponse.observe(viewLifecycleOwner) { jsonObject ->
            if (!jsonObject.isJsonNull) {
                val jObj = JSONObject(jsonObject.toString())
                if (jObj.getBoolean("success")) {
                    CommonUtils.showToastCenter(requireContext(), jObj.getString("message").toString())
                    navigateBack()
                }else{
                    CommonUtils.showToastCenter(requireContext(), jObj.getString("message").toString())

                }

            } else {
                Log.d("Data", "Failed")
            }
        }

        // Update result: success shows the message and leaves the screen; a false success shows
        // nothing from this response.
        viewModel.updateAssociateResponse.observe(viewLifecycleOwner) { jsonObject ->
            if (!jsonObject.isJsonNull) {
                val jObj = JSONObject(jsonObject.toString())
                if (jObj.getBoolean("success")) {
                    CommonUtils.showToastCenter(requireContext(), jObj.getString("message").toString())
                    navigateBack()
                }

            } else {
                Log.d("Data", "Failed")
            }
        }
        // Replaces mStallList and GlobalConstants.STALL_DATA_LIST with the returned stalls;
        // tenantStall!! throws when success is true but the stall array is absent.
        viewModel.stallListResponse.observe(viewLifecycleOwner) { jsonObject ->
            if (!jsonObject.isJsonNull) {
                val jObj = JSONObject(jsonObject.toString())
                if (jObj.getBoolean("success")) {
                    val gson = Gson()
                    val mStallListRes =
                        gson.fromJson<StallListRes>(jObj.toString(), StallListRes::class.java)
                    mStallList.clear()
                    mStallList.addAll(mStallListRes.tenantStall!!)
                    // Rebuilt after the list is refilled so the placeholder offset and the
                    // preselection match the new list.
                    setupStallSpinner()
                    GlobalConstants.STALL_DATA_LIST.clear()
                    GlobalConstants.STALL_DATA_LIST.addAll(mStallListRes.tenantStall)
                }

            } else {
                Log.d("Data", "Failed")
            }
        }
    }

    /**
     * Glide shows the document drawable while loading and again on failure, so a broken link still
     * shows an icon.
     */
    private fun loadImageOrHide(url: String?, imageView: ImageView) {
        if (url.isNullOrEmpty()) {
            imageView.visibility = View.GONE   // hide if null/empty
        } else {
            imageView.visibility = View.VISIBLE
            Glide.with(imageView.context)
                .load(url)
                .placeholder(R.drawable.ic_doc_image)
                .error(R.drawable.ic_doc_image)
                .into(imageView)
        }
    }
    /**
     * Reads and trims every field, validates them together with selectedStallId, and only then
     * builds the Gson JsonObject for the add request.
     */
    private fun prepareAndUpload() {
        val name = binding.etName.text.toString().trim()
        val email = binding.etEmail.text.toString().trim()
        val phone = binding.etPhone.text.toString().trim()
        val idNumber = binding.etIdNumber.text.toString().trim()
        val aadhar = binding.etAadhar.text.toString().trim()
        val pan = binding.etPan.text.toString().trim()
        val voter = binding.etVoter.text.toString().trim()
        val stallId = selectedStallId

        // Validate using ViewModel
        val isValid = viewModel.validateAssociateInput(
            name, email, phone, idNumber,
            aadhar, pan, voter, selectedStallId
        )

        if (isValid) {
            val jsonObject = JsonObject()
            jsonObject.addProperty("user_id", viewModel.getUserDetails()?.id.toString())
            jsonObject.addProperty("name", name)
            jsonObject.addProperty("email", email)
            jsonObject.addProperty("phone", phone)
            jsonObject.addProperty("id_number", idNumber)
            jsonObject.addProperty("aadhar_number", aadhar)
            jsonObject.addProperty("pan_number", pan)
            jsonObject.addProperty("voter_number", voter)
            jsonObject.addProperty("stall_id", stallId)

            // Files go in slot order: avatar, id, aadhar, pan, voter; a slot that was never picked
            // is passed as null.
            viewModel.addAssociate(jsonObject, avatarFile, idDocFile, aadharDocFile, panDocFile, voterDocFile)

        }
    }

    /**
     * Same steps as prepareAndUpload, but adds associate_id from the arguments and calls
     * updateAssociate.
     */
    private fun prepareEditAndUpload() {
        val name = binding.etName.text.toString().trim()
        val email = binding.etEmail.text.toString().trim()
        val phone = binding.etPhone.text.toString().trim()
        val idNumber = binding.etIdNumber.text.toString().trim()
        val aadhar = binding.etAadhar.text.toString().trim()
        val pan = binding.etPan.text.toString().trim()
        val voter = binding.etVoter.text.toString().trim()

        // Validate using ViewModel
        val isValid = viewModel.validateAssociateInput(
            name, email, phone, idNumber,
            aadhar, pan, voter, selectedStallId
        )

        if (isValid) {
            val jsonObject = JsonObject()
            jsonObject.addProperty("user_id", viewModel.getUserDetails()?.id.toString())
            jsonObject.addProperty("associate_id", args.associateId)
            jsonObject.addProperty("name", name)
            jsonObject.addProperty("email", email)
            jsonObject.addProperty("phone", phone)
            jsonObject.addProperty("id_number", idNumber)
            jsonObject.addProperty("aadhar_number", aadhar)
            jsonObject.addProperty("pan_number", pan)
            jsonObject.addProperty("voter_number", voter)
            jsonObject.addProperty("stall_id", selectedStallId)

            viewModel.updateAssociate(jsonObject, avatarFile, idDocFile, aadharDocFile, panDocFile, voterDocFile)

        }
    }

    /**
     * Creates the target file, records it in currentImageFile and currentPhotoPath, and gives the
     * camera a FileProvider content Uri so it can write the full-size photo there; the authority
     * must match the provider declared in the manifest.
     */
    private fun openCamera() {
        var photoFile: File? = null
        try {
            photoFile = createImageFile()
        } catch (_: IOException) {
            // No camera is launched when the file cannot be made; this toast is the only feedback.
            Toast.makeText(requireContext(), "Could not create a file for the photo", Toast.LENGTH_SHORT).show()
        }
        if (photoFile != null) {
            currentImageFile = photoFile
            currentPhotoPath = photoFile.absolutePath
            val photoUri = FileProvider.getUriForFile(
                requireContext(),
                requireContext().packageName + ".fileprovider",
                photoFile
            )
            takePicture.launch(photoUri)
        }
    }

    /**
     * Registered as a property during fragment construction, as the Activity Result API requires
     * before the fragment starts.
     */
    private val takePicture =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { success ->
            if (success && currentImageType != null && currentImageFile != null) {
                // Shrinks the photo in place before it is stored in a slot.
                reduceImageSize()
                val file = File(currentPhotoPath!!)
                val uri = Uri.fromFile(file)
                handleImageResult(file, uri)
            }
        }

    /**
     * Asked before every camera use; when it is already granted the system returns true at once
     * and the camera opens, while a denial shows only a toast.
     */
    private val requestPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                openCamera()
            } else {
                Toast.makeText(requireContext(), "Permission Denied", Toast.LENGTH_SHORT).show()
            }
        }

    /**
     * Stores the finished file in the field for currentImageType and previews it from the file
     * Uri; the document views are made visible again because loadImageOrHide hides them when the
     * server had no URL.
     */
    private fun handleImageResult(file: File, uri: Uri) {
        when (currentImageType) {
            ImageType.AVATAR -> {
                avatarFile = file
                binding.imgAvatar.setImageURI(uri)
            }
            ImageType.ID -> {
                idDocFile = file
                binding.ivId.setImageURI(uri)
                binding.ivId.visibility = View.VISIBLE
            }
            ImageType.AADHAAR -> {
                aadharDocFile = file
                binding.ivAadhaar.setImageURI(uri)
                binding.ivAadhaar.visibility = View.VISIBLE
            }
            ImageType.PAN -> {
                panDocFile = file
                binding.ivPan.setImageURI(uri)
                binding.ivPan.visibility = View.VISIBLE
            }
            ImageType.VOTER -> {
                voterDocFile = file
                binding.ivVoter.setImageURI(uri)
                binding.ivVoter.visibility = View.VISIBLE
            }
            else -> {}
        }
    }

private fun showCameraGalleyPopup() {
    val dialog = Dialog(requireActivity(), R.style.TransparentDialog)
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    val dialogView = LayoutInflater.from(requireActivity()).inflate(R.layout.image_picker_list_popup_item, null)
    dialog.setContentView(dialogView)

    val llCamera: LinearLayout = dialogView.findViewById(R.id.llCamera)
    val llGallery: LinearLayout = dialogView.findViewById(R.id.llGallery)
    val closeButton: ImageView = dialogView.findViewById(R.id.closeButton)

    llCamera.setOnClickListener {
        dialog.dismiss()
        requestPermission.launch(Manifest.permission.CAMERA)
    }

    llGallery.setOnClickListener {
        dialog.dismiss()
        galleryLauncher.launch("image/*") // open gallery picker
    }

    closeButton.setOnClickListener { dialog.dismiss() }

    dialog.show()

    val window = dialog.window
    if (window != null) {
        val displayMetrics = resources.displayMetrics
        val width = (displayMetrics.widthPixels * 0.9).toInt()
        window.setLayout(width, LinearLayout.LayoutParams.WRAP_CONTENT)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}

    /**
     * Path of the file the current pick lives in, either the camera file or the gallery copy;
     * reduceImageSize and both result handlers read it.
     */
    private var currentPhotoPath: String? = null
    private var currentImageFile: File? = null
    /**
     * Records the slot first so the later launcher result can be routed, then offers camera,
     * through the permission request, or gallery.
     */
    private fun showCameraGalleryPopup(type: ImageType) {
        currentImageType = type
        val dialog = Dialog(requireActivity(), R.style.TransparentDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val dialogView = LayoutInflater.from(requireActivity()).inflate(R.layout.image_picker_list_popup_item, null)
        dialog.setContentView(dialogView)

        dialogView.findViewById<LinearLayout>(R.id.llCamera).setOnClickListener {
            dialog.dismiss()
            requestPermission.launch(Manifest.permission.CAMERA)
        }

        dialogView.findViewById<LinearLayout>(R.id.llGallery).setOnClickListener {
            dialog.dismiss()
            galleryLauncher.launch("image/*")
        }

        dialogView.findViewById<ImageView>(R.id.closeButton).setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
        val window = dialog.window
        if (window != null) {
            val displayMetrics = resources.displayMetrics
            // Dialog width is 90% of the screen; a 1080 px wide screen gives 972 px.
            val width = (displayMetrics.widthPixels * 0.9).toInt()
            window.setLayout(width, LinearLayout.LayoutParams.WRAP_CONTENT)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }
    /**
     * Copies the content behind a gallery Uri into filesDir and returns the copy's path, or null
     * when the copy fails; the name comes from DISPLAY_NAME. The cursor query and reads sit
     * outside the try, so a failure there throws rather than returning null.
     */
    @SuppressLint("Range")
    fun getFilePathFromUri(uri: Uri, context: Context): String? {

        val returnCursor = context.contentResolver.query(uri, null, null, null, null)!!
        val nameIndex = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
        val sizeIndex = returnCursor.getColumnIndex(OpenableColumns.SIZE)
        returnCursor.moveToFirst()
        val name = returnCursor.getString(nameIndex)
        val size = returnCursor.getLong(sizeIndex).toString()
        returnCursor.close()
        // keep only the file name so the copy stays inside filesDir; the slot's type in front
        // keeps two slots' picks of the same display name apart
        val file = File(context.filesDir, "${currentImageType}_" + File(name).name)
        // A later pick with the same display name for the same slot overwrites this copy.
        try {
            // Example: display name "scan.jpg" picked for slot AADHAAR is copied to
            // filesDir/AADHAAR_scan.jpg.
            context.contentResolver.openInputStream(uri)!!.use { inputStream ->
                FileOutputStream(file).use { outputStream ->
                    var read = 0
                    // The buffer is at most 1 MiB; a stream reporting 300000 available bytes gets
                    // a 300000-byte buffer, and the loop below reads the rest in further chunks.
                    val maxBufferSize = 1 * 1024 * 1024
                    val bytesAvailable = inputStream.available()

                    var bufferSize = Math.min(bytesAvailable, maxBufferSize)
                    // available() may report 0 for content streams
                    if (bufferSize <= 0) bufferSize = maxBufferSize
                    val buffers = ByteArray(bufferSize)
                    // read returns -1 at end of stream, and each chunk writes only the bytes
                    // actually read.
                    while (inputStream.read(buffers).also { read = it } != -1) {
                        outputStream.write(buffers, 0, read)
                    }
                }
            }
        } catch (e: Exception) {
            Log.e("Exception", e.message.toString())
            // A partial or empty copy is not used.
            return null
        }
        return file.path
    }

    private val startForProfileImageResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->

        val resultCode = result.resultCode
        val data = result.data

        if (resultCode == Activity.RESULT_OK) {
            // Image Uri will not be null for RESULT_OK
            val fileUri = data?.data!!
            val myFile: File? = File(fileUri.path!!)
            avatarFile = myFile
            binding.imgAvatar.setImageURI(fileUri)
        }
    }

    /**
     * Downsamples the image at currentPhotoPath toward 800 px, applies rotation through
     * CommonUtils, re-encodes it as JPEG at falling quality until it fits 1 MiB, and writes the
     * result back over the same path.
     */
    private fun reduceImageSize() {
        if (currentPhotoPath.isNullOrEmpty()) return

        // Load bitmap with scaling
        val bmOptions = BitmapFactory.Options().apply {
            // This first pass fills only outWidth and outHeight, without decoding pixels.
            inJustDecodeBounds = true
        }
        BitmapFactory.decodeFile(currentPhotoPath, bmOptions)
        val targetW = 800
        val targetH = 800

        val photoW = bmOptions.outWidth
        val photoH = bmOptions.outHeight

        // Integer division: a 4000x3000 photo gives min(5, 3) = 3, which the decoder rounds down
        // to the power of two 2, giving 2000x1500; an image under 800 px on either side gives 0,
        // which decodes at full size.
        val scaleFactor = minOf(photoW / targetW, photoH / targetH)

        bmOptions.apply {
            inJustDecodeBounds = false
            inSampleSize = scaleFactor
            inPurgeable = true
        }

        // A file that does not decode as an image is left as it is.
        var finalBitmap = BitmapFactory.decodeFile(currentPhotoPath, bmOptions) ?: return

        // Apply rotation if needed
        finalBitmap = CommonUtils.rotateBitmapIfRequired(finalBitmap, currentPhotoPath!!)

        // Now compress until <= 1 MB
        var quality = 85
        var stream = ByteArrayOutputStream()
        var streamLength: Int

        // Example: if quality 85 gives 1.4 MB and 80 gives 0.9 MB, the loop stops holding the
        // quality-80 bytes; after quality 5 it stops whatever the size.
        do {
            stream.reset()
            finalBitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream)
            streamLength = stream.size()
            quality -= 5
        } while (streamLength > 1 * 1024 * 1024 && quality > 0)

        // Save final file
        try {
            // Replaces the source file once the compressed JPEG is written whole, so the camera
            // file or the gallery copy in filesDir becomes it. A failed write is only printed and
            // leaves the source as it was, which callers then use.
            CommonUtils.replaceFile(currentPhotoPath!!, stream.toByteArray())
        } catch (e: IOException) {
            e.printStackTrace()
        }

        currentPhotoPath?.let {
            Log.e("currentPhotoPath===", currentPhotoPath.toString() + "")
        }
    }

    /**
     * Makes an empty JPEG file in the app's external pictures directory and records its path in
     * currentPhotoPath; createTempFile adds random characters after the timestamp prefix, so two
     * calls in the same second still get distinct names.
     */
    @Throws(IOException::class)
    private fun createImageFile(): File {
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
        val storageDir = requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return File.createTempFile("JPEG_${timeStamp}_", ".jpg", storageDir).apply {
            currentPhotoPath = absolutePath
            Log.e("currentPhotoPath===", currentPhotoPath.toString() + "")
        }
    }

    /**
     * A picked content Uri is not a file path, so it is first copied into filesDir, then shrunk in
     * place and routed like a camera photo; cancelling gives a null uri and does nothing.
     */
    private val galleryLauncher = registerForActivityResult(
        ActivityResultContracts.GetContent()
    ) { uri ->
        uri?.let {
            if (currentImageType != null) {
                // Convert Uri -> File path
                val fileName = getFilePathFromUri(it,requireContext())
                if (fileName != null) {
                    currentPhotoPath = fileName

                    // Now do same compression as camera
                    reduceImageSize()
                    val file = File(currentPhotoPath!!)
                    val uri = Uri.fromFile(file)
                    handleImageResult(file, uri)
                }
            }
        }
    }
    /**
     * Slots an image can fill; the constant's name also prefixes gallery copies in filesDir.
     */
    enum class ImageType { AVATAR, ID, AADHAAR, PAN, VOTER }


    private fun createPart(value: String): RequestBody =
        value.toRequestBody("text/plain".toMediaTypeOrNull())

}
