// Stand-in for Forge's GuiScreenEvent and its InitGuiEvent.Pre, posted before a screen lays out its buttons.
package net.minecraftforge.client.event;

import java.util.List;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraftforge.fml.common.eventhandler.Event;

public class GuiScreenEvent extends Event {
    private final GuiScreen gui;

    public GuiScreenEvent(GuiScreen gui) {
        this.gui = gui;
    }

    public GuiScreen getGui() {
        return gui;
    }

    public static class InitGuiEvent extends GuiScreenEvent {
        private final List<GuiButton> buttonList;

        public InitGuiEvent(GuiScreen gui, List<GuiButton> buttonList) {
            super(gui);
            this.buttonList = buttonList;
        }

        public List<GuiButton> getButtonList() {
            return buttonList;
        }

        /**
         * Not marked cancelable; cancelling Forge's Pre skips the screen's own initGui.
         */
        public static class Pre extends InitGuiEvent {
            public Pre(GuiScreen gui, List<GuiButton> buttonList) {
                super(gui, buttonList);
            }
        }
    }
}
