/*
 * Hosts the signed-in app shell: a toolbar with a gradient title, a bottom navigation bar and a
 * side drawer, all driving one NavController taken from the nav host fragment. onCreate wires
 * these in order, fills the drawer header from MainViewModel user details, and registers a Back
 * callback that asks for a second press on the dashboard and otherwise pops the back stack.
 * Fragments can call the public changeToolBarForAll and setImage to adjust the shell, the latter
 * only after onCreate has found the header image view. Logging out from the drawer clears
 * preferences and hands over to AuthActivity.
 */
package com.lorlerel.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowInsetsController
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.bumptech.glide.Glide
import com.google.android.material.navigation.NavigationView
import com.lorlerel.R
import com.lorlerel.constants.GlobalConstants.DOUBLE_BACK_PRESS_WAIT_TIME
import com.lorlerel.databinding.ActivityMainBinding
import com.lorlerel.providers.BindActivity
import com.lorlerel.utils.PreferenceUtility
import com.lorlerel.viewModel.MainViewModel
import de.hdodenhof.circleimageview.CircleImageView
import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.direct
import org.kodein.di.generic.instance

class MainActivity : AppCompatActivity(), KodeinAware {
    /**
     * Kodein container taken from the Android context; direct.instance below resolves the
     * ViewModel factory from it.
     */
    override val kodein by kodein()

    /**
     * Lazy, so the factory is looked up on first access inside onCreate, once kodein can be
     * resolved; ViewModelProvider keeps the same MainViewModel across configuration changes.
     */
    private val viewModel: MainViewModel by lazy {
        ViewModelProvider(this, direct.instance<ViewModelProvider.Factory>()).get(MainViewModel::class.java)
    }
    val binding by BindActivity<ActivityMainBinding>(R.layout.activity_main)
    /**
     * Tracks the bottom bar item last acted on; because it starts at navigation_home, a first tap
     * on Home does not navigate.
     */
    private var currentSelectedItemId = R.id.navigation_home
    /**
     * Set by the first Back press on the dashboard and cleared by a delayed task, so a second
     * press within DOUBLE_BACK_PRESS_WAIT_TIME finishes the activity.
     */
    private var isBackPressedOnceToExit = false
    private lateinit var navController: NavController
    private var ivUserImage: CircleImageView? = null
    /**
     * Bound to the main looper so the flag reset runs on the UI thread, the same thread that reads
     * the flag.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Enabled from creation. Example: on dashboardFragment, the first press shows the toast and
     * arms the flag, and a second press before the timer fires calls finish(). On any other
     * destination, popBackStack returns false when nothing is left to pop, and the activity
     * finishes.
     */
    private val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Check if the current destination is the Home Fragment
            if (navController.currentDestination?.id == R.id.dashboardFragment) {
                // Handle double back press logic
                if (!isBackPressedOnceToExit) {
                    isBackPressedOnceToExit = true
                    Toast.makeText(
                        this@MainActivity,
                        getString(R.string.press_again_to_exit),
                        Toast.LENGTH_SHORT
                    ).show()
                    handler.postDelayed({
                        isBackPressedOnceToExit = false
                    }, DOUBLE_BACK_PRESS_WAIT_TIME)
                } else {
                    finish()
                }
            } else {
                // Pop the back stack, finishing when nothing is left to pop
                if (!navController.popBackStack()) {
                    finish()
                }
            }
        }
    }

    private lateinit var navHostFragment: NavHostFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarWhiteIcons(this)

        // Apply a gradient to the toolbar title once it has been laid out
        binding.tvToolbarTitle.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            // The view has zero width before layout, so the gradient is built here. It runs from x
            // 0 to the measured width and from y 0 to the text size. The null positions array
            // spreads the four colours evenly, and CLAMP repeats the end colours beyond that span.
            override fun onGlobalLayout() {
                // Remove the listener to avoid multiple calls
                binding.tvToolbarTitle.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val width = binding.tvToolbarTitle.width.toFloat()
                val textShader: Shader = LinearGradient(
                    0f, 0f, width, binding.tvToolbarTitle.textSize, intArrayOf(
                        Color.parseColor("#ffba04"),
                        Color.parseColor("#ddb356"),
                        Color.parseColor("#FFA500"),
                        Color.parseColor("#f4d174")
                    ), null, Shader.TileMode.CLAMP
                )
                binding.tvToolbarTitle.paint.shader = textShader
            }
        })
        // Applies pending data binding changes now, before the toolbar is handed to
        // setSupportActionBar.
        binding.executePendingBindings()
        setSupportActionBar(binding.toolBar)
        setWhiteStatusBar(this)
        // backPressCallback handles every Back press, the first one included.
        toolbarBack()

        supportActionBar?.setDisplayShowTitleEnabled(false)
        actionBar?.elevation = 0f // Remove shadow

        // The cast fails at runtime if this container does not hold a NavHostFragment.
        navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment
        navController = navHostFragment.navController

        // Retrieve user details
        val email = viewModel.getUserDetails()?.email ?: ""
        val phoneNumber = viewModel.getUserDetails()?.phone ?: ""
        var code = "+91 "
        // Phone takes priority over email: phone 12345 shows as +91 12345, an empty or null phone
        // shows the email, and with both missing the header line is empty.
        val displayPhoneNumber = if (phoneNumber.isNotEmpty()) {
            "$code$phoneNumber"
        } else {
            email
        }

        // Set up drawer header
        val navigationView = findViewById<NavigationView>(R.id.drawer_nav_view)
        // Index 0 is the first header view; the drawer layout must define one for the lookups
        // below.
        val headerView = navigationView.getHeaderView(0)
        val name = headerView.findViewById<TextView>(R.id.name)
        val emailAddress = headerView.findViewById<TextView>(R.id.email)
        var userName = viewModel.getUserDetails()?.name ?: ""


        ivUserImage = headerView.findViewById<CircleImageView>(R.id.ivUserImage)
        emailAddress.text = displayPhoneNumber
        name.text = userName


        // Handle BottomNavigationView item selection
        binding.navView.setOnItemSelectedListener { menuItem ->
            val isNavigationItemSelected = menuItem.itemId != currentSelectedItemId

            // Re-selecting the current item skips navigation; the listener still returns true, so
            // the item stays highlighted.
            if (isNavigationItemSelected) {
                currentSelectedItemId = menuItem.itemId

                when (menuItem.itemId) {
                    R.id.navigation_home -> {
                        navController.navigate(R.id.dashboardFragment)
                    }
                    R.id.navigation_pay -> {
                        navController.navigate(R.id.paymentListFragment)
                    }
                    R.id.navigation_associate -> {
                        navController.navigate(R.id.associateListFragment)
                        // Setting selectedItemId re-enters this listener, which now sees the id as
                        // current and returns without navigating again.
                        binding.navView.selectedItemId = R.id.navigation_associate
                    }
                    R.id.navigation_account -> {
                        navController.navigate(R.id.profileFragment)
                        binding.navView.selectedItemId = R.id.navigation_account
                    }
                }
            }
            true
        }

        // Toggle drawer
        binding.toolBar.setNavigationOnClickListener {
            // The toolbar navigation icon toggles the left drawer: a closed drawer opens, and a
            // visible one, even partly visible, closes.
            if (binding.mDrawerLayout.isDrawerVisible(Gravity.LEFT)) {
                binding.mDrawerLayout.closeDrawer(Gravity.LEFT)
            } else {
                binding.mDrawerLayout.openDrawer(Gravity.LEFT)
            }
        }

        // Set status bar color and icons
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // From API 30 the layout draws behind the system bars. Passing the light flag as both
            // value and mask sets only that bit, giving dark icons on the white bar.
            window.setDecorFitsSystemWindows(false)
            window.statusBarColor = Color.WHITE
            val windowInsetsController = window.insetsController
            windowInsetsController?.setSystemBarsAppearance(
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
            )
        }

        // Handle Drawer Navigation item selection
        binding.drawerNavView.setNavigationItemSelectedListener { menuItem ->
            val currentDestinationId = navController.currentDestination?.id
            // Navigation happens unless the item's destination is the one shown. The drawer
            // closes in every case.
            fun open(destinationId: Int) {
                if (destinationId != currentDestinationId) navController.navigate(destinationId)
            }
            // Items not listed here do nothing beyond closing the drawer; logout finishes this
            // activity instead of navigating.
            when (menuItem.itemId) {
                R.id.nav_home -> open(R.id.dashboardFragment)
                R.id.nav_change_request -> open(R.id.changeRequestFragment)
                R.id.nav_stall -> open(R.id.stallFragment)
                R.id.nav_manage_order -> open(R.id.associateListFragment)
                R.id.nav_invoice -> open(R.id.pendingInvoiceListFragment)
                R.id.nav_about -> open(R.id.aboutUsFragment)
                R.id.nav_privacy_policy -> open(R.id.privacyPolicyFragment)
                R.id.nav_logout -> performLogout()
            }
            binding.mDrawerLayout.closeDrawers()
            true
        }
    }

    /**
     * Skips any URL that contains the text null, for example a literal "null", and otherwise loads
     * it through Glide with a placeholder. ivUserImage is only set in onCreate, so a call made
     * before that throws.
     */
    fun setImage(imageUrl: String) {
        if (imageUrl != "null" && !imageUrl.contains("null"))
            Glide.with(this).load(Uri.parse(imageUrl)).placeholder(R.drawable.user_bg)
                .circleCrop() // Crop to a circle
                .into(ivUserImage!!)
    }

    private fun toolbarBack() {
        // Tied to this activity's lifecycle, so the dispatcher drops the callback when the
        // activity is destroyed.
        onBackPressedDispatcher.addCallback(this, backPressCallback)

    }

    private fun setWhiteStatusBar(activity: Activity) {
        val window = activity.window
        window?.statusBarColor = Color.parseColor("#FFFFFF")
    }

    /**
     * When isHome is true, shows the toolbar, logo and bottom bar and sets the title; otherwise
     * hides all three and leaves the title as it was.
     */
    fun changeToolBarForAll(isHome: Boolean, mToolbarTitle: String) {
        if (isHome) {
            binding.toolBar.visibility = View.VISIBLE
            binding.flLogo.visibility = View.VISIBLE
            binding.navView.visibility = View.VISIBLE
            binding.tvToolbarTitle.text = mToolbarTitle
        } else {
            binding.toolBar.visibility = View.GONE
            binding.flLogo.visibility = View.GONE
            binding.navView.visibility = View.GONE
        }

    }

    /**
     * ANDing with the inverted flag clears only the light status bar bit and keeps the other UI
     * flags; below API 30 only the colour is set.
     */
    fun setStatusBarWhiteIcons(activity: Activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val decorView = activity.window.decorView
            decorView.systemUiVisibility =
                decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            activity.window.statusBarColor = Color.WHITE
        } else {
            window.statusBarColor = Color.WHITE
        }
    }

    /**
     * Clears every stored preference, including DEVICE_TOKEN, but the fingerprint login's saved
     * credentials, then finishes so Back does not return here from AuthActivity.
     */
    private fun performLogout() {
        PreferenceUtility.clearAllData()
        // AuthActivity starts fresh, so its permission check and token fetch run again.
        val i = Intent(this, AuthActivity::class.java)
        startActivity(i)
        finish()
    }
}
