/*
 * Lets Java code call View.hideKeyboard with the view as argument.
 */
package com.live.message.util.keyboard

import android.view.View

fun hideKeyboard(view: View) = view.hideKeyboard()
