// Stand-in for the Batch SDK (com.batch.android, not served by Maven Central): why a code was refused.
package com.batch.android;

import java.util.List;

public class CodeErrorInfo {
    private final CodeErrorInfoType type;
    private final List conditions;

    public CodeErrorInfo(CodeErrorInfoType type, List conditions) {
        this.type = type;
        this.conditions = conditions;
    }

    public CodeErrorInfoType getType() {
        return type;
    }
}
