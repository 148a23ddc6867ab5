package com.altalix.whom.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.altalix.whom.databinding.ViewLiveLabelBinding

//直播标签
class LiveLabelVIew @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attributeSet, defStyle) {

    /**
     * Attaching to this view makes the inflated layout's views children of this view.
     */
    private val binding = ViewLiveLabelBinding.inflate(LayoutInflater.from(context), this, true)

}
