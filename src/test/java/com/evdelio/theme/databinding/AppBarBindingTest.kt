/*
 * Inflates the app_bar layout. It checks that its variables reach the included toolbar and the
 * spinners once the bindings are executed.
 */
package com.evdelio.theme.databinding

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import com.evdelio.model.output.Account
import com.evdelio.theme.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppBarBindingTest {
    private val context = ContextThemeWrapper(
        RuntimeEnvironment.getApplication(),
        com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar
    )

    @Test
    fun appBarPassesItsVariablesToTheIncludedToolbar() {
        val binding = DataBindingUtil.inflate<AppBarBinding>(LayoutInflater.from(context), R.layout.app_bar, null, false)
        // the included app_toolbar sits in its slot, inside the bar's root layout
        assertSame(binding.appbarRoot, binding.toolbar.root.parent)

        binding.showBack = false
        binding.showFilters = true
        binding.account = Account(givenName = "Jordan")
        // Bindings are applied later by default. This call applies them now, so the views can be
        // read without idling a looper.
        binding.executePendingBindings()

        assertEquals(View.GONE, binding.toolbar.btnHeaderBack.visibility)
        assertEquals(View.VISIBLE, binding.spinners.visibility)
        // The greeting is built from givenName, the only field set on this Account.
        assertEquals("Hi, Jordan", binding.toolbar.tvAccountName.text.toString())
        // the root keeps its binding
        assertSame(binding, DataBindingUtil.bind<AppBarBinding>(binding.root))
    }
}
