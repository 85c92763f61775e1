package watch.horseraces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import watch.horseraces.R;

/**
 * A view binding class for the layout "list_item_offer".
 */
@SuppressWarnings("unused")
public final class ListItemOfferBinding implements ViewBinding {
	/**
	 * rootView and layout2 hold the same RelativeLayout, because layout2 is the root element.
	 */
	@NonNull
	private final RelativeLayout rootView;

	/**
	 * The linear layout with the id: LinearLayout.
	 */
	@NonNull
	public final LinearLayout LinearLayout;

	/**
	 * The image view with the id: image.
	 */
	@NonNull
	public final ImageView image;

	/**
	 * The relative layout (root view) with the id: layout2.
	 */
	@NonNull
	public final RelativeLayout layout2;

	/**
	 * The text view with the id: tvOffer.
	 */
	@NonNull
	public final TextView tvOffer;

	/**
	 * The text view with the id: tvTerms.
	 */
	@NonNull
	public final TextView tvTerms;

	private ListItemOfferBinding(@NonNull RelativeLayout rootView,
			@NonNull LinearLayout LinearLayout, @NonNull ImageView image,
			@NonNull RelativeLayout layout2, @NonNull TextView tvOffer, @NonNull TextView tvTerms) {
		this.rootView = rootView;
		this.LinearLayout = LinearLayout;
		this.image = image;
		this.layout2 = layout2;
		this.tvOffer = tvOffer;
		this.tvTerms = tvTerms;
	}

	@Override
	@NonNull
	public RelativeLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ListItemOfferBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ListItemOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.list_item_offer, parent, false);
		// When attachToParent is true, parent must be non-null, or addView throws a
		// NullPointerException.
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ListItemOfferBinding bind(@NonNull View rootView) {
		// Breaks out with the id of the first view that is not found.
		int id;
		// id is set before each lookup, so the error names the first missing view in this order.
		missingId: {
			id = R.id.LinearLayout;
			LinearLayout LinearLayout = ViewBindings.findChildViewById(rootView, id);
			if (LinearLayout == null) {
				break missingId;
			}

			id = R.id.image;
			ImageView image = ViewBindings.findChildViewById(rootView, id);
			if (image == null) {
				break missingId;
			}

			// layout2 is the root, not a lookup, so it cannot be missing and id is left unchanged.
			// A root that is not a RelativeLayout throws ClassCastException here, before tvOffer
			// and tvTerms are looked up.
			RelativeLayout layout2 = (RelativeLayout) rootView;

			id = R.id.tvOffer;
			TextView tvOffer = ViewBindings.findChildViewById(rootView, id);
			if (tvOffer == null) {
				break missingId;
			}

			id = R.id.tvTerms;
			TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
			if (tvTerms == null) {
				break missingId;
			}

			// layout2 and the cast root are the same object, passed twice.
			return new ListItemOfferBinding((RelativeLayout) rootView, LinearLayout, image, layout2,
					tvOffer, tvTerms);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
