/*
 * Mutable holder of an untyped payload, an extra object and a long stamp.
 */
package androidx;

public final class ResultHolder {
    public Object extra;
    public Object payload;
    public long stamp;
}
