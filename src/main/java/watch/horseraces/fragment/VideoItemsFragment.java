/*
 * Shows one or two race video tiles, each with a title, a start time and a thumbnail whose dark
 * borders are cropped, and opens the chosen video in a player screen. The factory packs two JSON
 * strings into the arguments. onCreate decodes them into Programme objects and builds the
 * dark-colour list once, onViewCreated looks up the views, and onResume fills them. A tap on a
 * thumbnail requests the event's streams and shows a progress dialog until the request ends. A
 * successful response with an M3U8 address starts PlayerActivity, and every failure ends in a
 * toast.
 */
package watch.horseraces.fragment;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.gson.Gson;
import com.koushikdutta.ion.Ion;
import com.koushikdutta.ion.bitmap.Transform;
import com.koushikdutta.ion.builder.Builders;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Response;

import timber.log.Timber;

import util.android.util.AndroidUtil;
import util.android.util.DateUtils;
import util.android.util.Installation;

import watch.horseraces.R;
import watch.horseraces.activities.PlayerActivity;
import watch.horseraces.core.utils.BundleUtils;
import watch.horseraces.logic.model.model.Programme;
import watch.horseraces.logic.model.model.eventstreams.networking.EventStreamsResponse;
import watch.horseraces.logic.model.model.livevideo.domain.EventType;
import watch.horseraces.logic.model.ui_models.VideoItemModel;
import watch.horseraces.logic.rx.ATRClient;
import watch.horseraces.ui.utils.Toaster;
import watch.horseraces.util.racecard.AtrError;

public class VideoItemsFragment extends BaseFragment {

    /**
     * Raw JSON of the first and the optional second Programme, as passed to newInstance.
     */
    private String mParam1;
    private String mParam2;

    private TextView vidTitle;
    private TextView vidDate;
    private ImageView thumb;
    private TextView vidTitle2;
    private TextView vidDate2;
    private ImageView thumb2;
    private ProgressBar loadVid1;
    private ProgressBar loadVid2;
    private View play1;
    private View play2;

    /**
     * Decoded from mParam1 and mParam2 in onCreate; video2 stays null when no second JSON string
     * was given, and onResume then fills only the first tile.
     */
    private Programme video1;
    private Programme video2;

    /**
     * Progress dialog of the latest stream request; each tap replaces it, and both the request's
     * termination and openVideo dismiss it.
     */
    private android.app.ProgressDialog pd;
    /**
     * Colours that removeMargins treats as border, built once in onCreate and shared by both
     * thumbnail transforms.
     */
    private List<Integer> rCol;


    /**
     * param1 must be a Programme as JSON, because onCreate decodes it and onResume reads it
     * without a null check; param2 may be null for a single tile.
     */
    public static VideoItemsFragment newInstance(String param1, String param2) {
        VideoItemModel model = VideoItemModel.builder()
                .param1(param1)
                .param2(param2)
                .build();

        Bundle bundle = BundleUtils.toBundle(model);
        VideoItemsFragment fragment = new VideoItemsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public VideoItemsFragment() {
        super(0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the model stored under this key; if the fragment has no arguments, getArguments()
        // is null and this line throws.
        final VideoItemModel videoItemModel = getArguments().getParcelable("ATR_BUNDLE_KEY");
        mParam1 = videoItemModel.param1();
        mParam2 = videoItemModel.param2();
        // Built here so it exists before any image load in onResume runs the crop transform.
        rCol = getRemoveColours();
        Gson gson = new Gson();
        video1 = gson.fromJson(mParam1, Programme.class);
        if (mParam2 != null)
            video2 = gson.fromJson(mParam2, Programme.class);
    }

    @Override
    public View onCreateView(final LayoutInflater lf, final ViewGroup vg, final Bundle b) {
        return lf.inflate(R.layout.deprecated_video_pager_item, vg, false);
    }

    @Override
    public void onViewCreated(final View view, final Bundle b) {
        super.onViewCreated(view, b);
        // Only looks up views; filling them waits for onResume, which runs after this.
        vidTitle = view.findViewById(R.id.textView4);
        vidDate = view.findViewById(R.id.textView3);
        thumb = view.findViewById(R.id.imageView1);
        vidTitle2 = view.findViewById(R.id.textView42);
        vidDate2 = view.findViewById(R.id.textView32);
        thumb2 = view.findViewById(R.id.imageView12);
        loadVid1 = view.findViewById(R.id.progressBar1);
        loadVid2 = view.findViewById(R.id.progressBar2);
        play1 = view.findViewById(R.id.imageView2);
        play2 = view.findViewById(R.id.imageView22);
    }


    // Black and near-black colours that count as thumbnail margin
    private List<Integer> getRemoveColours() {
        int redColor;
        int greenColor;
        int blueColor;
        // Each channel runs from 0 to 44, so the list holds 1 + 45 × 45 × 45 = 91,126 entries:
        // rgb(44, 30, 0) counts as border but rgb(45, 0, 0) does not; Color.rgb sets alpha to 255,
        // so translucent pixels never match.
        int darkChannelLimit = 45;

        List<Integer> removeCol = new ArrayList<>();

        removeCol.add(Color.BLACK);

        for (redColor = 0; redColor < darkChannelLimit; ++redColor) {
            for (greenColor = 0; greenColor < darkChannelLimit; ++greenColor) {
                for (blueColor = 0; blueColor < darkChannelLimit; ++blueColor) {
                    try {
                        removeCol.add(Color.rgb(redColor, greenColor, blueColor));
                    } catch (OutOfMemoryError exc) {
                        exc.printStackTrace();
                        return removeCol;
                    }
                }
            }
        }
        return removeCol;
    }

    // Crops away the border rows and columns made only of colours in removeCol
    private static Bitmap removeMargins(
            final Bitmap bmp,
            List<Integer> removeCol
    ) {
        int leftMargin = 0;
        boolean first = false;
        boolean second = false;
        boolean third = false;
        boolean fourth = false;

        // The pixels arrive row by row and are copied into shapedArray indexed [x][y], so the
        // scans below can walk either rows or columns.
        int[] imgArr = new int[bmp.getWidth() * bmp.getHeight()];
        int[][] shapedArray = new int[bmp.getWidth()][bmp.getHeight()];
        bmp.getPixels(imgArr, 0, bmp.getWidth(), 0, 0, bmp.getWidth(), bmp.getHeight());
        int topMargin = 0;
        int bottomMargin = 0;
        int rightMargin = 0;
        int matrixX = 0;
        int matrixY = 0;

        for (int i = 0; i < imgArr.length; i++) {
            shapedArray[matrixX][matrixY] = imgArr[i];
            matrixX++;
            if (matrixX >= bmp.getWidth()) {
                matrixX = 0;
                matrixY++;
                if (matrixY >= bmp.getHeight())
                    break;
            }
        }

        // Top scan: the first row with any pixel outside removeCol sets topMargin, and the flag
        // plus break stop both loops at that hit; if every pixel is in removeCol, no flag is set,
        // all four margins stay 0 and the whole bitmap is returned.
        for (int y = 0; y < shapedArray[0].length && !first; y++) {
            for (int x = 0; x < shapedArray.length && !first; x++) {
                if (!removeCol.contains(shapedArray[x][y])) {
                    topMargin = y;
                    first = true;
                    break;
                }
            }
        }

        // Scans upward from the last row, and the margin counts the rows below the hit: height 50
        // with the last non-border pixel in row 44 gives 50 - 44 - 1 = 5.
        for (int y = shapedArray[0].length - 1; y >= 0 && !second; y--) {
            for (int x = 0; x < shapedArray.length && !second; x++) {
                if (!removeCol.contains(shapedArray[x][y])) {
                    bottomMargin = bmp.getHeight() - y - 1;
                    second = true;
                    break;
                }
            }
        }

        // The left and right scans work the same way on columns, stopping at the first column that
        // holds a non-border pixel.
        for (int x = 0; x < shapedArray.length && !third; x++) {
            for (int y = 0; y < shapedArray[0].length && !third; y++) {
                if (!removeCol.contains(shapedArray[x][y])) {
                    leftMargin = x;
                    third = true;
                    break;
                }
            }
        }

        for (int x = shapedArray.length - 1; x >= 0 && !fourth; x--) {
            for (int y = 0; y < shapedArray[0].length && !fourth; y++) {
                if (!removeCol.contains(shapedArray[x][y])) {
                    rightMargin = bmp.getWidth() - x - 1;
                    fourth = true;
                    break;
                }
            }
        }

        // Width and height are what remains between the margins: width 100 with left 3 and right 7
        // gives 100 - 7 - 3 = 90; any non-border pixel lies inside both bounds, so each side keeps
        // at least one pixel.
        return Bitmap.createBitmap(
                bmp,
                leftMargin,
                topMargin,
                (bmp.getWidth() - rightMargin) - leftMargin,
                (bmp.getHeight() - bottomMargin) - topMargin
        );
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning to the fragment reloads the thumbnails and sets the
        // listeners again.
        vidTitle.setText(video1.getTitle());
        // Uses a named Ion instance and sets its user agent before the thumbnail requests are
        // built.
        Ion ion = Ion.getInstance(getActivity(), "images");
        ion.configure().userAgent("curl/7.79.1");
        ion.build(thumb)
                .resize(420, 210)
                .centerCrop()
                .transform(new Transform() {
                    @Override
                    public Bitmap transform(Bitmap source) {
                        return removeMargins(source, rCol);
                    }

                    @Override
                    public String key() {
                        return null;
                    }
                })
                .placeholder(R.drawable.vid_place)
                .error(R.drawable.vid_place)
                .load(video1.getThumbnail());
        // The start time is parsed as an Atom date and shown as short weekday, day, short month
        // and 24-hour time, in the device's default locale.
        Date date = DateUtils.parseAtomDate(video1.getStartDateTime());
        SimpleDateFormat creationDateFormat = new SimpleDateFormat("EEE d MMM, HH:mm");
        vidDate.setText(creationDateFormat.format(date));
        // The tap passes the Programme id, which loadVideo parses as a long.
        thumb.setOnClickListener(derp -> loadVideo(video1.getId()));
        // The spinner is hidden and the tile shown once its content has been set.
        loadVid1.setVisibility(View.GONE);
        thumb.setVisibility(View.VISIBLE);
        play1.setVisibility(View.VISIBLE);
        if (video2 != null) {
            vidTitle2.setText(video2.getTitle());
            ion.build(thumb2)
                    .resize(420, 210)
                    .centerCrop()
                    .transform(new Transform() {
                        @Override
                        public Bitmap transform(Bitmap source) {
                            return removeMargins(source, rCol);
                        }

                        @Override
                        public String key() {
                            return null;
                        }
                    })
                    .placeholder(R.drawable.vid_place)
                    .error(R.drawable.vid_place)
                    .load(video2.getThumbnail());
            Date date2 = DateUtils.parseAtomDate(video2.getStartDateTime());
            vidDate2.setText(creationDateFormat.format(date2));
            thumb2.setOnClickListener(derp -> loadVideo(video2.getId()));
            thumb2.setVisibility(View.VISIBLE);
            play2.setVisibility(View.VISIBLE);
        }
        // The second spinner is hidden even without a second video, while that tile's thumbnail
        // and play icon keep their layout visibility.
        loadVid2.setVisibility(View.GONE);
    }


    /**
     * Shows an indeterminate, cancelable dialog, then asks for the event's VOD streams with this
     * installation's id; a non-numeric id throws from Long.parseLong before any request is made.
     */
    private void loadVideo(final String eventId) {
        pd = android.app.ProgressDialog.show(
                getActivity(),
                "",
                "Loading video...",
                true,
                true);
        // singleOrError reduces the stream to one result and fails if it emits none or more than
        // one; the dialog is dismissed after either outcome, and the subscription is held in the
        // fragment's composite disposable.
        getCompositeDisposable().add(ATRClient.INSTANCE.getEventStreamsWithBody(
                        Long.parseLong(eventId),
                        EventType.Vod.getRawValue(),
                        Installation.id(getActivity())
                ).singleOrError()
                .doAfterTerminate(() -> pd.dismiss())
                .subscribe(this::handleEventStreamResponse, e -> {
                    // Network and stream errors are logged and shown as the generic unavailable
                    // message.
                    Timber.e(e);
                    Toaster.INSTANCE.showLongToast(getContext(), getString(R.string.video_stream_unavailable));
                }));
    }

    private void handleEventStreamResponse(final Response<EventStreamsResponse> resp) throws IOException {
        final int code = resp.code();
        // Codes 200 to 204 count as success and pass the body on; any other code falls to the
        // error branch.
        if (code >= HttpURLConnection.HTTP_OK && code <= HttpURLConnection.HTTP_NO_CONTENT) {
            final EventStreamsResponse streamsResponse = resp.body();
            openVideo(streamsResponse);
        } else {
            if (resp.errorBody() != null) {
                Gson gson = new Gson();
                // Reading the error body can throw IOException, which is why the method declares
                // it.
                final AtrError atrError = gson.fromJson(resp.errorBody().string(), AtrError.class);
                Timber.e("Remote error from handle stream event -> %s", atrError.toString());
                // Only a 422 shows the server's own message; other codes, such as 500, show the
                // generic unavailable text.
                final String error = code == 422
                        ? atrError.getMessage()
                        : getString(R.string.video_stream_unavailable);
                Toaster.INSTANCE.showLongToast(getContext(), error);
            } else {
                Toaster.INSTANCE.showLongToast(getContext(), getString(R.string.video_stream_unavailable));
            }
        }
    }

    private void openVideo(final EventStreamsResponse streamsResponse) {
        // Does nothing once the fragment is detached, because starting the player needs a host
        // activity.
        if (isAdded()) {
            // Dismisses the dialog now instead of waiting for the request's terminate callback.
            pd.dismiss();
            final String stream = streamsResponse.getM3U8();
            // A response without an M3U8 address gets a toast instead of the player.
            if (stream != null) {
                final Bundle bundle = new Bundle();
                bundle.putString("STREAM", stream);
                // The player receives the stream address and a title formed as location, a colon,
                // then description.
                bundle.putString("TITLE", streamsResponse.getLocation() + ": " + streamsResponse.getDescription());
                AndroidUtil.openActivity(requireActivity(), PlayerActivity.class, bundle);
            } else {
                Toaster.INSTANCE.showLongToast(getContext(), "Video could not be found");
            }
        }
    }
}
