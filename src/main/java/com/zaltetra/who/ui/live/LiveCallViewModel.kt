/*
 * An empty ViewModel subclass that holds no state and adds nothing beyond what ViewModel itself
 * provides.
 */
package com.zaltetra.who.ui.live

import androidx.lifecycle.ViewModel

class LiveCallViewModel: ViewModel() {

}
