/*
 * Binds the fragment_robot_calling layout to two variables, an AnchorInfo and a click listener,
 * each with its own dirty bit. The constructor maps 29 slots, passes the tagged views to the
 * parent class and queues a full rebind. Each setter stores its value, raises its bit, notifies
 * property observers and requests a rebind. executeBindings then updates only the groups whose
 * bits are set: the anchor's avatar, cover, name-with-age and country for AnchorInfo, and the
 * click listener on nine views for the listener.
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
 * Root tag "layout/fragment_robot_calling_0".
 */
public class FragmentRobotCallingBindingImpl extends FragmentRobotCallingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot numbers start at 1 because slot 0 holds the root; each number must match that value's
    // position in the parent constructor call below.
    sViewsWithIds.put(R.id.autoScrollVideoContainer, 1);
    sViewsWithIds.put(R.id.btn_follow, 2);
    sViewsWithIds.put(R.id.clAnchorInfoContainer, 3);
    sViewsWithIds.put(R.id.clFuncContainerLive, 4);
    sViewsWithIds.put(R.id.cvVideoContainer, 5);
    sViewsWithIds.put(R.id.dynamicEmojiView, 6);
    sViewsWithIds.put(R.id.flSmallVideo, 7);
    sViewsWithIds.put(R.id.guidelineBottomMessageLive, 8);
    sViewsWithIds.put(R.id.guidelineTopMessageLive, 9);
    sViewsWithIds.put(R.id.ivAvatar, 10);
    sViewsWithIds.put(R.id.btn_recharge, 11);
    sViewsWithIds.put(R.id.btn_touch_close_live_panel, 12);
    sViewsWithIds.put(R.id.btn_pop_up_live_panel, 13);
    sViewsWithIds.put(R.id.btn_close, 14);
    sViewsWithIds.put(R.id.btn_open_gift_panel, 15);
    sViewsWithIds.put(R.id.btn_report, 16);
    sViewsWithIds.put(R.id.btn_flip_camera, 17);
    sViewsWithIds.put(R.id.lockView, 18);
    sViewsWithIds.put(R.id.lottieEmoji, 19);
    sViewsWithIds.put(R.id.lottieLoading, 20);
    sViewsWithIds.put(R.id.playerView, 21);
    sViewsWithIds.put(R.id.rvMessageLive, 22);
    sViewsWithIds.put(R.id.spaceTop, 23);
    sViewsWithIds.put(R.id.tvCountry, 24);
    sViewsWithIds.put(R.id.tvCurrentTime, 25);
    sViewsWithIds.put(R.id.tvNameAndAge, 26);
    sViewsWithIds.put(R.id.tvSheLeft, 27);
    sViewsWithIds.put(R.id.btn_input, 28);
  }
  @NonNull
  private final View mboundView0;
  /**
   * Bit 0x1 is anchorInfo, 0x2 is listener and 0x4 is a full invalidation. The -1 start value
   * keeps everything dirty until invalidateAll sets 0x4.
   */
  private long mDirtyFlags = -1L;

  public FragmentRobotCallingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 29 is the root slot plus the 28 ids registered in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
  }

  private FragmentRobotCallingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.altalix.whom.ui.customviews.AutoScrollViewLayout) bindings[1]
        , (com.google.android.material.button.MaterialButton) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (com.google.android.material.card.MaterialCardView) bindings[5]
        , (com.live.message.ui.widget.DynamicEmojiView) bindings[6]
        , (android.widget.FrameLayout) bindings[7]
        , (androidx.constraintlayout.widget.Guideline) bindings[8]
        , (androidx.constraintlayout.widget.Guideline) bindings[9]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[10]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[14]
        , (com.airbnb.lottie.LottieAnimationView) bindings[15]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.ImageView) bindings[17]
        , (com.altalix.whom.ui.customviews.LiveUnlockView) bindings[18]
        , (com.airbnb.lottie.LottieAnimationView) bindings[19]
        , (com.airbnb.lottie.LottieAnimationView) bindings[20]
        , (com.google.android.exoplayer2.ui.PlayerView) bindings[21]
        , (androidx.recyclerview.widget.RecyclerView) bindings[22]
        , (androidx.legacy.widget.Space) bindings[23]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[28]);
    this.mboundView0 = (View) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is part of both masks in executeBindings (0x5 and 0x6), so a full invalidation
      // refreshes the anchor views and the listeners together.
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
    // Ids other than anchorInfo and listener return false, so callers can tell the variable does
    // not belong to this layout. A value of the wrong type fails at the cast.
    if (BR.anchorInfo == variableId) {
      setAnchorInfo((com.altalix.whom.data.model.anchor.AnchorInfo) variable);
    }
    else if (BR.listener == variableId) {
      setListener((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAnchorInfo(@Nullable com.altalix.whom.data.model.anchor.AnchorInfo AnchorInfo) {
    this.mAnchorInfo = AnchorInfo;
    synchronized(this) {
      // ORing the bit keeps any listener change that is still pending, so both groups are applied
      // in the next pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.anchorInfo);
    // The rebind is only requested here; the views change when executeBindings runs, not during
    // this call.
    super.requestRebind();
  }

  @Override
  public void setListener(@Nullable android.view.View.OnClickListener Listener) {
    this.mListener = Listener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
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
      // Reading and zeroing the flags together under the lock means a setter that races this pass
      // either is seen now or leaves its bit for the next pass.
      mDirtyFlags = 0;
    }
    com.altalix.whom.data.model.anchor.AnchorInfo anchorInfo = mAnchorInfo;
    android.view.View.OnClickListener listener = mListener;
    // Example: after setAnchorInfo alone the flags are 0x1, and 0x1 & 0x5 = 1, so this block runs,
    // while 0x1 & 0x6 = 0 skips the listener block.
    if ((dirtyFlags & 0x5L) != 0) {
      // A null anchorInfo sends a null URL, so the adapter receives only the fallback drawable
      // loaded through AppCompatResources from the view's context.
      app.ui.BindingAdaptersKt.bindImageUrl(this.ivAvatar, anchorInfo == null ? null : anchorInfo.getAvatar(), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivAvatar.getContext(), 2131231679), null);
      // The cover uses a different fallback drawable and passes Boolean.TRUE as the last argument,
      // where the avatar passes null.
      app.ui.BindingAdaptersKt.bindImageUrl(this.ivCover, anchorInfo == null ? null : anchorInfo.getCoverUrl(), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivCover.getContext(), 2131231676), java.lang.Boolean.TRUE);
      // anchorInfo itself, possibly null, is handed to displayNameWithAge, unlike the other lines,
      // which check for null before reading a property.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameAndAge, app.ui.UserDisplayKt.displayNameWithAge(anchorInfo));
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountry, anchorInfo == null ? null : anchorInfo.getCountry());
    }
    // Example: after setListener alone the flags are 0x2, and 0x2 & 0x6 = 2, so all nine views get
    // the listener while the anchor views above keep their content.
    if ((dirtyFlags & 0x6L) != 0) {
      this.btnFollow.setOnClickListener(listener);
      this.ivSwitchCamera.setOnClickListener(listener);
      this.ivReportLive.setOnClickListener(listener);
      this.ivExitLive.setOnClickListener(listener);
      this.tvTypeMessageLive.setOnClickListener(listener);
      this.ivEmojiLive.setOnClickListener(listener);
      this.ivCoinLive.setOnClickListener(listener);
      this.ivGiftLive.setOnClickListener(listener);
      this.ivCover.setOnClickListener(listener);
    }
  }
}
