package androidx;

public final class yj0 {

    public static StringBuilder t(String text) {
        return new StringBuilder(text);
    }
}
