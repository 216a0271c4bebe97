package androidx;

import radio.carapana.service.media.CarPlayService;
import radio.carapana.utils.Constants;

/**
 * Once the player service is bound, the car browser carries its session token.
 */
public final class SessionTokenCallback implements ReadyCallback {

    public final CarPlayService service;

    public SessionTokenCallback(CarPlayService service) {
        this.service = service;
    }

    @Override
    public void onReady(Object result) {
        if (service.getSessionToken() == null) {
            service.setSessionToken(Constants.playerService.session.getSessionToken());
        }
    }
}
