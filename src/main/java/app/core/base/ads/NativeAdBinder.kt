/*
 * Inflates the given layout for an ad and fills whichever of its title, text, call-to-action and
 * icon views exist. It records those views as the tappable ones. getClickViewIds hands out the
 * live list, not a copy, so it reflects the last render.
 */
package app.core.base.ads

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.altalix.whom.R
import com.anythink.nativead.api.ATNativeAdRenderer
import com.anythink.nativead.unitgroup.api.CustomNativeAd
import com.bumptech.glide.Glide

/** Renders a TopOn native ad into [layout]: title, text, icon and call-to-action button. */
class NativeAdBinder(@LayoutRes private val layout: Int) : ATNativeAdRenderer<CustomNativeAd> {

    /**
     * Shared across renders: each renderAdView call clears and refills it, so it only describes
     * the most recently rendered ad.
     */
    private val clickViews = mutableListOf<View>()

    override fun createView(context: Context, networkFirmId: Int): View =
        LayoutInflater.from(context).inflate(layout, null, false)

    override fun renderAdView(view: View, ad: CustomNativeAd) {
        clickViews.clear()
        view.findViewById<TextView>(R.id.native_ad_title)?.let { it.text = ad.title; clickViews.add(it) }
        view.findViewById<TextView>(R.id.native_ad_desc)?.let { it.text = ad.descriptionText; clickViews.add(it) }
        view.findViewById<TextView>(R.id.native_ad_cta)?.let { it.text = ad.callToActionText; clickViews.add(it) }
        view.findViewById<ImageView>(R.id.native_ad_icon)?.let { Glide.with(it).load(ad.iconImageUrl).into(it); clickViews.add(it) }
        // A layout with none of the four ids still gets one clickable view, the whole ad view.
        if (clickViews.isEmpty()) clickViews.add(view)
    }

    /** The views that open the ad when tapped. */
    fun getClickViewIds(): List<View> = clickViews
}
