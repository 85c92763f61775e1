/*
 * Binds the fragment_my_atr layout to thirteen typed child-view fields plus its root. inflate
 * loads the layout, optionally adds it to a parent and calls bind. bind finds each child by id in
 * a fixed order and passes them to the private constructor only when all thirteen are present. The
 * fields are final and set once, so a binding reflects the views that existed at bind time; a
 * missing child makes bind throw with that child's resource name.
 */
package watch.horseraces.myatr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import watch.horseraces.myatr.R;

public final class FragmentMyAtrBinding implements ViewBinding {
    /**
     * Root view, private and reached only through getRoot; bind casts it to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clAtrTracker;

    @NonNull
    public final ConstraintLayout clBiometricSettings;

    @NonNull
    public final ConstraintLayout clUpdateProfile;

    @NonNull
    public final TextView dailyRunnersTitleTextView;

    @NonNull
    public final TextView declaredHorsesTextView;

    @NonNull
    public final ImageView ivGoToTracker;

    @NonNull
    public final ImageView ivUpdateProfileArrow;

    @NonNull
    public final TextView loggedInAsTextView;

    @NonNull
    public final TextView logoutTextView;

    /**
     * Declared as SwitchCompat, so the view with id sw_biometric_login must be that class or a
     * subclass; any other class throws ClassCastException in bind.
     */
    @NonNull
    public final SwitchCompat swBiometricLogin;

    @NonNull
    public final TextView tvAtrTracker;

    @NonNull
    public final TextView tvUpdateProfile;

    @NonNull
    public final TextView userNameTextView;

    private FragmentMyAtrBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clAtrTracker,
            @NonNull ConstraintLayout clBiometricSettings,
            @NonNull ConstraintLayout clUpdateProfile,
            @NonNull TextView dailyRunnersTitleTextView,
            @NonNull TextView declaredHorsesTextView, @NonNull ImageView ivGoToTracker,
            @NonNull ImageView ivUpdateProfileArrow, @NonNull TextView loggedInAsTextView,
            @NonNull TextView logoutTextView, @NonNull SwitchCompat swBiometricLogin,
            @NonNull TextView tvAtrTracker, @NonNull TextView tvUpdateProfile,
            @NonNull TextView userNameTextView) {
        this.rootView = rootView;
        this.clAtrTracker = clAtrTracker;
        this.clBiometricSettings = clBiometricSettings;
        this.clUpdateProfile = clUpdateProfile;
        this.dailyRunnersTitleTextView = dailyRunnersTitleTextView;
        this.declaredHorsesTextView = declaredHorsesTextView;
        this.ivGoToTracker = ivGoToTracker;
        this.ivUpdateProfileArrow = ivUpdateProfileArrow;
        this.loggedInAsTextView = loggedInAsTextView;
        this.logoutTextView = logoutTextView;
        this.swBiometricLogin = swBiometricLogin;
        this.tvAtrTracker = tvAtrTracker;
        this.tvUpdateProfile = tvUpdateProfile;
        this.userNameTextView = userNameTextView;
    }

    /**
     * Narrows ViewBinding's View return type to ConstraintLayout, so callers get layout-specific
     * methods without casting.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMyAtrBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root is not attached and gets no layout params
        // from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMyAtrBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False keeps the inflater from attaching, and parent serves only to build the root's
        // layout params. When attachToParent is true the root is added by hand, which requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.fragment_my_atr, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so a missing child throws only once the root is already in
        // parent.
        return bind(root);
    }

    @NonNull
    public static FragmentMyAtrBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so a missing one can be named in the exception.
        int id;
        missingId: {
            id = R.id.cl_atr_tracker;
            // Each assignment to a typed local makes the generic lookup cast the result, so a view
            // of the wrong class fails here with ClassCastException rather than a missing-id
            // error.
            ConstraintLayout clAtrTracker = ViewBindings.findChildViewById(rootView, id);
            if (clAtrTracker == null) {
                break missingId;
            }

            id = R.id.cl_biometric_settings;
            ConstraintLayout clBiometricSettings = ViewBindings.findChildViewById(rootView, id);
            if (clBiometricSettings == null) {
                break missingId;
            }

            id = R.id.cl_update_profile;
            ConstraintLayout clUpdateProfile = ViewBindings.findChildViewById(rootView, id);
            if (clUpdateProfile == null) {
                break missingId;
            }

            id = R.id.dailyRunnersTitleTextView;
            TextView dailyRunnersTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (dailyRunnersTitleTextView == null) {
                break missingId;
            }

            id = R.id.declaredHorsesTextView;
            TextView declaredHorsesTextView = ViewBindings.findChildViewById(rootView, id);
            if (declaredHorsesTextView == null) {
                break missingId;
            }

            id = R.id.iv_go_to_tracker;
            ImageView ivGoToTracker = ViewBindings.findChildViewById(rootView, id);
            if (ivGoToTracker == null) {
                break missingId;
            }

            id = R.id.iv_update_profile_arrow;
            ImageView ivUpdateProfileArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivUpdateProfileArrow == null) {
                break missingId;
            }

            // Lookups stop at the first null, so when several children are absent only the
            // earliest in this order is named; for example loggedInAsTextView is reported before
            // userNameTextView.
            id = R.id.loggedInAsTextView;
            TextView loggedInAsTextView = ViewBindings.findChildViewById(rootView, id);
            if (loggedInAsTextView == null) {
                break missingId;
            }

            id = R.id.logoutTextView;
            TextView logoutTextView = ViewBindings.findChildViewById(rootView, id);
            if (logoutTextView == null) {
                break missingId;
            }

            id = R.id.sw_biometric_login;
            SwitchCompat swBiometricLogin = ViewBindings.findChildViewById(rootView, id);
            if (swBiometricLogin == null) {
                break missingId;
            }

            id = R.id.tv_atr_tracker;
            TextView tvAtrTracker = ViewBindings.findChildViewById(rootView, id);
            if (tvAtrTracker == null) {
                break missingId;
            }

            id = R.id.tv_update_profile;
            TextView tvUpdateProfile = ViewBindings.findChildViewById(rootView, id);
            if (tvUpdateProfile == null) {
                break missingId;
            }

            id = R.id.userNameTextView;
            TextView userNameTextView = ViewBindings.findChildViewById(rootView, id);
            if (userNameTextView == null) {
                break missingId;
            }

            // The cast requires the root itself to be a ConstraintLayout; another root class
            // throws ClassCastException here after all thirteen lookups succeed.
            return new FragmentMyAtrBinding((ConstraintLayout) rootView, clAtrTracker,
                    clBiometricSettings, clUpdateProfile, dailyRunnersTitleTextView,
                    declaredHorsesTextView, ivGoToTracker, ivUpdateProfileArrow,
                    loggedInAsTextView, logoutTextView, swBiometricLogin, tvAtrTracker,
                    tvUpdateProfile, userNameTextView);
        }
        // Reached only through a break; getResourceName converts id to its package:type/entry
        // name, so a missing tv_update_profile yields a name ending in id/tv_update_profile.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
