package watch.horseraces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import watch.horseraces.R;

/**
 * A view binding class for the layout "list_item_oldbetslip".
 */
@SuppressWarnings("unused")
public final class ListItemOldbetslipBinding implements ViewBinding {
	/**
	 * rootView and ewr refer to the same FrameLayout, because ewr is the root element.
	 */
	@NonNull
	private final FrameLayout rootView;

	/**
	 * The frame layout with the id: ewr.
	 */
	@NonNull
	public final FrameLayout ewr;

	/**
	 * The text view with the id: freebet.
	 */
	@NonNull
	public final TextView freebet;

	/**
	 * The image view with the id: imageView1.
	 */
	@NonNull
	public final ImageView imageView1;

	/**
	 * The image view with the id: imageView14.
	 */
	@NonNull
	public final ImageView imageView14;

	/**
	 * The image view with the id: imageView15.
	 */
	@NonNull
	public final ImageView imageView15;

	/**
	 * The text view with the id: odds.
	 */
	@NonNull
	public final TextView odds;

	/**
	 * The text view with the id: raceName.
	 */
	@NonNull
	public final TextView raceName;

	/**
	 * The text view with the id: receiptNo.
	 */
	@NonNull
	public final TextView receiptNo;

	/**
	 * The text view with the id: stake.
	 */
	@NonNull
	public final TextView stake;

	/**
	 * The text view with the id: subtitle.
	 */
	@NonNull
	public final TextView subtitle;

	/**
	 * The text view with the id: textView51.
	 */
	@NonNull
	public final TextView textView51;

	/**
	 * The text view with the id: title.
	 */
	@NonNull
	public final TextView title;

	/**
	 * The web view with the id: webView.
	 */
	@NonNull
	public final WebView webView;

	/**
	 * The text view with the id: winnings.
	 */
	@NonNull
	public final TextView winnings;

	private ListItemOldbetslipBinding(@NonNull FrameLayout rootView,
			@NonNull FrameLayout ewr, @NonNull TextView freebet, @NonNull ImageView imageView1,
			@NonNull ImageView imageView14, @NonNull ImageView imageView15, @NonNull TextView odds,
			@NonNull TextView raceName, @NonNull TextView receiptNo, @NonNull TextView stake,
			@NonNull TextView subtitle, @NonNull TextView textView51, @NonNull TextView title,
			@NonNull WebView webView, @NonNull TextView winnings) {
		this.rootView = rootView;
		this.ewr = ewr;
		this.freebet = freebet;
		this.imageView1 = imageView1;
		this.imageView14 = imageView14;
		this.imageView15 = imageView15;
		this.odds = odds;
		this.raceName = raceName;
		this.receiptNo = receiptNo;
		this.stake = stake;
		this.subtitle = subtitle;
		this.textView51 = textView51;
		this.title = title;
		this.webView = webView;
		this.winnings = winnings;
	}

	@Override
	@NonNull
	public FrameLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ListItemOldbetslipBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ListItemOldbetslipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
		// The parent only shapes the layout parameters. The row is added below, so bind gets the
		// row rather than the parent.
		View root = inflater.inflate(R.layout.list_item_oldbetslip, parent, false);
		// Requires a non-null parent when attachToParent is true. Otherwise addView throws a
		// NullPointerException.
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	/**
	 * Requires thirteen child views under the root. A missing one throws NullPointerException with
	 * its resource name.
	 */
	@NonNull
	public static ListItemOldbetslipBinding bind(@NonNull View rootView) {
		// Breaks out with the id of the first view that is not found.
		FrameLayout ewr = (FrameLayout) rootView;

		// The root was cast above, before any lookup. A root that is not a FrameLayout therefore
		// throws ClassCastException even when children are also missing.
		int id;
		// id is set before each lookup, so breaking out reports the first missing view in this
		// order.
		missingId: {
			id = R.id.freebet;
			TextView freebet = ViewBindings.findChildViewById(rootView, id);
			if (freebet == null) {
				break missingId;
			}

			id = R.id.imageView1;
			ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
			if (imageView1 == null) {
				break missingId;
			}

			id = R.id.imageView14;
			ImageView imageView14 = ViewBindings.findChildViewById(rootView, id);
			if (imageView14 == null) {
				break missingId;
			}

			id = R.id.imageView15;
			ImageView imageView15 = ViewBindings.findChildViewById(rootView, id);
			if (imageView15 == null) {
				break missingId;
			}

			id = R.id.odds;
			TextView odds = ViewBindings.findChildViewById(rootView, id);
			if (odds == null) {
				break missingId;
			}

			id = R.id.raceName;
			TextView raceName = ViewBindings.findChildViewById(rootView, id);
			if (raceName == null) {
				break missingId;
			}

			id = R.id.receiptNo;
			TextView receiptNo = ViewBindings.findChildViewById(rootView, id);
			if (receiptNo == null) {
				break missingId;
			}

			id = R.id.stake;
			TextView stake = ViewBindings.findChildViewById(rootView, id);
			if (stake == null) {
				break missingId;
			}

			id = R.id.subtitle;
			TextView subtitle = ViewBindings.findChildViewById(rootView, id);
			if (subtitle == null) {
				break missingId;
			}

			id = R.id.textView51;
			TextView textView51 = ViewBindings.findChildViewById(rootView, id);
			if (textView51 == null) {
				break missingId;
			}

			id = R.id.title;
			TextView title = ViewBindings.findChildViewById(rootView, id);
			if (title == null) {
				break missingId;
			}

			// The WebView is found like any other child. Nothing here loads or configures it.
			id = R.id.webView;
			WebView webView = ViewBindings.findChildViewById(rootView, id);
			if (webView == null) {
				break missingId;
			}

			id = R.id.winnings;
			TextView winnings = ViewBindings.findChildViewById(rootView, id);
			if (winnings == null) {
				break missingId;
			}

			// This second cast yields the same object as ewr, so it cannot fail once the first
			// cast has passed.
			return new ListItemOldbetslipBinding((FrameLayout) rootView, ewr, freebet, imageView1,
					imageView14, imageView15, odds, raceName, receiptNo, stake, subtitle, textView51,
					title, webView, winnings);
		}
		// Only reached by breaking out of the block, when id names a view that was not found.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
