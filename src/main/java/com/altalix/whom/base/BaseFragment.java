package com.altalix.whom.base;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavAction;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavDirections;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import com.altalix.whom.App;
import com.altalix.whom.ui.MainActivity;
import com.altalix.whom.ui.PurchaseViewModel;
import com.altalix.whom.ui.SharedViewModel;
import com.gyf.immersionbar.ImmersionBar;

import java.util.Map;

/**
 * Base of every screen of the navigation graph: binds the data binding layout, gives the
 * App-wide view models, navigates only from the expected destination, and asks for permissions.
 * Java, so that subclasses may write both {@code getMainActivity()} and {@code mainActivity}.
 */
public abstract class BaseFragment<T extends ViewDataBinding> extends Fragment implements View.OnClickListener {

    private T dataBinding;

    private Runnable permissionBlock;

    private final ActivityResultLauncher<String[]> permissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestMultiplePermissions(), this::onPermissionsResult);

    public BaseFragment(@LayoutRes int layoutId) {
        super(layoutId);
    }

    /** Throws if read before onCreateView has bound the layout. */
    @NonNull
    public T getDataBinding() {
        if (dataBinding == null) throw new IllegalStateException("dataBinding read before onCreateView");
        return dataBinding;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The layout passed to the constructor must be a data binding layout.
        dataBinding = DataBindingUtil.bind(view);
        getDataBinding().setLifecycleOwner(getViewLifecycleOwner());
        // A back handler belongs to the screen that set it: each new screen of the graph starts
        // without one (pages inside a screen keep their host's).
        MainActivity activity = getMainActivity();
        if (activity != null && getParentFragment() instanceof NavHostFragment) activity.hackBack(null);
        return dataBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        ImmersionBar immersionBar = ImmersionBar.with(this).transparentStatusBar();
        updateStatusBar(immersionBar);
        immersionBar.init();
    }

    /** Lets a screen adjust the status bar (e.g. mark its title bar) before it is applied. */
    public void updateStatusBar(@NonNull ImmersionBar immersionBar) {
    }

    @Override
    public void onClick(View v) {
    }

    /** Null when detached. The cast throws if the host activity is not a MainActivity. */
    @Nullable
    public MainActivity getMainActivity() {
        return (MainActivity) getActivity();
    }

    @Nullable
    public FragmentActivity getLifecycleActivity() {
        return getActivity();
    }

    @Nullable
    public NavController getController() {
        MainActivity activity = getMainActivity();
        return activity == null ? null : activity.getController();
    }

    /** The App-scoped SharedViewModel, the one MainActivity and every dialog share. */
    @NonNull
    public SharedViewModel getSharedViewModel() {
        return appViewModel(SharedViewModel.class);
    }

    @NonNull
    public PurchaseViewModel getPurchaseViewModel() {
        return appViewModel(PurchaseViewModel.class);
    }

    private <VM extends ViewModel> VM appViewModel(Class<VM> type) {
        App app = (App) requireActivity().getApplicationContext();
        return new ViewModelProvider(app, ViewModelProvider.AndroidViewModelFactory.getInstance(app)).get(type);
    }

    /** Shows or hides MainActivity's loading overlay. */
    public void showLoading(boolean show) {
        getSharedViewModel().setLoading(show);
    }

    public void safeNavigation(@IdRes int currentDestination, @NonNull NavDirections directions) {
        safeNavigation(currentDestination, directions, true, false);
    }

    public void safeNavigation(@IdRes int currentDestination, @NonNull NavDirections directions, boolean singleTop) {
        safeNavigation(currentDestination, directions, singleTop, false);
    }

    /**
     * Navigates with [directions] only when the current destination is [currentDestination], so a
     * repeated call (a double tap) does not fire an action the new destination lacks. With
     * [hasNavOptions] the current destination leaves the back stack.
     */
    public void safeNavigation(@IdRes int currentDestination, @NonNull NavDirections directions,
                               boolean singleTop, boolean hasNavOptions) {
        NavController controller = getController();
        NavDestination current = controller == null ? null : controller.getCurrentDestination();
        if (current == null || current.getId() != currentDestination) return;
        NavOptions.Builder options = new NavOptions.Builder().setLaunchSingleTop(singleTop);
        NavAction action = current.getAction(directions.getActionId());
        NavOptions actionOptions = action == null ? null : action.getNavOptions();
        if (hasNavOptions) {
            options.setPopUpTo(currentDestination, true);
        } else if (actionOptions != null) {
            options.setPopUpTo(actionOptions.getPopUpToId(), actionOptions.isPopUpToInclusive());
        }
        controller.navigate(directions, options.build());
    }

    /** Navigates up only when the current destination is [currentDestination]. */
    public void navigateUp(@IdRes int currentDestination) {
        NavController controller = getController();
        NavDestination current = controller == null ? null : controller.getCurrentDestination();
        if (current != null && current.getId() == currentDestination) {
            controller.navigateUp();
        }
    }

    public void requireCameraAndAudio(@NonNull Runnable block) {
        requirePermissions(block, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    }

    public void requireRecordAudio(@NonNull Runnable block) {
        requirePermissions(block, Manifest.permission.RECORD_AUDIO);
    }

    public void requireReadStorage(@NonNull Runnable block) {
        requirePermissions(block, Build.VERSION.SDK_INT >= 33
                ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** Runs [block] at once when every permission is held, else after the user grants them all. */
    private void requirePermissions(Runnable block, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(requireContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                permissionBlock = block;
                permissionLauncher.launch(permissions);
                return;
            }
        }
        block.run();
    }

    private void onPermissionsResult(Map<String, Boolean> result) {
        Runnable block = permissionBlock;
        permissionBlock = null;
        if (block != null && !result.isEmpty() && !result.containsValue(false)) block.run();
    }
}
