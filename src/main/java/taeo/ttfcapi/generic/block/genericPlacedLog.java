package taeo.ttfcapi.generic.block;

import java.awt.Color;

/**
 * A placed log, tinted as the natural one.
 */
public class genericPlacedLog extends genericNaturalLog {
    public genericPlacedLog(Color wood, Color bark) {
        super(wood, bark);
    }
}
