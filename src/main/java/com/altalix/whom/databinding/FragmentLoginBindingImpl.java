/*
 * Locates seven views of the fragment_login layout and records listener changes in a two-bit dirty
 * mask. In executeBindings it attaches the current listener to four of them: tvFacebookLogin,
 * tvGoogleLogin, tvIdLogin and ivAgreeLogin. setListener sets bit 0x1 and requests a rebind.
 * invalidateAll, which the constructor also runs once, sets bit 0x2. llDescriptionContainer and
 * tvDescriptionLogin get field references but no listener.
 */
package com.altalix.whom.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.altalix.whom.BR;
import com.altalix.whom.R;

/**
 * Root tag "layout/fragment_login_0".
 */
public class FragmentLoginBindingImpl extends FragmentLoginBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Slot 0 is the root and the ids map to slots 1 to 6, hence the array size of 7.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivAgreeLogin, 1);
    sViewsWithIds.put(R.id.llDescriptionContainer, 2);
    sViewsWithIds.put(R.id.tvDescriptionLogin, 3);
    sViewsWithIds.put(R.id.tvFacebookLogin, 4);
    sViewsWithIds.put(R.id.tvGoogleLogin, 5);
    sViewsWithIds.put(R.id.tvIdLogin, 6);
  }
  @NonNull
  private final View mboundView0;
  /**
   * Bit 0x1 is a listener change and 0x2 a full refresh. The field starts at -1 until the
   * constructor's invalidateAll writes 0x2.
   */
  private long mDirtyFlags = -1L;

  public FragmentLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]);
    this.mboundView0 = (View) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.listener == variableId) {
      setListener((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setListener(@Nullable android.view.View.OnClickListener Listener) {
    this.mListener = Listener;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.listener);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener listener = mListener;
    if ((dirtyFlags & 0x3L) != 0) {
      this.tvFacebookLogin.setOnClickListener(listener);
      this.tvGoogleLogin.setOnClickListener(listener);
      this.tvIdLogin.setOnClickListener(listener);
      this.ivAgreeLogin.setOnClickListener(listener);
    }
  }
}
