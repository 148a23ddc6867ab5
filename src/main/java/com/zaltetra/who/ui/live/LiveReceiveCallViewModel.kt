/*
 * Declares a ViewModel with no fields or methods, so it only inherits the base ViewModel behavior.
 */
package com.zaltetra.who.ui.live

import androidx.lifecycle.ViewModel

class LiveReceiveCallViewModel : ViewModel() {

}
