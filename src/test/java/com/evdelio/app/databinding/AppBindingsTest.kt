/*
 * Checks the app's data-binding layouts on a large landscape configuration. The first test walks
 * every bound layout resource, inflates it through DataBindingUtil, runs its bindings and binds
 * its root again. The other tests set variables on two screens and read the resulting views.
 */
package com.evdelio.app.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.evdelio.app.DataBinderMapperImpl
import com.evdelio.app.R
import com.evdelio.model.output.VideoInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
class AppBindingsTest {
    /**
     * The app theme is applied so views that read theme attributes can inflate.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
    private val inflater = LayoutInflater.from(context)

    /**
     * The FrameLayout gives inflation a parent for layout params, and attachToParent is false, so
     * the view is not added to it.
     */
    private fun <T : ViewDataBinding> inflate(layout: Int): T =
        DataBindingUtil.inflate(inflater, layout, FrameLayout(context), false)

    @Test
    fun everyLayoutOfTheAppMapperInflatesAndBindsThroughDataBindingUtil() {
        val mapper = DataBinderMapperImpl()
        // Keeps each R.layout field whose id the mapper returns for the tag "layout/<name>_0",
        // skipping layouts the mapper does not know.
        val layouts = R.layout::class.java.fields.filter { mapper.getLayoutId("layout/${it.name}_0") == it.getInt(null) }
        // every layout of the mapper is found under its own name
        assertEquals(93, layouts.size)
        // their binding adapters and string concatenations take the variables the program sets before the first bind
        val needVariables = setOf("home_fragment", "item_credit_card", "video_notification_component", "video_player_fragment")
        // Each failure becomes a line of text instead of stopping the loop, so a single run
        // reports every broken layout.
        val failed = layouts.mapNotNull { field ->
            try {
                val binding = inflate<ViewDataBinding>(field.getInt(null))
                if (field.name !in needVariables) binding.executePendingBindings()
                // Binding the root again must return the binding already attached to it, not a new
                // one.
                assertSame(binding, DataBindingUtil.bind<ViewDataBinding>(binding.root))
                null
            } catch (e: Throwable) {
                "${field.name}: $e"
            }
        }
        // Comparing against an empty string makes the assertion message list every failure.
        assertEquals("", failed.joinToString("\n"))
    }

    @Test
    fun splashShowLoadingSwapsTheLoginButtonForTheProgressBar() {
        val binding = inflate<SplashActivityBinding>(R.layout.splash_activity)
        // Variable changes reach the views at executePendingBindings, which is why it follows each
        // change.
        binding.showLoading = true
        binding.executePendingBindings()
        assertEquals(View.VISIBLE, binding.progressBar.visibility)
        assertEquals(View.GONE, binding.btnLogin.visibility)

        binding.showLoading = false
        binding.executePendingBindings()
        assertEquals(View.GONE, binding.progressBar.visibility)
        assertEquals(View.VISIBLE, binding.btnLogin.visibility)
    }

    @Test
    fun settingsTutorialHandsItsVideoAndListenerToTheIncludedPlayerComponent() {
        val binding = inflate<SettingsTutorialFragmentBinding>(R.layout.settings_tutorial_fragment)
        var clicked: View? = null
        binding.video = VideoInfo.Video(id = 1, _durationSeconds = 599)
        binding.listener = View.OnClickListener { clicked = it }
        binding.executePendingBindings()

        val component = binding.tutorialVideoComponent!!
        // The included component's root sits directly inside this layout's root.
        assertSame(binding.root, component.root.parent)
        // durationSeconds counts the last second too
        assertEquals(600, component.pauseSeekBar.max)
        component.btnUp.performClick()
        assertSame(component.btnUp, clicked)
    }
}
