/*
 * Holds no state or logic.
 */
package com.altalix.whom.ui.freecoin

import androidx.lifecycle.ViewModel

class FreeCoinViewModel : ViewModel() {

}
