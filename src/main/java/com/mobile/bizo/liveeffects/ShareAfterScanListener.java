/*
 * Runs after a media scan finishes and opens a share chooser for the scanned file with the given
 * MIME type and a share text. If no app can receive the intent, it shows a toast on the UI thread
 * instead.
 */
package com.mobile.bizo.liveeffects;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;

import com.mobile.bizo.common.ShareHelper;

import java.io.File;

class ShareAfterScanListener implements MediaScannerConnection.OnScanCompletedListener {
    final MainActivity activity;
    final String mimeType;

    ShareAfterScanListener(MainActivity activity, String mimeType) {
        this.activity = activity;
        this.mimeType = mimeType;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        // Falls back to a file URI built from the path when the scanner supplied no content URI.
        Uri shareUri = (uri == null) ? Uri.fromFile(new File(path)) : uri;
        final Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(mimeType);
        intent.putExtra(Intent.EXTRA_STREAM, shareUri);
        intent.putExtra(Intent.EXTRA_TEXT, activity.getString(StringIds.shareText));
        if (ShareHelper.canResolveActivity(this.activity, intent)) {
            activity.startActivity(Intent.createChooser(intent, null));
        } else {
            // The toast is posted to the UI thread because this scan callback may run on another
            // thread.
            activity.runOnUiThread(new ShowToastTask(this));
        }
    }
}
