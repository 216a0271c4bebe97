package radio.carapana.service.media.base;

/**
 * Playback states of the media service.
 */
public enum Playback {
    /**
     * Reordering these constants changes their ordinal() and compareTo() results.
     */
    PLAYING,
    PAUSED,
}
