// Stand-in for Forge's RenderGameOverlayEvent: posted before each element of the in-game overlay is drawn.
package net.minecraftforge.client.event;

import net.minecraftforge.fml.common.eventhandler.Event;

public class RenderGameOverlayEvent extends Event {
    public enum ElementType {
        ALL, HELMET, PORTAL, CROSSHAIRS, BOSSHEALTH, BOSSINFO, ARMOR, HEALTH, FOOD, AIR, HOTBAR, EXPERIENCE,
        TEXT, HEALTHMOUNT, JUMPBAR, CHAT, PLAYER_LIST, DEBUG, POTION_ICONS, SUBTITLES, FPS_GRAPH, VIGNETTE
    }

    private final ElementType type;

    /**
     * Holds only the element type; Forge's event also passes partial ticks and resolution.
     */
    public RenderGameOverlayEvent(ElementType type) {
        this.type = type;
    }

    public ElementType getType() {
        return type;
    }

    public static class Pre extends RenderGameOverlayEvent {
        public Pre(ElementType type) {
            super(type);
        }
    }
}
