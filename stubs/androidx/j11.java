package androidx;

/**
 * Stand-in for the audio player library's listener settings: prepared, completion and error.
 */
public class j11 {
    public y21 a_5;
    public z21 a_8;
    public a31 a;
}
