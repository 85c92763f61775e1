/*
 * Binds the list_item_header_bet_history layout, whose root is a single TextView used as the
 * header title. inflate creates the view and passes it to bind. bind checks the view for null and
 * exposes it both as the root and as textHeadertitle, so the two fields hold the same object.
 */
package watch.horseraces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import watch.horseraces.R;

/**
 * A view binding class for the layout "list_item_header_bet_history".
 */
@SuppressWarnings("unused")
public final class ListItemHeaderBetHistoryBinding implements ViewBinding {
	/**
	 * Holds the same TextView instance as textHeadertitle.
	 */
	@NonNull
	private final TextView rootView;

	/**
	 * The text view with the id: text_headertitle.
	 */
	@NonNull
	public final TextView textHeadertitle;

	private ListItemHeaderBetHistoryBinding(@NonNull TextView rootView,
			@NonNull TextView textHeadertitle) {
		this.rootView = rootView;
		this.textHeadertitle = textHeadertitle;
	}

	@Override
	@NonNull
	public TextView getRoot() {
		return rootView;
	}

	@NonNull
	public static ListItemHeaderBetHistoryBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ListItemHeaderBetHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.list_item_header_bet_history, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ListItemHeaderBetHistoryBinding bind(@NonNull View rootView) {
		// The @NonNull annotation is not enforced at run time, so a null root is rejected here
		// with a NullPointerException that names the parameter.
		if (rootView == null) {
			throw new NullPointerException("rootView");
		}

		// No child lookup is needed because the root itself is the title view; the cast throws
		// ClassCastException if the layout's root is not a TextView.
		TextView textHeadertitle = (TextView) rootView;

		return new ListItemHeaderBetHistoryBinding((TextView) rootView, textHeadertitle);
	}
}
