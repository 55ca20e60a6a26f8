/*
 * Base activity for screens with a fullscreen window, a header row of category items and a filter
 * bar below it. setFilterOptions must run before category clicks do anything: it pairs the header
 * views with categories, and the pairing is read when a header is clicked. Clicking a header
 * toggles which single category is active, shows or hides the filter bar, and reports the chosen
 * category, or null, to the appbar's categoryListener. The media header is a separate toggle that
 * turns category selection off. The connection monitor and the system mute/unmute calls follow
 * onResume and onPause.
 */
package com.evdelio.ui

import android.content.Context
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.transition.TransitionManager
import com.evdelio.app.util.KeyboardManager
import com.evdelio.app.util.KeyboardStatus
import com.evdelio.common.Event
import com.evdelio.common.SharedPrefUtil
import com.evdelio.common.mutableLiveEvent
import com.evdelio.common.sendEvent
import com.evdelio.core.extension.addFragmentToActivity
import com.evdelio.core.extension.muteSystem
import com.evdelio.core.extension.unMuteSystem
import com.evdelio.error.Resolution
import com.evdelio.error.ResolvedScreenContract
import com.evdelio.error.UIResolution
import com.evdelio.error.UIResolver
import com.evdelio.model.output.Account
import com.evdelio.model.output.FilterOptions
import com.evdelio.model.output.Instructor
import com.evdelio.theme.R
import com.evdelio.theme.databinding.BaseHomeActivityBinding
import com.evdelio.ui.fragment.ChooseWifiFragment
import com.evdelio.ui.interfaces.ActionBackListener
import com.evdelio.ui.widgets.MyxHeaderItemView
import com.evdelio.utils.CategorySlug
import com.evdelio.utils.ConnectionHandler
import com.evdelio.utils.ConnectionStateMonitor
import com.evdelio.utils.FilterTags
import com.evdelio.utils.ToolbarUtil
import com.evdelio.utils.Utils
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import java.util.Date
import timber.log.Timber

/**
 * Declared open so screens can subclass it; onBackAction, onConnectionLost and
 * onConnectionAvailable are empty here and do nothing unless a subclass overrides them.
 */
open class MyxBaseActivity : AppCompatActivity(), View.OnClickListener, ActionBackListener,
        ConnectionHandler, ResolvedScreenContract {

    lateinit var mBinding: BaseHomeActivityBinding

    /**
     * Set to true only after the wifi fragment is added; showChooseWifiDialog returns early while
     * it is true, so it has to be cleared elsewhere before the dialog can show again.
     */
    var isChooseWifiDialogVisible = false
    private var alertDialogVisible = false
    fun isAlertDialogVisible(): Boolean = alertDialogVisible
    fun setAlertDialogVisible(visible: Boolean) { alertDialogVisible = visible }

    override var connectionStateMonitor: ConnectionStateMonitor? = null
    override var mContext: Context? = null

    /**
     * The one header item now marked active, or null when no category is selected; changeViewState
     * keeps at most one header active.
     */
    var activeItem: MyxHeaderItemView? = null

    private var keyboardManager: KeyboardManager? = null
    /**
     * Last keyboard status seen, so the status callback acts only when the status changes.
     */
    private var last: KeyboardStatus? = null
    private var instructors: List<Instructor>? = null
    private var _filterOptions: FilterOptions? = null
    val filterOptions: FilterOptions?
        get() = _filterOptions

    lateinit var currentAccount: Account

    /**
     * Lazy because mBinding is only assigned in onCreate; the list order matters because
     * setFilterOptions pairs these views by position with the categories sorted by id.
     */
    private val headerItems: List<MyxHeaderItemView> by lazy {
        listOf(
                mBinding.appbar.toolbar.headerBike,
                mBinding.appbar.toolbar.headerFloor,
                mBinding.appbar.toolbar.headerMindful,
                mBinding.appbar.toolbar.headerMyxplus
        )
    }

    /**
     * Fires once for every category or media header click, before any selection state changes.
     */
    val headerClick: MutableLiveData<Event<Unit>> = mutableLiveEvent()

    var onBackPressesEnabled = true

    /**
     * Stays null until setFilterOptions runs, and until then getCategory returns null for every
     * header.
     */
    private var categoryViewMap: Map<MyxHeaderItemView, FilterOptions.Category>? = null

    private var wifiDialogLoading: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both window calls come before setContentView because requestWindowFeature fails once
        // content has been added.
        setImmersiveMode()
        hideSystemUI()

        mBinding = DataBindingUtil.setContentView(this, R.layout.base_home_activity)

        setSupportActionBar(mBinding.appbar.toolbar.root)

        mBinding.listener = this

        // Tags each filter spinner with the filter it represents.
        mBinding.appbar.instructors.filterId = FilterTags.INSTRUCTOR
        mBinding.appbar.focus.filterId = FilterTags.TYPE
        mBinding.appbar.difficulty.filterId = FilterTags.LEVEL
        mBinding.appbar.duration.filterId = FilterTags.DURATION
        mBinding.appbar.musicFilter.filterId = FilterTags.MUSIC


        mContext = this

        connectionStateMonitor = ConnectionStateMonitor(this)

        // Reapplies the immersive flags only on a change to CLOSED; a repeated CLOSED callback is
        // skipped because last already holds it.
        keyboardManager = KeyboardManager(this).also { manager ->
            manager.status { status ->
                if (this.last != status) {
                    if (status == KeyboardStatus.CLOSED) {
                        setImmersiveMode()
                    }
                }
                last = status
            }
        }

        // Keeps the display awake for as long as this window is visible.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    protected fun showFilters(show: Boolean) {
        mBinding.appbar.showFilters = show
        mBinding.showShadow = !show

        // Rewires only the top anchor of the spinners: it goes below the toolbar when the filters
        // are shown and to the parent's top when they are hidden.
        val constraints = ConstraintSet()
        constraints.clone(mBinding.appbar.appbarRoot)
        constraints.clear(R.id.spinners, ConstraintSet.TOP)
        constraints.connect(R.id.spinners, ConstraintSet.TOP,
                if (show) R.id.toolbar else ConstraintSet.PARENT_ID,
                if (show) ConstraintSet.BOTTOM else ConstraintSet.TOP
        )

        // Must come before applyTo so the transition records the old layout and animates the move.
        TransitionManager.beginDelayedTransition(mBinding.appbar.appbarRoot)
        constraints.applyTo(mBinding.appbar.appbarRoot)
    }

    override fun onClick(v: View?) {
        // A null view has a null id, which matches no branch, so nothing happens.
        when (v?.id) {
            R.id.header_bike, R.id.header_floor,
            R.id.header_mindful, R.id.header_myxplus -> {
                headerClick.sendEvent(Unit)
                mBinding.showShadow = false
                onHeaderItemClick(v)

                // Selecting a category turns the media header off, so the two selections never
                // stay active together.
                if (mBinding.appbar.toolbar.headerMedia.active) {
                    updateMyxMediaCategory(false)
                }
            }
            R.id.header_media -> {
                onMyxMediaSelected()
            }
            R.id.btn_header_back -> {
                onBackAction()
            }
        }
    }

    private fun changeViewState(selectedItem: MyxHeaderItemView){
        // Toggle: with Floor active, clicking Bike turns Floor off and Bike on, and filters stay
        // shown; clicking Bike again leaves no active item, hides the filters and reports null.
        if(selectedItem.active){
            selectedItem.active = false
            activeItem = null

        } else{
            activeItem?.active = false
            selectedItem.active = true
            activeItem = selectedItem
        }

        showFilters(activeItem != null)

        // Clears the instructor filter whenever the bar ends up hidden.
        if(!mBinding.appbar.showFilters){
            mBinding.appbar.instructors.clear()
        }

        if(activeItem == null){
            mBinding.appbar.categoryListener?.categorySelected(null)

        }else {
            // Null when setFilterOptions has not run or had fewer categories than headers; the
            // listener and focus spinner are then left untouched.
            val category = getCategory(selectedItem)

            category?.let {
                mBinding.appbar.categoryListener?.categorySelected(category)
                mBinding.appbar.focus.setData(category.types)
            }
        }
    }

    private fun onHeaderItemClick(view: View?) {
        // Throws ClassCastException for any other view type; onClick calls this only for the four
        // header ids.
        view as MyxHeaderItemView
        changeViewState(view)
    }

    /**
     * Hides the filters and reports no category without clearing activeItem.
     */
    fun onCategoryClear() {
        activeItem?.active = false
        showFilters(false)
        mBinding.appbar.categoryListener?.categorySelected(null)
    }

    fun setFilterOptions(filterOptions: FilterOptions) {
        _filterOptions = filterOptions

        // Titles are matched by slug; a slug missing from the options leaves that header's title
        // as it was.
        filterOptions.categories.firstOrNull { it.slug == CategorySlug.BIKE }?.let {
            mBinding.appbar.toolbar.headerBike.setTitle(it.displayName)
        }
        filterOptions.categories.firstOrNull { it.slug == CategorySlug.FLOOR }?.let {
            mBinding.appbar.toolbar.headerFloor.setTitle(it.displayName)
        }
        filterOptions.categories.firstOrNull { it.slug == CategorySlug.RECOVERY }?.let {
            mBinding.appbar.toolbar.headerMindful.setTitle(it.displayName)
        }
        filterOptions.categories.firstOrNull { it.slug == CategorySlug.CROSS_TRAINING }?.let {
            mBinding.appbar.toolbar.headerMyxplus.setTitle(it.displayName)
        }
        filterOptions.categories.firstOrNull { it.slug == CategorySlug.MYX_MEDIA }?.let {
            mBinding.appbar.toolbar.headerMedia.setTitle(it.displayName)
        }

        // zip stops at the shorter list: with five categories of ids 1 to 5, the four headers get
        // ids 1 to 4 in list order and id 5 gets no header. This pairing uses id order only, not
        // the slugs used for the titles above.
        categoryViewMap = headerItems.zip(filterOptions.categories.sortedBy { it.id }).toMap()

        mBinding.appbar.duration.setData(filterOptions.durations)
        mBinding.appbar.difficulty.setData(filterOptions.levels)
        mBinding.appbar.musicFilter.setData(filterOptions.musics)

    }

    /**
     * Keeps the list and fills the instructor spinner with it.
     */
    fun setInstructors(instructors: List<Instructor>) {
        this.instructors = instructors
        mBinding.appbar.instructors.setData(instructors)
    }

    fun getCategory(headerItem: MyxHeaderItemView): FilterOptions.Category? {
        return categoryViewMap?.get(headerItem)
    }

    override fun onBackAction() {
        // no implementation
    }

    /**
     * Runs on the UI thread, since the fragment transaction touches views.
     */
    fun showChooseWifiDialog(
        container: Int,
        isDialog: Boolean = true,
        isClosable: Boolean = false
    ) =
        runOnUiThread {
            if (isChooseWifiDialogVisible)
                return@runOnUiThread
            try {
                wifiDialogLoading = true
                addFragmentToActivity(
                    ChooseWifiFragment.newInstance(isDialog, isClosable),
                    container,
                    "ChooseWifiFragment",
                    true
                )
                // If adding the fragment throws, both flag updates are skipped; the visible flag
                // stays false, so a later call tries again.
                wifiDialogLoading = false
                isChooseWifiDialogVisible = true
            } catch (t: Throwable) {
                Timber.w(t, "Could not show wifi dialog")
            }
        }

    override fun onBackPressed() {
        // Back is ignored entirely while onBackPressesEnabled is false.
        if (onBackPressesEnabled)
            super.onBackPressed()
    }

    override fun onConnectionLost() {
    }

    override fun onConnectionAvailable() {
    }

    override fun onResume() {
        super.onResume()

        connectionStateMonitor?.enable()

        // Checks connectivity once on resume so an offline state is reported at once;
        // runOnUiThread runs immediately when called from the UI thread.
        if (!Utils.isNetworkAvailable(this)) {
            runOnUiThread { onConnectionLost() }
        }

        muteSystem()
    }

    override fun onPause() {
        // Monitor and mute are undone in reverse order of onResume, before the superclass pauses.
        connectionStateMonitor?.disable()

        unMuteSystem()
        super.onPause()
    }

    override fun onDestroy() {
        connectionStateMonitor?.disable()
        keyboardManager?.finish()
        super.onDestroy()
    }

    override fun attachBaseContext(newBase: Context?) {
        // Wraps the base context with ViewPump so layout inflation in this activity passes through
        // its interceptors.
        super.attachBaseContext(newBase?.let { ViewPumpContextWrapper.wrap(it) })
    }

    /*Master code for enabling Immersive mode*/
    @Suppress("DEPRECATION")
    private fun setImmersiveMode() {
        // Sticky immersive mode hides the status and navigation bars and lays content out beneath
        // them.
        window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_FULLSCREEN or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Regaining focus, for example after a dialog closes, can leave the system bars showing,
        // so the flags are set again.
        if (hasFocus) {
            setImmersiveMode()
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Only ACTION_DOWN is handled, so the inactivity timestamp is written once per gesture
        // rather than for every move event.
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            SharedPrefUtil.setInactiveSessionTime(this@MyxBaseActivity, Date())
        }
        return super.dispatchTouchEvent(ev)
    }

    private fun hideSystemUI() {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
    }

    /**
     * Builds a new resolution bound to this activity on every read.
     */
    override val resolution: Resolution get() {
        return UIResolution(UIResolver(this))
    }

    fun onMyxMediaSelected(fragment: Fragment? = null) {
        headerClick.sendEvent(Unit)
        // The toggle target is read before any state changes: if media is inactive it becomes true
        // and media is shown.
        val showMyxMedia = !mBinding.appbar.toolbar.headerMedia.active

        // Turns the category view off but leaves activeItem set, so updateMyxMediaCategory sees it
        // and reports a null category to the listener.
        activeItem?.active = false
        showFilters(false)

        // When a fragment is given, the toolbar is prepared for it before the media state is
        // updated.
        fragment?.let { ToolbarUtil.prepareToolbar(mBinding, fragment) }
        updateMyxMediaCategory(showMyxMedia)
    }

    /**
     * Clears every header's active state without changing the filter bar or notifying the
     * listener.
     */
    fun reset() {
        activeItem?.active = false
        activeItem = null
        mBinding.appbar.toolbar.headerMedia.active = false
    }

    private fun updateMyxMediaCategory(showMyxMedia: Boolean) {
        // Shadow is only switched on here; hiding media leaves it as it was.
        if (showMyxMedia) {
            mBinding.showShadow = true
        }

        if (showMyxMedia && activeItem != null) {
            mBinding.appbar.categoryListener?.categorySelected(null)
        }

        mBinding.appbar.toolbar.headerMedia.active = showMyxMedia

        mBinding.appbar.categoryListener?.myxMediaSelected(showMyxMedia)
    }
}
