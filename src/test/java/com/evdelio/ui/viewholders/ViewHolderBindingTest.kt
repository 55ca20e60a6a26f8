package com.evdelio.ui.viewholders

import android.view.View
import com.evdelio.theme.databinding.ItemWifiNetworkBinding
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ViewHolderBindingTest {

    @Test
    fun aViewOfNoBindingLayoutGetsNoBinding() {
        // DataBindingUtil.bind refuses a view without a layout tag; the holder catches that
        assertNull(ViewHolderBinding<ItemWifiNetworkBinding>(View(RuntimeEnvironment.getApplication())).binding)
    }
}
