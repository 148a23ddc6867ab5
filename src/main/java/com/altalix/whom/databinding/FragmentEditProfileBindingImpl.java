/*
 * Implements the edit-profile binding in three steps: it locates twelve views in the inflated
 * tree, records which bindable inputs changed in a bit mask, and applies them to the views in
 * executeBindings. setListener and setUser each store their value, set one bit in mDirtyFlags and
 * request a rebind. invalidateAll sets a third bit that stands for a full refresh. When
 * executeBindings runs, it takes and clears the mask under the object lock. Depending on which
 * bits were set, it re-attaches the listener to the clickable views and/or refreshes the avatar
 * and text views from the User.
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
 * Root tag "layout/fragment_edit_profile_0"; views without a field: binding_1 TextView (name), binding_2 TextView (gender), binding_3 TextView (about).
 */
public class FragmentEditProfileBindingImpl extends FragmentEditProfileBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps view ids to slots in the array that mapBindings fills. Slot 0 is the root and slots 1 to
   * 3 are the tag-located TextViews. Slots 4 to 11 are the id'd views listed here, which is why
   * the array size passed below is 12.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivAvatar, 4);
    sViewsWithIds.put(R.id.ivCameraEdit, 5);
    sViewsWithIds.put(R.id.llAboutContainer, 6);
    sViewsWithIds.put(R.id.llAgeContainer, 7);
    sViewsWithIds.put(R.id.llGenderContainer, 8);
    sViewsWithIds.put(R.id.llNameContainer, 9);
    sViewsWithIds.put(R.id.navTitleBar, 10);
    sViewsWithIds.put(R.id.tvAge, 11);
  }
  @NonNull
  private final View mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  /**
   * Bit 0x1 marks a listener change, 0x2 a user change and 0x4 a full refresh. The field starts
   * with every bit set until the constructor's invalidateAll replaces it with 0x4.
   */
  private long mDirtyFlags = -1L;

  public FragmentEditProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  /**
   * The casts follow the slot numbers in sViewsWithIds. Each tag-located view has its tag cleared
   * after lookup, and setRootTag then records this binding on the root.
   */
  private FragmentEditProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[9]
        , (com.altalix.whom.ui.customviews.NavigationTitleBar) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]);
    this.mboundView0 = (View) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // Scheduling a full rebind here means the first executeBindings applies both the listener and
    // the user, even if neither setter was called. The views therefore start from null values.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, because 0x4 alone matches both masks in executeBindings.
      mDirtyFlags = 0x4L;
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
    else if (BR.user == variableId) {
      setUser((com.altalix.whom.data.model.user.User) variable);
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
  public void setUser(@Nullable com.altalix.whom.data.model.user.User User) {
    this.mUser = User;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.user);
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
    com.altalix.whom.data.model.user.User user = mUser;
    // Mask 0x5 means the listener bit or the full refresh. A null listener is passed through,
    // which removes each view's click listener.
    if ((dirtyFlags & 0x5L) != 0) {
      this.ivAvatar.setOnClickListener(listener);
      this.ivCameraEdit.setOnClickListener(listener);
      this.llNameContainer.setOnClickListener(listener);
      this.llGenderContainer.setOnClickListener(listener);
      this.llAgeContainer.setOnClickListener(listener);
      this.llAboutContainer.setOnClickListener(listener);
    }
    // Mask 0x6 means the user bit or the full refresh. With a null user, the avatar URL and the
    // name and about texts become null, while getGenderText and ageText receive the null user
    // themselves.
    if ((dirtyFlags & 0x6L) != 0) {
      app.ui.BindingAdaptersKt.bindImageUrl(this.ivAvatar, user == null ? null : user.getAvatar(), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivAvatar.getContext(), 2131231681), null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, user == null ? null : user.getUserName());
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, app.ui.UserDisplayKt.getGenderText(user));
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAge, app.ui.UserDisplayKt.ageText(user));
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, user == null ? null : user.getAbout());
    }
  }
}
