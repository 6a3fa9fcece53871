/*
 * Syncs the camera fragment's record button with its recording flags, setting visibility and
 * starting or clearing a blink animation on each run.
 */
package com.mobile.bizo.liveeffects;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;

class VisibilityRunnable implements Runnable 
{
    final CameraFragment owner;

    VisibilityRunnable( final CameraFragment owner )
    {
        this.owner = owner;
    }

    @Override
    public void run()
    {
        // The record button is shown only when video recording is supported and the camera view
        // is running; otherwise it is GONE.
        if ( owner.supportsVideoRecording() && owner.cameraViewRunning )
        {
            owner.recordButton.setVisibility( View.VISIBLE );

            if ( owner.recording )
            {
                Animation blinkAnimation = new AlphaAnimation( 1f, 0f );

                // Alpha fades 1 to 0 over 750 ms and REVERSE plays it back, so one blink cycle
                // takes 1.5 s and repeats until cleared.
                blinkAnimation.setDuration( 750 );
                blinkAnimation.setInterpolator( new LinearInterpolator() );
                blinkAnimation.setRepeatCount( Animation.INFINITE );
                blinkAnimation.setRepeatMode( Animation.REVERSE );

                // startAnimation replaces any animation already on the button, so repeated runs
                // restart the blink instead of stacking it.
                owner.recordButton.startAnimation( blinkAnimation );
            }
            else
            {
                owner.recordButton.clearAnimation();
            }

        }
        else
        {
            owner.recordButton.setVisibility( View.GONE );
        }
    }
}
