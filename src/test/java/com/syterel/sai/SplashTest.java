/*
 * A single test checks the splash screen. Because the splash waits on its own thread, not on the
 * main looper, the test polls the wall clock for the started intent. It then opens MainActivity
 * from that intent.
 */
package com.syterel.sai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class SplashTest
{
	/** The start: Splash animates its images, waits splashtime on its own thread and hands over to MainActivity. */
	@Test
	public void startsMainActivityAfterSplashtime() throws Exception
	{
		// Log output goes to standard output, so the ad and app log lines show up in the test run.
		ShadowLog.stream = System.out;
		long start = System.currentTimeMillis();
		Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
		assertTrue(splash.anim instanceof TranslateAnimation && splash.anim.hasStarted());
		assertTrue(splash.anim2 instanceof RotateAnimation && splash.anim2.hasStarted());
		assertTrue(splash.findViewById(R.id.im).isShown() && splash.findViewById(R.id.im1).isShown());

		Intent next = null;
		// The wait is real time, since idling the looper cannot speed up another thread. It polls
		// every 100 ms and gives up after 15 seconds, which makes the assertNotNull below fail.
		while(next == null && System.currentTimeMillis() - start < 15000)
		{
			Thread.sleep(100);
			next = shadowOf(splash).getNextStartedActivity();
		}
		assertNotNull(next);
		// The handover must not come before the full splashtime has passed.
		assertTrue(System.currentTimeMillis() - start >= splash.splashtime);
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.isFinishing());

		// Android would now open MainActivity from that intent.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		// Passing the captured intent starts MainActivity exactly as the splash asked.
		MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
		assertTrue(main.findViewById(R.id.Main).isShown());
	}
}
