/*
 * Shows a modal alert with a message, an icon or bookmaker logo, and up to three buttons whose
 * clicks go to an optional ATRDialogSimpleListener. newInstance packs every setting into the
 * fragment's argument Bundle. onAttach reads them back into fields, and onCreateDialog inflates
 * the custom layout, fills it and wires the buttons. Because the settings live in the arguments, a
 * fragment recreated after a configuration change shows the same content. The listener is a plain
 * field, so a recreated dialog has none until setATRDialogSimpleListener is called again.
 */
package watch.horseraces.util;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import watch.horseraces.R;
import watch.horseraces.core.utils.BookieBrand;
import watch.horseraces.ui.utils.ImageViewUtils;

public class ATRDialog extends DialogFragment {
    /**
     * Argument keys. newInstance and onAttach use some of them through literal strings with the
     * same text, so renaming a constant means changing those literals too.
     */
    public static final String BOOKIE_LOGO_URL_KEY = "BOOKIE_LOGO_URL_KEY";
    public static final String ICON_RES_KEY = "ICON_RES_KEY";
    public static final String IS_CANCELABLE_KEY = "IS_CANCELABLE_KEY";
    public static final String MESSAGE_KEY = "MESSAGE_KEY";
    public static final String NEGATIVE_BTN_LABEL_KEY = "NEGATIVE_BTN_LABEL_KEY";
    public static final String NEUTRAL_BTN_LABEL_KEY = "NEUTRAL_BTN_LABEL_KEY";
    public static final String POSITIVE_BTN_LABEL_KEY = "POSITIVE_BTN_LABEL_KEY";
    private String bookieLogoUrl;
    private int iconRes;
    private boolean isCancelable;
    /**
     * Null until set; button clicks check it and do nothing else when it is absent.
     */
    private ATRDialogSimpleListener listener;
    private String message;
    private String negativeBtnLabel;
    private String neutralBtnLabel;
    private String positiveBtnLabel;

    /**
     * listMessage becomes the body text. iconRes is a drawable used only when no logo is shown. A
     * null bookieBrand leaves the logo key out, which onAttach turns into an empty string, so the
     * icon is shown.
     */
    public static ATRDialog newInstance(String listMessage, String neutralBtnLabel, String negativeBtnLabel, String positiveBtnLabel, int iconRes, boolean isCancelable, BookieBrand bookieBrand) {
        Bundle bundle = new Bundle();
        bundle.putString("MESSAGE_KEY", listMessage);
        bundle.putString(NEUTRAL_BTN_LABEL_KEY, neutralBtnLabel);
        bundle.putString("NEGATIVE_BTN_LABEL_KEY", negativeBtnLabel);
        bundle.putString("POSITIVE_BTN_LABEL_KEY", positiveBtnLabel);
        bundle.putInt("ICON_RES_KEY", iconRes);
        bundle.putBoolean(IS_CANCELABLE_KEY, isCancelable);
        if (bookieBrand != null) {
            bundle.putString(BOOKIE_LOGO_URL_KEY, bookieBrand.getLogo());
        }
        ATRDialog dialog = new ATRDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The arguments are dereferenced without a check, so the dialog must be built through
        // newInstance or setArguments; a bare constructor would throw here.
        Bundle arguments = getArguments();
        // A missing message or label defaults to empty text, and a missing icon falls back to the
        // launcher icon.
        this.message = arguments.getString("MESSAGE_KEY", "");
        this.neutralBtnLabel = arguments.getString(NEUTRAL_BTN_LABEL_KEY, "");
        this.negativeBtnLabel = arguments.getString("NEGATIVE_BTN_LABEL_KEY", "");
        this.positiveBtnLabel = arguments.getString("POSITIVE_BTN_LABEL_KEY", "");
        this.iconRes = arguments.getInt("ICON_RES_KEY", R.mipmap.ic_launcher);
        // The default is the field's current value, false on a new instance, so a missing key
        // leaves the dialog non-cancelable.
        this.isCancelable = arguments.getBoolean(IS_CANCELABLE_KEY, this.isCancelable);
        this.bookieLogoUrl = arguments.getString(BOOKIE_LOGO_URL_KEY, "");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Inflated with a null parent because the AlertDialog supplies the container; layout
        // params on the XML root are therefore not applied.
        View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.custom_dialog_layout, null);
        setViews(dialogView);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(dialogView);
        setButtonsListeners(builder);
        // Applied to the DialogFragment rather than the builder, so it governs both back-press and
        // outside-touch dismissal.
        setCancelable(this.isCancelable);
        return builder.create();
    }

    private void setViews(View dialogView) {
        // The layout must contain views with the ids message and icon, or the calls below throw.
        TextView message = (TextView) dialogView.findViewById(R.id.message);
        ImageView icon = (ImageView) dialogView.findViewById(R.id.icon);
        message.setText(this.message);
        // Without a bookie brand the logo URL is stored as "", so fall back to the icon resource
        if (!TextUtils.isEmpty(bookieLogoUrl)) {
            ImageViewUtils.INSTANCE.loadBookmakerLogo(bookieLogoUrl, icon);
        } else {
            icon.setImageDrawable(getResources().getDrawable(this.iconRes));
        }
    }

    private void setButtonsListeners(AlertDialog.Builder builder) {
        // An empty label hides that button in AlertDialog, so callers pass empty text to drop a
        // button. Each click also closes the dialog after this handler returns.
        builder.setNeutralButton(this.neutralBtnLabel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // The listener is read at click time, so one set after the dialog is shown still
                // receives clicks.
                if (ATRDialog.this.listener != null) {
                    ATRDialog.this.listener.onDialogNeutralClick();
                }
            }
        });
        builder.setNegativeButton(this.negativeBtnLabel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                if (ATRDialog.this.listener != null) {
                    ATRDialog.this.listener.onDialogNegativeClick();
                }
            }
        });
        builder.setPositiveButton(this.positiveBtnLabel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                if (ATRDialog.this.listener != null) {
                    ATRDialog.this.listener.onDialogPositiveClick();
                }
            }
        });
    }

    /**
     * Not kept in the arguments, so it does not survive recreation of the fragment.
     */
    public void setATRDialogSimpleListener(ATRDialogSimpleListener listener) {
        this.listener = listener;
    }
}
