/*
 * Plays one of two audio tracks with play/pause and stop controls, and hosts share, exit and
 * store-link buttons plus ad-library hooks. raw() builds the player pair for the chosen track: mp
 * holds the main recording, and mp1 holds a follow-up clip that starts when mp finishes and then
 * loops. Every handler that switches or stops a track releases both players before calling raw(),
 * since raw() replaces the references without releasing the old ones.
 */
package com.syterel.sai;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.startapp.android.publish.StartAppAd;

@SuppressLint("NewApi")
public class MainActivity extends Activity 
{
	TextView tv1,tv2,tv3;
	ImageView imv1,imv2,imv3;
	MediaPlayer mp,mp1;
	ImageButton ib1,ib2,ib4,ib7;
	RelativeLayout rel,rl2,rl3,Main,rl1,rrl1;
	Animation anim,anim1,anim2;
	/**
	 * The ad object is bound to this activity, and the back, resume and pause overrides forward
	 * those events to it.
	 */
	private StartAppAd startAppAd = new StartAppAd(this);
	final Context context = this;
	ListView listView;
	/**
	 * i is 1 while playback runs and 0 when paused or stopped; ss is the track index last accepted
	 * by raw(), either 0 or 1.
	 */
	int i=0,ss=0;

	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{   
		super.onCreate(savedInstanceState);
		StartAppAd.init(this, "YOUR_DEVELOPER_ID", "YOUR_APP_ID"); 
		StartAppAd.showSplash(this, savedInstanceState);
		setContentView(R.layout.activity_main);

		tv1=(TextView)findViewById(R.id.textView1);
		tv2=(TextView)findViewById(R.id.textView2);
		tv3=(TextView)findViewById(R.id.textView3);
		imv1=(ImageView)findViewById(R.id.imageView1);
		imv2=(ImageView)findViewById(R.id.imageView2);
		imv3=(ImageView)findViewById(R.id.imageView3);
		Main=(RelativeLayout)findViewById(R.id.Main);
		rl2=(RelativeLayout)findViewById(R.id.a1);
		rl3=(RelativeLayout)findViewById(R.id.a2);
		rl1=(RelativeLayout)findViewById(R.id.relativeLayout1);
		anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down);
		anim1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down);
		anim2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down);
	
		Typeface type = Typeface.createFromAsset(getAssets(),"CalibriL.ttf");  
		tv1.setTypeface(type); 
		tv2.setTypeface(type); 
		tv3.setTypeface(type); 
		ib4=(ImageButton)findViewById(R.id.imageButton4);
		ib1=(ImageButton)findViewById(R.id.imageButton5);

		ib2=(ImageButton)findViewById(R.id.imageButton6);
		ib7=(ImageButton)findViewById(R.id.imageButton7);

		// Loads track 0 so that mp and mp1 exist before any handler can start, pause or release
		// them.
		raw(0);

		rl1.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v) 
			{
				// Selects track 0: releases both players, resets the toggle to paused and rebuilds
				// the players, so the next play starts from the beginning.
				rl1.startAnimation(anim1);
				mp.release();
				mp1.release();
				i=0;
				raw(0);
				ib1.setImageResource(R.drawable.play);
				imv1.setImageResource(R.drawable.playtxt);
			}
		});

		rl2.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v) 
			{
				// Same steps as the rl1 handler, but loads track 1.
				rl2.startAnimation(anim2);
				mp.release();
				mp1.release();
				i=0;
				raw(1);
				ib1.setImageResource(R.drawable.play);
				imv1.setImageResource(R.drawable.playtxt);
			}
		});

		rl3.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v) 
			{
				rl3.startAnimation(anim);

				// EXTRA_EMAIL carries a single empty address; the subject and the store link go in
				// as fixed text.
				Intent shareIntent = new Intent(Intent.ACTION_SEND);
				shareIntent.setType("image/jpg");
				shareIntent.putExtra(Intent.EXTRA_EMAIL, new String[] {""});
				shareIntent.putExtra(Intent.EXTRA_SUBJECT, "See This Cool Android App");
				shareIntent.putExtra(Intent.EXTRA_TEXT,"https://play.google.com/store/apps/details?id=com.example.chantplayer");
				startActivity(Intent.createChooser(shareIntent, "Share Via"));
			}
		});

		ib7.setOnClickListener(new View.OnClickListener() 
		{
			public void onClick(View v) 
			{	
				AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);

				alertDialogBuilder.setTitle("Sure?");

				// The dialog cannot be cancelled, so only Yes or No closes it; Yes shows an ad,
				// loads the next one and finishes the activity.
				alertDialogBuilder.setMessage("Click yes to exit!").setCancelable(false).setPositiveButton("Yes",new DialogInterface.OnClickListener() 
				{
					public void onClick(DialogInterface dialog,int id) 
					{
						startAppAd.showAd();
						startAppAd.loadAd();
						finish();
					}
				})
				.setNegativeButton("No",new DialogInterface.OnClickListener() 
				{
					public void onClick(DialogInterface dialog,int id) 
					{
						dialog.cancel();
					}
				});

				AlertDialog alertDialog = alertDialogBuilder.create();
				alertDialog.show();
			}
		});
		ib4.setOnClickListener(new View.OnClickListener() 
		{
			public void onClick(View v) 
			{
				Intent viewIntent = new Intent("android.intent.action.VIEW",Uri.parse("https://play.google.com/store/apps/developer?id=ExampleDeveloper"));
				startActivity(viewIntent);  
			}
		});

		ib1.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v) 
			{	
				// Toggles on i: 0 starts playback and shows the pause icons, 1 pauses playback and
				// restores the play icons.
				if(i==0)
				{
					ib1.setImageResource(R.drawable.pause);
					imv1.setImageResource(R.drawable.pausetxt);
					i=1;
					// Once the follow-up loops, the main track is done and play resumes the loop.
					(mp1.isLooping() ? mp1 : mp).start();
					// Registered on every play tap, each call replacing the previous listener;
					// when mp reaches its end, the follow-up clip starts and keeps looping.
					mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener()
					{	 
						public void onCompletion(MediaPlayer mp) 
						{
							mp1.start();
							mp1.setLooping(true);
						}
					});                      
				}
				else if(i==1)
				{
					i=0;
					mp.pause();
					// mp1 may not have started yet, so it is paused only while it is playing.
					if(mp1.isPlaying()) mp1.pause();
					ib1.setImageResource(R.drawable.play);
					imv1.setImageResource(R.drawable.playtxt);
				}				 
			}
		});

		ib2.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v) 
			{	
				// Stop rebuilds the current track through ss, so the next play starts from the
				// main recording, not the loop.
				i=0;
				mp.release();
				mp1.release();
				ib1.setImageResource(R.drawable.play);
				imv1.setImageResource(R.drawable.playtxt);
				raw(ss);
			}
		});
	}

	/**
	 * s equal to 1 pairs s1 with s3, and 0 pairs sai_astottara with s3; any other value changes
	 * nothing, ss included. For example, raw(1) followed by a stop tap calls raw(ss), which is
	 * raw(1) again.
	 */
	void raw(int s)
	{
		if(s==1)
		{
			mp1= MediaPlayer.create(getBaseContext(), R.raw.s3); 
			mp= MediaPlayer.create(getBaseContext(), R.raw.s1); 
			ss=1;
		}
		else if(s==0)
		{
			mp1= MediaPlayer.create(getBaseContext(), R.raw.s3); 
			mp= MediaPlayer.create(getBaseContext(), R.raw.sai_astottara); 
			ss=0;
		}
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) 
	{
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public void onBackPressed() 
	{
		// The ad library handles back first, then the default handling finishes the activity.
		startAppAd.onBackPressed();
		super.onBackPressed();
	}

	@Override
	public void onResume() 
	{
		super.onResume();
		startAppAd.onResume();
	}

	@Override
	public void onPause() 
	{
		super.onPause();
		startAppAd.onPause();
	}

	@Override
	public void onDestroy() 
	{
		super.onDestroy();
		mp.release();
		mp1.release();
	}
}
