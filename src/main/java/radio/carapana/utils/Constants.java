package radio.carapana.utils;

import radio.carapana.service.media.MediaPlayerService;

public class Constants {

    /**
     * The connected player service, set by Applications once it is bound.
     */
    public static MediaPlayerService playerService;

    public enum Table {
    }

    public enum Dayol {
    }

}
