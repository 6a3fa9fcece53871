package com.mobile.bizo.liveeffects;

class PopBackStackRunnable implements Runnable {
    final MainActivity activity;

    PopBackStackRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Acts only while VideoPlayerFragment is current, so a late run leaves other screens unchanged.
        if (this.activity.getCurrentFragment() instanceof VideoPlayerFragment) {
            this.activity.getSupportFragmentManager().popBackStack();
        }
    }
}
