package com.altalix.whom

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.allViews
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Every layout of the app inflates; each one with a binding tag binds, through DataBindingUtil's merged mapper, into its Impl;
 * each list has its LayoutManager from the layout, but for those whose code sets one.
 */
@RunWith(RobolectricTestRunner::class)
class LayoutsTest {
    private val managerInCode = setOf(
        "dialog_recharge_vip/rvBanner", "dialog_select_country/rvTabs", "fragment_anchor_calling/rvMessageLive",
        "fragment_anchor_category/rvAnchors", "fragment_anchor_detail/rvItemDetail", "fragment_media_info/rvAlbumsDetail",
        "fragment_media_info/rvVideoDetail", "fragment_robot_calling/rvMessageLive", "fragment_vip/rvBanner", "item_gift_pager/recycle_view",
    )

    @Test
    fun everyLayoutInflatesAndBindsIntoItsImpl() {
        // An activity of the app's theme, as the screens' hosts are; activity_main is MainActivity's own (StartTest).
        val context = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val failed = mutableListOf<String>()
        for (file in File("src/main/res/layout").listFiles()!!.sorted().filter { it.name != "activity_main.xml" }) {
            val name = file.name.removeSuffix(".xml")
            try {
                val id = R.layout::class.java.getField(name).getInt(null)
                val merge = file.readText().contains("<merge")
                val view = LayoutInflater.from(context).inflate(id, FrameLayout(context), merge)
                view.allViews.filterIsInstance<RecyclerView>().filter { it.layoutManager == null }
                    .map { "$name/${context.resources.getResourceEntryName(it.id)}" }
                    .forEach { if (it !in managerInCode) failed += "$it: no LayoutManager" }
                if (file.readText().contains("android:tag=\"layout/${name}_0\"")) {
                    val binding = DataBindingUtil.bind<androidx.databinding.ViewDataBinding>(view)
                    val expected = name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "BindingImpl"
                    if (binding?.javaClass?.simpleName != expected) failed += "$name: ${binding?.javaClass?.simpleName}"
                }
            } catch (e: Throwable) {
                failed += "$name: ${generateSequence(e) { it.cause }.last()}"
            }
        }
        assertEquals(emptyList<String>(), failed)
    }
}
