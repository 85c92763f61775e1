/*
 * Binds the list_item_epg_programmes layout to typed fields for its ConstraintLayout root, three
 * TextViews and a Guideline. inflate creates the tree and passes the root to bind. bind looks up
 * the four children by id, fails on the first one missing, and wraps them in an instance with
 * final fields.
 */
package watch.horseraces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import watch.horseraces.R;

/**
 * A view binding class for the layout "list_item_epg_programmes".
 */
@SuppressWarnings("unused")
public final class ListItemEpgProgrammesBinding implements ViewBinding {
	/**
	 * Returned by getRoot; bind casts the root to ConstraintLayout, so a layout with a different
	 * root type fails with ClassCastException.
	 */
	@NonNull
	private final ConstraintLayout rootView;

	/**
	 * The text view with the id: descriptionTv.
	 */
	@NonNull
	public final TextView descriptionTv;

	/**
	 * The guideline with the id: guideline2.
	 */
	@NonNull
	public final Guideline guideline2;

	/**
	 * The text view with the id: timeTv.
	 */
	@NonNull
	public final TextView timeTv;

	/**
	 * The text view with the id: titleTv.
	 */
	@NonNull
	public final TextView titleTv;

	private ListItemEpgProgrammesBinding(@NonNull ConstraintLayout rootView,
			@NonNull TextView descriptionTv, @NonNull Guideline guideline2,
			@NonNull TextView timeTv, @NonNull TextView titleTv) {
		this.rootView = rootView;
		this.descriptionTv = descriptionTv;
		this.guideline2 = guideline2;
		this.timeTv = timeTv;
		this.titleTv = titleTv;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ListItemEpgProgrammesBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ListItemEpgProgrammesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
		// Inflating with attachToRoot false returns the item root that bind needs rather than the
		// parent; the parent, if any, only supplies layout params.
		View root = inflater.inflate(R.layout.list_item_epg_programmes, parent, false);
		if (attachToParent) {
			// attachToParent set to true with a null parent throws NullPointerException here.
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ListItemEpgProgrammesBinding bind(@NonNull View rootView) {
		// Breaks out with the id of the first view that is not found.
		int id;
		// id is set before each lookup, so on break it names the missing view; with several
		// missing, the earliest in this order is reported, for example descriptionTv before
		// titleTv.
		missingId: {
			id = R.id.descriptionTv;
			TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
			if (descriptionTv == null) {
				break missingId;
			}

			id = R.id.guideline2;
			// The guideline is also required, so a layout without it fails to bind even though the
			// guideline draws nothing itself.
			Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
			if (guideline2 == null) {
				break missingId;
			}

			id = R.id.timeTv;
			TextView timeTv = ViewBindings.findChildViewById(rootView, id);
			if (timeTv == null) {
				break missingId;
			}

			id = R.id.titleTv;
			TextView titleTv = ViewBindings.findChildViewById(rootView, id);
			if (titleTv == null) {
				break missingId;
			}

			return new ListItemEpgProgrammesBinding((ConstraintLayout) rootView, descriptionTv,
					guideline2, timeTv, titleTv);
		}
		// getResourceName gives the full name of the missing id for the exception message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
