/*
 * Drives MainActivity under Robolectric, where time on the main looper moves only when runFor
 * idles it by whole seconds. Each test registers the beep sound, opens a fresh activity, presses
 * its buttons directly and checks the five word slots, the time label, the start button's icon and
 * the reset button. assertIdle defines the resting state, which must return after a second start
 * press, after time runs out, or after the screen is left. Menu tests select an item, catch the
 * intent it starts and open that screen from it to read its text.
 */
package app.jalridex.com.guessapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Kept alongside the activity so a test can drive it through pause and stop after setup.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    /** The host's part: Robolectric's MediaPlayer plays only data sources that it was told of. */
    static void registerBeep() {
        // Registers the android.resource URI built from the package and the raw beep id as a
        // source lasting 400 ms with no preparation delay.
        ShadowMediaPlayer.addMediaInfo(
                DataSource.toDataSource("android.resource://app.jalridex.com.guessapp/" + R.raw.beep),
                new ShadowMediaPlayer.MediaInfo(400, 0));
    }

    @Before
    public void openGame() {
        // Must run before setup, which takes the activity through creation and resume, so the
        // media player it prepares finds a known source.
        registerBeep();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    private static void runFor(int seconds) {
        // Runs every posted task that falls due within the given span; runFor(0) runs only tasks
        // already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private TextView[] slots() {
        // Fixed order item1 to item5, so a failure points at the same slot every run.
        return new TextView[]{activity.item1, activity.item2, activity.item3, activity.item4, activity.item5};
    }

    private void assertIdle() {
        for (TextView item : slots()) {
            assertEquals("?", item.getText().toString());
        }
        assertEquals("30", activity.timeText.getText().toString());
        // Compares the drawable's source resource id, since the icon marks whether a round is
        // running.
        assertEquals(R.drawable.ic_timer_white_18dp, shadowOf(activity.startButton.getDrawable()).getCreatedFromResId());
        assertEquals(View.GONE, activity.resetButton.getVisibility());
    }

    private void assertWordsFromNames() {
        for (TextView item : slots()) {
            // The message names the word that was not found in names.
            assertTrue(item.getText() + " is not in names", Arrays.asList(activity.names).contains(item.getText().toString()));
        }
    }

    @Test
    public void opensOnTheIdleScreenUnderItsOwnActionBar() {
        assertIdle();
        View bar = activity.getSupportActionBar().getCustomView();
        assertTrue(bar.isShown());
        assertEquals(activity.getString(R.string.app_name), ((TextView) bar).getText().toString());
    }

    @Test
    public void startDrawsWordsFromNamesAndCountsDown() {
        activity.startButton.performClick();
        // Lets tasks the click posted run before anything is checked.
        runFor(0);
        assertWordsFromNames();
        assertEquals(View.VISIBLE, activity.resetButton.getVisibility());
        assertEquals(R.drawable.ic_timer_off_white_18dp, shadowOf(activity.startButton.getDrawable()).getCreatedFromResId());
        // The label still reads 30 right after the click; one second later it reads 29.
        assertEquals("30", activity.timeText.getText().toString());
        runFor(1);
        assertEquals("29", activity.timeText.getText().toString());
    }

    @Test
    public void resetDrawsNewWordsWhileTheCountdownGoesOn() {
        activity.startButton.performClick();
        runFor(5);
        // Puts a placeholder in slot one so the next check cannot pass on the word start left
        // there.
        activity.item1.setText("?");
        activity.resetButton.performClick();
        assertWordsFromNames();
        runFor(1);
        // 30 minus the 5 seconds before the reset minus 1 after it gives 24, so the reset left the
        // countdown running.
        assertEquals("24", activity.timeText.getText().toString());
    }

    @Test
    public void startPressedDuringARoundStopsIt() {
        activity.startButton.performClick();
        runFor(3);
        activity.startButton.performClick();
        // 40 seconds is longer than the 30-second round, so a countdown still running would have
        // reached time's up.
        runFor(40);
        assertIdle();
    }

    @Test
    public void timesUpBeepsAndTheNextStartPressGoesBackToIdle() {
        activity.startButton.performClick();
        // Thirty one-second ticks take the count from 30 to zero.
        runFor(30);
        assertEquals("TIME'S UP", activity.timeText.getText().toString());
        // The beep has started, not merely been prepared.
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(activity.myMediaPlayer).getState());
        activity.startButton.performClick();
        assertIdle();
    }

    private void assertMenuItemOpens(int itemId, Class<? extends Activity> screen, int text) {
        // The PopupMenu only supplies an empty Menu for the activity to fill.
        Menu menu = new PopupMenu(activity, activity.timeText).getMenu();
        activity.onCreateOptionsMenu(menu);
        assertTrue(activity.onOptionsItemSelected(menu.findItem(itemId)));
        // Robolectric records the intent instead of opening the screen, so it is opened by hand
        // below.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        // The first child of the content frame is the layout root, which must be a TextView.
        ViewGroup content = Robolectric.buildActivity(screen, started).setup().get().findViewById(android.R.id.content);
        assertEquals(activity.getString(text), ((TextView) content.getChildAt(0)).getText().toString());
    }

    @Test
    public void aboutOpensEndGame() {
        assertMenuItemOpens(R.id.action_about, EndGame.class, R.string.about_text);
    }

    @Test
    public void howToPlayOpensHowTo() {
        assertMenuItemOpens(R.id.action_how_to_play, HowTo.class, R.string.how_to_text);
    }

    @Test
    public void leavingTheScreenEndsTheRound() {
        activity.startButton.performClick();
        runFor(3);
        // Pausing then stopping stands for the user leaving the screen mid-round.
        controller.pause().stop();
        runFor(40);
        assertIdle();
        // The player stays prepared, not started, so no beep played after leaving.
        assertEquals(ShadowMediaPlayer.State.PREPARED, shadowOf(activity.myMediaPlayer).getState());
    }
}
