/*
 * Empty ViewModel holding no state and defining no behaviour.
 */
package com.altalix.whom.ui

import androidx.lifecycle.ViewModel

class ConfigViewModel : ViewModel()
