package taeo.ttfcapi.generic.block;

import java.awt.Color;

/**
 * A plank block tinted with the given wood colour on every side.
 */
public class genericPlankBlock extends genericNaturalLog {
    public genericPlankBlock(Color wood) {
        super(wood, wood);
    }
}
