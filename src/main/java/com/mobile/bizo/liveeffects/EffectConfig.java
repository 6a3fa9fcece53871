/*
 * Holder of a Starter together with its visible and locked flags and an untyped payload. All
 * fields are set once in the constructor and only read afterwards.
 */
package com.mobile.bizo.liveeffects;

/** Configuration object describing a source with its visibility, lock state and payload. */
class EffectConfig {
    private Starter source;
    private Object payload;
    private boolean locked, visible;

    /**
     * Takes visible before locked, which is the reverse of the field declaration order.
     */
    public EffectConfig(Starter starter, boolean visible, boolean locked, Object payload) {
        source = starter;
        this.visible = visible;
        this.locked = locked;
        this.payload = payload;
    }

    public Starter getSource() {
        return source;
    }

    public Object getPayload() {
        return payload;
    }

    public boolean isLocked() {
        return locked;
    }

    public boolean isVisible() {
        return visible;
    }
}
