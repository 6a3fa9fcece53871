package com.mobile.bizo.liveeffects;

import android.os.Handler;
import android.os.Message;

class ActionHandler extends Handler {
  private final PreferenceListFragment owner;

  ActionHandler(PreferenceListFragment owner) {
    super();
    this.owner = owner;
  }

  @Override
  public void handleMessage(Message msg) {
    // Code 1 binds the owner's preferences to its list, 2 offers the content view for focus; other
    // codes are ignored.
    switch (msg.what) {
    case PreferenceListFragment.MSG_BIND_PREFERENCES:
      owner.bindPreferences();
      break;
    case PreferenceListFragment.MSG_REQUEST_FOCUS:
      owner.contentView.focusableViewAvailable(owner.contentView);
      break;
    }
  }
}
