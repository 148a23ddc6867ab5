/*
 * Sealed common parent of the discover list's ad and content row holders.
 */
package com.altalix.whom.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

sealed class BaseDiscoverViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
