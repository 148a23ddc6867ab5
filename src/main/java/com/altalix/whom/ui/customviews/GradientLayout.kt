/*
 * Declares a ConstraintLayout subclass that adds no drawing or behaviour beyond the standard three
 * constructors.
 */
package com.altalix.whom.ui.customviews

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

class GradientLayout @JvmOverloads constructor(
    context: Context, attribute: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attribute, defStyle)
