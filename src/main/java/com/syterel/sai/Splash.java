/*
 * Shows two animated images while a background thread waits about four seconds, then opens
 * MainActivity and finishes the splash.
 */
package com.syterel.sai;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

public class Splash extends Activity 
{
	ImageView imv,imv2;
	Animation anim,anim2;
	// Splash screen timer
	protected boolean active = true;
	protected int splashtime = 4000;

	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.splash);

		imv=(ImageView)findViewById(R.id.im);
		imv2=(ImageView)findViewById(R.id.im1);
		anim = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.slide_side);

		anim2 = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.rotate_center);

		imv.startAnimation(anim); 
		imv2.startAnimation(anim2);

		Thread splashTread = new Thread() 
		{
			@Override
			public void run() 
			{
				int waited = 0;
				try 
				{
					// Polls every 100 ms: with splashtime at 4000 the loop runs 40 times, and
					// clearing active ends it early and stops waited from counting.
					while(active && (waited < splashtime)) 
					{
						sleep(100);
						if(active) 
						{
							waited += 100;
						}
					}
				}
				catch(InterruptedException e)
				{
					return;
				}
				finally
				{
					// finally runs on every exit, the interrupt return included, so MainActivity
					// is launched in each case.
					Intent t = new Intent(Splash.this,MainActivity.class);
					startActivity(t);
					finish();
				}
			}
		};
		splashTread.start();

	}

}
