package com.altalix.whom.util

import android.view.View

import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

class DepthTransformer : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {

        if (position < -1) { // [-Infinity,-1)
            // This page is way off-screen to the left.
            page.alpha = 0f

        } else if (position <= 0) { // [-1,0]
            // Pages are reused, so values set while in (0,1] must be reset here.
            page.alpha = 1f
            page.translationX = 0f
            page.scaleX = 1f
            page.scaleY = 1f

        } else if (position <= 1) { // (0,1]
            // Fade the page out.
            page.translationX = -position * page.width
            page.alpha = 1 - abs(position)

            // Scale the page down (between 0 and 1)
            page.scaleX = 1 - abs(position)
            page.scaleY = 1 - abs(position)
        } else { // (1,+Infinity]
            // This page is way off-screen to the right.
            page.alpha = 0f
        }
    }
}
