/*
 * Plays a single video stream full screen and keeps the player controls in step with playback.
 * onCreate reads the stream URI, title and an optional start offset from the intent extras, starts
 * the VideoView and wires up SystemUiHider so the system bars and the overlay controls show and
 * hide together. onPrepared enables the seek bar and the play/pause button, applies any start or
 * resume position, and starts updateRunnable, which refreshes the seek bar, the time labels and
 * the button icon once a second. onPause saves the position and play state and stops playback, and
 * onResume reloads the stream from that saved state.
 */
package watch.horseraces.activities;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.widget.Toolbar;

import com.flurry.android.FlurryAgent;

import watch.horseraces.AnalyticsTrackers;
import watch.horseraces.R;
import watch.horseraces.helper.RateAppHelper;
import watch.horseraces.util.SystemUiHider;

public class PlayerActivity extends Hilt_PlayerActivity implements MediaPlayer.OnPreparedListener, SeekBar.OnSeekBarChangeListener {


    /**
     * Intent extra key for the stream address, which is passed to Uri.parse.
     */
    public static final String STREAM_PARAM_KEY = "STREAM";
    public static final String TITLE_PARAM_KEY = "TITLE";
    private String mStream;
    private SeekBar mSeek;
    private TextView mTotalTime;
    private TextView mCurrentTime;
    private String title;

    private Toolbar toolbar;

    /**
     * Shared by every instance because it is static; it runs updateRunnable, which onPause must
     * remove so no stale instance keeps polling.
     */
    private static Handler mHandler = new Handler();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // FLAG_SECURE stops the window content from appearing in screenshots or on non-secure
        // displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        setContentView(R.layout.activity_player);

        final View mContentView = findViewById(R.id.fullscreen_content_controls);
        mVideo = findViewById(R.id.videoView1);
        mTitle = findViewById(R.id.dummy_button);
        mSeek = findViewById(R.id.SeekBar1);
        mButton = findViewById(R.id.imageButton1);
        mProgress = findViewById(R.id.progressBar5);
        toolbar = findViewById(R.id.toolbar);
        mCurrentTime = findViewById(R.id.currentTimeTextView);
        mTotalTime = findViewById(R.id.totalTimeTextView);
        // Marks the video surface secure as well, since a SurfaceView draws outside the window
        // content that FLAG_SECURE covers.
        mVideo.setSecure(true);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey(PlayerActivity.STREAM_PARAM_KEY))
                mStream = bundle.getString(PlayerActivity.STREAM_PARAM_KEY);
            if (bundle.containsKey(PlayerActivity.TITLE_PARAM_KEY))
                title = bundle.getString(PlayerActivity.TITLE_PARAM_KEY);
            // END is a start offset in seconds; onPrepared multiplies it by 1000 before seeking.
            if (bundle.containsKey("END"))
                endPos = bundle.getInt("END");
        }
        // Both labels show 0:00 until playback begins, because nothing is loaded yet.
        updateVideoTime(mTotalTime, mVideo.getDuration());
        updateVideoTime(mCurrentTime, mVideo.getCurrentPosition());
        mTitle.setText(title);

        Uri uri = null;
        try {
            uri = Uri.parse(mStream);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "Remote error from handle stream event", Toast.LENGTH_SHORT).show();
        }

        if (uri == null) {
            finish();
        }

        mVideo.setVideoURI(uri);
        mVideo.setOnPreparedListener(this);
        mVideo.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what,
                                   int extra) {
                Log.e("MediaPlayer", "MediaPlayer error - set a breakpoint in onError internal caller (VideoView.class) to see what exception actually was");


                // Returning false leaves the error to VideoView's own default handling.
                return false;
            }
        });
        mVideo.start();


        // Set up an instance of SystemUiHider to control the system UI for
        // this activity.
        mSystemUiHider = SystemUiHider.getInstance(this, mVideo,
                HIDER_FLAGS);
        mSystemUiHider.setup();
        mSystemUiHider
                .setOnVisibilityChangeListener(new SystemUiHider.OnVisibilityChangeListener() {
                    @Override
                    public void onVisibilityChange(boolean visible) {
                        // Keeps the overlay controls and the action bar in step with the system
                        // bars.
                        mContentView.setVisibility(visible ? View.VISIBLE : View.GONE);
                        showActionBar(visible);
                        if (visible && AUTO_HIDE) {
                            // Schedule a hide().
                            delayedHide(AUTO_HIDE_DELAY_MILLIS);
                        }
                    }
                });

        // Set up the user interaction to manually show or hide the system UI.
        mVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mSystemUiHider.toggle();
            }
        });

        // Upon interacting with UI controls, delay any scheduled hide()
        // operations to prevent the jarring behavior of controls going away
        // while interacting with the UI.
        findViewById(R.id.dummy_button).setOnTouchListener(mDelayHideTouchListener);

        initActionBar();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Touch listener to use for in-layout UI controls to delay hiding the
     * system UI. This is to prevent the jarring behavior of controls going away
     * while interacting with activity UI.
     */
    private View.OnTouchListener mDelayHideTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            // performClick keeps accessibility click events working; returning false lets the view
            // go on handling the touch normally.
            view.performClick();
            delayedHide(AUTO_HIDE_DELAY_MILLIS);
            return false;
        }
    };

    private void initActionBar() {

        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(null);

            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    private void showActionBar(boolean visible) {
        if (getSupportActionBar() != null) {
            if (visible) {
                getSupportActionBar().show();
            } else {
                getSupportActionBar().hide();
            }
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // Trigger the initial hide() shortly after the activity has been
        // created, to briefly hint to the user that UI controls
        // are available.
        delayedHide(100);
    }

    /**
     * Holds at most one pending hide, because delayedHide always cancels the previous one before
     * posting.
     */
    Handler mHideHandler = new Handler();
    Runnable mHideRunnable = new Runnable() {
        @Override
        public void run() {
            mSystemUiHider.hide();
        }
    };

    /**
     * Schedules a call to hide() in delay milliseconds, canceling any
     * previously scheduled calls.
     */
    private void delayedHide(int delayMillis) {
        mHideHandler.removeCallbacks(mHideRunnable);
        mHideHandler.postDelayed(mHideRunnable, delayMillis);
    }

    @Override
    public void onPrepared(MediaPlayer player) {
        // Duration and positions are in milliseconds, so seek bar progress maps one to one onto
        // seekTo.
        mSeek.setMax(player.getDuration());
        mSeek.setIndeterminate(false);
        mProgress.setVisibility(View.GONE);
        mSeek.setOnSeekBarChangeListener(this);
        // Toggles playback, then reads isPlaying again so the icon reflects the player's actual
        // state rather than the intended one.
        mButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mVideo.isPlaying()) {
                    mVideo.pause();
                } else {
                    mVideo.start();
                }
                if (mVideo.isPlaying()) {
                    mButton.setImageResource(R.drawable.ic_action_pause);
                } else {
                    mButton.setImageResource(R.drawable.ic_action_play);
                }
            }
        });

        // For example, END = 90 seeks to 90000 ms and shades the seek bar up to that point as
        // secondary progress.
        if (endPos > 0) {
            mVideo.seekTo(endPos * 1000);
            mSeek.setSecondaryProgress(endPos * 1000);
        }
        // Runs after the END seek, so a position saved by onPause takes precedence over the start
        // offset.
        if (resumePos > 0) {
            mVideo.seekTo(resumePos);
        }
        // Prepare runs again after each resume, so posting here restarts the refresh loop that
        // onPause removed.
        mHandler.post(updateRunnable);

        // A stream prepared again on resume is the same video, not another one watched.
        if (resumePos < 0) {
            RateAppHelper.trackUserWatchedAnotherVideo(this);
        }
    }

    /**
     * Reposts itself every 1000 ms until onPause removes it.
     */
    private Runnable updateRunnable = new Runnable() {

        @Override
        public void run() {
            // The maximum is reset on every tick because the duration may only be known after
            // preparation.
            mSeek.setMax(mVideo.getDuration());
            mSeek.setProgress(mVideo.getCurrentPosition());

            updateVideoTime(mTotalTime, mVideo.getDuration());
            updateVideoTime(mCurrentTime, mVideo.getCurrentPosition());

            if (mVideo.isPlaying()) {
                mButton.setImageResource(R.drawable.ic_action_pause);
            } else {
                mButton.setImageResource(R.drawable.ic_action_play);
            }

            mHandler.postDelayed(updateRunnable, 1000);
        }

    };

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only drags by the user seek; the programmatic setProgress calls made by updateRunnable
        // also land here and must not seek.
        if (fromUser) {
            mVideo.seekTo(progress);
        }
    }

    /**
     * Splits a millisecond count into whole hours, minutes and seconds and picks the hour or the
     * minute template; for example 3725000 gives 1 h, 62 − 60 = 2 min and 3725 − 3600 − 120 = 5 s,
     * while 125000 gives 0 h, 2 min and 5 s.
     */
    private void updateVideoTime(TextView view, int time) {
        int hours = time / 3600000;
        int minutes = time / 60000 - hours * 60;
        int seconds = time / 1000 - hours * 3600 - minutes * 60;
        if (hours > 0) {
            view.setText(getString(R.string.video_player_time_template_hour, hours, minutes, seconds));
        } else {
            view.setText(getString(R.string.video_player_time_template_min, minutes, seconds));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {

        // Stops the once-a-second refresh before stopPlayback so it never reads a player that has
        // been released.
        mHandler.removeCallbacks(updateRunnable);

        resumePos = mVideo.getCurrentPosition();
        // A position of 0 counts as playing, so a video paused before it had started still starts
        // on resume.
        resumePlaying = mVideo.isPlaying() || resumePos == 0;

        try {
            mVideo.stopPlayback();
        } catch (Exception e) {
            e.printStackTrace();
        }

        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // resumePos is still −1 on the first resume after onCreate, which has already set the URI
        // and started playback; from then on the URI is reloaded and prepared again.
        if (resumePos >= 0) {
            mVideo.setVideoURI(Uri.parse(mStream));
            if (resumePlaying) {
                mVideo.start();
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        AnalyticsTrackers.getInstance().activityStart(this);
        // Starts an analytics session using the key from the flurry string resource; onStop ends
        // it.
        FlurryAgent.onStartSession(this, getString(R.string.flurry));
    }


    @Override
    protected void onStop() {

        super.onStop();

        try {
            // Playback may already have been stopped in onPause; failures here are only logged.
            mVideo.stopPlayback();
        } catch (Exception e) {
            e.printStackTrace();
        }

        AnalyticsTrackers.getInstance().activityStop(this);
        FlurryAgent.onEndSession(this);

    }

    private ImageButton mButton;
    private ProgressBar mProgress;
    /**
     * Start offset in seconds taken from the END extra; 0 means no offset.
     */
    private int endPos = 0;
    /**
     * −1 until the first onPause, then the millisecond position to seek back to; a value of 0 or
     * more also marks later prepares as resumes.
     */
    private int resumePos = -1;
    /**
     * Whether onResume should call start after it reloads the stream.
     */
    private boolean resumePlaying = true;

    /**
     * Whether or not the system UI should be auto-hidden after
     * {@link #AUTO_HIDE_DELAY_MILLIS} milliseconds.
     */
    private static final boolean AUTO_HIDE = true;

    /**
     * If {@link #AUTO_HIDE} is set, the number of milliseconds to wait after
     * user interaction before hiding the system UI.
     */
    private static final int AUTO_HIDE_DELAY_MILLIS = 8000;

    /**
     * If set, will toggle the system UI visibility upon interaction. Otherwise,
     * will show the system UI visibility upon interaction.
     */
    private static final boolean TOGGLE_ON_CLICK = true;

    /**
     * The flags to pass to {@link SystemUiHider#getInstance}.
     */
    private static final int HIDER_FLAGS = SystemUiHider.FLAG_FULLSCREEN | SystemUiHider.FLAG_HIDE_NAVIGATION;
    private SystemUiHider mSystemUiHider;
    private TextView mTitle;
    private VideoView mVideo;


}
