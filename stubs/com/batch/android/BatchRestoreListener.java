// Stand-in for the Batch SDK (com.batch.android, not served by Maven Central): result of Batch.Unlock.restore.
package com.batch.android;

import java.util.List;

public interface BatchRestoreListener {
    void onRestoreSucceed(List<Feature> features);

    void onRestoreFailed(FailReason reason);
}
