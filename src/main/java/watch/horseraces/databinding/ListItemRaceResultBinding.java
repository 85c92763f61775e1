package watch.horseraces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import watch.horseraces.R;

/**
 * A view binding class for the layout "list_item_race_result".
 */
@SuppressWarnings("unused")
public final class ListItemRaceResultBinding implements ViewBinding {
	/**
	 * Root of the race result row. bind casts the passed view to ConstraintLayout only after all
	 * fourteen children are found.
	 */
	@NonNull
	private final ConstraintLayout rootView;

	/**
	 * The button with the id: button1.
	 */
	@NonNull
	public final Button button1;

	/**
	 * The button with the id: button6.
	 */
	@NonNull
	public final Button button6;

	/**
	 * The text view with the id: subtitle.
	 */
	@NonNull
	public final TextView subtitle;

	/**
	 * The text view with the id: textView1.
	 */
	@NonNull
	public final TextView textView1;

	/**
	 * The text view with the id: textView15.
	 */
	@NonNull
	public final TextView textView15;

	/**
	 * The text view with the id: textView16.
	 */
	@NonNull
	public final TextView textView16;

	/**
	 * The text view with the id: textView17.
	 */
	@NonNull
	public final TextView textView17;

	/**
	 * The text view with the id: textView18.
	 */
	@NonNull
	public final TextView textView18;

	/**
	 * The text view with the id: textView2.
	 */
	@NonNull
	public final TextView textView2;

	/**
	 * The text view with the id: textView24.
	 */
	@NonNull
	public final TextView textView24;

	/**
	 * The text view with the id: textView47.
	 */
	@NonNull
	public final TextView textView47;

	/**
	 * The image view with the id: thumbnail.
	 */
	@NonNull
	public final ImageView thumbnail;

	/**
	 * The text view with the id: title.
	 */
	@NonNull
	public final TextView title;

	/**
	 * The image view with the id: ws_icon.
	 */
	@NonNull
	public final ImageView wsIcon;

	/**
	 * Only bind calls this, after every lookup has succeeded, so every field is non-null.
	 */
	private ListItemRaceResultBinding(@NonNull ConstraintLayout rootView,
			@NonNull Button button1, @NonNull Button button6, @NonNull TextView subtitle,
			@NonNull TextView textView1, @NonNull TextView textView15, @NonNull TextView textView16,
			@NonNull TextView textView17, @NonNull TextView textView18, @NonNull TextView textView2,
			@NonNull TextView textView24, @NonNull TextView textView47,
			@NonNull ImageView thumbnail, @NonNull TextView title, @NonNull ImageView wsIcon) {
		this.rootView = rootView;
		this.button1 = button1;
		this.button6 = button6;
		this.subtitle = subtitle;
		this.textView1 = textView1;
		this.textView15 = textView15;
		this.textView16 = textView16;
		this.textView17 = textView17;
		this.textView18 = textView18;
		this.textView2 = textView2;
		this.textView24 = textView24;
		this.textView47 = textView47;
		this.thumbnail = thumbnail;
		this.title = title;
		this.wsIcon = wsIcon;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ListItemRaceResultBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ListItemRaceResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
		// The parent only shapes the layout parameters. The row is added below, so bind gets the
		// row and not the parent.
		View root = inflater.inflate(R.layout.list_item_race_result, parent, false);
		// When attachToParent is true, parent must not be null, or addView throws a
		// NullPointerException.
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	/**
	 * Requires all fourteen child views. Throws NullPointerException naming the first one missing,
	 * or ClassCastException if a found view or the root has a different type than expected.
	 */
	@NonNull
	public static ListItemRaceResultBinding bind(@NonNull View rootView) {
		// Breaks out with the id of the first view that is not found.
		int id;
		// Lookups run in this order, with textView2 after textView18. When several views are
		// missing, only the first in this order is named.
		missingId: {
			id = R.id.button1;
			Button button1 = ViewBindings.findChildViewById(rootView, id);
			if (button1 == null) {
				break missingId;
			}

			id = R.id.button6;
			Button button6 = ViewBindings.findChildViewById(rootView, id);
			if (button6 == null) {
				break missingId;
			}

			id = R.id.subtitle;
			TextView subtitle = ViewBindings.findChildViewById(rootView, id);
			if (subtitle == null) {
				break missingId;
			}

			id = R.id.textView1;
			TextView textView1 = ViewBindings.findChildViewById(rootView, id);
			if (textView1 == null) {
				break missingId;
			}

			id = R.id.textView15;
			TextView textView15 = ViewBindings.findChildViewById(rootView, id);
			if (textView15 == null) {
				break missingId;
			}

			id = R.id.textView16;
			TextView textView16 = ViewBindings.findChildViewById(rootView, id);
			if (textView16 == null) {
				break missingId;
			}

			id = R.id.textView17;
			TextView textView17 = ViewBindings.findChildViewById(rootView, id);
			if (textView17 == null) {
				break missingId;
			}

			id = R.id.textView18;
			TextView textView18 = ViewBindings.findChildViewById(rootView, id);
			if (textView18 == null) {
				break missingId;
			}

			id = R.id.textView2;
			TextView textView2 = ViewBindings.findChildViewById(rootView, id);
			if (textView2 == null) {
				break missingId;
			}

			id = R.id.textView24;
			TextView textView24 = ViewBindings.findChildViewById(rootView, id);
			if (textView24 == null) {
				break missingId;
			}

			id = R.id.textView47;
			TextView textView47 = ViewBindings.findChildViewById(rootView, id);
			if (textView47 == null) {
				break missingId;
			}

			id = R.id.thumbnail;
			ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
			if (thumbnail == null) {
				break missingId;
			}

			id = R.id.title;
			TextView title = ViewBindings.findChildViewById(rootView, id);
			if (title == null) {
				break missingId;
			}

			// The field is wsIcon, but the lookup uses the resource id ws_icon. Renaming the id in
			// the layout changes this line and the field name.
			id = R.id.ws_icon;
			ImageView wsIcon = ViewBindings.findChildViewById(rootView, id);
			if (wsIcon == null) {
				break missingId;
			}

			// The root is cast last, so a missing child is reported before a wrong root type.
			return new ListItemRaceResultBinding((ConstraintLayout) rootView, button1, button6,
					subtitle, textView1, textView15, textView16, textView17, textView18, textView2,
					textView24, textView47, thumbnail, title, wsIcon);
		}
		// getResourceName gives the full resource name of the failed id for the message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
