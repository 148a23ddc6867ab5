/*
 * Hosts the search screen, where input field actions send anchor searches through SearchViewModel
 * and its LiveData results switch the screen between the history list, the result list and the
 * state view. History is requested once in onCreate, while views and observers are set up in
 * onViewCreated against viewLifecycleOwner, so observers end with the view and are registered
 * again when it is recreated. Follow taps go to the view model, and the followLiveData echo
 * rebinds the affected row.
 */
package com.altalix.whom.ui.search

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.viewModels
import app.nav.discover.profile.ProfileDirections
import app.ui.addStatusBarPadding
import com.altalix.whom.R
import com.altalix.whom.base.BaseFragment
import com.altalix.whom.data.model.anchor.AnchorInfo
import com.altalix.whom.databinding.FragmentSearchBinding
import com.altalix.whom.ui.customviews.StateViewLayout
import com.live.message.util.keyboard.hideKeyboard

class SearchFragment : BaseFragment<FragmentSearchBinding>(R.layout.fragment_search) {

    private val viewModel by viewModels<SearchViewModel>()
    /**
     * The adapters are fragment fields, so they keep their lists across view recreation.
     */
    private val anchorAdapter = SearchAnchorAdapter()
    private val historyAdapter = SearchHistoryAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs in onCreate rather than onViewCreated, so history loads once per fragment
        // instance.
        viewModel.loadSearchHistory()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initAction()
    }

    private fun initAction() {
        viewModel.searchHistoryLiveData.observe(viewLifecycleOwner) {
            if(it == null) return@observe
            historyAdapter.setList(it.toList())
        }

        viewModel.searchAnchorLiveData.observe(viewLifecycleOwner) {
            // Any non-null result, even an empty one, hides history and shows the result list; an
            // empty list selects EMPTY instead of SUCCESS.
            if(it == null) return@observe
            anchorAdapter.setList(it)
            dataBinding.rvAnchorSearch.visibility = View.VISIBLE
            dataBinding.rvHistorySearch.visibility = View.GONE
            dataBinding.stateView.currentState = if(it.isEmpty()) StateViewLayout.ViewState.EMPTY else StateViewLayout.ViewState.SUCCESS
        }

        viewModel.errorLiveData.observe(viewLifecycleOwner) {
            // Only true shows the error layout; false or null leaves the views as they are.
            if(it == true){
                dataBinding.rvAnchorSearch.visibility = View.GONE
                dataBinding.rvHistorySearch.visibility = View.GONE
                dataBinding.stateView.currentState = StateViewLayout.ViewState.ERROR
            }
        }

        viewModel.followLiveData.observe(viewLifecycleOwner) {
            anchorAdapter.run {
                // Finds the row for the emitted AnchorInfo and rebinds it, so convert re-reads its
                // followed flag.
                val index = getItemPosition(it)
                notifyItemChanged(index)
            }
        }
    }

    private fun initView() {
        dataBinding.headSpace.addStatusBarPadding()
        // At start only the history list is visible, until a result or an error arrives.
        dataBinding.stateView.visibility = View.GONE
        dataBinding.rvAnchorSearch.visibility = View.GONE
        dataBinding.rvHistorySearch.visibility = View.VISIBLE
        dataBinding.rvAnchorSearch.adapter = anchorAdapter
        dataBinding.rvHistorySearch.adapter = historyAdapter

        dataBinding.btnCancel.setOnClickListener {
            navigateUp(R.id.searchFragment)
        }
        dataBinding.ivDelete.setOnClickListener {
            dataBinding.etInput.text.clear()
        }
        dataBinding.etInput.setOnEditorActionListener { _, actionId, _ ->
            if(actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchAnchor()
            }
            // Returning false leaves the editor's default action handling in place after the
            // search starts.
            return@setOnEditorActionListener false
        }
        dataBinding.etInput.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The clear icon is visible only while the field has text, and clearing through
                // ivDelete hides it again.
                dataBinding.ivDelete.visibility = if(TextUtils.isEmpty(s.toString())) View.GONE else View.VISIBLE
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        dataBinding.stateView.setOnRetryClickListener {
            searchAnchor()
        }
        anchorAdapter.onItemClickListener = object : SearchAnchorAdapter.AnchorClickListener{
            override fun onItemClick(anchorInfo: AnchorInfo) {
                safeNavigation(R.id.searchFragment, ProfileDirections.actionToProfile(anchorInfo.userId))
            }

            override fun onFollowClick(anchorInfo: AnchorInfo) {
                viewModel.follow(anchorInfo)
            }
        }
        historyAdapter.onItemClickListener = object : SearchHistoryAdapter.HistoryClickListener{
            override fun onItemClick(searchId: String) {
                // Only fills the input; it does not start a search.
                dataBinding.etInput.setText(searchId)
            }

            override fun onDeleteClick(searchId: String) {
                viewModel.deleteSearch(searchId)
            }
        }
    }

    private fun searchAnchor(){
        // Trims spaces and control characters (every char <= ' '), so whitespace-only input
        // returns early without hiding the keyboard or changing the state view.
        val searchValue = dataBinding.etInput.text.toString().trim { it <= ' ' }
        if(TextUtils.isEmpty(searchValue)){
            return
        }
        dataBinding.etInput.hideKeyboard()
        // LOADING stays until the result or error observer replaces it.
        dataBinding.stateView.currentState = StateViewLayout.ViewState.LOADING
        viewModel.searchAnchorInfo(searchValue)
    }
}
