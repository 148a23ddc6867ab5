/*
 * A fragment that binds fragment_first_edit_profile through BaseFragment and adds no behaviour of
 * its own.
 */
package com.altalix.whom.ui.edit

import com.altalix.whom.R
import com.altalix.whom.base.BaseFragment
import com.altalix.whom.databinding.FragmentFirstEditProfileBinding

class FirstEditProfileFragment : BaseFragment<FragmentFirstEditProfileBinding>(R.layout.fragment_first_edit_profile)
