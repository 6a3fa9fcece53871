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
    case 1:
      owner.initializeEffectManager();
      break;
    case 2:
      owner.contentView.focusableViewAvailable(owner.contentView);
      break;
    }
  }
}
