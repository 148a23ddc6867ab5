// Stand-in for XPopup's BasePopupView (com.lxj:xpopup is not served). A popup is a full-window layer added to
// its activity's decor view: the implementation layout (getImplLayoutId) is inflated into a content frame sized
// by getPopupWidth/getPopupHeight (exact) or getMaxWidth/getMaxHeight (upper bounds), onCreate runs once before
// the first show, and dismiss removes the layer and calls onDismiss and the builder's callback. The kinds
// (center, bottom, attach, position, full screen) place the content frame.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public abstract class BasePopupView extends FrameLayout implements LifecycleOwner {
    private static final int SHADOW_COLOR = 0x7F000000;

    public PopupInfo popupInfo;
    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    private final Handler handler = new Handler(Looper.getMainLooper());
    private FrameLayout contentView;
    private View implView;
    private boolean showing;
    private boolean destroyed;

    public BasePopupView(@NonNull Context context) {
        super(context);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    protected int getMaxWidth() {
        return 0;
    }

    protected int getMaxHeight() {
        return 0;
    }

    protected int getPopupWidth() {
        return 0;
    }

    protected int getPopupHeight() {
        return 0;
    }

    /** Where the content frame sits in the window; each kind of popup says. */
    protected abstract FrameLayout.LayoutParams contentLayoutParams();

    /** The implementation view; the image viewer builds its own instead of inflating a layout. */
    protected View createImplView(ViewGroup parent) {
        return LayoutInflater.from(getContext()).inflate(getImplLayoutId(), parent, false);
    }

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void beforeDismiss() {
    }

    protected void onDismiss() {
    }

    public View getPopupContentView() {
        return contentView;
    }

    public View getPopupImplView() {
        return implView;
    }

    public boolean isShow() {
        return showing;
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    /**
     * Shows the popup at once with no animation, unlike XPopup, which animates it in and calls
     * onShow only after the animation ends.
     */
    public BasePopupView show() {
        Activity activity = activityOf(getContext());
        if (showing || destroyed || activity == null || activity.isFinishing() || activity.isDestroyed()) return this;
        if (popupInfo == null) popupInfo = new PopupInfo();
        if (contentView == null) create(activity);
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        decor.addView(this, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        showing = true;
        setBackgroundColor(popupInfo.hasShadowBg ? SHADOW_COLOR : 0);
        requestFocus();
        lifecycle.setCurrentState(Lifecycle.State.RESUMED);
        handler.post(() -> {
            if (!showing) return;
            onShow();
            if (popupInfo.autoOpenSoftInput) openSoftInput();
        });
        return this;
    }

    private void create(Activity activity) {
        contentView = new FrameLayout(getContext()) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                ViewGroup.LayoutParams lp = implView.getLayoutParams();
                super.onMeasure(limit(widthMeasureSpec, getPopupWidth(), getMaxWidth(), lp.width == LayoutParams.MATCH_PARENT),
                        limit(heightMeasureSpec, getPopupHeight(), getMaxHeight(), lp.height == LayoutParams.MATCH_PARENT));
            }
        };
        contentView.setClickable(true);
        implView = createImplView(contentView);
        contentView.addView(implView);
        addView(contentView, contentLayoutParams());
        setOnClickListener(v -> {
            if (popupInfo.dismissOnTouchOutside) dismiss();
        });
        setFocusableInTouchMode(true);
        if (activity instanceof LifecycleOwner) {
            ((LifecycleOwner) activity).getLifecycle().addObserver(new DefaultLifecycleObserver() {
                @Override
                public void onDestroy(@NonNull LifecycleOwner owner) {
                    destroy();
                }
            });
        }
        lifecycle.setCurrentState(Lifecycle.State.CREATED);
        onCreate();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (!showing || event.getKeyCode() != KeyEvent.KEYCODE_BACK) return super.dispatchKeyEvent(event);
        if (event.getAction() == KeyEvent.ACTION_UP && popupInfo.dismissOnBackPressed) dismiss();
        return true;
    }

    /** An exact size wins; else the window's room, capped by the maximum, filled when the layout asks to fill. */
    private static int limit(int spec, int exact, int max, boolean fill) {
        if (exact > 0) return MeasureSpec.makeMeasureSpec(exact, MeasureSpec.EXACTLY);
        int mode = MeasureSpec.getMode(spec);
        int size = MeasureSpec.getSize(spec);
        if (max > 0) size = mode == MeasureSpec.UNSPECIFIED ? max : Math.min(max, size);
        if (fill && (mode != MeasureSpec.UNSPECIFIED || max > 0)) mode = MeasureSpec.EXACTLY;
        else if (mode == MeasureSpec.UNSPECIFIED && max > 0) mode = MeasureSpec.AT_MOST;
        return MeasureSpec.makeMeasureSpec(size, mode);
    }

    /**
     * Takes the layer out of the window at once with no closing animation, unlike XPopup, which
     * animates the popup out first.
     */
    public void dismiss() {
        if (!showing) return;
        showing = false;
        beforeDismiss();
        hideSoftInput();
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        lifecycle.setCurrentState(Lifecycle.State.CREATED);
        onDismiss();
        // Of the builder's XPopupCallback this stub only ever calls onDismiss, while XPopup also
        // calls onCreated, beforeShow, onShow and beforeDismiss.
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onDismiss(this);
        if (popupInfo.isDestroyOnDismiss) destroy();
    }

    public void delayDismiss(long delay) {
        handler.postDelayed(this::dismiss, delay);
    }

    /** Closes the soft keyboard first, then the popup. */
    public void smartDismiss() {
        hideSoftInput();
        dismiss();
    }

    /** Ends the popup for good: it leaves the window without callbacks and its lifecycle is destroyed. */
    public void destroy() {
        if (destroyed) return;
        destroyed = true;
        showing = false;
        handler.removeCallbacksAndMessages(null);
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        if (lifecycle.getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
            lifecycle.setCurrentState(Lifecycle.State.DESTROYED);
        }
    }

    private void openSoftInput() {
        EditText editText = firstEditText(implView);
        if (editText == null) return;
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    private void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(getWindowToken(), 0);
    }

    private static EditText firstEditText(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = firstEditText(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
