/*
 * Binds the list_item_bet_history layout to typed fields so callers can reach its views without
 * repeated lookups. Either inflate overload builds the view tree and hands its root to bind. bind
 * finds eighteen child views by id and wraps them in an instance whose fields are all final. bind
 * can also be called directly on a tree inflated elsewhere. Every view is required, so a layout
 * missing any of them fails at bind time rather than when a field is first used.
 */
package watch.horseraces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import watch.horseraces.R;

/**
 * A view binding class for the layout "list_item_bet_history".
 */
@SuppressWarnings("unused")
public final class ListItemBetHistoryBinding implements ViewBinding {
	/**
	 * The root of the inflated tree, returned by getRoot; bind casts the root to ConstraintLayout,
	 * so the layout's root must be one.
	 */
	@NonNull
	private final ConstraintLayout rootView;

	/**
	 * The constraint layout with the id: container_details.
	 */
	@NonNull
	public final ConstraintLayout containerDetails;

	/**
	 * The image view with the id: image_arrow_down_up.
	 */
	@NonNull
	public final ImageView imageArrowDownUp;

	/**
	 * The text view with the id: text_bet_placed.
	 */
	@NonNull
	public final TextView textBetPlaced;

	/**
	 * The text view with the id: text_bet_placed_value.
	 */
	@NonNull
	public final TextView textBetPlacedValue;

	/**
	 * The text view with the id: text_bet_type.
	 */
	@NonNull
	public final TextView textBetType;

	/**
	 * The text view with the id: text_bet_type_value.
	 */
	@NonNull
	public final TextView textBetTypeValue;

	/**
	 * The text view with the id: text_market_name.
	 */
	@NonNull
	public final TextView textMarketName;

	/**
	 * The text view with the id: text_market_name_value.
	 */
	@NonNull
	public final TextView textMarketNameValue;

	/**
	 * The text view with the id: text_race_time.
	 */
	@NonNull
	public final TextView textRaceTime;

	/**
	 * The text view with the id: text_race_time_value.
	 */
	@NonNull
	public final TextView textRaceTimeValue;

	/**
	 * The text view with the id: text_receipt.
	 */
	@NonNull
	public final TextView textReceipt;

	/**
	 * The text view with the id: text_receipt_value.
	 */
	@NonNull
	public final TextView textReceiptValue;

	/**
	 * The text view with the id: text_returns.
	 */
	@NonNull
	public final TextView textReturns;

	/**
	 * The text view with the id: text_returns_value.
	 */
	@NonNull
	public final TextView textReturnsValue;

	/**
	 * The text view with the id: text_subtitle.
	 */
	@NonNull
	public final TextView textSubtitle;

	/**
	 * The text view with the id: text_title.
	 */
	@NonNull
	public final TextView textTitle;

	/**
	 * The text view with the id: text_total_stake.
	 */
	@NonNull
	public final TextView textTotalStake;

	/**
	 * The text view with the id: text_total_stake_value.
	 */
	@NonNull
	public final TextView textTotalStakeValue;

	/**
	 * Private, so instances come only from bind, which passes views it has already checked for
	 * null.
	 */
	private ListItemBetHistoryBinding(@NonNull ConstraintLayout rootView,
			@NonNull ConstraintLayout containerDetails, @NonNull ImageView imageArrowDownUp,
			@NonNull TextView textBetPlaced, @NonNull TextView textBetPlacedValue,
			@NonNull TextView textBetType, @NonNull TextView textBetTypeValue,
			@NonNull TextView textMarketName, @NonNull TextView textMarketNameValue,
			@NonNull TextView textRaceTime, @NonNull TextView textRaceTimeValue,
			@NonNull TextView textReceipt, @NonNull TextView textReceiptValue,
			@NonNull TextView textReturns, @NonNull TextView textReturnsValue,
			@NonNull TextView textSubtitle, @NonNull TextView textTitle,
			@NonNull TextView textTotalStake, @NonNull TextView textTotalStakeValue) {
		// The parameter order must match the argument order in bind: most parameters share the
		// TextView type, so a swap would still compile but wire the wrong view to a field.
		this.rootView = rootView;
		this.containerDetails = containerDetails;
		this.imageArrowDownUp = imageArrowDownUp;
		this.textBetPlaced = textBetPlaced;
		this.textBetPlacedValue = textBetPlacedValue;
		this.textBetType = textBetType;
		this.textBetTypeValue = textBetTypeValue;
		this.textMarketName = textMarketName;
		this.textMarketNameValue = textMarketNameValue;
		this.textRaceTime = textRaceTime;
		this.textRaceTimeValue = textRaceTimeValue;
		this.textReceipt = textReceipt;
		this.textReceiptValue = textReceiptValue;
		this.textReturns = textReturns;
		this.textReturnsValue = textReturnsValue;
		this.textSubtitle = textSubtitle;
		this.textTitle = textTitle;
		this.textTotalStake = textTotalStake;
		this.textTotalStakeValue = textTotalStakeValue;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ListItemBetHistoryBinding inflate(@NonNull LayoutInflater inflater) {
		// Passes no parent, so the root gets no layout params from a parent and is not attached
		// anywhere.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ListItemBetHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
		// attachToRoot is false even when a parent is given, so this returns the item's own root
		// rather than the parent. The parent, if present, still supplies layout params, and
		// attaching is done separately below.
		View root = inflater.inflate(R.layout.list_item_bet_history, parent, false);
		if (attachToParent) {
			// attachToParent set to true needs a non-null parent; with a null parent this call
			// throws a NullPointerException.
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ListItemBetHistoryBinding bind(@NonNull View rootView) {
		// Breaks out with the id of the first view that is not found.
		int id;
		// id is set before each lookup, so when a check breaks out of this block, id still holds
		// the view that was not found. Lookups run in this fixed order, so only the first missing
		// view is reported; for example, if both text_returns and text_title are absent, the error
		// names text_returns.
		missingId: {
			id = R.id.container_details;
			ConstraintLayout containerDetails = ViewBindings.findChildViewById(rootView, id);
			if (containerDetails == null) {
				break missingId;
			}

			id = R.id.image_arrow_down_up;
			ImageView imageArrowDownUp = ViewBindings.findChildViewById(rootView, id);
			if (imageArrowDownUp == null) {
				break missingId;
			}

			id = R.id.text_bet_placed;
			TextView textBetPlaced = ViewBindings.findChildViewById(rootView, id);
			if (textBetPlaced == null) {
				break missingId;
			}

			id = R.id.text_bet_placed_value;
			TextView textBetPlacedValue = ViewBindings.findChildViewById(rootView, id);
			if (textBetPlacedValue == null) {
				break missingId;
			}

			id = R.id.text_bet_type;
			TextView textBetType = ViewBindings.findChildViewById(rootView, id);
			if (textBetType == null) {
				break missingId;
			}

			id = R.id.text_bet_type_value;
			TextView textBetTypeValue = ViewBindings.findChildViewById(rootView, id);
			if (textBetTypeValue == null) {
				break missingId;
			}

			id = R.id.text_market_name;
			TextView textMarketName = ViewBindings.findChildViewById(rootView, id);
			if (textMarketName == null) {
				break missingId;
			}

			id = R.id.text_market_name_value;
			TextView textMarketNameValue = ViewBindings.findChildViewById(rootView, id);
			if (textMarketNameValue == null) {
				break missingId;
			}

			id = R.id.text_race_time;
			TextView textRaceTime = ViewBindings.findChildViewById(rootView, id);
			if (textRaceTime == null) {
				break missingId;
			}

			id = R.id.text_race_time_value;
			TextView textRaceTimeValue = ViewBindings.findChildViewById(rootView, id);
			if (textRaceTimeValue == null) {
				break missingId;
			}

			id = R.id.text_receipt;
			TextView textReceipt = ViewBindings.findChildViewById(rootView, id);
			if (textReceipt == null) {
				break missingId;
			}

			id = R.id.text_receipt_value;
			TextView textReceiptValue = ViewBindings.findChildViewById(rootView, id);
			if (textReceiptValue == null) {
				break missingId;
			}

			id = R.id.text_returns;
			TextView textReturns = ViewBindings.findChildViewById(rootView, id);
			if (textReturns == null) {
				break missingId;
			}

			id = R.id.text_returns_value;
			TextView textReturnsValue = ViewBindings.findChildViewById(rootView, id);
			if (textReturnsValue == null) {
				break missingId;
			}

			id = R.id.text_subtitle;
			TextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
			if (textSubtitle == null) {
				break missingId;
			}

			id = R.id.text_title;
			TextView textTitle = ViewBindings.findChildViewById(rootView, id);
			if (textTitle == null) {
				break missingId;
			}

			id = R.id.text_total_stake;
			TextView textTotalStake = ViewBindings.findChildViewById(rootView, id);
			if (textTotalStake == null) {
				break missingId;
			}

			id = R.id.text_total_stake_value;
			TextView textTotalStakeValue = ViewBindings.findChildViewById(rootView, id);
			if (textTotalStakeValue == null) {
				break missingId;
			}

			// Reached only when all eighteen lookups found a view; the cast throws
			// ClassCastException if the root is not a ConstraintLayout.
			return new ListItemBetHistoryBinding((ConstraintLayout) rootView, containerDetails,
					imageArrowDownUp, textBetPlaced, textBetPlacedValue, textBetType,
					textBetTypeValue, textMarketName, textMarketNameValue, textRaceTime,
					textRaceTimeValue, textReceipt, textReceiptValue, textReturns,
					textReturnsValue, textSubtitle, textTitle, textTotalStake,
					textTotalStakeValue);
		}
		// Turns the int id into its full resource name (package:type/entry) so the message says
		// which view is missing.
		String missingId = rootView.getResources().getResourceName(id);
		// Throwing instead of returning null means a caller always gets either a complete binding
		// or an exception.
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
