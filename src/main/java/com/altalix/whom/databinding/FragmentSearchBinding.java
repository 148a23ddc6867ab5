/*
 * Exposes the seven views of the fragment_search layout as final fields and defines no bindable
 * variables, so callers drive every view directly. The concrete subclass passes the views to the
 * constructor in field order. The static inflate and bind factories all resolve to
 * R.layout.fragment_search, with the default DataBindingComponent or with one the caller supplies.
 */
package com.altalix.whom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Space;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.altalix.whom.R;
import com.altalix.whom.ui.customviews.StateViewLayout;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for R.layout.fragment_search: the views and variables that its callers use.
 */
public abstract class FragmentSearchBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final EditText etInput;

  /**
   * headSpace uses the framework android.widget.Space type.
   */
  @NonNull
  public final Space headSpace;

  @NonNull
  public final ImageView ivDelete;

  /**
   * Two separate lists are exposed, one for anchor results and one for search history, each
   * needing its own adapter from the caller.
   */
  @NonNull
  public final RecyclerView rvAnchorSearch;

  @NonNull
  public final RecyclerView rvHistorySearch;

  @NonNull
  public final StateViewLayout stateView;

  /**
   * Each view argument is stored in the field of the same name; the count and order must match
   * what the subclass passes.
   */
  protected FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnCancel,
      EditText etInput,
      Space headSpace,
      ImageView ivDelete,
      RecyclerView rvAnchorSearch,
      RecyclerView rvHistorySearch,
      StateViewLayout stateView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.etInput = etInput;
    this.headSpace = headSpace;
    this.ivDelete = ivDelete;
    this.rvAnchorSearch = rvAnchorSearch;
    this.rvHistorySearch = rvHistorySearch;
    this.stateView = stateView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default DataBindingComponent; root is used for layout parameters and is
    // attached to only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the inflated root is unattached and gets no parent-derived layout
    // parameters.
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, null, false, component);
  }

  public static FragmentSearchBinding bind(@NonNull View view) {
    // The view should be the root of a fragment_search inflation, because the library's result is
    // cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSearchBinding)bind(component, view, R.layout.fragment_search);
  }
}
