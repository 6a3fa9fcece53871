/*
 * Turns a SaveResult into a file path and passes it to the owner's PhotoResult callback.
 */
package com.mobile.bizo.liveeffects;

class SaveResultListener implements TaskResultListener {
    final ProcessImageTask owner;

    SaveResultListener(ProcessImageTask owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(Starter starter, SaveResult result) {
        // A failed save yields a null path. A successful result is cast to CachedFrame to read its
        // file.
        String path = result.isSuccess() ? ((CachedFrame) result.getResult()).file.getAbsolutePath() : null;
        if (owner.callback != null) {
            owner.callback.onPhotoResult(path);
        }
    }
}
