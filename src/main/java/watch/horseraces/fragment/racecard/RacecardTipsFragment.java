/*
 * Shows up to two tips for a race: each verdict's text and the picked horse's name, forecast
 * price, silk and star rating, or an empty view when the racecard has no verdicts. A
 * RacecardTipsViewModel created in onCreate supplies the racecard as live data, and onViewCreated
 * observes it. handleRacecard fills the views that onCreateView cached. When AppTypeHelper allows
 * it, tapping a tip's block loads the race odds, finds the same horse there and opens
 * BookmakerSelectorActivity with the silk as Base64 PNG, a race label and the odds update time.
 * Failures at each step are caught and only hide the affected widgets.
 */
package watch.horseraces.fragment.racecard;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import java.io.ByteArrayOutputStream;

import java.text.DateFormat;
import util.android.util.DateUtils;

import watch.horseraces.R;
import watch.horseraces.activities.BookmakerSelectorActivity;
import watch.horseraces.helper.AppTypeHelper;
import watch.horseraces.logic.model.model.RaceOddsHorse;
import watch.horseraces.logic.model.model.Racecard;
import watch.horseraces.logic.model.model.RacecardHorse;
import watch.horseraces.logic.model.model.Verdict;
import watch.horseraces.logic.model.model.migrate_soon.RacecardBehaviorExtraMode;
import watch.horseraces.logic.rx.XmlUtils;
import watch.horseraces.ui.utils.ModelUtils;
import watch.horseraces.viewmodel.RacecardTipsViewModel;

public class RacecardTipsFragment extends Hilt_RacecardTipsFragment {

    /**
     * Scoped to this fragment by ViewModelProvider(this), so it survives view recreation.
     */
    private RacecardTipsViewModel viewModel;

    /**
     * Fields ending in 1 belong to the first verdict, those ending in 2 to the second.
     */
    private TextView tip1;
    private TextView tip2;

    private ImageView silk1;
    private TextView name1;
    private TextView price1;

    private ImageView silk2;
    private TextView name2;
    private TextView price2;

    private View block1;
    private View block2;

    private RatingBar rating1;
    private RatingBar rating2;

    /**
     * The logo and time-form images above the tips; they show and hide together with the tips.
     */
    private View title1;
    private View title2;
    private View emptyView;

    /**
     * Passes 0 to the parent; the layout comes from onCreateView.
     */
    public RacecardTipsFragment() {
        super(0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(RacecardTipsViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tips, container, false);

        emptyView = view.findViewById(R.id.empty_view);

        tip1 = view.findViewById(R.id.text_verdict_first);
        tip2 = view.findViewById(R.id.text_verdict_second);

        silk1 = view.findViewById(R.id.image_silk_first);
        name1 = view.findViewById(R.id.text_name_first);
        price1 = view.findViewById(R.id.text_price_first);

        silk2 = view.findViewById(R.id.image_silk_second);
        name2 = view.findViewById(R.id.text_name_second);
        price2 = view.findViewById(R.id.text_price_second);

        block1 = view.findViewById(R.id.container_first);
        block2 = view.findViewById(R.id.container_second);

        rating1 = view.findViewById(R.id.rating_bar_first);
        rating2 = view.findViewById(R.id.rating_bar_second);

        title1 = view.findViewById(R.id.image_logo);
        title2 = view.findViewById(R.id.image_time_form);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Observed with the view lifecycle owner, so the callback stops when the view is destroyed
        // and is added again for a recreated view. handleRacecard relies on the views found in
        // onCreateView.
        viewModel.getRacecard().observe(getViewLifecycleOwner(), this::handleRacecard);
    }

    private void handleRacecard(Racecard racecard) {
        // A null value leaves the current views unchanged.
        if (racecard == null) {
            return;
        }

        // Only a null list shows the empty view. An empty list reaches get(0), throws, and is
        // handled by the outermost catch, which hides both tips.
        if (racecard.verdicts == null) {
            showEmptyView();
            return;
        }

        emptyView.setVisibility(View.GONE);
        // The tips are made visible before they are filled, so the catches below only hide what
        // fails.
        setTipsVisibility(View.VISIBLE);

        try {
            final Verdict verdict = racecard.verdicts.get(0);
            Verdict verdict2;

            // With a single verdict this throws IndexOutOfBoundsException; verdict2 stays null and
            // the first tip is still shown.
            try {
                verdict2 = racecard.verdicts.get(1);
            } catch (Exception e) {
                e.printStackTrace();
                verdict2 = null;
            }

            try {
                tip1.setText(verdict.text);
                // The first tip's horse is found by pickSelection among racecard.horses. If the
                // lookup yields null, the next line throws and the catch at the end of this block
                // hides tip1 and block1.
                final RacecardHorse firstHorse = ModelUtils.INSTANCE.getHorseByPressAssociationId(verdict.pickSelection, racecard.horses);
                name1.setText(firstHorse.getHorseName());
                price1.setText(firstHorse.getForecastPrice());
                // A failed silk load clears the image but keeps the rest of the tip.
                try {
                    SilkUtils.loadSilk(firstHorse, silk1);
                } catch (Exception e) {
                    silk1.setImageBitmap(null);
                }

                try {
                    // If the conversion throws, the bar is reset to 0 and hidden; otherwise it is
                    // shown with that value.
                    final Float rating = Float.valueOf(firstHorse.getTimeFormStarRating());
                    rating1.setRating(rating);
                    rating1.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    e.printStackTrace();
                    rating1.setRating(0);
                    rating1.setVisibility(View.GONE);
                }

                // The listener reads firstHorse and silk1 at tap time, so the silk it sends is
                // whatever image is shown then.
                block1.setOnClickListener(v -> {
                    if (AppTypeHelper.shouldDisplayBookMakerSelectorScreen()) {

                        // Odds are fetched on each tap and the callback's throwable is not read.
                        // Any exception below, such as a null raceOdds, is printed and the tap
                        // does nothing.
                        XmlUtils.loadOdds(racecard.raceId, (throwable, raceOdds) -> {
                            try {
                                RacecardHorse selectedHorse = null;
                                // Each odds horse is mapped back to a racecard horse, and the
                                // first whose id equals the tapped horse's id is taken; with no
                                // match, no screen opens.
                                for (RaceOddsHorse h : raceOdds.horses) {
                                    final RacecardHorse horse = ModelUtils.INSTANCE.getRacecardHorseFromOdds(h, racecard);
                                    if (horse != null && horse.getId().equals(firstHorse.getHorseId())) {
                                        selectedHorse = horse;
                                        break;
                                    }
                                }

                                if (selectedHorse != null) {
                                    final ByteArrayOutputStream baos = new ByteArrayOutputStream();

                                    // The cast assumes the silk ImageView holds a BitmapDrawable.
                                    // If it does not, or its bitmap is missing, the exception
                                    // lands in the catch below.
                                    BitmapDrawable drawable = (BitmapDrawable) silk1.getDrawable();
                                    Bitmap bitmap = drawable.getBitmap();

                                    // PNG is lossless, so the quality value 100 has no effect. The
                                    // bytes are Base64-encoded with line wrapping (DEFAULT) and
                                    // stored on the horse for the next screen.
                                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
                                    byte[] b = baos.toByteArray();
                                    selectedHorse.setSilkBase64(Base64.encodeToString(b, Base64.DEFAULT));
                                    // Name and jockey are copied from the racecard horse onto the
                                    // horse built from the odds.
                                    selectedHorse.setHorseName(firstHorse.getHorseName());
                                    selectedHorse.setJockeyName(firstHorse.getJockeyName());
                                    // The race time is parsed and formatted in the London time
                                    // zone with the medium time style. It is then joined to the
                                    // course name with one space to form the label.
                                    final String time = DateUtils.formatTime(DateUtils.parseAtomDate(racecard.time, DateUtils.TZ_LONDON), DateFormat.MEDIUM, DateUtils.TZ_LONDON);
                                    final String s = time + " " + racecard.courseName;
                                    // The odds data's modification date becomes the readable
                                    // update time shown on the next screen.
                                    final String readableDateFromIso8601String = ModelUtils.INSTANCE.getReadableDateFromIso8601String(raceOdds.modificationDate);
                                    BookmakerSelectorActivity.launchActivity(
                                            getContext(),
                                            selectedHorse,
                                            s,
                                            racecard.raceId,
                                            readableDateFromIso8601String,
                                            null,
                                            null,
                                            null,
                                            RacecardBehaviorExtraMode.None.INSTANCE);
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        });
                    }
                });
            } catch (Exception e) {
                // Hides only the first tip; the second is still tried below.
                tip1.setVisibility(View.GONE);
                block1.setVisibility(View.INVISIBLE);
            }


            try {

                // A missing second verdict hides block2 here. tip2.setText then throws on the null
                // verdict2, and the inner catch also hides tip2.
                if (verdict2 == null) {
                    try {
                        block2.setVisibility(View.INVISIBLE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                try {
                    tip2.setText(verdict2.text);
                    // Unlike the first tip, the second looks up its horse by selection1.
                    final RacecardHorse secondHorse = ModelUtils.INSTANCE.getHorseByPressAssociationId(verdict2.selection1, racecard.horses);
                    name2.setText(secondHorse.getHorseName());
                    price2.setText(secondHorse.getForecastPrice());
                    try {
                        SilkUtils.loadSilk(secondHorse, silk2);
                    } catch (Exception e) {
                        silk2.setImageBitmap(null);
                    }
                    try {
                        // Same rule as the first rating: a failed conversion resets the bar to 0
                        // and hides it.
                        final Float raring = Float.valueOf(secondHorse.getTimeFormStarRating());
                        rating2.setRating(raring);
                        rating2.setVisibility(View.VISIBLE);
                    } catch (Exception e) {
                        e.printStackTrace();
                        rating2.setRating(0);
                        rating2.setVisibility(View.GONE);
                    }

                    // Same flow as block1's listener, matched against secondHorse and sending
                    // silk2's image.
                    block2.setOnClickListener(v -> {
                        if (AppTypeHelper.shouldDisplayBookMakerSelectorScreen()) {

                            XmlUtils.loadOdds(racecard.raceId, (throwable, raceOdds) -> {
                                try {
                                    RacecardHorse selectedHorse = null;
                                    for (RaceOddsHorse h : raceOdds.horses) {
                                        final RacecardHorse horse = ModelUtils.INSTANCE.getRacecardHorseFromOdds(h, racecard);
                                        if (horse != null && horse.getId().equals(secondHorse.getHorseId())) {
                                            selectedHorse = horse;
                                            break;
                                        }
                                    }

                                    if (selectedHorse != null) {
                                        final ByteArrayOutputStream baos = new ByteArrayOutputStream();

                                        BitmapDrawable drawable = (BitmapDrawable) silk2.getDrawable();
                                        Bitmap bitmap = drawable.getBitmap();

                                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
                                        byte[] b = baos.toByteArray();
                                        selectedHorse.setSilkBase64(Base64.encodeToString(b, Base64.DEFAULT));
                                        selectedHorse.setHorseName(secondHorse.getHorseName());
                                        selectedHorse.setJockeyName(secondHorse.getJockeyName());
                                        final String time = DateUtils.formatTime(DateUtils.parseAtomDate(racecard.time, DateUtils.TZ_LONDON), DateFormat.MEDIUM, DateUtils.TZ_LONDON);
                                        final String s = time + " " + racecard.courseName;
                                        final String readableDateFromIso8601String = ModelUtils.INSTANCE.getReadableDateFromIso8601String(raceOdds.modificationDate);
                                        BookmakerSelectorActivity.launchActivity(
                                                getContext(),
                                                selectedHorse,
                                                s,
                                                racecard.raceId,
                                                readableDateFromIso8601String,
                                                null,
                                                null,
                                                null,
                                                RacecardBehaviorExtraMode.None.INSTANCE);
                                    }

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            });
                        }
                    });
                } catch (Exception e) {
                    // Hides only the second tip; the first keeps whatever the code above set.
                    e.printStackTrace();
                    tip2.setVisibility(View.GONE);
                    block2.setVisibility(View.INVISIBLE);

                }

            } catch (Exception e) {
                e.printStackTrace();
                try {


                    block1.setVisibility(View.INVISIBLE);
                    block2.setVisibility(View.INVISIBLE);
                    tip1.setVisibility(View.GONE);
                    tip2.setVisibility(View.GONE);
                    block1.setVisibility(View.INVISIBLE);
                    block2.setVisibility(View.INVISIBLE);
                } catch (Exception ee) {
                    ee.printStackTrace();
                }
            }

        } catch (Exception e) {
            // Reached when get(0) fails, for example on an empty verdict list. Both tips and
            // blocks are hidden, while the title images stay visible from setTipsVisibility and
            // the empty view stays gone.
            e.printStackTrace();
            try {


                block1.setVisibility(View.INVISIBLE);
                block2.setVisibility(View.INVISIBLE);
                tip1.setVisibility(View.GONE);
                tip2.setVisibility(View.GONE);
                block1.setVisibility(View.INVISIBLE);
                block2.setVisibility(View.INVISIBLE);
            } catch (Exception ee) {
                ee.printStackTrace();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Hides every tip widget, including the ratings that setTipsVisibility leaves out, and shows
     * the empty view.
     */
    private void showEmptyView() {
        setTipsVisibility(View.GONE);
        rating1.setVisibility(View.GONE);
        rating2.setVisibility(View.GONE);

        emptyView.setVisibility(View.VISIBLE);
    }

    /** Both tips' widgets and title images; the ratings are set with each tip. */
    private void setTipsVisibility(int visibility) {
        // Every listed view must have been found in onCreateView; a null entry throws
        // NullPointerException here.
        for (View tipView : new View[] {tip1, tip2, silk1, name1, price1, silk2, name2, price2, block1, block2, title1, title2}) {
            tipView.setVisibility(visibility);
        }
    }
}
