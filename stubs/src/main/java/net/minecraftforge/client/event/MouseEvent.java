// Stand-in for Forge's MouseEvent: a mouse button pressed or released in game.
package net.minecraftforge.client.event;

import net.minecraftforge.fml.common.eventhandler.Event;

/**
 * Only button and state; Forge's event also has position, deltas and wheel.
 */
public class MouseEvent extends Event {
    private final int button;
    private final boolean buttonstate;

    public MouseEvent(int button, boolean buttonstate) {
        this.button = button;
        this.buttonstate = buttonstate;
    }

    public int getButton() {
        return button;
    }

    public boolean isButtonstate() {
        return buttonstate;
    }

    @Override
    public String toString() {
        return "MouseEvent[button=" + button + ", state=" + buttonstate + "]";
    }
}
