/*
 * Robolectric tests that drive MainActivity through its buttons and rows and then check the two
 * media players, the icons, the started intents, the dialogs and the ad calls. Before each test,
 * open() builds a fresh activity, so no test depends on another. Each click runs the queued
 * main-looper work before the asserts read the result. Playback timing is simulated: every track
 * lasts 1000 ms, and idleFor moves the player clocks forward.
 */
package com.syterel.sai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.Menu;
import android.widget.ImageView;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest
{
	ActivityController<MainActivity> controller;
	MainActivity a;

	@Before
	public void open()
	{
		// Robolectric decodes no audio: each track plays for one second.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		// setup() takes the activity through create, start and resume, so the tests begin on a
		// visible screen.
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		a = controller.get();
	}

	void click(int id)
	{
		a.findViewById(id).performClick();
		// Idling runs the work the click posted to the main thread, so the asserts see its
		// results.
		shadowOf(Looper.getMainLooper()).idle();
	}

	int shown(int id)
	{
		// Reports the drawable resource the view shows, so icons can be compared by resource id.
		return shadowOf(((ImageView)a.findViewById(id)).getDrawable()).getCreatedFromResId();
	}

	void assertLoaded(int set, int track)
	{
		assertEquals(set, a.ss);
		assertEquals(track, shadowOf(a.mp).getSourceResId());
		// Every loaded set pairs its main track with the same follow-up track, s3, in mp1.
		assertEquals(R.raw.s3, shadowOf(a.mp1).getSourceResId());
	}

	void assertPlayIcons()
	{
		assertEquals(R.drawable.play, shown(R.id.imageButton5));
		assertEquals(R.drawable.playtxt, shown(R.id.imageView1));
	}

	List<String> adCalls()
	{
		List<String> calls = new ArrayList<>();
		// The ad calls are logged under this tag, one message per call, in the order they were
		// made.
		for(ShadowLog.LogItem item : ShadowLog.getLogsForTag("StartAppAd"))
		{
			calls.add(item.msg);
		}
		return calls;
	}

	@Test
	public void opensWithTrackSetZeroAndAssetFont()
	{
		assertLoaded(0, R.raw.sai_astottara);
		for(int id : new int[] {R.id.textView1, R.id.textView2, R.id.textView3})
		{
			assertEquals("CalibriL.ttf", shadowOf(((TextView)a.findViewById(id)).getTypeface()).getFontDescription().getFamilyName());
		}
		assertPlayIcons();
		assertTrue(adCalls().contains("showSplash"));
	}

	@Test
	public void playPausesAndResumes()
	{
		// A call that the device refuses in the player's state puts it in its error state, as there.
		shadowOf(a.mp1).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
		click(R.id.imageButton5);
		assertTrue(a.mp.isPlaying());
		assertEquals(R.drawable.pause, shown(R.id.imageButton5));
		assertEquals(R.drawable.pausetxt, shown(R.id.imageView1));

		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
		click(R.id.imageButton5);
		assertFalse(a.mp.isPlaying());
		assertPlayIcons();

		click(R.id.imageButton5);
		assertTrue(a.mp.isPlaying());
		// Resuming continues from the 300 ms reached before the pause, not from zero.
		assertTrue(a.mp.getCurrentPosition() >= 300);
		// The clock reaches 300 + 800 = 1100 ms of play, which is past the 1000 ms duration.
		// Completion then starts mp1.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
		assertTrue(a.mp1.isPlaying());
	}

	@Test
	public void followUpLoopsAfterMainTrack()
	{
		click(R.id.imageButton5);
		// 1100 ms is past the 1000 ms track, so mp completes and hands over to the looping
		// follow-up.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
		assertFalse(a.mp.isPlaying());
		assertTrue(a.mp1.isPlaying());
		assertTrue(a.mp1.isLooping());

		click(R.id.imageButton5);
		assertFalse(a.mp1.isPlaying());

		// There is no idle here, so this checks the synchronous effect. Once the main track has
		// finished, the button resumes mp1, not mp.
		a.findViewById(R.id.imageButton5).performClick();
		assertFalse(a.mp.isPlaying());
		assertTrue(a.mp1.isPlaying());
	}

	@Test
	public void stopReleasesAndReloadsCurrentSet()
	{
		MediaPlayer idle = a.mp;
		click(R.id.imageButton6);
		// END means the player was released. Stop also releases a player that never played, then
		// reloads the same set.
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(idle).getState());
		assertLoaded(0, R.raw.sai_astottara);

		click(R.id.a1);
		click(R.id.imageButton5);
		MediaPlayer playing = a.mp, followUp = a.mp1;
		click(R.id.imageButton6);
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(playing).getState());
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(followUp).getState());
		assertLoaded(1, R.raw.s1);
		assertFalse(a.mp.isPlaying());
		assertPlayIcons();
	}

	@Test
	public void rowsSwitchTrackSets()
	{
		click(R.id.imageButton5);
		MediaPlayer old = a.mp;
		click(R.id.a1);
		// Changing rows releases the playing player before the new set loads.
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(old).getState());
		assertLoaded(1, R.raw.s1);
		assertPlayIcons();
		assertTrue(a.anim2.hasStarted());

		click(R.id.imageButton5);
		old = a.mp;
		click(R.id.relativeLayout1);
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(old).getState());
		assertLoaded(0, R.raw.sai_astottara);
		assertPlayIcons();
	}

	@Test
	public void shareRowOpensChooser()
	{
		click(R.id.a2);
		Intent chooser = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("Share Via", chooser.getStringExtra(Intent.EXTRA_TITLE));
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("See This Cool Android App", send.getStringExtra(Intent.EXTRA_SUBJECT));
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("https://play.google.com/store/apps/details?id="));
	}

	@Test
	public void moreAppsOpensDeveloperPage()
	{
		click(R.id.imageButton4);
		Intent view = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertTrue(view.getDataString().startsWith("https://play.google.com/store/apps/developer?id="));
	}

	@Test
	public void exitAsksFirst()
	{
		click(R.id.imageButton7);
		AlertDialog dialog = (AlertDialog)ShadowAlertDialog.getLatestDialog();
		assertEquals("Sure?", shadowOf(dialog).getTitle());
		// Cancel only closes the dialog, and the activity keeps running.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertFalse(a.isFinishing());

		click(R.id.imageButton5);
		click(R.id.imageButton7);
		((AlertDialog)ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(adCalls().contains("showAd"));
		assertTrue(a.isFinishing());
		controller.pause().stop().destroy();
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(a.mp).getState());
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(a.mp1).getState());
	}

	@Test
	public void optionsMenuHasSettings()
	{
		Menu menu = new RoboMenu(a);
		assertTrue(a.onCreateOptionsMenu(menu));
		assertEquals(1, menu.size());
		assertEquals(R.id.action_settings, menu.getItem(0).getItemId());
		assertEquals("Settings", menu.getItem(0).getTitle().toString());
	}

	@Test
	public void lifecycleAndBackReachAdSdk()
	{
		// Each lifecycle call and the back press are passed to the ad object, as the log shows.
		controller.pause().resume();
		a.onBackPressed();
		List<String> calls = adCalls();
		assertTrue(calls.containsAll(List.of("onPause", "onResume", "onBackPressed")));
		assertTrue(a.isFinishing());
	}
}
