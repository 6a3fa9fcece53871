/*
 * Holds nine consecutive int constants, each named after its own value, in a final class that
 * cannot be instantiated.
 */
package app.resources;

public final class ColorIdTable {
    /**
     * Private constructor keeps this a static holder only.
     */
    private ColorIdTable() {}
    /**
     * As compile-time constants, these values are inlined into the code that reads them.
     */
    public static final int resource2130968576 = 2130968576;
    public static final int resource2130968577 = 2130968577;
    public static final int resource2130968578 = 2130968578;
    public static final int resource2130968579 = 2130968579;
    public static final int resource2130968580 = 2130968580;
    public static final int resource2130968581 = 2130968581;
    public static final int resource2130968582 = 2130968582;
    public static final int resource2130968583 = 2130968583;
    public static final int resource2130968584 = 2130968584;
}
