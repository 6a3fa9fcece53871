/*
 * When run, pops the back stack only if PhotoFragment is the current fragment, so a delayed run
 * leaves other screens unchanged.
 */
package com.mobile.bizo.liveeffects;

class PopBackStackTask implements Runnable {
    final MainActivity activity;

    PopBackStackTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (this.activity.getCurrentFragment() instanceof PhotoFragment) {
            this.activity.getSupportFragmentManager().popBackStack();
        }
    }
}
