package androidx;

import radio.carapana.service.media.CarPlayService;
import radio.carapana.utils.Constants;

/**
 * Once the player service is bound, the car browser carries its session token.
 */
public final class p9a implements fea {

    public final CarPlayService service;

    public p9a(CarPlayService service) {
        this.service = service;
    }

    @Override
    public void a(Object result) {
        if (service.getSessionToken() == null) {
            service.setSessionToken(Constants.playerService.session.getSessionToken());
        }
    }
}
